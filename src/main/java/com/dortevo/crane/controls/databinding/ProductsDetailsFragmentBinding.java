/*
 * Holds the product details layout's views, from the header and description cards to the price
 * texts, and declares ProductViewModel as its bound variable. Each view is passed to the
 * constructor and stored once in a final field, and a subclass implements setViewModel.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortevo.crane.controls.ui.common.ProgressView;
import com.dortevo.crane.controls.ui.viewmodel.ProductViewModel;

public abstract class ProductsDetailsFragmentBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final CardView descriptionCard;

  public final FloatingActionButton fab;

  public final CardView headerCard;

  public final TextView labelApprox;

  public final NestedScrollView scrollView;

  public final ImageView productImage;

  public final ProgressView progress;

  /**
   * This is a WebView rather than a TextView, so the description is shown as web content.
   */
  public final WebView descriptionWebView;

  public final TextView name;

  public final TextView price;

  public final TextView priceUnit;

  /**
   * Protected so the subclass implementing setViewModel can store the model and read it when
   * binding.
   */
  protected ProductViewModel mViewModel;

  protected ProductsDetailsFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, CardView descriptionCard, FloatingActionButton fab, CardView headerCard,
      TextView labelApprox, NestedScrollView scrollView, ImageView productImage,
      ProgressView progress, WebView descriptionWebView, TextView name, TextView price,
      TextView priceUnit) {
    // _localFieldCount sizes ViewDataBinding's listener slots for observed values, and Java
    // requires this super call to come before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.descriptionCard = descriptionCard;
    this.fab = fab;
    this.headerCard = headerCard;
    this.labelApprox = labelApprox;
    this.scrollView = scrollView;
    this.productImage = productImage;
    this.progress = progress;
    this.descriptionWebView = descriptionWebView;
    this.name = name;
    this.price = price;
    this.priceUnit = priceUnit;
  }

  public abstract void setViewModel(ProductViewModel viewModel);
}
