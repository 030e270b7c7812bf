/*
 * Shows a Category's name on a grid card. setVariable with id 12 stores the category, sets bit 0x1
 * and requests a rebind, and the next pass writes the name. Bit 0x2 is the redraw bit from
 * invalidateAll. The image, price and unit views are only located by id and are never updated by
 * this binding.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.crane.controls.R;

public class ProductItemGridBindingImpl extends ProductItemGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold the id-only image, price and unit views; slot 1, the name, is the
        // single bound view.
        sViewsWithIds.put(R.id.categoryImage, 2);
        sViewsWithIds.put(R.id.textViewPrice, 3);
        sViewsWithIds.put(R.id.textViewPriceUnit, 4);
    }

    private final CardView rootCard;

    // dirty flag
    private  long mDirtyFlags = -1;

    public ProductItemGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots in total, with the root card at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductItemGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.categoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The redraw bit is inside mask 0x3, so on its own it refreshes the name view.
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
            // Id 12 is the category id that HomeCategoryItemBindingImpl reports. The base has no
            // setter, so the field and flag 0 (category) are written here.
            if (12 == variableId) {
                this.mCategory = (com.dortevo.crane.controls.db.entities.Category) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(12);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so field changes never trigger a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so bits set during the pass are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        com.dortevo.crane.controls.db.entities.Category category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null category the name stays null, and the view is given null text.
                if (category != null) {
                    // read Category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.categoryName, categoryName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
