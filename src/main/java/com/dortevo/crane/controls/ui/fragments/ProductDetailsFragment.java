/*
 * Shows one product's details and lets the user add that product to the order or edit the quantity
 * already ordered. onCreateView reads either an int item key or a String id key from the arguments
 * and passes it to the ProductViewModel. It then inflates the data-bound layout, wires the
 * floating button and back button, stores the binding and starts observing the product result.
 * Each successful response is fed back to the view model through onProductLoaded, so the view
 * model both starts the load and receives its outcome. viewModelFactory must be assigned before
 * onCreateView, and the DAO and executors before a button click.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.ProductByIDResponse;
import com.dortevo.crane.controls.databinding.ProductsDetailsFragmentBinding;
import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.db.entities.OrderItem;
import com.dortevo.crane.controls.db.entities.Product;
import com.dortevo.crane.controls.di.AppComponentMarker;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.ui.common.QuantityDialogs;
import com.dortevo.crane.controls.ui.viewmodel.ProductViewModel;
import com.dortevo.crane.controls.util.AutoClearedValue;
import com.dortevo.crane.controls.util.AutoClearedValueKt;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ProductDetailsFragment extends Fragment implements AppComponentMarker {
    /**
     * Holder for the layout binding, created by autoCleared(this) and written only through
     * setBinding, with propertyDelegates[0] as the property reference.
     */
    private final AutoClearedValue bindingProperty = AutoClearedValueKt.autoCleared(this);
    public SharedPreferences preferences;
    /**
     * Read at the start of onCreateView to obtain mViewModel; it is assigned by
     * ProductDetailsFragmentInjector.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public AppExecutors appExecutors;
    /**
     * The DAO and executors are not used here directly; the floating button's handler passes them
     * on to the quantity dialogs.
     */
    public OrderItemDao orderDao;
    /**
     * Assigned in onCreateView; the observer callback and click handlers read it later through
     * getMViewModel.
     */
    public ProductViewModel mViewModel;
    /**
     * Argument keys: the item key carries an int and the id key carries a String, and onCreateView
     * checks the item key first.
     */
    private static String productItemKey = "FRAG_PRODUCT_ITEM";
    private static String productIdKey = "FRAG_PRODUCT_ID";
    /**
     * Maps view ids to views found under getView(); findCachedView fills it lazily and
     * onDestroyView empties it.
     */
    private HashMap viewCache;
    // Property references handed to the auto-cleared delegate
    static final KProperty[] propertyDelegates;
    /**
     * Shared entry point for creating the fragment and reading its argument keys.
     */
    public static final ProductDetailsFragment.ProductDetailsFactory factory;

    /**
     * Only a SUCCESS resource whose body reports success reaches the view model; LOADING, ERROR
     * and a body with success false are ignored. A SUCCESS resource with null data throws
     * NullPointerException.
     */
    private final void handleProductResponse(Resource<ProductByIDResponse> resource) {
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            ProductByIDResponse response = resource.getData();
            if (response == null) {
                throw new NullPointerException();
            }
            if (response.getSuccess()) {
                Product successBody = resource.getData().getSuccessBody();
                this.mViewModel.onProductLoaded(successBody);
            }
        }
    }

    /**
     * Static bridge that lets the anonymous observer reach the private handleProductResponse.
     */
    public static final void forwardProductResponse(ProductDetailsFragment fragment, Resource<ProductByIDResponse> resource) {
        fragment.handleProductResponse(resource);
    }

    public static final String getProductItemKey() {
        return productItemKey;
    }

    public static final String getProductIdKey() {
        return productIdKey;
    }

    /**
     * Observing with the view lifecycle owner removes the observer when the view is destroyed, and
     * each onCreateView registers a new one.
     */
    private final void observeProduct() {
        this.mViewModel.getProductResult().observe(getViewLifecycleOwner(), new Observer<Resource<ProductByIDResponse>>() {
            @Override
            public void onChanged(Resource<ProductByIDResponse> resource) {
                ProductDetailsFragment.forwardProductResponse(ProductDetailsFragment.this, resource);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment and built through viewModelFactory, so the
        // factory must be injected before this line runs.
        this.mViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(ProductViewModel.class);
        Bundle arguments = getArguments();
        // Arguments are required; a fragment created without a bundle fails here.
        if (arguments == null) {
            throw new NullPointerException();
        }

        // For example, FRAG_PRODUCT_ITEM = 42 calls loadProduct(42) and the id key is never
        // checked. A bundle holding only FRAG_PRODUCT_ID = "A1" calls setProductId("A1"). With
        // neither key, nothing is requested from the view model.
        if (arguments.containsKey(productItemKey)) {
            Bundle itemArguments = getArguments();
            Integer productItem = null;
            if (itemArguments != null) {
                productItem = itemArguments.getInt(productItemKey);
            }

            if (productItem == null) {
                throw new NullPointerException();
            }

            int productItemValue = productItem;
            this.mViewModel.loadProduct(productItemValue);
        } else {
            Bundle idArguments = getArguments();
            if (idArguments == null) {
                throw new NullPointerException();
            }

            if (idArguments.containsKey(productIdKey)) {
                Bundle stringArguments = getArguments();
                String productId = null;
                if (stringArguments != null) {
                    productId = stringArguments.getString(productIdKey);
                }

                if (productId == null) {
                    throw new NullPointerException();
                }

                this.mViewModel.setProductId(productId);
            }
        }

        // The layout is inflated with attachToParent false, because the fragment manager attaches
        // the returned root itself.
        ProductsDetailsFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.products_details_fragment, container, false);
        dataBinding.setViewModel(this.mViewModel);
        // Using the view lifecycle owner lets bound LiveData update the layout only while this
        // view exists.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        dataBinding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The button's action depends on inCart. When the product is in the cart, it opens
                // the edit-quantity dialog for the existing order item; otherwise it opens the add
                // dialog for the loaded product. A null inCart, order item or product throws.
                Object isAddedToCart = ProductDetailsFragment.this.getMViewModel().getInCart().getValue();
                if (isAddedToCart == null) {
                    throw new NullPointerException();
                }

                if ((Boolean) isAddedToCart) {
                    // The scroll view is found by id through the view cache and passed to the
                    // dialog.
                    NestedScrollView scrollView = (NestedScrollView) ProductDetailsFragment.this.findCachedView(R.id.product_detail_scrollview);
                    Object orderItem = ProductDetailsFragment.this.getMViewModel().getOrderItem().getValue();
                    if (orderItem == null) {
                        throw new NullPointerException();
                    }

                    QuantityDialogs.INSTANCE.showEditQuantityDialog(scrollView, true, (OrderItem) orderItem,
                            ProductDetailsFragment.this.getOrderDao(), ProductDetailsFragment.this.getAppExecutors());
                } else {
                    NestedScrollView scrollView = (NestedScrollView) ProductDetailsFragment.this.findCachedView(R.id.product_detail_scrollview);
                    Object product = ProductDetailsFragment.this.getMViewModel().getProduct().getValue();
                    if (product == null) {
                        throw new NullPointerException();
                    }

                    QuantityDialogs.INSTANCE.showAddProductDialog(scrollView, (Product) product,
                            ProductDetailsFragment.this.getOrderDao(), ProductDetailsFragment.this.getAppExecutors());
                }
            }
        });
        dataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The back button goes through the activity's own back handling instead of popping
                // the fragment directly.
                ProductDetailsFragment.this.requireActivity().onBackPressed();
            }
        });
        // The binding is stored in its holder, and observation starts last, once the view model
        // and binding are in place.
        this.setBinding(dataBinding);
        this.observeProduct();
        return dataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache after the view is destroyed stops findCachedView from returning views
        // of the old hierarchy once a new view is created.
        super.onDestroyView();
        this.clearViewCache();
    }

    public final AppExecutors getAppExecutors() {
        return this.appExecutors;
    }

    public final void setBinding(ProductsDetailsFragmentBinding binding) {
        this.bindingProperty.setValue(this, propertyDelegates[0], binding);
    }

    public final OrderItemDao getOrderDao() {
        return this.orderDao;
    }

    public final ProductViewModel getMViewModel() {
        return this.mViewModel;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * Returns the cached view for the id, or else looks it up under getView() and caches the
     * result. Returns null while there is no root view. A lookup that finds nothing caches null,
     * which counts as a miss, so the next call searches again.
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
        // Property reference for the binding, passed to the auto-cleared holder as its property
        // argument.
        propertyDelegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductDetailsFragment.class), "binding", "getBinding()Lcom/dortevo/crane/controls/databinding/ProductsDetailsFragmentBinding;"))};
        // The null marker selects the public constructor, which only delegates to the private one.
        factory = new ProductDetailsFragment.ProductDetailsFactory(null);
        productItemKey = "FRAG_PRODUCT_ITEM";
        productIdKey = "FRAG_PRODUCT_ID";
    }

    /**
     * Creates fragments with arguments supplied by the caller and exposes both argument keys, so
     * callers build the bundle with the same strings.
     */
    public static final class ProductDetailsFactory {
        /**
         * The bundle should hold one of the two keys; a null bundle makes onCreateView throw.
         */
        public final ProductDetailsFragment newInstance(Bundle arguments) {
            ProductDetailsFragment fragment = new ProductDetailsFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        public final String getProductItemKey() {
            return ProductDetailsFragment.getProductItemKey();
        }

        public final String getProductIdKey() {
            return ProductDetailsFragment.getProductIdKey();
        }

        private ProductDetailsFactory() {
        }

        public ProductDetailsFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
