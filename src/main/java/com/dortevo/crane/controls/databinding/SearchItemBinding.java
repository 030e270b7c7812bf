/*
 * Declares the three views of a search result card and the search variable it shows, leaving
 * setSearch to the subclass; getSearch returns the last stored value, which may be null.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchItemBinding extends ViewDataBinding {
    public final android.widget.ImageView imageNextArrow;
    public final android.widget.TextView categoryText;
    public final android.widget.TextView nameText;
    /**
     * Set by the subclass's setSearch and read during its executeBindings, so a new value shows
     * only after the next rebind.
     */
    protected com.dortevo.crane.controls.db.entities.Search search;
    protected SearchItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageNextArrow
        , android.widget.TextView categoryText
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageNextArrow = imageNextArrow;
        this.categoryText = categoryText;
        this.nameText = nameText;
    }
    public abstract void setSearch(com.dortevo.crane.controls.db.entities.Search Search);

    public com.dortevo.crane.controls.db.entities.Search getSearch() {
        return search;
    }
}
