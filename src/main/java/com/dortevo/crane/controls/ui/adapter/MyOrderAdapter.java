/*
 * Lists the user's orders in a data-bound list. The constructor gives the base adapter the
 * executors and a diff callback that matches orders by id. createBinding inflates a row from
 * my_order_item, and bind puts one MyOrder plus the owning fragment into it. No click listener is
 * set in this adapter, so any row actions come from the layout through the fragment variable.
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
import com.dortevo.crane.controls.databinding.MyOrderItemBinding;
import com.dortevo.crane.controls.db.entities.MyOrder;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.ui.common.BaseBindingAdapter;
import com.dortevo.crane.controls.ui.fragments.MyOrderFragment;

public final class MyOrderAdapter extends BaseBindingAdapter {
    private final MyOrderFragment fragment;
    private final DataBindingComponent dataBindingComponent;

    public MyOrderAdapter(DataBindingComponent dataBindingComponent,
            AppExecutors appExecutors, MyOrderFragment fragment) {
        super(appExecutors, new DiffUtil.ItemCallback<MyOrder>() {
            @Override
            public boolean areItemsTheSame(MyOrder oldItem, MyOrder newItem) {
                // The id is compared with Intrinsics.areEqual, so two orders whose ids are both
                // null count as the same item.
                return Intrinsics.areEqual((Object) oldItem.getId(), (Object) newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(MyOrder oldItem, MyOrder newItem) {
                // All four fields must match by equals for the row to be left alone. For example,
                // an order that keeps its id but changes status is updated in place rather than
                // removed and reinserted. The items field is compared with its own equals, not by
                // reference.
                return Intrinsics.areEqual((Object) oldItem.getStatus(), (Object) newItem.getStatus())
                        && Intrinsics.areEqual((Object) oldItem.getTitle(), (Object) newItem.getTitle())
                        && Intrinsics.areEqual((Object) oldItem.getDate(), (Object) newItem.getDate())
                        && Intrinsics.areEqual((Object) oldItem.getItems(), (Object) newItem.getItems());
            }
        });
        this.dataBindingComponent = dataBindingComponent;
        this.fragment = fragment;
    }

    protected MyOrderItemBinding inflateBinding(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.my_order_item, parent, false, dataBindingComponent);
        // DataBindingUtil.inflate returns the binding generated for the layout. This cast holds
        // only while my_order_item generates MyOrderItemBinding.
        return (MyOrderItemBinding) binding;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item) {
        bindItem((MyOrderItemBinding) binding, (MyOrder) item);
    }

    protected void bindItem(MyOrderItemBinding binding, MyOrder item) {
        binding.setOrder(item);
        // Every row gets the same fragment instance held by the adapter, so the layout's
        // expressions can refer to it.
        binding.setFragment(fragment);
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent) {
        return inflateBinding(parent);
    }
}
