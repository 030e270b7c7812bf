/*
 * Holds the order details layout's one view, the products list, and binds no variables; the
 * constructor only stores the list after ViewDataBinding's setup.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderDetailsFragmentBinding extends ViewDataBinding {
    public final RecyclerView orderProductsList;

    protected OrderDetailsFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView orderProductsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderProductsList = orderProductsList;
    }

}
