/*
 * Holds the seven views of the cart layout and an OrderViewModel variable. The constructor only
 * stores the views it is handed. Reading the view model and updating views is left to subclasses,
 * through setViewModel and the base class's rebind cycle.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.crane.controls.ui.common.EmptyView;
import com.dortevo.crane.controls.ui.common.ProgressView;
import com.dortevo.crane.controls.ui.viewmodel.OrderViewModel;

public abstract class CartBinding extends ViewDataBinding {
  public final CardView bottomBar;

  public final Button placeOrderButton;

  public final EmptyView emptyView;

  public final ConstraintLayout cartContainer;

  public final RecyclerView ordersList;

  public final ProgressView progressView;

  public final TextView itemCount;

  /**
   * Set by a subclass's setViewModel and read in its binding pass. It is null until a view model
   * is supplied, so that pass must treat null as no data.
   */
  protected OrderViewModel mViewModel;

  protected CartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView bottomBar, Button placeOrderButton, EmptyView emptyView,
      ConstraintLayout cartContainer, RecyclerView ordersList, ProgressView progressView,
      TextView itemCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.placeOrderButton = placeOrderButton;
    this.emptyView = emptyView;
    this.cartContainer = cartContainer;
    this.ordersList = ordersList;
    this.progressView = progressView;
    this.itemCount = itemCount;
  }

  public abstract void setViewModel(OrderViewModel viewModel);
}
