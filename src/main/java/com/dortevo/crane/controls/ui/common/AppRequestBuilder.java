/*
 * Subclass of Glide's RequestBuilder whose option and load methods each delegate to a
 * castToBuilder overload. That overload calls the matching superclass method and casts its result
 * to AppRequestBuilder. Callers chaining through the overrides therefore get an AppRequestBuilder
 * at runtime, even where the declared return is BaseRequestOptions or RequestBuilder. Every cast
 * throws ClassCastException if the superclass returns some other builder type.
 * AppRequestManager.asType creates these builders, passing its Glide, itself and its context.
 */
package com.dortevo.crane.controls.ui.common;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

// Request builder whose chained calls keep the AppRequestBuilder type.
public class AppRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {
    /**
     * Package-private; AppRequestManager.asType calls it with the manager's Glide, the manager
     * itself and its context.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * copy is the superclass's clone, cast. The clone() override returns
     * it.
     */
    public AppRequestBuilder<TranscodeType> copy() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public BaseRequestOptions sizeMultiplier(float value) {
        // A float argument selects the sizeMultiplier overload, so 0.5f goes on to
        // super.sizeMultiplier(0.5f).
        return castToBuilder(value);
    }

    @Override
    public BaseRequestOptions override(int first, int second) {
        // Two ints select the override overload, so override(100, 200) reaches super.override(100,
        // 200).
        return castToBuilder(first, second);
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return castToBuilder(priority);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // DiskCacheStrategy and DownsampleStrategy have separate overloads, so each reaches its
        // own superclass setter.
        return castToBuilder(strategy);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return castToBuilder(strategy);
    }

    @Override
    public BaseRequestOptions signature(com.bumptech.glide.load.Key value) {
        return castToBuilder(value);
    }

    @Override
    public BaseRequestOptions set(Option option, Object value) {
        // The raw Option makes Y infer as Object, which leaves value unchecked against the
        // option's type.
        return castToBuilder(option, value);
    }

    @Override
    public BaseRequestOptions transform(Transformation transformation) {
        // The raw Transformation is passed unchecked into the Transformation<Bitmap> overload, so
        // its resource type is not checked here.
        return castToBuilder(transformation);
    }

    @Override
    public BaseRequestOptions decode(Class resourceClass) {
        // The raw Class argument selects the Class<?> overload ahead of the Object one, since
        // Class is the more specific type.
        return castToBuilder(resourceClass);
    }

    @Override
    public RequestBuilder clone() {
        // This does not loop: copy calls super.clone(), which runs RequestBuilder's clone rather
        // than this override.
        return copy();
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions options) {
        // The raw argument binds to the BaseRequestOptions<?> overload, which calls super.apply.
        return castToBuilder(options);
    }

    @Override
    public RequestBuilder listener(RequestListener listener) {
        return castToBuilder(listener);
    }

    /**
     * Overload resolution picks the most specific castToBuilder. For example, load(String) reaches
     * the String overload, not the Object one, and adding an overload can redirect existing calls.
     */
    @Override
    public RequestBuilder load(Object model) {
        return castToBuilder(model);
    }

    @Override
    public RequestBuilder load(String string) {
        return castToBuilder(string);
    }

    public AppRequestBuilder<TranscodeType> castToBuilder(float value) {
        return (AppRequestBuilder) super.sizeMultiplier(value);
    }

    public AppRequestBuilder<TranscodeType> castToBuilder(int first, int second) {
        return (AppRequestBuilder) super.override(first, second);
    }

    /**
     * This overload is typed on TranscodeType, but the raw override listener(RequestListener) passes any
     * listener to it unchecked.
     */
    public AppRequestBuilder<TranscodeType> castToBuilder(RequestListener<TranscodeType> listener) {
        return (AppRequestBuilder) super.listener(listener);
    }

    public AppRequestBuilder<TranscodeType> castToBuilder(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    public AppRequestBuilder<TranscodeType> castToBuilder(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    public AppRequestBuilder<TranscodeType> castToBuilder(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    public AppRequestBuilder<TranscodeType> castToBuilder(com.bumptech.glide.load.Key value) {
        return (AppRequestBuilder) super.signature(value);
    }

    public <Y> AppRequestBuilder<TranscodeType> castToBuilder(Option<Y> option, Y value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    public AppRequestBuilder<TranscodeType> castToBuilder(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder) super.transform(transformation);
    }

    public AppRequestBuilder<TranscodeType> castToBuilder(Class<?> resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    /**
     * This overload is chosen only when the argument's static type is Object, so a String model
     * held in an Object variable still lands here and calls super.load(Object).
     */
    public AppRequestBuilder<TranscodeType> castToBuilder(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    public AppRequestBuilder<TranscodeType> castToBuilder(String string) {
        return (AppRequestBuilder) super.load(string);
    }

    public AppRequestBuilder<TranscodeType> castToBuilder(BaseRequestOptions<?> options) {
        return (AppRequestBuilder) super.apply(options);
    }

}
