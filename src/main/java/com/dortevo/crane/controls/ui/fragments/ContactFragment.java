/*
 * Displays the contact_fragment layout as a static screen. Each call to onCreateView inflates it
 * through data binding, scopes the binding to the view lifecycle, and stores it in the autoCleared
 * delegate by way of setBinding. Nothing else is wired up, and onDestroyView only adds a
 * clearViewCache call after the superclass has run.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.databinding.ContactFragmentBinding;
import com.dortevo.crane.controls.di.AppComponentMarker;
import com.dortevo.crane.controls.util.AutoClearedValue;
import com.dortevo.crane.controls.util.AutoClearedValueKt;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ContactFragment extends Fragment implements AppComponentMarker {
    /**
     * Single-entry array naming the binding property; setBinding always passes index 0 of it to
     * the delegate.
     */
    static final KProperty[] bindingDelegates = {(KProperty) Reflection.property1(
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ContactFragment.class),
                    "binding", "getBinding()Lcom/dortevo/crane/controls/databinding/ContactFragmentBinding;"))};

    public static final Companion Companion = new Companion(null);

    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View inflate;
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        // With false, the root is not added to container here; the fragment framework adds the
        // view this method returns.
        ContactFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.contact_fragment, container, false);
        // The view lifecycle owner lets binding expressions observe LiveData only while this view
        // exists.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());

        Intrinsics.checkExpressionValueIsNotNull(dataBinding, "dataBinding");
        setBinding(dataBinding);

        inflate = dataBinding.getRoot();

        return inflate;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    private final AutoClearedValue bindingProperty = AutoClearedValueKt.autoCleared(this);

    public final void setBinding(ContactFragmentBinding binding) {
        // Throws on a null argument before the delegate is touched, so this path never stores
        // null.
        Intrinsics.checkParameterIsNotNull(binding, "<set-?>");

        bindingProperty.setValue(this, bindingDelegates[0], binding);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
