/*
 * Lists the products of one category and opens the details screen when a product is tapped.
 * onCreateView builds a ProductListViewModel from the injected OrderRepository and the Category
 * parcelable in the arguments, binds the products LiveData to the layout and stores the binding.
 * onViewCreated sets the app bar title, wires the back button, creates the ProductAdapter and
 * observes the products. On each update it maps each product's image URL before submitting the
 * list. The binding and adapter live in auto-cleared holders, so onViewCreated depends on
 * onCreateView having stored the binding first.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.auth.OrderRepository;
import com.dortevo.crane.controls.binding.FragmentDataBindingComponent;
import com.dortevo.crane.controls.databinding.ProductsFragmentBinding;
import com.dortevo.crane.controls.db.entities.Category;
import com.dortevo.crane.controls.db.entities.Product;
import com.dortevo.crane.controls.di.AppComponentMarker;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;
import com.dortevo.crane.controls.ui.activities.ProductDetailsActivity;
import com.dortevo.crane.controls.ui.adapter.ProductAdapter;
import com.dortevo.crane.controls.ui.common.AppBar;
import com.dortevo.crane.controls.ui.viewmodel.ProductListViewModel;
import com.dortevo.crane.controls.util.AutoClearedValue;
import com.dortevo.crane.controls.util.AutoClearedValueKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ProductsFragmentFactory#newInstance} factory method to
 * create an instance of this fragment.
 */
public final class ProductsFragment extends Fragment implements AppComponentMarker {
    /**
     * Passed to each ProductAdapter so that item layouts are bound with this fragment's binding
     * component.
     */
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    /**
     * Assigned by ProductsFragmentInjector; it must be present before onCreateView builds the view
     * model factory.
     */
    public OrderRepository databaseRepository;
    public AppExecutors appExecutors;
    /**
     * Assigned in onCreateView, then observed in onViewCreated.
     */
    public ProductListViewModel productsViewModel;
    /**
     * Holders for the binding and the adapter; propertyDelegates[0] and propertyDelegates[1]
     * identify the property each one stands for.
     */
    private final AutoClearedValue bindingProperty = AutoClearedValueKt.autoCleared(this);
    private final AutoClearedValue productsAdapterProperty = AutoClearedValueKt.autoCleared(this);
    /**
     * Argument key for the Category parcelable. A missing bundle or key gives a null category,
     * which is passed unchanged to the view model factory and to the app bar title.
     */
    private static String categoryItemKey = "FRAG_CATEGORY_ITEM";
    private HashMap viewCache;
    // Property references handed to the auto-cleared delegates
    static final KProperty[] propertyDelegates;
    public static final ProductsFragment.ProductsFragmentFactory factory;

    /**
     * Static bridge that lets the anonymous observer reach the private adapter getter.
     */
    public static final ProductAdapter productsAdapterOf(ProductsFragment fragment) {
        return fragment.getProductsAdapter();
    }

    private final void setProductsAdapter(ProductAdapter adapter) {
        this.productsAdapterProperty.setValue(this, propertyDelegates[1], adapter);
    }

    /**
     * Static bridge that lets the anonymous observer reach the private applyImageUrls.
     */
    public static final void applyImageUrlsOf(ProductsFragment fragment, List<Product> products) {
        fragment.applyImageUrls(products);
    }

