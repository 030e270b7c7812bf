/*
 * Holds a progress bar and an untyped Resource variable. Subclasses implement setResource and
 * decide how the bar reflects the resource.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.crane.controls.api.Resource;

public abstract class ResourceProgressBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  /**
   * Null until setResource runs.
   */
  protected Resource mResource;

  protected ResourceProgressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setResource(Resource resource);
}
