package com.dortevo.crane.controls.ui.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.dortevo.crane.controls.auth.CatalogRepository;

// Maps a product id to the live data of that product's details.
final class ProductByIdSource implements Function {
    final CatalogRepository dataRepository;

    /**
     * The id is passed on unchanged. The cast in apply() requires a String value.
     */
    public final LiveData loadProductById(String productId) {
        return this.dataRepository.loadProductById(productId);
    }

    @Override
    public Object apply(Object o) {
        return loadProductById((String) o);
    }

    ProductByIdSource(CatalogRepository dataRepository) {
        this.dataRepository = dataRepository;
    }
}
