package com.dortevo.crane.controls.ui.viewmodel;

import androidx.a.a.c.a_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.p;
import androidx.lifecycle.u;
import androidx.lifecycle.v;

import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.MyOrdersResponse;
import com.dortevo.crane.controls.api.responses.OrderProductsResponse;
import com.dortevo.crane.controls.auth.CatalogRepository;

/**
 * Order history state. The order list is requested once in the constructor, and the product
 * details follow the selected order id.
 */
public final class MyOrdersViewModel extends v {
    private final LiveData<Resource<MyOrdersResponse>> myOrders;
    private final p<String> orderId = new p();
    private final LiveData<Resource<OrderProductsResponse>> orderProducts;

    public final LiveData<Resource<MyOrdersResponse>> getMyOrders() {
        return this.myOrders;
    }

    public MyOrdersViewModel(CatalogRepository dataRepository) {
        
        super();
        this.myOrders = dataRepository.loadMyOrders();
        // Each order id value is mapped through OrderProductsSource to a load of that order's
        // products.
        LiveData result = u.b((LiveData) this.orderId, (a_2) (new OrderProductsSource(dataRepository)));
        this.orderProducts = result;
    }

}
