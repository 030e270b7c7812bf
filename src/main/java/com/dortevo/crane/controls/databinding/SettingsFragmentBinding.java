/*
 * Holds final references to the profile screen's views so code can reach them without looking each
 * one up. A subclass finds the views and passes them to the protected constructor. The constructor
 * hands the binding component, root view and observed-field count to ViewDataBinding, then stores
 * each view once, and the fields cannot be reassigned afterwards. Ten of the eleven views are
 * TextViews; the edit control is an ImageView and the profile rows sit in a TableLayout.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the profile screen's views. Constructor arguments are assigned by position, so their
 * order must match the subclass's casts.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
    public final android.widget.ImageView editProfileButton;
    public final android.widget.TextView firstItemText;
    public final android.widget.TextView secondItemText;
    public final android.widget.TextView thirdItemText;
    public final android.widget.TextView fourthItemText;
    public final android.widget.TextView settingPrivacyPolicyText;
    public final android.widget.TextView fifthItemText;
    public final android.widget.TextView txtAppVersion;
    public final android.widget.TextView companyNameText;
    public final android.widget.TextView emailText;
    public final android.widget.TableLayout userProfileContainer;
    /**
     * Takes 11 views, one per public field, in declaration order.
     */
    protected SettingsFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView editProfileButton
        , android.widget.TextView firstItemText
        , android.widget.TextView secondItemText
        , android.widget.TextView thirdItemText
        , android.widget.TextView fourthItemText
        , android.widget.TextView settingPrivacyPolicyText
        , android.widget.TextView fifthItemText
        , android.widget.TextView txtAppVersion
        , android.widget.TextView companyNameText
        , android.widget.TextView emailText
        , android.widget.TableLayout userProfileContainer
    ) {
        // The base class keeps the root view and the number of observed fields it must track. Each
        // assignment below only copies a reference, with no lookup or check.
        super(_bindingComponent, _root, _localFieldCount);
        this.editProfileButton = editProfileButton;
        this.firstItemText = firstItemText;
        this.secondItemText = secondItemText;
        this.thirdItemText = thirdItemText;
        this.fourthItemText = fourthItemText;
        this.settingPrivacyPolicyText = settingPrivacyPolicyText;
        this.fifthItemText = fifthItemText;
        this.txtAppVersion = txtAppVersion;
        this.companyNameText = companyNameText;
        this.emailText = emailText;
        this.userProfileContainer = userProfileContainer;
    }
}
