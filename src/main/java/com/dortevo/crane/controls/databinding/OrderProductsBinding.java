package com.dortevo.crane.controls.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the order products screen. It exposes only the products list and has no bound
 * variables.
 */
public abstract class OrderProductsBinding extends ViewDataBinding {
    public final RecyclerView ordersList;

    protected OrderProductsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView ordersList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ordersList = ordersList;
    }

}
