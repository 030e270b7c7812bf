/*
 * Holds the home layout's views as final fields and declares one bound variable, the categories
 * LiveData. The constructor stores each view once, and a subclass implements setCategories. Its
 * parameter type matches DashboardViewModel.getDashboardData, so the view model's data can be
 * passed straight in.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.db.entities.Category;

import java.util.List;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  public final RecyclerView categoryList;

  public final TextView headline;

  public final TextView productsHeader;

  public final ProgressBar progressBar;

  public final TextView searchBoxCollapsedHint;

  public final LinearLayout searchBoxStart;

  public final ImageView searchMagnifyingGlass;

  public final CardView searchWidget;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Protected so the subclass implementing setCategories can store the LiveData here and read it
   * when binding.
   */
  protected LiveData<Resource<List<Category>>> mCategories;

  protected HomeFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList, TextView headline, TextView productsHeader, ProgressBar progressBar,
      TextView searchBoxCollapsedHint, LinearLayout searchBoxStart, ImageView searchMagnifyingGlass,
      CardView searchWidget, SwipeRefreshLayout swipeRefreshLayout) {
    // ViewDataBinding sizes its listener slots for observed values from _localFieldCount, so the
    // count has to match the layout's observed values.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.headline = headline;
    this.productsHeader = productsHeader;
    this.progressBar = progressBar;
    this.searchBoxCollapsedHint = searchBoxCollapsedHint;
    this.searchBoxStart = searchBoxStart;
    this.searchMagnifyingGlass = searchMagnifyingGlass;
    this.searchWidget = searchWidget;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setCategories(LiveData<Resource<List<Category>>> categories);
}
