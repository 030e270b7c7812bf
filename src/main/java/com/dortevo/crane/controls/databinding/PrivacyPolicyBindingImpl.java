/*
 * Drives a privacy-policy screen whose only bound view is an included loading-state layout. The
 * LiveData of a Resource<PrivacyPolicyResponse> is observed as local field 0; each emission sets
 * dirty bit 0x1 and schedules a pass that hands the current Resource to the included binding. The
 * included binding shares this binding's lifecycle owner, invalidation and pending state. It is
 * executed at the end of every pass, so it renders in the same frame. The web view is only located
 * by id and is not bound.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.PrivacyPolicyResponse;

public class PrivacyPolicyBindingImpl extends PrivacyPolicyFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at slot 0 includes the loading_state layout, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{1}, new int[]{R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacyPolicyWebView, 2);
    }

    private final ResourceProgressBinding loadingState;
    private final FrameLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1;

    public PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the included loading state, and the web view mapped by id to slot
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single LiveData observation slot that
        // setPrivacyPolicy uses.
        super(bindingComponent, root, 1
            , (WebView) bindings[2]
            );
        this.loadingState = (ResourceProgressBinding) bindings[1];
        setContainedBinding(this.loadingState);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the include, so a full redraw refreshes the loading-state views too.
        this.loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (9 == variableId) {
                setPrivacyPolicy((LiveData<Resource<PrivacyPolicyResponse>>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPrivacyPolicy(LiveData<Resource<PrivacyPolicyResponse>> PrivacyPolicy) {
        // Registering before storing moves observation from any previous LiveData to this one.
        updateLiveDataRegistration(0, PrivacyPolicy);
        this.mPrivacyPolicy = PrivacyPolicy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrivacyPolicy((LiveData<Resource<PrivacyPolicyResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrivacyPolicy(LiveData<Resource<PrivacyPolicyResponse>> PrivacyPolicy, int fieldId) {
        // Field id 0 reports that the LiveData emitted a new value; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.crane.controls.api.Resource<com.dortevo.crane.controls.api.responses.PrivacyPolicyResponse> PrivacyPolicyValue = null;
        androidx.lifecycle.LiveData<com.dortevo.crane.controls.api.Resource<com.dortevo.crane.controls.api.responses.PrivacyPolicyResponse>> privacyPolicy = mPrivacyPolicy;

        // Mask 0x3 covers the policy bit and the redraw bit, so either one re-reads the value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no LiveData, or one with no value yet, PrivacyPolicyValue stays null and
                // the include receives null.
                if (privacyPolicy != null) {
                    // read PrivacyPolicy.getValue()
                    PrivacyPolicyValue = privacyPolicy.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.loadingState.setResource(PrivacyPolicyValue);
        }
        // Runs the include's pending bindings right after its resource is set. This happens on
        // every pass, not only when bit 0x1 or 0x2 was dirty.
        executeBindingsOn(this.loadingState);
    }
    /* flag mapping
        flag 0 (0x1L): PrivacyPolicy
        flag 1 (0x2L): null
    flag mapping end*/
}
