/*
 * Shows a two-column grid of categories and a scrolling headline read from shared preferences,
 * backed by a DashboardViewModel. onCreateView obtains the view model and inflates the binding,
 * then onViewCreated builds the category adapter, observes the view model's dashboard data, asks
 * it to refresh and wires swipe-to-refresh. Each emitted Resource goes from the observer through
 * dispatchResource into handleResource, which settles the refresh indicators, reloads the headline
 * on success and hands any category list to the adapter. The binding and adapter live in
 * auto-cleared delegates keyed by delegatedProperties, so they are reached only through their
 * getters and setters.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.binding.FragmentDataBindingComponent;
import com.dortevo.crane.controls.databinding.HomeFragmentBinding;
import com.dortevo.crane.controls.db.PrefKey;
import com.dortevo.crane.controls.db.entities.Category;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;
import com.dortevo.crane.controls.ui.activities.ProductsActivity;
import com.dortevo.crane.controls.ui.activities.SearchActivity;
import com.dortevo.crane.controls.ui.adapter.CategoryAdapter;
import com.dortevo.crane.controls.ui.adapter.SpacingItemDecoration;
import com.dortevo.crane.controls.ui.common.BaseFragment;
import com.dortevo.crane.controls.ui.viewmodel.DashboardViewModel;
import com.dortevo.crane.controls.util.AutoClearedValue;
import com.dortevo.crane.controls.util.AutoClearedValueKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Home screen showing the category grid and the scrolling headline.
 */

public final class HomeFragment extends BaseFragment {

