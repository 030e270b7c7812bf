/*
 * Holds the products layout's app bar, empty view and list, and declares the products LiveData as
 * its bound variable, set through setProducts.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.crane.controls.db.entities.Product;
import com.dortevo.crane.controls.ui.common.AppBar;
import com.dortevo.crane.controls.ui.common.EmptyView;

import java.util.List;

public abstract class ProductsFragmentBinding extends ViewDataBinding {
  public final AppBar appBar;

  public final EmptyView emptyView;

  public final RecyclerView productsList;

  /**
   * Unlike the home and orders bindings, this LiveData carries a bare List<Product> with no
   * Resource wrapper around it.
   */
  protected LiveData<List<Product>> mProducts;

  protected ProductsFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBar appBar, EmptyView emptyView, RecyclerView productsList) {
    // _localFieldCount sizes ViewDataBinding's slots for observed values.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.productsList = productsList;
  }

  public abstract void setProducts(LiveData<List<Product>> products);
}
