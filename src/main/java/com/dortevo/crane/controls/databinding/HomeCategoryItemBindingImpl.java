/*
 * Shows a category inside a CardView item: the name goes to nameText and the image value goes to
 * imageView through the imageUrl adapter. setCategory, or setVariable with id 12, stores the
 * object, sets bit 0x1 and requests a rebind, and executeBindings then reads both values and
 * pushes them to the views. Two dirty bits exist, 0x1 for the category and 0x2 for the first
 * binding, and either one triggers the full update.
 */
package com.dortevo.crane.controls.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortevo.crane.controls.binding.BindingAdaptersKt;

public class HomeCategoryItemBindingImpl extends HomeCategoryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final androidx.cardview.widget.CardView cardView;

    // 0x1 category, 0x2 initial binding
    private long dirtyFlags = -1L;
    public HomeCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the CardView root, 1 the image view, 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit is set here, but the 0x3 mask in executeBindings includes
                // it, so the views are still filled from whatever category is stored.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 12 is the variable id this layout accepts for category; any other id returns false
            // so the caller can tell the variable does not belong here.
            if (12 == variableId) {
                setCategory((com.dortevo.crane.controls.db.entities.Category) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCategory(com.dortevo.crane.controls.db.entities.Category Category) {
        this.category = Category;
        synchronized(this) {
            // OR-ing keeps an already pending initial-binding bit, so both are handled in one
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        java.lang.String categoryImage = null;
        com.dortevo.crane.controls.db.entities.Category category = this.category;
        // Mask 0x3 covers both bits; after setCategory the flags are 0x1, and 0x1 & 0x3 is
        // non-zero. A null category leaves both strings null, and the views are still updated with
        // those null values.
        if ((dirtyFlags & 0x3L) != 0) {



            if (category != null) {
                // read category.name
                categoryName = category.getName();
                // read category.image
                categoryImage = category.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // No drawable is passed as the third argument.
            BindingAdaptersKt.imageUrl(this.imageView, categoryImage, (Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, categoryName);
        }
    }
}
