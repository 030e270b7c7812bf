/*
 * Base binding for a category grid card. It keeps final references to the category image, name,
 * price and unit views, plus a Category field for subclasses to fill.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.crane.controls.db.entities.Category;

public abstract class ProductItemGridBinding extends ViewDataBinding {
  public final ImageView categoryImage;

  public final TextView categoryName;

  public final TextView price;

  public final TextView priceUnit;

  /**
   * Null until a subclass stores a category.
   */
  protected Category mCategory;

  protected ProductItemGridBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryImage, TextView categoryName, TextView price, TextView priceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.price = price;
    this.priceUnit = priceUnit;
  }
}
