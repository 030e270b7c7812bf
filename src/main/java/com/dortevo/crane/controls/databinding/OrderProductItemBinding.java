/*
 * Base binding for one order-product row: it keeps final references to the row's four text views
 * and its separator, all passed in by a subclass constructor, plus the OrderProduct that a
 * subclass's setProduct stores and renders.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.crane.controls.db.entities.OrderProduct;

public abstract class OrderProductItemBinding extends ViewDataBinding {
  public final TextView labelQty;

  public final TextView quantity;

  public final TextView priceUnit;

  public final TextView productName;

  public final View viewSeparator;

  /**
   * Null until setProduct is called; the subclass reads it on each binding pass.
   */
  protected OrderProduct mProduct;

  protected OrderProductItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView labelQty, TextView quantity, TextView priceUnit, TextView productName,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelQty = labelQty;
    this.quantity = quantity;
    this.priceUnit = priceUnit;
    this.productName = productName;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setProduct(OrderProduct product);
}
