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
        return castToOptions(value);
    }

    @Override
    public AppRequestOptions override(int first, int second) {
        return castToOptions(first, second);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return castToOptions(priority);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return castToOptions(strategy);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return castToOptions(strategy);
    }

    @Override
    public AppRequestOptions signature(com.bumptech.glide.load.Key value) {
        return castToOptions(value);
    }

    /**
     * The raw Option binds to the generic castToOptions with Y inferred as Object, so value is
     * not checked against the option's type.
     */
    @Override
    public AppRequestOptions set(Option option, Object value) {
        return castToOptions(option, value);
    }

    /**
     * The raw Transformation is passed to the Bitmap-typed overload unchecked.
     */
    @Override
    public AppRequestOptions transform(Transformation transformation) {
        return castToOptions(transformation);
    }

    @Override
    public AppRequestOptions decode(Class resourceClass) {
        return castToOptions(resourceClass);
    }

    public AppRequestOptions castToOptions() {
        return (AppRequestOptions) super.clone();
    }

    /**
     * This generic overload is what AppRequestManager calls on a fresh instance to wrap plain
     * options.
     */
    public AppRequestOptions castToOptions(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions options) {
        return castToOptions(options);
    }

    /**
     * The overload is chosen at compile time by argument type, so two ints reach override(int, int) while
     * 1f reaches sizeMultiplier(float).
     */
    public AppRequestOptions castToOptions(float value) {
        return (AppRequestOptions) super.sizeMultiplier(value);
    }

    public AppRequestOptions castToOptions(int first, int second) {
        return (AppRequestOptions) super.override(first, second);
    }

    public AppRequestOptions castToOptions(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    public AppRequestOptions castToOptions(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    public <Y> AppRequestOptions castToOptions(Option<Y> option, Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    public AppRequestOptions castToOptions(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    public AppRequestOptions castToOptions(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    public AppRequestOptions castToOptions(com.bumptech.glide.load.Key value) {
        return (AppRequestOptions) super.signature(value);
    }

    public AppRequestOptions castToOptions(Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    /**
     * Cloning goes through castToOptions() and a cast. Nothing on this path throws
     * CloneNotSupportedException.
     */
    @Override
    public AppRequestOptions clone() {
        return castToOptions();
    }
}
