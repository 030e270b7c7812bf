/*
 * Drives the product search screen through a SearchViewModel that it shares with its layout.
 * onCreateView gets the view model from the injected factory and inflates the binding, handing it
 * the view model and its results LiveData. onViewCreated then builds the list adapter, sends
 * typing, the keyboard's search key and the clear icon to the view model, and passes each settled
 * result to the adapter. The binding and the adapter live in auto-cleared values tied to the view,
 * so their getters throw outside the span from onCreateView and onViewCreated to the view's
 * destruction. Companion.newInstance creates the fragment with no arguments.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.SearchResponse;
import com.dortevo.crane.controls.binding.FragmentDataBindingComponent;
import com.dortevo.crane.controls.databinding.SearchBinding;
import com.dortevo.crane.controls.db.entities.Search;
import com.dortevo.crane.controls.di.AppComponentMarker;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;
import com.dortevo.crane.controls.ui.activities.ProductDetailsActivity;
import com.dortevo.crane.controls.ui.adapter.SearchAdapter;
import com.dortevo.crane.controls.ui.viewmodel.SearchViewModel;
import com.dortevo.crane.controls.util.AutoClearedValue;
import com.dortevo.crane.controls.util.AutoClearedValueKt;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Searches products as the user types and opens the details of a tapped result. The public fields
 * are set by the injector before onCreateView reads them.
 */
public final class SearchFragment extends Fragment implements AppComponentMarker {
    public ViewModelProvider.Factory viewModelFactory;
    public AppExecutors appExecutors;
    public SearchViewModel searchViewModel;
    /**
     * The same component is passed to DataBindingUtil.inflate and to the SearchAdapter, so the
     * screen and its adapter bind with one component created for this fragment.
     */
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    /**
     * Emptied when the view is destroyed; getBinding throws from then until setBinding runs again
     * in the next onCreateView.
     */
    private final AutoClearedValue bindingProperty = AutoClearedValueKt.autoCleared(this);
    private final AutoClearedValue searchAdapterProperty = AutoClearedValueKt.autoCleared(this);
    // Property references handed to the auto-cleared delegates: index 0 binding, 1 adapter.
    static final KProperty[] propertyDelegates = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFragment.class), "binding", "getBinding()Lcom/dortevo/crane/controls/databinding/SearchBinding;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFragment.class), "searchAdapter", "getSearchAdapter()Lcom/dortevo/crane/controls/ui/adapter/SearchAdapter;"))};
    public static final Companion Companion = new Companion(null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the fragment, not to its view, so the query and the results outlive a rebuilt
        // view.
        this.searchViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(SearchViewModel.class);
        // attachToParent is false: the container supplies only layout parameters, and the fragment
        // manager adds the returned root itself.
        SearchBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false, dataBindingComponent);
        dataBinding.setViewModel(this.searchViewModel);
        dataBinding.setSearchResults(this.searchViewModel.getResults());
        // Uses the view's lifecycle, not the fragment's, so LiveData bound in the layout stops
        // being observed when the view is destroyed.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Must be stored before returning, because onViewCreated runs next and reads it through
        // getBinding.
        this.setBinding(dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A tapped result opens its details, loaded from the server by the product id.
        SearchAdapter adapter = new SearchAdapter(this.dataBindingComponent, this.appExecutors, new Function1<Search, Unit>() {
            @Override
            public Unit invoke(Search search) {
                Intent intent = new Intent(requireActivity(), ProductDetailsActivity.class);
                // The result's id travels under the key that ProductDetailsFragment publishes, so
                // the sender and the reader use the same extra name.
                intent.putExtra(ProductDetailsFragment.factory.getProductIdKey(), search.getId());
                startActivity(intent);
                return Unit.INSTANCE;
            }
        });
        this.setSearchAdapter(adapter);
        // The adapter is on the list before the results observer below is added, so the first
        // settled result already has somewhere to go.
        getBinding().resultsList.setAdapter(adapter);

        // Every edit searches again; the view model skips a query equal to the last one.
        getBinding().queryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the whole field text after every change, not just the edited span.
                searchViewModel.onQueryChanged(s.toString());
            }
        });
        getBinding().queryInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed here; returning false for Done, Next or any
                // other action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ExtensionUtilsKt.hideKeyboard(v);
                    searchViewModel.onQueryChanged(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        getBinding().clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the text held by the view model; the EditText itself is not touched here.
                searchViewModel.getSearchText().set("");
            }
        });

        // Observed with the view's lifecycle, so the observer is dropped along with the view and
        // the next onViewCreated adds exactly one again.
        this.searchViewModel.getResults().observe(getViewLifecycleOwner(), new Observer<Resource<SearchResponse>>() {
            @Override
            public void onChanged(Resource<SearchResponse> resource) {
                // Loading keeps the shown results; an empty query's reply lists nothing.
                if (resource == null || resource.getStatus() == Resource.Status.LOADING) {
                    return;
                }
                SearchResponse response = resource.getData();
                // An error, or any reply without a success body, becomes an empty list, which
                // clears whatever the adapter was showing.
                List<Search> results = response != null && response.getSuccessBody() != null
                        ? response.getSuccessBody() : Collections.<Search>emptyList();
                getSearchAdapter().submitList(results);
            }
        });
    }

    public final SearchBinding getBinding() {
        // Index 0 must stay the binding's property reference and index 1 the adapter's, matching
        // the order in propertyDelegates.
        return (SearchBinding) this.bindingProperty.getValue(this, propertyDelegates[0]);
    }

    public final void setBinding(SearchBinding binding) {
        this.bindingProperty.setValue(this, propertyDelegates[0], binding);
    }

    private SearchAdapter getSearchAdapter() {
        return (SearchAdapter) this.searchAdapterProperty.getValue(this, propertyDelegates[1]);
    }

    private void setSearchAdapter(SearchAdapter adapter) {
        this.searchAdapterProperty.setValue(this, propertyDelegates[1], adapter);
    }

    public static final class Companion {
        public final SearchFragment newInstance() {
            return new SearchFragment();
        }

        private Companion() {
        }

        /**
         * Used by the static Companion field with a null marker; the marker only selects this
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
