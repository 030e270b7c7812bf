package com.dortevo.crane.controls.ui.common;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

// Request options whose chained calls keep the AppRequestOptions type.
public final class AppRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Each castToOptions method calls the matching superclass method and casts the
     * result. The cast throws ClassCastException if that result is not an AppRequestOptions.
     * Each override below returns the matching castToOptions result, so callers holding a
     * BaseRequestOptions still get an AppRequestOptions at runtime.
     */
    @Override
    public AppRequestOptions sizeMultiplier(float value) {
        return castToOptionsA(value);
    }

    @Override
    public AppRequestOptions override(int first, int second) {
        return castToOptionsA(first, second);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return castToOptionsA(priority);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return castToOptionsA(strategy);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return castToOptionsA(strategy);
    }

    @Override
    public AppRequestOptions signature(com.bumptech.glide.load.Key value) {
        return castToOptionsA(value);
    }

    /**
     * The raw Option binds to the generic castToOptionsA with Y inferred as Object, so value is
     * not checked against the option's type.
     */
    @Override
    public AppRequestOptions set(Option option, Object value) {
        return castToOptionsA(option, value);
    }

    /**
     * The raw Transformation is passed to the Bitmap-typed overload unchecked.
     */
    @Override
    public AppRequestOptions transform(Transformation transformation) {
        return castToOptionsA(transformation);
    }

    @Override
    public AppRequestOptions decode(Class resourceClass) {
        return castToOptionsA(resourceClass);
    }

    public AppRequestOptions castToOptionsB() {
        return (AppRequestOptions) super.clone();
    }

    /**
     * This generic overload is what AppRequestManager calls on a fresh instance to wrap plain
     * options.
     */
    public AppRequestOptions castToOptionsB(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions options) {
        return castToOptionsB(options);
    }

    /**
     * The overload is chosen at compile time by argument type, so two ints reach override(int, int) while
     * 1f reaches sizeMultiplier(float).
     */
    public AppRequestOptions castToOptionsA(float value) {
        return (AppRequestOptions) super.sizeMultiplier(value);
    }

    public AppRequestOptions castToOptionsA(int first, int second) {
        return (AppRequestOptions) super.override(first, second);
    }

    public AppRequestOptions castToOptionsA(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    public AppRequestOptions castToOptionsA(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    public <Y> AppRequestOptions castToOptionsA(Option<Y> option, Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    public AppRequestOptions castToOptionsA(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    public AppRequestOptions castToOptionsA(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    public AppRequestOptions castToOptionsA(com.bumptech.glide.load.Key value) {
        return (AppRequestOptions) super.signature(value);
    }

    public AppRequestOptions castToOptionsA(Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    /**
     * Cloning goes through castToOptionsB() and a cast. Nothing on this path throws
     * CloneNotSupportedException.
     */
    @Override
    public AppRequestOptions clone() {
        return castToOptionsB();
    }
}
