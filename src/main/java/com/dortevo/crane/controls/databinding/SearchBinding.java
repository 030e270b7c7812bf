/*
 * Exposes the views of a search screen as public final fields: a query input, search and clear
 * icons, a card around a results list, and empty and progress views. It also holds two bindable
 * variables, a SearchViewModel and a LiveData of Resource-wrapped SearchResponse. Subclasses hand
 * in all the views through the constructor and implement the two setters.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.SearchResponse;
import com.dortevo.crane.controls.ui.common.EmptyView;
import com.dortevo.crane.controls.ui.common.ProgressView;
import com.dortevo.crane.controls.ui.viewmodel.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText queryInput;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final CardView resultsCard;

  @NonNull
  public final RecyclerView resultsList;

  protected SearchViewModel mViewModel;

  /**
   * Holds the LiveData itself, not a snapshot of its value.
   */
  protected LiveData<Resource<SearchResponse>> mSearchResults;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots; the view
   * fields are set once here and never change.
   */
  protected SearchBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView clearIcon, @NonNull ImageView searchIcon,
      @NonNull EditText queryInput, @NonNull EmptyView emptyView,
      @NonNull ProgressView progressView, @NonNull CardView resultsCard,
      @NonNull RecyclerView resultsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.queryInput = queryInput;
    this.emptyView = emptyView;
    this.progressView = progressView;
    this.resultsCard = resultsCard;
    this.resultsList = resultsList;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  public abstract void setSearchResults(
      @Nullable LiveData<Resource<SearchResponse>> searchResults);
}
