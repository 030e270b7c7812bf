/*
 * Toggles an empty-state view for a product list screen. setProducts, or setVariable with id 6,
 * registers the LiveData<List<Product>> as local field 0 and stores it; any later emission sets
 * dirty bit 0x1 and schedules a pass. Each pass reads the current list and shows the empty view
 * exactly when there are zero products, treating a missing LiveData or missing value as zero. The
 * app bar and recycler view are located by id only, and the list contents are not bound here.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.binding.BindingAdaptersKt;
import com.dortevo.crane.controls.db.entities.Product;
import com.dortevo.crane.controls.ui.common.AppBar;
import com.dortevo.crane.controls.ui.common.EmptyView;

import java.util.List;

public class ProductListBindingImpl extends ProductsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.productsList, 3);
    }

    private final ConstraintLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1;

    public ProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the empty view, and the id-mapped app bar and recycler view at
        // slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot through which the products LiveData is
        // observed.
        super(bindingComponent, root, 1
            , (AppBar) bindings[2]
            , (EmptyView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.emptyView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (6 == variableId) {
                setProducts((LiveData<List<Product>>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProducts(LiveData<List<Product>> Products) {
        // Registering before storing moves observation from any previous LiveData to the new one,
        // so emissions from a replaced list no longer mark this binding dirty.
        updateLiveDataRegistration(0, Products);
        this.mProducts = Products;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProducts((LiveData<List<Product>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProducts(LiveData<List<Product>> Products, int fieldId) {
        // Field id 0 signals a new list value; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Snapshot and clear happen under the lock, so an emission during the pass sets bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.dortevo.crane.controls.db.entities.Product> productsValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dortevo.crane.controls.db.entities.Product>> products = mProducts;
        boolean productsValueSizeIsZero = false;
        int productsValueSize = 0;

        // Mask 0x3 covers the products bit and the redraw bit set by invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (products != null) {
                    // read products.getValue()
                    productsValue = products.getValue();
                }


                // read products.getValue().size(), 0 when there is no list
                productsValueSize = (productsValue != null) ? productsValue.size() : 0;


                // read products.getValue().size() == 0
                productsValueSizeIsZero = (productsValueSize) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a list of three products gives size 3 and passes false. A null LiveData, a
            // null value or an empty list gives size 0 and passes true.
            BindingAdaptersKt.showHide(this.emptyView, productsValueSizeIsZero);
        }
    }
    /* flag mapping
        flag 0 (0x1L): products
        flag 1 (0x2L): null
    flag mapping end*/
}
