/*
 * Holds the privacy policy stream returned by CatalogRepository. The stream is requested once when
 * the view model is constructed, shared by every observer of getPrivacyPolicy(), and kept across
 * configuration changes while the view model lives.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.PrivacyPolicyResponse;
import com.dortevo.crane.controls.auth.CatalogRepository;

public final class PrivacyPolicyViewModel extends ViewModel {
    private final LiveData<Resource<PrivacyPolicyResponse>> privacyPolicy;

    public final LiveData<Resource<PrivacyPolicyResponse>> getPrivacyPolicy() {
        return this.privacyPolicy;
    }

    public PrivacyPolicyViewModel(CatalogRepository dataRepository) {

        super();
        this.privacyPolicy = dataRepository.loadPrivacyPolicy();
    }

}
