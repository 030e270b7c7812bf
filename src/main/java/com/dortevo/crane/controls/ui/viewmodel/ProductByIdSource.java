package com.dortevo.crane.controls.ui.viewmodel;

import androidx.a.a.c.a_2;
import androidx.lifecycle.LiveData;

import com.dortevo.crane.controls.auth.CatalogRepository;

// Maps a product id to the live data of that product's details.
final class ProductByIdSource implements a_2 {
    final CatalogRepository dataRepository;

    /**
     * The id is passed on unchanged. The cast in a() requires a String value.
     */
    public final LiveData loadProductById(String productId) {
        return this.dataRepository.loadProductById(productId);
    }

    @Override
    public Object a(Object o) {
        return loadProductById((String) o);
    }

    ProductByIdSource(CatalogRepository dataRepository) {
        this.dataRepository = dataRepository;
    }
}
