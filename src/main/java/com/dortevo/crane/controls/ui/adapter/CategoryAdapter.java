/*
 * Displays categories in a data-bound list and reports taps on a row. The constructor hands the
 * executors and a diff callback to the base adapter. createBinding inflates a row from
 * category_item and attaches one click listener at that moment, and bind later puts the Category
 * for a position into the row. The listener reads the category from the binding when tapped, so it
 * reports whichever category the row shows at that time.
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
import com.dortevo.crane.controls.databinding.HomeCategoryItemBinding;
import com.dortevo.crane.controls.db.entities.Category;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.ui.common.BaseBindingAdapter;

public final class CategoryAdapter extends BaseBindingAdapter {
    private final DataBindingComponent dataBindingComponent;

    private final Function1<Category, Unit> onItemClick;

    public CategoryAdapter(DataBindingComponent dataBindingComponent,
            AppExecutors appExecutors,
            Function1<? super Category, Unit> onItemClick) {
        super(appExecutors, new DiffUtil.ItemCallback<Category>() {
            @Override
            public boolean areItemsTheSame(Category oldItem, Category newItem) {
                // Identity needs both id and name to match. Renaming a category therefore makes
                // DiffUtil treat it as one item removed and a new one inserted, rather than as an
                // update.
                return oldItem.getId() == newItem.getId()
                        && Intrinsics.areEqual((Object) oldItem.getName(), (Object) newItem.getName());
            }

            @Override
            public boolean areContentsTheSame(Category oldItem, Category newItem) {
                // DiffUtil asks this only for items already judged the same, so among those only a
                // name or image change causes a rebind.
                return Intrinsics.areEqual((Object) oldItem.getName(), (Object) newItem.getName())
                        && Intrinsics.areEqual((Object) oldItem.getImage(), (Object) newItem.getImage());
            }
        });
        this.dataBindingComponent = dataBindingComponent;
        this.onItemClick = (Function1<Category, Unit>) onItemClick;
    }

    protected HomeCategoryItemBinding inflateBinding(ViewGroup parent) {
        HomeCategoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.category_item, parent, false, dataBindingComponent);
        // Rows are reused for other categories, so the item is looked up when the row is clicked
        // instead of being captured here.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Category category = binding.getCategory();
                // The binding holds no category until the first bind, and a tap before that does
                // nothing.
                if (category != null) {
                    Function1<Category, Unit> onClickListener = CategoryAdapter.getOnItemClick(CategoryAdapter.this);
                    // The constructor stores whatever function it was given, so a null callback is
                    // skipped rather than invoked.
                    if (onClickListener != null) {
                        onClickListener.invoke(category);
                    }
                }
            }
        });
        return binding;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item) {
        bindItem((HomeCategoryItemBinding) binding, (Category) item);
    }

    protected void bindItem(HomeCategoryItemBinding binding, Category item) {
        binding.setCategory(item);
    }

    /**
     * Static accessor the anonymous click listener uses to reach the callback field.
     */
    public static final Function1 getOnItemClick(CategoryAdapter adapter) {
        return adapter.onItemClick;
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent) {
        return inflateBinding(parent);
    }
}
