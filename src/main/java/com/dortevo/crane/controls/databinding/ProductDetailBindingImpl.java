/*
 * Renders a product detail screen from a ProductViewModel. Three LiveData of the view model,
 * namely the product, the product request result and the in-cart flag, are observed as local
 * fields 0, 1 and 2. The view model itself is bit 0x8, and 0x10 is the redraw bit. Each pass
 * snapshots the bits and recomputes only the groups whose mask is hit: a new product updates text,
 * image and description, a new request result toggles the progress view, and a new cart value
 * updates the floating action button. A new view model re-reads and re-registers all three
 * LiveData, so observation follows the current view model.
 */
package com.dortevo.crane.controls.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.ProductByIDResponse;
import com.dortevo.crane.controls.binding.BindingAdaptersKt;
import com.dortevo.crane.controls.db.entities.Product;
import com.dortevo.crane.controls.ui.common.ProgressView;
import com.dortevo.crane.controls.ui.viewmodel.ProductViewModel;

public class ProductDetailBindingImpl extends ProductsDetailsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 12 hold views found only by id: the scroll view, back button, header card and
        // approx label. None of them is set in executeBindings.
        sViewsWithIds.put(R.id.product_detail_scrollview, 9);
        sViewsWithIds.put(R.id.backButton, 10);
        sViewsWithIds.put(R.id.headerCard, 11);
        sViewsWithIds.put(R.id.labelApprox, 12);
    }

    private final FrameLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1;

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 is the root, 1 to 8 are bound views, and 9 to 12 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three LiveData registrations made in
        // executeBindings.
        super(bindingComponent, root, 3
            , (ImageView) bindings[10]
            , (CardView) bindings[5]
            , (FloatingActionButton) bindings[7]
            , (CardView) bindings[11]
            , (TextView) bindings[12]
            , (NestedScrollView) bindings[9]
            , (ImageView) bindings[1]
            , (ProgressView) bindings[8]
            , (WebView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.descriptionCard.setTag(null);
        this.fab.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.progress.setTag(null);
        this.descriptionWebView.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.priceUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of masks 0x19, 0x1a and 0x1c, so on its own it refreshes all
                // three groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (10 == variableId) {
                setViewModel((ProductViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every group mask, so a new view model re-reads all three
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration indices in executeBindings: 0 is the product, 1
        // the product result, and 2 the cart flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<com.dortevo.crane.controls.db.entities.Product>) object, fieldId);
            case 1 :
                return onChangeViewModelProductResponse((LiveData<Resource<ProductByIDResponse>>) object, fieldId);
            case 2 :
                return onChangeViewModelFavorite((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProduct(androidx.lifecycle.MutableLiveData<com.dortevo.crane.controls.db.entities.Product> ViewModelProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductResponse(LiveData<Resource<ProductByIDResponse>> ViewModelProductResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorite(LiveData<Boolean> ViewModelFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductPriceUnitName = null;
        androidx.lifecycle.MutableLiveData<com.dortevo.crane.controls.db.entities.Product> viewModelProduct = null;
        java.lang.String productDescription = null;
        com.dortevo.crane.controls.ui.viewmodel.ProductViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.dortevo.crane.controls.api.Resource<com.dortevo.crane.controls.api.responses.ProductByIDResponse>> viewModelProductResponse = null;
        java.lang.String productName = null;
        boolean viewModelProductResponseIsLoading = false;
        java.lang.String productImage = null;
        java.lang.String productPriceUnitName = null;
        java.lang.String productPrice = null;
        com.dortevo.crane.controls.api.Resource<com.dortevo.crane.controls.api.responses.ProductByIDResponse> viewModelProductResponseValue = null;
        com.dortevo.crane.controls.api.Resource.Status viewModelProductResponseStatus = null;
        com.dortevo.crane.controls.db.entities.Product product = null;
        boolean productDescriptionIsEmpty = false;
        java.lang.Boolean viewModelFavoriteValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFavorite = null;
        java.lang.String viewModelProductPriceProductPrice = null;
        boolean productDescriptionIsNotEmpty = false;

        // 0x1f is the union of all five bits; nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 combines redraw, view model and product. For example, a product emission
            // sets 0x1; 0x1 & 0x19 is nonzero, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only
            // this group and its view updates run.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.product
                    viewModelProduct = viewModel.getProduct();
                }
                // Registered before reading, so later emissions set bit 0x1. When the view model
                // changes, observation moves to the new view model's LiveData.
                updateLiveDataRegistration(0, viewModelProduct);

                if (viewModelProduct != null) {
                    // read viewModel.product.getValue()
                    product = viewModelProduct.getValue();
                }

                // With no product, all five strings stay null. The unit text then becomes "/null"
                // through Java concatenation, and the price format receives a null argument; a
                // unit name of "kg" would give "/kg".
                if (product != null) {
                    productDescription = product.getDescription();
                    productPriceUnitName = product.getPrice_unit_name();
                    productName = product.getName();
                    productImage = product.getImage();
                    productPrice = product.getPrice();
                }

                // read TextUtils.isEmpty(viewModel.product.getValue().description)
                productDescriptionIsEmpty = TextUtils.isEmpty(productDescription);
                // read "/" + viewModel.product.getValue().priceUnitName
                viewModelProductPriceUnitName = ("/" + (productPriceUnitName));
                // read price.resources.getString(R.string.price_format,viewModel.product.getValue().price)
                viewModelProductPriceProductPrice = price.getResources().getString(R.string.price_format, productPrice);
                // A null or "" description counts as empty, so the description card receives
                // false.
                productDescriptionIsNotEmpty = !productDescriptionIsEmpty;
            }
            // Mask 0x1a combines redraw, view model and product result. A result emission sets 0x2
            // and recomputes only the loading state.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.productResult
                    viewModelProductResponse = viewModel.getProductResult();
                }
                updateLiveDataRegistration(1, viewModelProductResponse);

                if (viewModelProductResponse != null) {
                    // read viewModel.productResult.getValue()
                    viewModelProductResponseValue = viewModelProductResponse.getValue();
                }

                // The loading flag is true only for a non-null Resource whose status is LOADING.
                // No LiveData, no value, or any other status yields false.
                if (viewModelProductResponseValue != null) {
                    // read viewModel.productResult.getValue().status
                    viewModelProductResponseStatus = viewModelProductResponseValue.getStatus();
                }

                // read viewModel.productResult.getValue().status == Resource.Status.LOADING
                viewModelProductResponseIsLoading = (viewModelProductResponseStatus) == (Resource.Status.LOADING);
            }
            // Mask 0x1c combines redraw, view model and cart flag; the flag is read through
            // getInCart().
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.favorite
                    viewModelFavorite = viewModel.getInCart();
                }
                updateLiveDataRegistration(2, viewModelFavorite);

                if (viewModelFavorite != null) {
                    // read viewModel.favorite.getValue()
                    viewModelFavoriteValue = viewModelFavorite.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdaptersKt.showHide(this.descriptionCard, productDescriptionIsNotEmpty);
            // The image is loaded with a null placeholder drawable, and with a null url when there
            // is no product.
            BindingAdaptersKt.imageUrl(this.productImage, productImage, (Drawable) null);
            BindingAdaptersKt.loadHtmlText(this.descriptionWebView, productDescription);
            TextViewBindingAdapter.setText(this.name, productName);
            TextViewBindingAdapter.setText(this.price, viewModelProductPriceProductPrice);
            TextViewBindingAdapter.setText(this.priceUnit, viewModelProductPriceUnitName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter receives the LiveData itself, not the value read above.
            BindingAdaptersKt.setFabIcon(this.fab, viewModelFavorite);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The progress view visibility follows whether the product request is loading.
            BindingAdaptersKt.showHide(this.progress, viewModelProductResponseIsLoading);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.product
        flag 1 (0x2L): viewModel.productResult
        flag 2 (0x4L): viewModel.favorite
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
