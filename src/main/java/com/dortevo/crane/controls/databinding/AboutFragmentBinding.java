/*
 * A binding with no view fields or variables: its constructor only hands the component, root view
 * and field count to ViewDataBinding.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AboutFragmentBinding extends ViewDataBinding {

    protected AboutFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
