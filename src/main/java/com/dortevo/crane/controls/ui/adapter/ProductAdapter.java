/*
 * Shows products in a data-bound list and passes a tapped product to a callback. The constructor
 * gives the base adapter the executors and a diff callback. createBinding inflates a row from
 * product_item and installs one click listener per row, and bind sets the Product for each
 * position. The listener fetches the product from the binding at tap time, so recycled rows report
 * the product they currently display.
 */
package com.dortevo.crane.controls.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.databinding.ProductItemBinding;
import com.dortevo.crane.controls.db.entities.Product;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.ui.common.BaseBindingAdapter;

public final class ProductAdapter extends BaseBindingAdapter {
    private final DataBindingComponent dataBindingComponent;

    private final Function1<Product, Unit> onItemClick;

    public ProductAdapter(DataBindingComponent dataBindingComponent,
            AppExecutors appExecutors,
            Function1<? super Product, Unit> onItemClick) {
        super(appExecutors, new DiffUtil.ItemCallback<Product>() {
            @Override
            public boolean areItemsTheSame(Product oldItem, Product newItem) {
                // Both id and name must match for two products to be the same item. A product that
                // keeps its id but is renamed is handled as a removal plus an insertion, not as a
                // change.
                return oldItem.getId() == newItem.getId()
                        && Intrinsics.areEqual((Object) oldItem.getName(), (Object) newItem.getName());
            }

            @Override
            public boolean areContentsTheSame(Product oldItem, Product newItem) {
                // Price and image are compared with Intrinsics.areEqual, where two nulls count as
                // equal. A product whose price changes under the same id and name is rebound in
                // place.
                return Intrinsics.areEqual((Object) oldItem.getPrice(), (Object) newItem.getPrice())
                        && Intrinsics.areEqual((Object) oldItem.getImage(), (Object) newItem.getImage());
            }
        });
        this.dataBindingComponent = dataBindingComponent;
        this.onItemClick = (Function1<Product, Unit>) onItemClick;
    }

    protected ProductItemBinding inflateBinding(ViewGroup parent) {
        ProductItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.product_item, parent, false, dataBindingComponent);
        // Set once per inflated row rather than in bindItem, so rebinding a reused row does not
        // create a new listener.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Product product = binding.getProduct();
                // Before the first bind the binding holds no product, and a tap is ignored.
                if (product != null) {
                    Function1<Product, Unit> onClickListener = ProductAdapter.getOnItemClick(ProductAdapter.this);
                    // The stored callback may be null because the constructor does not check it,
                    // and then the tap does nothing.
                    if (onClickListener != null) {
                        onClickListener.invoke(product);
                    }
                }
            }
        });
        return binding;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item) {
        bindItem((ProductItemBinding) binding, (Product) item);
    }

    protected void bindItem(ProductItemBinding binding, Product item) {
        binding.setProduct(item);
    }

    /**
     * Static accessor through which the anonymous click listener reads this adapter's callback.
     */
    public static final Function1 getOnItemClick(ProductAdapter adapter) {
        return adapter.onItemClick;
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent) {
        return inflateBinding(parent);
    }
}
