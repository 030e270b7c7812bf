/*
 * Loads the privacy policy through a view model and renders its HTML content in a WebView.
 * onCreateView creates the view model with the injected factory and inflates a binding bound to
 * the policy LiveData. onViewCreated then registers an observer on that same LiveData. The
 * observer passes the content of each successful response to loadHtmlText.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.PrivacyPolicyResponse;
import com.dortevo.crane.controls.binding.BindingAdaptersKt;
import com.dortevo.crane.controls.databinding.PrivacyPolicyFragmentBinding;
import com.dortevo.crane.controls.di.AppComponentMarker;
import com.dortevo.crane.controls.ui.viewmodel.PrivacyPolicyViewModel;
import com.dortevo.crane.controls.util.AutoClearedValue;
import com.dortevo.crane.controls.util.AutoClearedValueKt;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PrivacyPolicyFragment extends Fragment implements AppComponentMarker {
  @Inject
  public ViewModelProvider.Factory viewModelFactory;
  /**
   * Binding holder read and written through delegatedProperties index 0.
   */
  private final AutoClearedValue binding = AutoClearedValueKt.autoCleared(this);

  /**
   * Assigned in onCreateView and used by observePolicy, which runs later from onViewCreated.
   */
  public PrivacyPolicyViewModel viewModel;

  public final PrivacyPolicyFragmentBinding getBinding() {
    return (PrivacyPolicyFragmentBinding) binding.getValue(this, delegatedProperties[0]);
  }

  public final void setBinding(PrivacyPolicyFragmentBinding value) {
    binding.setValue(this, delegatedProperties[0], value);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Created before inflation because the binding receives the policy LiveData directly.
    this.viewModel =
            ViewModelProviders.of(this, this.viewModelFactory).get(PrivacyPolicyViewModel.class);
    PrivacyPolicyFragmentBinding newBinding =
            DataBindingUtil.inflate(
                    inflater, R.layout.privacy_policy_fragment, container, false);
    newBinding.setPrivacyPolicy(this.viewModel.getPrivacyPolicy());
    // Binds to the view lifecycle so LiveData updates stop when the view is destroyed.
    newBinding.setLifecycleOwner(getViewLifecycleOwner());
    setBinding(newBinding);
    return newBinding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.observePolicy();
  }

  private void observePolicy() {
    // Observing with the view lifecycle owner ensures getBinding is only called while the view
    // exists.
    viewModel.getPrivacyPolicy().observe(getViewLifecycleOwner(), (new Observer() {
      public final void onResourceChanged(Resource<PrivacyPolicyResponse> it) {
        // Non-success statuses are ignored, so the WebView keeps whatever it last showed.
        if (it.getStatus() == Resource.Status.SUCCESS) {

          WebView webView = getBinding().privacyPolicyWebView;
          PrivacyPolicyResponse response = it.getData();
          // A successful resource without data passes null content to loadHtmlText.
          String content = response != null ? response.getContent() : null;
          BindingAdaptersKt.loadHtmlText(webView, content);

        }

      }

      @Override
      public void onChanged(Object value) {
        // Unchecked cast: the raw Observer receives Object values from the policy LiveData.
        onResourceChanged((Resource<PrivacyPolicyResponse>) value);
      }
    }));
  }

  // Property metadata handed to the auto-cleared delegate.
  static final KProperty[] delegatedProperties = new KProperty[]{((KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrivacyPolicyFragment.class), "binding", "getBinding()Lcom/dortevo/crane/controls/databinding/PrivacyPolicyFragmentBinding;")))};
  private HashMap viewCache;

  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }
}
