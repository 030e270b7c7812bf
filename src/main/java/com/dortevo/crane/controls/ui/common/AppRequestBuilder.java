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
     * Package-private. AppRequestManager.asType is the only place here that creates one.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public AppRequestBuilder<TranscodeType> castToBuilderE() {
        return (AppRequestBuilder) super.e();
    }

    public AppRequestBuilder<TranscodeType> castToBuilderF() {
        return (AppRequestBuilder) super.f();
    }

    public AppRequestBuilder<TranscodeType> castToBuilderG() {
        return (AppRequestBuilder) super.g();
    }

    /**
     * copy is the superclass's no-argument a, cast. The methods a(), b() and clone() all return
     * it.
     */
    public AppRequestBuilder<TranscodeType> copy() {
        return (AppRequestBuilder) super.a();
    }

    /**
     * Each override returns the matching castToBuilder result, so the runtime type stays
     * AppRequestBuilder through a call chain.
     */
    @Override
    public BaseRequestOptions a(float value) {
        return castToBuilderA(value);
    }

    @Override
    public BaseRequestOptions a(int value) {
        return castToBuilderA(value);
    }

    @Override
    public BaseRequestOptions a(int first, int second) {
        return castToBuilderA(first, second);
    }

    @Override
    public BaseRequestOptions a(Priority priority) {
        return castToBuilderA(priority);
    }

    @Override
    public BaseRequestOptions a(DiskCacheStrategy strategy) {
        return castToBuilderA(strategy);
    }

    @Override
    public BaseRequestOptions a(DownsampleStrategy strategy) {
        return castToBuilderA(strategy);
    }

    @Override
    public BaseRequestOptions a(com.bumptech.glide.load.g value) {
        return castToBuilderA(value);
    }

    @Override
    public BaseRequestOptions a(Option option, Object value) {
        return castToBuilderA(option, value);
    }

    @Override
    public BaseRequestOptions a(Transformation transformation) {
        return castToBuilderA(transformation);
    }

    @Override
    public BaseRequestOptions a(Class resourceClass) {
        return castToBuilderA(resourceClass);
    }

    @Override
    public BaseRequestOptions a(boolean flag) {
        return castToBuilderA(flag);
    }

    @Override
    public RequestBuilder a() {
        return copy();
    }

    @Override
    public RequestBuilder a(BaseRequestOptions options) {
        return castToBuilderA(options);
    }

    @Override
    public RequestBuilder a(RequestListener listener) {
        return castToBuilderA(listener);
    }

    /**
     * Overload resolution picks the most specific castToBuilderA. For example, a(String) reaches
     * the String overload, not the Object one, and adding an overload can redirect existing calls.
     */
    @Override
    public RequestBuilder a(Object model) {
        return castToBuilderA(model);
    }

    @Override
    public RequestBuilder a(String string) {
        return castToBuilderA(string);
    }

    @Override
    public BaseRequestOptions b() {
        return copy();
    }

    /**
     * b(BaseRequestOptions) goes to castToBuilderA, so it reaches the superclass a(options), not
     * b(options).
     */
    @Override
    public BaseRequestOptions b(BaseRequestOptions options) {
        return castToBuilderA(options);
    }

    /**
     * Unlike b(options), b(boolean) does reach the superclass b.
     */
    @Override
    public BaseRequestOptions b(boolean flag) {
        return castToBuilderB(flag);
    }

    /**
     * Each castToBuilder method casts the superclass result, and a result that is not an
     * AppRequestBuilder throws ClassCastException. The raw cast leaves TranscodeType unchecked.
     */
    public AppRequestBuilder<TranscodeType> castToBuilderA(float value) {
        return (AppRequestBuilder) super.a(value);
    }

    public AppRequestBuilder<TranscodeType> castToBuilderA(int value) {
        return (AppRequestBuilder) super.a(value);
    }

    public AppRequestBuilder<TranscodeType> castToBuilderA(int first, int second) {
        return (AppRequestBuilder) super.a(first, second);
    }

    /**
     * This overload is typed on TranscodeType, but the raw override a(RequestListener) passes any
     * listener to it unchecked.
     */
    public AppRequestBuilder<TranscodeType> castToBuilderA(RequestListener<TranscodeType> listener) {
        return (AppRequestBuilder) super.a(listener);
    }

    public AppRequestBuilder<TranscodeType> castToBuilderA(Priority priority) {
        return (AppRequestBuilder) super.a(priority);
    }

    public AppRequestBuilder<TranscodeType> castToBuilderA(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.a(strategy);
    }

    public AppRequestBuilder<TranscodeType> castToBuilderA(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.a(strategy);
    }

    public AppRequestBuilder<TranscodeType> castToBuilderA(com.bumptech.glide.load.g value) {
        return (AppRequestBuilder) super.a(value);
    }

    public <Y> AppRequestBuilder<TranscodeType> castToBuilderA(Option<Y> option, Y value) {
        return (AppRequestBuilder) super.a(option, value);
    }

    public AppRequestBuilder<TranscodeType> castToBuilderA(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder) super.a(transformation);
    }

    public AppRequestBuilder<TranscodeType> castToBuilderA(Class<?> resourceClass) {
        return (AppRequestBuilder) super.a(resourceClass);
    }

    public AppRequestBuilder<TranscodeType> castToBuilderA(Object model) {
        return (AppRequestBuilder) super.a(model);
    }

    public AppRequestBuilder<TranscodeType> castToBuilderA(String string) {
        return (AppRequestBuilder) super.a(string);
    }

    public AppRequestBuilder<TranscodeType> castToBuilderA(BaseRequestOptions<?> options) {
        return (AppRequestBuilder) super.a(options);
    }

    public AppRequestBuilder<TranscodeType> castToBuilderA(boolean flag) {
        return (AppRequestBuilder) super.a(flag);
    }

    /**
     * clone returns copy() and never throws CloneNotSupportedException itself.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public AppRequestBuilder<TranscodeType> castToBuilderB(boolean flag) {
        return (AppRequestBuilder) super.b(flag);
    }

    /**
     * Only e, f and g are redirected here. The superclass's other methods keep their declared
     * return types.
     */
    @Override
    public BaseRequestOptions e() {
        return castToBuilderE();
    }

    @Override
    public BaseRequestOptions f() {
        return castToBuilderF();
    }

    @Override
    public BaseRequestOptions g() {
        return castToBuilderG();
    }

}
