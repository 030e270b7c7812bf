/*
 * Base binding for a product list item. It keeps final references to the price container, image,
 * price, unit and name views passed in by a subclass constructor, plus the Product that the
 * subclass's setProduct stores and getProduct returns.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.crane.controls.db.entities.Product;

public abstract class ProductItemBinding extends ViewDataBinding {
  public final LinearLayout priceContainer;

  public final ImageView productImage;

  public final TextView price;

  public final TextView priceUnit;

  public final TextView productName;

  protected Product mProduct;

  protected ProductItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout priceContainer, ImageView productImage, TextView price, TextView priceUnit,
      TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceContainer = priceContainer;
    this.productImage = productImage;
    this.price = price;
    this.priceUnit = priceUnit;
    this.productName = productName;
  }

  public abstract void setProduct(Product product);

  public Product getProduct() {
    // Returns the last product passed to setProduct, or null before any call.
    return mProduct;
  }
}
