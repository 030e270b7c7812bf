/*
 * Shows an empty container, an error container and a progress bar according to one Resource value.
 * setResource stores it and sets bit 1, and invalidateAll sets bit 2. executeBindings reads the
 * status and data once per pass and passes three independent booleans to showHide. Nothing is
 * observed, because the base receives zero observable slots. A change inside the same Resource
 * object therefore shows only after setResource or invalidateAll runs again.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.binding.BindingAdaptersKt;

public class ResourceStatusBinding extends ResourceProgressBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, all three views are found by tag, and the constructor clears each tag.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout emptyContainer;

  private final LinearLayout errorContainer;

  /**
   * Bit 1 marks a new resource and bit 2 a full invalidation. The initial -1 is replaced in the
   * constructor.
   */
  private long dirtyFlags = -1;

  public ResourceStatusBinding(DataBindingComponent bindingComponent, View _root) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 3, sIncludes, sViewsWithIds));
  }

  private ResourceStatusBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    super(bindingComponent, _root, 0
        , (android.widget.ProgressBar) bindings[1]
    );
    this.emptyContainer = (android.widget.LinearLayout) bindings[0];
    this.emptyContainer.setTag(null);
    this.errorContainer = (android.widget.LinearLayout) bindings[2];
    this.errorContainer.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(_root);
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
      // Only variable id 8 is accepted, and other ids return false.
      if (8 == variableId) {
        setResource((Resource) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable slots, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public void setResource(Resource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock lets a setResource made during the pass schedule another pass.
      this.dirtyFlags = 0;
    }
    boolean mResourceGetStatusERROR = false;
    boolean mResourceGetStatusLOADING = false;
    com.dortevo.crane.controls.api.Resource.Status mResourceGetStatus = null;
    boolean mResourceGetDataNull = false;
    com.dortevo.crane.controls.api.Resource mResource = this.mResource;
    java.lang.Object mResourceGetData = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (mResource != null) {
          // read Resource.status
          mResourceGetStatus = mResource.getStatus();
        }


        // read Resource.status == Status.ERROR
        mResourceGetStatusERROR = (mResourceGetStatus) == (com.dortevo.crane.controls.api.Resource.Status.ERROR);
        if (mResource != null) {
          // read Resource.data
          mResourceGetData = mResource.getData();
        }


        // read Resource.status == Status.LOADING
        mResourceGetStatusLOADING = (mResourceGetStatus) == (com.dortevo.crane.controls.api.Resource.Status.LOADING);


        // read Resource.data == null
        mResourceGetDataNull = (mResourceGetData) == (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdaptersKt.showHide(this.emptyContainer, mResourceGetDataNull);
      BindingAdaptersKt.showHide(this.errorContainer, mResourceGetStatusERROR);
      BindingAdaptersKt.showHide(this.progressBar, mResourceGetStatusLOADING);
    }
  }
}
