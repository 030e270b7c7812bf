/*
 * Shows the products inside an order as a read-only data-bound list with no click handling. The
 * constructor hands the executors and a diff callback to the base adapter. createBinding inflates
 * a row from order_product_item, and bind sets one OrderProduct on that row.
 */
package com.dortevo.crane.controls.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.databinding.OrderProductItemBinding;
import com.dortevo.crane.controls.db.entities.OrderProduct;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.ui.common.BaseBindingAdapter;

public final class OrderProductAdapter extends BaseBindingAdapter {
    private final DataBindingComponent dataBindingComponent;

    public OrderProductAdapter(DataBindingComponent dataBindingComponent,
            AppExecutors appExecutors) {
        super(appExecutors, new DiffUtil.ItemCallback<OrderProduct>() {
            @Override
            public boolean areItemsTheSame(OrderProduct oldItem, OrderProduct newItem) {
                // Identity is the id alone. Intrinsics.areEqual makes two null ids match.
                return Intrinsics.areEqual((Object) oldItem.getId(), (Object) newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(OrderProduct oldItem, OrderProduct newItem) {
                // Only name and quantity are checked. A line whose quantity goes from 2 to 3 under
                // the same id is rebound in place, while changes to other fields do not trigger a
                // rebind.
                return Intrinsics.areEqual((Object) oldItem.getProduct_name(), (Object) newItem.getProduct_name())
                        && oldItem.getQuantity() == newItem.getQuantity();
            }
        });
        this.dataBindingComponent = dataBindingComponent;
    }

    protected OrderProductItemBinding inflateBinding(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.order_product_item, parent, false, dataBindingComponent);
        // This cast succeeds only while order_product_item generates OrderProductItemBinding.
        return (OrderProductItemBinding) binding;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item) {
        bindItem((OrderProductItemBinding) binding, (OrderProduct) item);
    }

    protected void bindItem(OrderProductItemBinding binding, OrderProduct item) {
        binding.setProduct(item);
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent) {
        return inflateBinding(parent);
    }
}
