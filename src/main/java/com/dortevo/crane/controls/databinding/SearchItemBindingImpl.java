/*
 * Shows one search result in a CardView: the name and category of the bound object go to nameText
 * and categoryText. setSearch, or setVariable with id 7, stores the object, sets bit 0x1 and
 * requests a rebind, and executeBindings then reads both strings and writes them. Bit 0x2 marks
 * the first binding, and either bit triggers the update. The arrow image has no expression and is
 * only located by id.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchItemBindingImpl extends SearchItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow is mapped by id into slot 3; slot 0 holds the root card, slot 1 the name text
        // and slot 2 the category text.
        sViewsWithIds.put(com.dortevo.crane.controls.R.id.imageNextArrow, 3);
    }
    private final androidx.cardview.widget.CardView cardView;

    // 0x1 search, 0x2 initial binding
    private long dirtyFlags = -1L;
    public SearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // The arrow was found by id, not by tag, so its tag is left alone.
        this.categoryText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit is set here, yet the 0x3 mask still covers it, so the texts
                // are filled from whatever search is stored.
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
            // 7 is the only variable id this layout takes; others return false so the caller knows
            // the variable belongs elsewhere.
            if (7 == variableId) {
                setSearch((com.dortevo.crane.controls.db.entities.Search) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSearch(com.dortevo.crane.controls.db.entities.Search Search) {
        this.search = Search;
        synchronized(this) {
            // OR-ing keeps a pending initial bit so both are handled in one pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Clearing under the lock makes hasPendingBindings false once this pass has run.
            this.dirtyFlags = 0;
        }
        java.lang.String searchCategory = null;
        java.lang.String searchName = null;
        com.dortevo.crane.controls.db.entities.Search search = this.search;
        // Mask 0x3: the search changed or this is the first binding. A null search leaves both
        // strings null, and both texts are then set to null.
        if ((dirtyFlags & 0x3L) != 0) {



            if (search != null) {
                // read search.category
                searchCategory = search.getCategory();
                // read search.name
                searchName = search.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, searchCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, searchName);
        }
    }
}
