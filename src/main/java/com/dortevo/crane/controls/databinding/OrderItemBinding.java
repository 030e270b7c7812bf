/*
 * Holds the views of one order item row, including its quantity container, plus two variables: the
 * OrderItem shown and the OrderViewModel. Subclasses implement both setters and the binding pass,
 * and the constructor only stores the views.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.crane.controls.db.entities.OrderItem;
import com.dortevo.crane.controls.ui.viewmodel.OrderViewModel;

public abstract class OrderItemBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final ImageView itemImage;

  public final TextView itemTitle;

  public final ImageView removeIcon;

  public final TextView itemPrice;

  public final LinearLayout quantityContainer;

  public final TextView itemQuantity;

  /**
   * Set through setOrderItem, and null until then. Any binding pass must therefore treat a missing
   * item as no data.
   */
  protected OrderItem mOrderItem;

  /**
   * Set through setViewModel. It is null until then, and independent of mOrderItem, so either can
   * be present without the other.
   */
  protected OrderViewModel mViewModel;

  protected OrderItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView itemImage, TextView itemTitle, ImageView removeIcon,
      TextView itemPrice, LinearLayout quantityContainer, TextView itemQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.removeIcon = removeIcon;
    this.itemPrice = itemPrice;
    this.quantityContainer = quantityContainer;
    this.itemQuantity = itemQuantity;
  }

  public abstract void setOrderItem(OrderItem orderItem);

  public abstract void setViewModel(OrderViewModel viewModel);
}
