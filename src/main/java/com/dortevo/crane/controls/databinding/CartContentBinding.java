/*
 * Shows the cart's item count from OrderViewModel.getCartCount() in the itemCount text view.
 * Setting the view model, a change in the observed count and invalidateAll each set a bit in
 * dirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, re-reads the
 * LiveData from the current view model, re-registers it in observable slot 0 and writes the count
 * as text. All three bits lead to that one update.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.ui.viewmodel.OrderViewModel;

public class CartContentBinding extends CartBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 and 1 are absent here, so mapBindings finds the root and itemCount by their tags. The
   * constructor then clears those tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.my_cart_container, 2);
    sViewsWithIds.put(R.id.ordersList, 3);
    sViewsWithIds.put(R.id.bottom_bar, 4);
    sViewsWithIds.put(R.id.btn_place_order, 5);
    sViewsWithIds.put(R.id.emptyView, 6);
    sViewsWithIds.put(R.id.progressView, 7);
  }

  // views
  private final FrameLayout rootContainer;

  /**
   * Bit 1 means the count LiveData changed, bit 2 means a new view model and bit 4 means a full
   * invalidation. The initial -1 is replaced by invalidateAll in the constructor.
   */
  private long dirtyFlags = -1;

  public CartContentBinding(DataBindingComponent bindingComponent, View _root) {
    // The eight-slot array, indices 0 to 7, is cast into the typed fields by the private
    // constructor.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 8, sIncludes, sViewsWithIds));
  }

  private CartContentBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    super(bindingComponent, _root, 1
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (com.dortevo.crane.controls.ui.common.EmptyView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.dortevo.crane.controls.ui.common.ProgressView) bindings[7]
        , (android.widget.TextView) bindings[1]
    );
    this.rootContainer = (android.widget.FrameLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.itemCount.setTag(null);
    setRootTag(_root);
    // Makes the first pass fill itemCount even before any view model is set.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (10 == variableId) {
        setViewModel((OrderViewModel) variable);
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
        return onItemCountChanged((LiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onItemCountChanged(LiveData<Integer> ItemCount, int fieldId) {
    // Only fieldId 0 sets bit 1, and other ids are ignored. A true result tells the base class to
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(OrderViewModel viewModel) {
    // The view model itself is not observed. Its cartCount LiveData is looked up and registered in
    // executeBindings, so replacing the view model swaps the observed LiveData on the next pass.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during this pass sets a fresh
      // bit and schedules another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxMViewModelCartCountValue = null;
    java.lang.Integer mViewModelCartCountValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> mViewModelCartCount = null;
    com.dortevo.crane.controls.ui.viewmodel.OrderViewModel mViewModel = this.mViewModel;
    int androidxDatabindingViewDataBindingSafeUnboxMViewModelCartCountValue = 0;

    if ((dirtyFlags & 0x7L) != 0) {



        if (mViewModel != null) {
          // read ViewModel.cartCount
          mViewModelCartCount = mViewModel.getCartCount();
        }
        // Passing null when there is no view model unregisters slot 0, so a previous view model's
        // count stops driving the text.
        updateLiveDataRegistration(0, mViewModelCartCount);


        if (mViewModelCartCount != null) {
          // read ViewModel.cartCount.getValue()
          mViewModelCartCountValue = mViewModelCartCount.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.cartCount.getValue())
        androidxDatabindingViewDataBindingSafeUnboxMViewModelCartCountValue = ViewDataBinding.safeUnbox(mViewModelCartCountValue);


        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.cartCount.getValue()))
        javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxMViewModelCartCountValue = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxMViewModelCartCountValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxMViewModelCartCountValue);
    }
  }
}
