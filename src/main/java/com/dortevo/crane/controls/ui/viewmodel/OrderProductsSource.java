package com.dortevo.crane.controls.ui.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.dortevo.crane.controls.auth.CatalogRepository;

// Maps an order id to the live data of that order's products.
final class OrderProductsSource implements Function {
    final CatalogRepository dataRepository;

    /**
     * The id is passed on unchanged. The cast in apply() requires a String value.
     */
    public final LiveData loadProducts(String orderId) {

        return this.dataRepository.loadOrderProducts(orderId);
    }

    @Override
    public Object apply(Object o) {
        return loadProducts((String) o);
    }

    OrderProductsSource(CatalogRepository dataRepository) {
        this.dataRepository = dataRepository;
    }
}
