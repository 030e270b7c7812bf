/*
 * Toggles a category list and a loading overlay from the status of a LiveData of
 * Resource<List<Category>>. setCategories registers that LiveData in observable slot 0, stores it
 * and sets bit 1. A later value change reaches onCategoriesChanged and sets the same bit, while
 * invalidateAll sets bit 4. executeBindings takes and clears the bits, reads the current status
 * and passes opposite booleans to showHide for the list and the overlay, so exactly one of them
 * receives true.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.binding.BindingAdaptersKt;
import com.dortevo.crane.controls.db.entities.Category;

import java.util.List;

public class CategoryListSearchBinding extends HomeFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The root (slot 0), categoryList (slot 1) and loadingOverlay (slot 2) are not listed here, so
   * they are found by tag. Their tags are cleared in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.searchWidget, 3);
    sViewsWithIds.put(R.id.search_magnifying_glass, 4);
    sViewsWithIds.put(R.id.search_box_start_search, 5);
    sViewsWithIds.put(R.id.search_box_collapsed_hint, 6);
    sViewsWithIds.put(R.id.headline, 7);
    sViewsWithIds.put(R.id.productsHeader, 8);
    sViewsWithIds.put(R.id.progress_bar, 9);
  }

  // views
  private final FrameLayout loadingOverlay;

  /**
   * Bit 1 marks a new or changed categories LiveData and bit 4 a full invalidation. The initial -1
   * is overwritten by invalidateAll in the constructor.
   */
  private long dirtyFlags = -1;

  public CategoryListSearchBinding(DataBindingComponent bindingComponent, View _root) {
    // Ten slots, indices 0 to 9, matching the highest index in the id map.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 10, sIncludes, sViewsWithIds));
  }

  private CategoryListSearchBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    super(bindingComponent, _root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
    );
    this.categoryList.setTag(null);
    this.loadingOverlay = (android.widget.FrameLayout) bindings[2];
    this.loadingOverlay.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(_root);
    // Gives the views a state before any categories are set. With no LiveData the status is null,
    // so the list gets true and the overlay false.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only variable id 4 is accepted, and other ids return false.
      if (4 == variableId) {
        setCategories((LiveData<Resource<List<Category>>>) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCategoriesChanged((LiveData<Resource<List<Category>>>) object, fieldId);
    }
    return false;
  }

  private boolean onCategoriesChanged(LiveData<Resource<List<Category>>> Categories, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Shares bit 1 with setCategories, since both cases need the same re-read of the current
        // value.
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setCategories(LiveData<Resource<List<Category>>> Categories) {
    // Registering here swaps the observer from any previous LiveData to the new one. Passing null
    // just unregisters slot 0.
    updateLiveDataRegistration(0, Categories);
    this.mCategories = Categories;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock lets a value change arriving mid-pass set a new bit and schedule
      // another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxMCategoriesGetValueGetStatusLOADING = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxMCategoriesGetValueGetStatusLOADING2 = false;
    androidx.lifecycle.LiveData<com.dortevo.crane.controls.api.Resource<java.util.List<com.dortevo.crane.controls.db.entities.Category>>> mCategories = this.mCategories;
    com.dortevo.crane.controls.api.Resource<java.util.List<com.dortevo.crane.controls.db.entities.Category>> mCategoriesValue = null;
    com.dortevo.crane.controls.api.Resource.Status mCategoriesGetValueGetStatus = null;

    if ((dirtyFlags & 0x5L) != 0) {



      if (mCategories != null) {
        // read Categories.value
        mCategoriesValue = mCategories.getValue();
      }


      if (mCategoriesValue != null) {
        // read Categories.value.getStatus()
        mCategoriesGetValueGetStatus = mCategoriesValue.getStatus();
      }


      // read Categories.value.getStatus() == Status.LOADING
      androidxDatabindingViewDataBindingSafeUnboxMCategoriesGetValueGetStatusLOADING = (mCategoriesGetValueGetStatus) == (com.dortevo.crane.controls.api.Resource.Status.LOADING);
      // read !(Categories.value.getStatus() == Status.LOADING)
      androidxDatabindingViewDataBindingSafeUnboxMCategoriesGetValueGetStatusLOADING2 = !androidxDatabindingViewDataBindingSafeUnboxMCategoriesGetValueGetStatusLOADING;
    }
    if ((dirtyFlags & 0x5L) != 0) {

      BindingAdaptersKt.showHide(this.categoryList, androidxDatabindingViewDataBindingSafeUnboxMCategoriesGetValueGetStatusLOADING2);
      BindingAdaptersKt.showHide(this.loadingOverlay, androidxDatabindingViewDataBindingSafeUnboxMCategoriesGetValueGetStatusLOADING);
    }
  }
}
