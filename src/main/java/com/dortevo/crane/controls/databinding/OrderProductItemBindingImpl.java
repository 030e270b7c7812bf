/*
 * Fills an order-product row from an OrderProduct. setProduct, or setVariable with id 11, stores
 * the product, sets a dirty bit and requests a rebind; the next executeBindings pass then writes
 * quantity, unit price and name into the text views. Dirty state is one long guarded by the
 * instance lock: bit 0x1 means the product changed and bit 0x2 means everything must be redrawn.
 * Each pass takes and clears both bits in one step. No observable fields are watched, so only a
 * new product or invalidateAll causes work.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.db.entities.OrderProduct;

public class OrderProductItemBindingImpl extends OrderProductItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots: labelQty to slot 4 and
     * the separator to slot 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelQty, 4);
        sViewsWithIds.put(R.id.view_separator, 5);
    }

    private final ConstraintLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1;

    public OrderProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 to 3 are the bound text views, and 4 and 5 are the
        // views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root and the three bound views have their tags cleared; labelQty and the
        // separator were located by id.
        this.rootLayout.setTag(null);
        this.quantity.setTag(null);
        this.priceUnit.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the redraw bit alone, so the first pass fills
        // every view even if no product was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The redraw bit alone is enough because both blocks in
                // executeBindings test mask 0x3, which includes it.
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
            // Any other id returns false, so the caller learns this layout has no such variable.
            if (11 == variableId) {
                setProduct((OrderProduct) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProduct(OrderProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered (local field count 0), so changes inside a product never mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setProduct that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductName = null;
        java.lang.String quantityInt0String = null;
        int quantityInt0 = 0;
        java.lang.String priceUnitProductPriceUnit = null;
        com.dortevo.crane.controls.db.entities.OrderProduct product = mProduct;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no product, quantityInt0 stays 0, so the quantity view shows "0" while the
                // unit price and name are set to null. A quantity of 3 shows "3".
                if (product != null) {
                    // read Product.priceUnit
                    priceUnitProductPriceUnit = product.getPrice_unit();
                    // read Product.productName
                    productProductName = product.getProduct_name();
                    // read Product.quantity
                    quantityInt0 = product.getQuantity();
                }


                // read Integer.toString(Product.quantity)
                quantityInt0String = java.lang.String.valueOf(quantityInt0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.quantity, quantityInt0String);
            this.priceUnit.setText(priceUnitProductPriceUnit);
            TextViewBindingAdapter.setText(this.productName, productProductName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
