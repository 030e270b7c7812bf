/*
 * Declares the binding for one order row. It keeps final references to the row's views, which the
 * constructor receives once. It also holds the order and fragment variables, which a subclass
 * stores and renders. MyOrderItemBindingImpl supplies the views from its mapped bindings array and
 * implements the two setters.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MyOrderItemBinding extends ViewDataBinding {
    /**
     * The order shown by the row, which may be null. The subclass reads it when it binds text and
     * visibility and when a download or details tap fires.
     */
    protected com.dortevo.crane.controls.db.entities.MyOrder mOrder;
    /**
     * The fragment that receives the details tap. When it is null, that tap does nothing in the
     * subclass.
     */
    protected com.dortevo.crane.controls.ui.fragments.MyOrderFragment mFragment;
    public final androidx.constraintlayout.widget.Barrier barrierHeader;
    public final android.widget.TextView btnViewOrder;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView labelMessage;
    public final android.widget.TextView labelNoOfItems;
    public final android.widget.LinearLayout messageContainer;
    public final android.widget.TextView messageLabel;
    public final android.view.View separator;
    public final android.widget.LinearLayout buttonContainer;
    public final android.widget.TextView itemsLabel;
    public final android.widget.TextView dateLabel;
    public final android.widget.TextView titleLabel;
    public final android.widget.TextView statusLabel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored in the field
     * of the same name, so callers must pass the views in exactly this order.
     */
    protected MyOrderItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierHeader, android.widget.TextView btnViewOrder, android.widget.LinearLayout container, android.widget.TextView labelMessage, android.widget.TextView labelNoOfItems, android.widget.LinearLayout messageContainer, android.widget.TextView messageLabel, android.view.View separator, android.widget.LinearLayout buttonContainer, android.widget.TextView itemsLabel, android.widget.TextView dateLabel, android.widget.TextView titleLabel, android.widget.TextView statusLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierHeader = barrierHeader;
        this.btnViewOrder = btnViewOrder;
        this.container = container;
        this.labelMessage = labelMessage;
        this.labelNoOfItems = labelNoOfItems;
        this.messageContainer = messageContainer;
        this.messageLabel = messageLabel;
        this.separator = separator;
        this.buttonContainer = buttonContainer;
        this.itemsLabel = itemsLabel;
        this.dateLabel = dateLabel;
        this.titleLabel = titleLabel;
        this.statusLabel = statusLabel;
    }
    /**
     * Implementations store the order, flag it dirty and request a rebind.
     */
    public abstract void setOrder(com.dortevo.crane.controls.db.entities.MyOrder order);
    public abstract void setFragment(com.dortevo.crane.controls.ui.fragments.MyOrderFragment fragment);

}
