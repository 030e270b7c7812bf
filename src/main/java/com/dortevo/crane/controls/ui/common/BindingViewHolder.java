/*
 * Row holder that keeps a data-binding object and uses its root view as the row's item view, so
 * adapters can reach the binding when filling the row.
 */
package com.dortevo.crane.controls.ui.common;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final T getBinding() {
        return this.binding;
    }
}
