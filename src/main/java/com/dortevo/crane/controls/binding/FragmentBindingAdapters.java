package com.dortevo.crane.controls.binding;

import android.widget.ImageView;

import androidx.e.a.d_2;

import b.c.b.g;

import com.bumptech.glide.e_2;

/**
 * Each instance is tied to one fragment, which is fixed at construction and never replaced.
 */
public final class FragmentBindingAdapters {
    private final d_2 fragment;

    public FragmentBindingAdapters(d_2 fragment) {
        g.b(fragment, "fragment");
        this.fragment = fragment;
    }

    // Loads the image at the given location into the view, bound to the fragment's lifecycle
    public final void bindImage(ImageView imageView, String url) {
        g.b(imageView, "imageView");
        // Unlike imageView, url is not passed to g.b, so a null url reaches the chain as is.
        e_2.a(fragment).a(url).a(imageView);
    }

    public final d_2 getFragment() {
        return fragment;
    }
}
