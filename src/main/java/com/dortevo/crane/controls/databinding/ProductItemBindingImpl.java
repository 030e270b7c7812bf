/*
 * Fills a product card from a Product. setProduct, or setVariable with id 1, stores the product,
 * sets bit 0x1 and requests a rebind; executeBindings then loads the image and writes the
 * formatted price, the "/unit" text and the name. Bit 0x2 is the redraw bit set by invalidateAll
 * from the constructor, so the first pass runs even without a product. Nothing is observed, so
 * later changes inside the same Product object are not shown until setProduct or invalidateAll
 * runs again.
 */
package com.dortevo.crane.controls.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.binding.BindingAdaptersKt;
import com.dortevo.crane.controls.db.entities.Product;

public class ProductItemBindingImpl extends ProductItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the price container is found by id (slot 5). It is passed to the base but never
        // updated here.
        sViewsWithIds.put(R.id.priceContainer, 5);
    }

    private final CardView rootCard;

    // dirty flag
    private  long mDirtyFlags = -1;

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root card, image, name, price, unit, and the id-mapped price container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.productImage.setTag(null);
        this.price.setTag(null);
        this.priceUnit.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. Both blocks test mask 0x3, so the redraw bit alone
                // refreshes every view.
                mDirtyFlags = 0x2L;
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
            // Id 1 is the product variable; any other id is declined with false.
            if (1 == variableId) {
                setProduct((Product) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProduct(Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a product set during the pass raises
            // new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dortevo.crane.controls.db.entities.Product product = mProduct;
        java.lang.String productName = null;
        java.lang.String productImage = null;
        java.lang.String productPriceUnitName = null;
        java.lang.String priceResourcesGetStringRPriceFormatProductPrice = null;
        java.lang.String productPrice = null;
        java.lang.String priceUnitNameBuilderString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no product, every string stays null. The price format then gets a null
                // argument, the unit text becomes "/null" through Java concatenation, and imageUrl
                // gets a null url.
                if (product != null) {
                    // read Product.name
                    productName = product.getName();
                    // read Product.price
                    productPrice = product.getPrice();
                    // read Product.image
                    productImage = product.getImage();
                    // read Product.priceUnitName
                    productPriceUnitName = product.getPrice_unit_name();
                }


                // read String.format(const/string/price_format,Product.price)
                priceResourcesGetStringRPriceFormatProductPrice = price.getResources().getString(R.string.price_format, productPrice);
                // read "/" + Product.priceUnitName
                priceUnitNameBuilderString = ("/" + (productPriceUnitName));
        }
        // Example: a product with unit name "kg" shows "/kg" in the unit view next to the
        // formatted price.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.imageUrl(this.productImage, productImage, (Drawable) null);
            TextViewBindingAdapter.setText(this.price, priceResourcesGetStringRPriceFormatProductPrice);
            TextViewBindingAdapter.setText(this.priceUnit, priceUnitNameBuilderString);
            TextViewBindingAdapter.setText(this.productName, productName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
