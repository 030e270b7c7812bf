/*
 * Generic RecyclerView list adapter where subclasses supply a data-binding object per row and a
 * bind step per item, while list diffing runs on the app's background executor. Holders are
 * created through createHolder and bound through bindHolder, and these wrap the two subclass
 * hooks.
 */
package com.dortevo.crane.controls.ui.common;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.crane.controls.executors.AppExecutors;

public abstract class BaseBindingAdapter<T, V extends ViewDataBinding> extends ListAdapter {
    protected abstract V createBinding(ViewGroup parent);

    public BindingViewHolder<V> createHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(createBinding(parent));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    protected abstract void bind(V binding, T item);

    public BaseBindingAdapter(AppExecutors appExecutors, DiffUtil.ItemCallback<T> diffCallback) {
        super(new AsyncDifferConfig.Builder<>(diffCallback).setBackgroundThreadExecutor(appExecutors.backgroundExecutor()).build());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter creates comes from createHolder.
        bindHolder((BindingViewHolder) holder, position);
    }

    public void bindHolder(BindingViewHolder<? extends V> bindingViewHolder, int position) {
        bind(bindingViewHolder.getBinding(), (T) getItem(position));
        // Applies the bound values now rather than on the next frame, so the row is up to date
        // before RecyclerView measures it.
        bindingViewHolder.getBinding().executePendingBindings();
    }
}
