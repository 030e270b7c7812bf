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
public abstract class PrivacyPolicyBinding extends ViewDataBinding {
  public final WebView webView;

  protected LiveData<Resource<PrivacyPolicyResponse>> mPrivacyPolicy;

  protected PrivacyPolicyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setPrivacyPolicy(LiveData<Resource<PrivacyPolicyResponse>> privacyPolicy);
}
