/*
 * Holds the orders layout's empty view and list, and declares the orders LiveData, wrapped in
 * Resource, as the bound variable that setOrders takes.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.MyOrdersResponse;
import com.dortevo.crane.controls.ui.common.EmptyView;

public abstract class MyOrderFragmentBinding extends ViewDataBinding {
    /**
     * Protected so the subclass implementing setOrders can store the LiveData here.
     */
    protected LiveData<Resource<MyOrdersResponse>> mOrders;
    public final EmptyView emptyView;
    public final RecyclerView myOrdersList;

    protected MyOrderFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EmptyView emptyView, RecyclerView myOrdersList) {
        // _localFieldCount sizes ViewDataBinding's slots for observed values.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.myOrdersList = myOrdersList;
    }

    public abstract void setOrders(LiveData<Resource<MyOrdersResponse>> orders);

}
