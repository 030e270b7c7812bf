/*
 * Declares the views and the category variable that a category item binds, leaving setCategory to
 * the implementing subclass; getCategory returns whatever was last stored there.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeCategoryItemBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView nameText;
    /**
     * Holds the last value passed to setCategory and may be null; the subclass reads it in
     * executeBindings.
     */
    protected com.dortevo.crane.controls.db.entities.Category category;
    protected HomeCategoryItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
    }
    public abstract void setCategory(com.dortevo.crane.controls.db.entities.Category Category);

    public com.dortevo.crane.controls.db.entities.Category getCategory() {
        return category;
    }
}
