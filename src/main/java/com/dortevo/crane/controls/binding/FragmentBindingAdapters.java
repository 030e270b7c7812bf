package com.dortevo.crane.controls.binding;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;

/**
 * Each instance is tied to one fragment, which is fixed at construction and never replaced.
 */
public final class FragmentBindingAdapters {
    private final Fragment fragment;

    public FragmentBindingAdapters(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.fragment = fragment;
    }

    // Loads the image at the given location into the view, bound to the fragment's lifecycle
    public final void bindImage(ImageView imageView, String url) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        // Unlike imageView, url is not passed to checkParameterIsNotNull, so a null url reaches the chain as is.
        Glide.with(fragment).load(url).into(imageView);
    }

    public final Fragment getFragment() {
        return fragment;
    }
}