    /**
     * Used in onCreateView to obtain the DashboardViewModel, so it has to be assigned before the
     * view is created.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public DashboardViewModel homeViewModel;
    /**
     * Binding and adapter delegates are read and written with delegatedProperties[0] and
     * delegatedProperties[1] respectively, so the array order must match these uses.
     */
    private final AutoClearedValue bindingProperty = AutoClearedValueKt.autoCleared(this);
    private final AutoClearedValue categoryAdapterProperty = AutoClearedValueKt.autoCleared(this);
    // Property references handed to the auto-cleared delegates.
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeFragment.class), "binding",
            "getBinding()Lcom/dortevo/crane/controls/databinding/HomeFragmentBinding;")), (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeFragment.class), "categoryAdapter",
            "getCategoryAdapter()Lcom/dortevo/crane/controls/ui/adapter/CategoryAdapter;"))};


    /**
     * Two flags are kept in step here: the SwipeRefreshLayout spinner and the view model's
     * isRefreshing observable; LOADING raises only the flag, while ERROR and SUCCESS lower both.
     */
    private void handleResource(Resource<? extends List<Category>> resource) {
        switch (resource.getStatus()) {
            case BLOCKED:
                SwipeRefreshLayout blockedRefreshLayout = getBinding().swipeRefreshLayout;
                blockedRefreshLayout.setRefreshing(false);
                // A BLOCKED status stops the spinner and hands the stored preferences to the
                // inherited logout, without touching isRefreshing.
                logout(prefs);
                break;

            case ERROR:
                SwipeRefreshLayout errorRefreshLayout = getBinding().swipeRefreshLayout;
                errorRefreshLayout.setRefreshing(false);
                homeViewModel.getIsRefreshing().set(false);
                break;

            case LOADING:
                homeViewModel.getIsRefreshing().set(true);
                break;

            case SUCCESS:
                SwipeRefreshLayout successRefreshLayout = getBinding().swipeRefreshLayout;
                successRefreshLayout.setRefreshing(false);

                homeViewModel.getIsRefreshing().set(false);

                // The headline is re-read from preferences only after a successful load, so a
                // value written there during the fetch appears without reopening the screen.
                showHeadline();
                break;
        }

        // Data is submitted whatever the status, so a LOADING or ERROR resource that carries a
        // list still updates the grid; each category goes through mapImageUrl before the adapter
        // sees it.
        List<Category> categories = resource.getData();
        if (categories != null) {
            mapCategoryImages(categories);
            getCategoryAdapter().submitList(categories);
        }
    }

    private void showHeadline() {
        String headline = prefs.getString(PrefKey.HEADLINE.name(), "");
        // Only null or a zero-length string counts as blank, so a headline made of spaces is still
        // shown.
        boolean isBlank = headline != null ? (headline.length() == 0) : true;
        if (!isBlank) {
            getBinding().headline.setVisibility(View.VISIBLE);
            // The marquee ellipsis scrolls only while the text view is selected, which is why
            // selection is set alongside single-line mode.
            getBinding().headline.setSelected(true);
            getBinding().headline.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            getBinding().headline.setSingleLine(true);
            getBinding().headline.setText(headline);
        } else {
            getBinding().headline.setVisibility(View.GONE);
        }
    }

    private void mapCategoryImages(List<Category> categories) {
        if (categories != null) {
            for (Category category : categories) {
                ExtensionUtilsKt.mapImageUrl(category);
            }
        }
    }

    private DataBindingComponent dataBindingComponent =
            new FragmentDataBindingComponent(this);


    public AppExecutors appExecutors;

    /**
     * Static entry point the observer in onViewCreated uses to reach the private handleResource.
     */
    public static final void dispatchResource(HomeFragment receiver, Resource resource) {
        receiver.handleResource(resource);
    }

    private void setCategoryAdapter(CategoryAdapter adapter) {
        categoryAdapterProperty.setValue(this, delegatedProperties[1], adapter);
    }

    /**
     * The passed view only supplies the context for the connectivity check inside the refresh
     * callback.
     */
    private void setupSwipeRefresh(final View view) {
        getBinding().swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public final void onRefresh() {
                        timber.log.Timber.d("OnRefresh");

                        // Fetch latest from server
                        prefs.edit().putLong("last_sync_date", 0L).apply();

                        // Check if connected to the Internet before loading from server
                        if (ExtensionUtilsKt.isConnectedToInternet(view.getContext())) {
                            // When online the view model is asked to toggle refreshing and the
                            // spinner keeps running until handleResource stops it; offline, the
                            // spinner is stopped at once because no load follows.
                            homeViewModel.toggleRefreshing();
                        } else {
                            SwipeRefreshLayout refreshLayout = getBinding().swipeRefreshLayout;
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
        // Passing the same colour three times makes the spinner cycle through one colour.
        getBinding().swipeRefreshLayout
                .setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);

    }

    private CategoryAdapter getCategoryAdapter() {
        return (CategoryAdapter) (categoryAdapterProperty.getValue(this, delegatedProperties[1]));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view model must exist before inflation because its dashboard data is bound into the
        // layout right after.
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(DashboardViewModel.class);
        HomeFragmentBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.home_fragment, container, false);
        dataBinding.setCategories(homeViewModel.getDashboardData());
        // With the view lifecycle owner set, the binding's observation of the dashboard data ends
        // when the view is destroyed rather than with the fragment.
        dataBinding.setLifecycleOwner(this.getViewLifecycleOwner());

        dataBinding.searchWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent((Context) requireActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        this.setBinding(dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter takes a Kotlin Function1, so invoke forwards to onCategoryClick and returns
        // Unit.INSTANCE to satisfy the Kotlin signature.
        Function1<Category, Unit> categoryClick = new Function1<Category, Unit>() {
            public void onCategoryClick(Category it) {
                Intent intent = new Intent((Context) requireActivity(), ProductsActivity.class);
                // The category is cast to Parcelable to be placed in the Intent under the key
                // ProductsFragment's factory provides, where ProductsActivity can read it.
                intent.putExtra(ProductsFragment.factory.getCategoryItemKey(), (Parcelable) it);
                startActivity(intent);
            }

            @Override
            public Unit invoke(Category category) {
                onCategoryClick(category);
                return Unit.INSTANCE;
            }
        };

        CategoryAdapter categoryAdapter = new CategoryAdapter(
                dataBindingComponent,
                appExecutors,
                categoryClick
        );
        // The adapter is stored before the dashboard observer is attached, because handleResource
        // reads it through getCategoryAdapter as soon as data arrives.
        setCategoryAdapter(categoryAdapter);

        getBinding().categoryList.setAdapter(categoryAdapter);

        getBinding().categoryList.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        getBinding().categoryList.setNestedScrollingEnabled(false);

        getBinding().categoryList.addItemDecoration(new SpacingItemDecoration(10));

        // The headline is shown from preferences straight away, before any Resource arrives.
        showHeadline();

        // Observing with the view lifecycle owner detaches this observer when the view is
        // destroyed, so a recreated view does not gain a second observer.
        homeViewModel.getDashboardData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                onResource((Resource) value);
            }

            public final void onResource(Resource<? extends List<Category>> it) {
                dispatchResource(HomeFragment.this, it);
            }
        });
        // The observer is registered before refresh is requested so the first LOADING resource is
        // not missed.
        HomeFragment.this.homeViewModel.refresh();

        this.setupSwipeRefresh(view); // Call the setup swipe refresh here.
    }

    public final void setBinding(HomeFragmentBinding binding) {
        bindingProperty.setValue(this, delegatedProperties[0], binding);
    }


    /**
     * Created lazily by findCachedView and emptied when the view is destroyed.
     */
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    public SharedPreferences prefs;

    public final SharedPreferences getPrefs() {
        return prefs;
    }

    public final DashboardViewModel getHomeViewModel() {
        return homeViewModel;
    }

    public final HomeFragmentBinding getBinding() {
        return (HomeFragmentBinding) bindingProperty.getValue(this, delegatedProperties[0]);
    }


    /**
     * Looks the id up in the map first and falls back to findViewById on the current root,
     * returning null without caching when there is no view yet.
     */
    @Override
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A missing view is cached as null, but since a null entry triggers a fresh lookup it
            // is retried on the next call.
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here stops views from the destroyed hierarchy being returned once a
        // new view is created.
        this.clearViewCache();
    }

}
