/*
 * Binds a layout whose root is a ScrollView and that has no variables or expressions, so its only
 * state is one pending-binding flag. The constructor maps the root, clears its tag and marks the
 * binding dirty, and executeBindings later just consumes that flag. setVariable and onFieldChange
 * refuse every input, so no data can be attached to this layout.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AboutFragmentBindingImpl extends AboutFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.ScrollView scrollView;

    // 0x1 initial binding
    private long dirtyFlags = -1L;
    public AboutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-entry array whose slot 0 is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AboutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // mapBindings found this view by its binding tag; clearing the tag afterwards leaves the
        // tag free.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the single initial-binding bit before the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock makes hasPendingBindings report false once this
            // pass has run.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
