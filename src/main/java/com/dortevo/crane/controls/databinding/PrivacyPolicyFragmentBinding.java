/*
 * Declares the privacy policy screen's binding base: the constructor stores the WebView once, and
 * mPrivacyPolicy is left for a subclass to fill through setPrivacyPolicy.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.PrivacyPolicyResponse;

/**
 * Binding for the privacy policy screen. It keeps the LiveData whose current Resource drives the
 * included loading-state view.
 */
public abstract class PrivacyPolicyFragmentBinding extends ViewDataBinding {
  public final WebView privacyPolicyWebView;

  protected LiveData<Resource<PrivacyPolicyResponse>> mPrivacyPolicy;

  protected PrivacyPolicyFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      WebView privacyPolicyWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyPolicyWebView = privacyPolicyWebView;
  }

  /**
   * Nothing in this class reads or writes mPrivacyPolicy, so how a null LiveData is handled is
   * decided entirely by the subclass.
   */
  public abstract void setPrivacyPolicy(LiveData<Resource<PrivacyPolicyResponse>> privacyPolicy);
}
