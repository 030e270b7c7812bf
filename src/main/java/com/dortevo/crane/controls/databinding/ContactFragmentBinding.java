/*
 * Base for a layout with one view, its ConstraintLayout root, which callers reach through a public
 * field.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the root ConstraintLayout as the only view.
 */
public abstract class ContactFragmentBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    protected ContactFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned right after super, so the subclass can clear this view's tag as soon as this
        // constructor returns.
        this.constraintLayout = constraintLayout;
    }
}
