/*
 * Shows search results in a data-bound list and forwards a tapped result to a callback. The
 * constructor passes the executors and a diff callback to the base adapter. createBinding inflates
 * a row from search_item and wires its click listener, and bind sets the Search for each position.
 * The listener reads the Search from the binding at tap time, so a reused row reports the result
 * it is currently showing.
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
import com.dortevo.crane.controls.databinding.SearchItemBinding;
import com.dortevo.crane.controls.db.entities.Search;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.ui.common.BaseBindingAdapter;

public final class SearchAdapter extends BaseBindingAdapter {
    private final DataBindingComponent dataBindingComponent;

    private final Function1<Search, Unit> onItemClick;

    public SearchAdapter(DataBindingComponent dataBindingComponent,
            AppExecutors appExecutors, Function1<? super Search, Unit> onItemClick) {
        super(appExecutors, new DiffUtil.ItemCallback<Search>() {
            @Override
            public boolean areItemsTheSame(Search oldItem, Search newItem) {
                // Identity is the id alone, compared with Intrinsics.areEqual, so two null ids
                // count as the same item.
                return Intrinsics.areEqual((Object) oldItem.getId(), (Object) newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(Search oldItem, Search newItem) {
                // Name is the only field checked. When it differs for the same id, the row is
                // rebound with the new Search, and other field changes go unnoticed.
                return Intrinsics.areEqual((Object) oldItem.getName(), (Object) newItem.getName());
            }
        });
        this.dataBindingComponent = dataBindingComponent;
        this.onItemClick = (Function1<Search, Unit>) onItemClick;
    }

    protected SearchItemBinding inflateBinding(ViewGroup parent) {
        SearchItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.search_item, parent, false, dataBindingComponent);
        // One listener per inflated row. It looks the item up when clicked instead of capturing it
        // here, because the row is later bound to other results.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Search search = binding.getSearch();
                // Until the first bind the binding has no Search, so an early tap does nothing.
                if (search != null) {
                    Function1<Search, Unit> onClickListener = SearchAdapter.getOnItemClick(SearchAdapter.this);
                    // The constructor does not reject a null callback, so it is checked here
                    // before being invoked.
                    if (onClickListener != null) {
                        onClickListener.invoke(search);
                    }
                }
            }
        });
        return binding;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item) {
        bindItem((SearchItemBinding) binding, (Search) item);
    }

    protected void bindItem(SearchItemBinding binding, Search item) {
        binding.setSearch(item);
    }

    /**
     * Static accessor that gives the anonymous click listener access to the private callback.
     */
    public static final Function1 getOnItemClick(SearchAdapter adapter) {
        return adapter.onItemClick;
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent) {
        return inflateBinding(parent);
    }
}
