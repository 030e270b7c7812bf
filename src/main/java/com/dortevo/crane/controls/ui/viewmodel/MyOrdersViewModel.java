/*
 * Exposes the order data stream returned by CatalogRepository.loadMyOrders(), requested once when
 * the view model is built.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.MyOrdersResponse;
import com.dortevo.crane.controls.api.responses.OrderProductsResponse;
import com.dortevo.crane.controls.auth.CatalogRepository;

public final class MyOrdersViewModel extends ViewModel {
    private final LiveData<Resource<MyOrdersResponse>> myOrders;
    private final MutableLiveData<String> orderId = new MutableLiveData();
    private final LiveData<Resource<OrderProductsResponse>> orderProducts;

    public final LiveData<Resource<MyOrdersResponse>> getMyOrders() {
        return this.myOrders;
    }

    public MyOrdersViewModel(CatalogRepository dataRepository) {
        
        super();
        // Called once in the constructor, so every observer of getMyOrders() shares this single
        // LiveData for the view model's lifetime, and it is kept across configuration changes
        // along with the view model.
        this.myOrders = dataRepository.loadMyOrders();
        LiveData result = Transformations.switchMap((LiveData) this.orderId, (Function) (new OrderProductsSource(dataRepository)));
        this.orderProducts = result;
    }

}