    /**
     * A null list is skipped. For a list of three products, mapImageUrl runs three times and the
     * mapped list ends with three Unit entries; the same product objects then go to the adapter.
     */
    private final void applyImageUrls(List<Product> products) {
        if (products != null) {
            Iterable<Product> iterable = products;
            // The mapped list is not used; each product's image URL is mapped in place
            Collection<Unit> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Product product : iterable) {
                ExtensionUtilsKt.mapImageUrl(product);
                mapped.add(Unit.INSTANCE);
            }
        }
    }

    public static final String getCategoryItemKey() {
        return categoryItemKey;
    }

    /**
     * Reads the adapter that onViewCreated stored through setProductsAdapter.
     */
    private final ProductAdapter getProductsAdapter() {
        return (ProductAdapter) this.productsAdapterProperty.getValue(this, propertyDelegates[1]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        // A null bundle or an absent key both leave the category null.
        Category category = arguments != null ? (Category) arguments.getParcelable(categoryItemKey) : null;

        // ViewModelProviders uses this factory only when no ProductListViewModel exists yet for
        // this fragment; otherwise it returns the existing one, along with the category it was
        // built with.
        ProductListViewModel.ProductListViewModelFactory viewModelFactory = new ProductListViewModel.ProductListViewModelFactory(this.databaseRepository, category);
        this.productsViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProductListViewModel.class);
        ProductsFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.products_fragment, container, false);
        // The layout receives the products LiveData itself, and the lifecycle owner lets the
        // binding follow its updates.
        dataBinding.setProducts(this.productsViewModel.getProducts());
        dataBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        this.setBinding(dataBinding);
        return dataBinding.getRoot();
    }

    public final ProductsFragmentBinding getBinding() {
        return (ProductsFragmentBinding) this.bindingProperty.getValue(this, propertyDelegates[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The category is read from the arguments again rather than kept from onCreateView.
        Bundle arguments = this.getArguments();
        Category category;
        if (arguments != null) {
            category = (Category) arguments.getParcelable(categoryItemKey);
        } else {
            category = null;
        }

        ((AppBar) this.findCachedView(R.id.appbar)).setTitle(category != null ? category.getName() : null);
        ((ImageView) this.findCachedView(R.id.backButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ProductsFragment.this.requireActivity().onBackPressed();
            }
        });
        // A tap opens ProductDetailsActivity with the product id under the details fragment's item
        // key, which is the key ProductDetailsFragment checks first.
        Function1<Product, Unit> productClickCallback = new Function1<Product, Unit>() {
            @Override
            public Unit invoke(Product product) {
                Intent intent = new Intent(ProductsFragment.this.requireActivity(), ProductDetailsActivity.class);
                intent.putExtra(ProductDetailsFragment.factory.getProductItemKey(), product.getId());
                ProductsFragment.this.startActivity(intent);
                return Unit.INSTANCE;
            }
        };
        ProductAdapter adapter = new ProductAdapter(this.dataBindingComponent, this.appExecutors, productClickCallback);
        this.setProductsAdapter(adapter);
        // getBinding returns the binding stored in onCreateView. The adapter is attached before
        // observation starts, so submitted lists always have a target.
        RecyclerView productsList = this.getBinding().productsList;
        productsList.setAdapter(adapter);
        // Each emission maps image URLs and then hands the same list to submitList; the view
        // lifecycle owner stops delivery once the view is destroyed.
        this.productsViewModel.getProducts().observe(this.getViewLifecycleOwner(), new Observer<List<Product>>() {
            @Override
            public void onChanged(List<Product> products) {
                ProductsFragment.applyImageUrlsOf(ProductsFragment.this, products);
                ProductsFragment.productsAdapterOf(ProductsFragment.this).submitList(products);
            }
        });
    }

    public final void setBinding(ProductsFragmentBinding binding) {
        this.bindingProperty.setValue(this, propertyDelegates[0], binding);
    }

    @Override
    public void onDestroyView() {
        // Emptying the cache here prevents views of a destroyed hierarchy from being returned
        // later.
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * Same lazy lookup as in the details fragment: a cached null is retried, and it returns null
     * while there is no root view.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    static {
        // Index 0 refers to the binding and index 1 to productsAdapter, matching the indexes the
        // getters and setters use.
        propertyDelegates = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductsFragment.class), "binding", "getBinding()Lcom/dortevo/crane/controls/databinding/ProductsFragmentBinding;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductsFragment.class), "productsAdapter", "getProductsAdapter()Lcom/dortevo/crane/controls/ui/adapter/ProductAdapter;"))};
        factory = new ProductsFragment.ProductsFragmentFactory(null);
        categoryItemKey = "FRAG_CATEGORY_ITEM";
    }

    /**
     * newInstance attaches the caller's bundle; a Category parcelable stored under
     * getCategoryItemKey() sets the list's category and title.
     */
    public static final class ProductsFragmentFactory {
        public final ProductsFragment newInstance(Bundle arguments) {
            ProductsFragment fragment = new ProductsFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        public final String getCategoryItemKey() {
            return ProductsFragment.getCategoryItemKey();
        }

        private ProductsFragmentFactory() {
        }

        public ProductsFragmentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
