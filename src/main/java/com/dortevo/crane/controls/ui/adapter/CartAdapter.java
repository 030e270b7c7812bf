/*
 * Shows cart order lines in a data-bound list. The constructor gives the base adapter the
 * executors and a diff callback keyed on the numeric id. createBinding inflates one row from
 * my_cart_item, and bind fills that row with an OrderItem and the view model. The view model is
 * the same instance for every row, held by this adapter for its whole life.
 */
package com.dortevo.crane.controls.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.databinding.OrderItemBinding;
import com.dortevo.crane.controls.db.entities.OrderItem;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.ui.common.BaseBindingAdapter;
import com.dortevo.crane.controls.ui.viewmodel.OrderViewModel;

public final class CartAdapter extends BaseBindingAdapter {
    private final OrderViewModel viewModel;
    private final Function1<OrderItem, Unit> onItemClick;
    private final DataBindingComponent dataBindingComponent;

    public CartAdapter(DataBindingComponent dataBindingComponent,
            AppExecutors appExecutors, OrderViewModel viewModel, Function1<? super OrderItem, Unit> onItemClick) {
        super(appExecutors, new DiffUtil.ItemCallback<OrderItem>() {
            @Override
            public boolean areItemsTheSame(OrderItem oldItem, OrderItem newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(OrderItem oldItem, OrderItem newItem) {
                // Contents are equal only when id, product name, quantity and product id all
                // match. A change in any other OrderItem field is not seen by DiffUtil, so the row
                // is not rebound for it. Names go through Intrinsics.areEqual, where two null
                // names count as equal.
                return oldItem.getId() == newItem.getId()
                        && Intrinsics.areEqual((Object) oldItem.getProductName(), (Object) newItem.getProductName())
                        && oldItem.getQty() == newItem.getQty()
                        && oldItem.getProductId() == newItem.getProductId();
            }
        });
        this.dataBindingComponent = dataBindingComponent;
        this.viewModel = viewModel;
        // The parameter accepts a function of any supertype of OrderItem; narrowing it to the
        // exact type still works because it is only ever meant to take OrderItem values.
        this.onItemClick = (Function1<OrderItem, Unit>) onItemClick;
    }

    protected OrderItemBinding inflateBinding(ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row view itself. Passing
        // the component makes the layout's binding adapters come from it.
        OrderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.my_cart_item, parent, false, dataBindingComponent);
        return binding;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item) {
        bindItem((OrderItemBinding) binding, (OrderItem) item);
    }

    protected void bindItem(OrderItemBinding binding, OrderItem item) {
        binding.setOrderItem(item);
        // Every row receives the one view model held by this adapter, alongside its own item.
        binding.setViewModel(viewModel);
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent) {
        return inflateBinding(parent);
    }
}
