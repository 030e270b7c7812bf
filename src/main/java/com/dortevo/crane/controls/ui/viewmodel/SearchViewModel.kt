/*
 * Runs a product search for each normalized, changed query and exposes the latest result.
 * onQueryChanged lowercases and trims the input and skips repeats. switchMap then maps each new
 * query through SearchQueryMapper to repository.searchProducts.
 */
package com.dortevo.crane.controls.ui.viewmodel

import androidx.arch.core.util.Function
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dortevo.crane.controls.api.Resource
import com.dortevo.crane.controls.api.responses.SearchResponse
import com.dortevo.crane.controls.auth.CatalogRepository
import java.util.Locale

class SearchViewModel(dataRepository: CatalogRepository) : ViewModel() {

    private val query = MutableLiveData<String>()

    val searchText = ObservableField<String>("")

    /**
     * Runs a new search in the repository whenever the query changes.
     */
    val results: LiveData<Resource<SearchResponse>> =
        Transformations.switchMap(query, SearchQueryMapper(dataRepository))

    fun onQueryChanged(originalInput: String) {
        // For example, "  Crane " becomes "crane". Lowercasing uses the device locale.
        val input = originalInput.lowercase(Locale.getDefault()).trim()
        // A repeated query returns early, so switchMap does not start a duplicate search.
        if (input == query.value) {
            return
        }
        query.value = input
    }

    /**
     * switchMap stops observing the previous search's LiveData whenever this mapper returns a new
     * one.
     */
    private class SearchQueryMapper(private val dataRepository: CatalogRepository) :
        Function<String, LiveData<Resource<SearchResponse>>> {
        override fun apply(input: String): LiveData<Resource<SearchResponse>> {
            return dataRepository.searchProducts(input)
        }
    }
}
