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
     * Each castToOptions method calls the superclass method of the same letter and casts the
     * result. The cast throws ClassCastException if that result is not an AppRequestOptions.
     */
    public AppRequestOptions castToOptionsE() {
        return (AppRequestOptions) super.e();
    }

    public AppRequestOptions castToOptionsF() {
        return (AppRequestOptions) super.f();
    }

    public AppRequestOptions castToOptionsG() {
        return (AppRequestOptions) super.g();
    }

    public AppRequestOptions castToOptionsH() {
        return (AppRequestOptions) super.h();
    }

    public AppRequestOptions castToOptionsI() {
        return (AppRequestOptions) super.i();
    }

    /**
     * Each override below returns the matching castToOptions result, so callers holding a
     * BaseRequestOptions still get an AppRequestOptions at runtime.
     */
    @Override
    public BaseRequestOptions a(float value) {
        return castToOptionsA(value);
    }

    @Override
    public BaseRequestOptions a(int value) {
        return castToOptionsA(value);
    }

    @Override
    public BaseRequestOptions a(int first, int second) {
        return castToOptionsA(first, second);
    }

    @Override
    public BaseRequestOptions a(Priority priority) {
        return castToOptionsA(priority);
    }

    @Override
    public BaseRequestOptions a(DiskCacheStrategy strategy) {
        return castToOptionsA(strategy);
    }

    @Override
    public BaseRequestOptions a(DownsampleStrategy strategy) {
        return castToOptionsA(strategy);
    }

    @Override
    public BaseRequestOptions a(com.bumptech.glide.load.g value) {
        return castToOptionsA(value);
    }

    /**
     * The raw Option binds to the generic castToOptionsA with Y inferred as Object, so value is
     * not checked against the option's type.
     */
    @Override
    public BaseRequestOptions a(Option option, Object value) {
        return castToOptionsA(option, value);
    }

    /**
     * The raw Transformation is passed to the Bitmap-typed overload unchecked.
     */
    @Override
    public BaseRequestOptions a(Transformation transformation) {
        return castToOptionsA(transformation);
    }

    @Override
    public BaseRequestOptions a(Class resourceClass) {
        return castToOptionsA(resourceClass);
    }

    @Override
    public BaseRequestOptions a(boolean flag) {
        return castToOptionsA(flag);
    }

    public AppRequestOptions castToOptionsB() {
        return (AppRequestOptions) super.b();
    }

    /**
     * This generic overload is what AppRequestManager calls on a fresh instance to wrap plain
     * options.
     */
    public AppRequestOptions castToOptionsB(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.b(options);
    }

    @Override
    public BaseRequestOptions b() {
        return castToOptionsB();
    }

    @Override
    public BaseRequestOptions b(BaseRequestOptions options) {
        return castToOptionsB(options);
    }

    @Override
    public BaseRequestOptions b(boolean flag) {
        return castToOptionsB(flag);
    }

    /**
     * The overload is chosen at compile time by argument type, so a literal 1 reaches a(int) while
     * 1f reaches a(float).
     */
    public AppRequestOptions castToOptionsA(float value) {
        return (AppRequestOptions) super.a(value);
    }

    public AppRequestOptions castToOptionsA(int value) {
        return (AppRequestOptions) super.a(value);
    }

    public AppRequestOptions castToOptionsA(int first, int second) {
        return (AppRequestOptions) super.a(first, second);
    }

    public AppRequestOptions castToOptionsA(Priority priority) {
        return (AppRequestOptions) super.a(priority);
    }

    public AppRequestOptions castToOptionsA(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    public <Y> AppRequestOptions castToOptionsA(Option<Y> option, Y value) {
        return (AppRequestOptions) super.a(option, value);
    }

    public AppRequestOptions castToOptionsA(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    public AppRequestOptions castToOptionsA(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    public AppRequestOptions castToOptionsA(com.bumptech.glide.load.g value) {
        return (AppRequestOptions) super.a(value);
    }

    public AppRequestOptions castToOptionsA(Class<?> resourceClass) {
        return (AppRequestOptions) super.a(resourceClass);
    }

    public AppRequestOptions castToOptionsA(boolean flag) {
        return (AppRequestOptions) super.a(flag);
    }

    /**
     * Cloning goes through the no-argument b and a cast. Nothing on this path throws the declared
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return castToOptionsB();
    }

    public AppRequestOptions castToOptionsB(boolean flag) {
        return (AppRequestOptions) super.b(flag);
    }

    @Override
    public BaseRequestOptions e() {
        return castToOptionsE();
    }

    @Override
    public BaseRequestOptions f() {
        return castToOptionsF();
    }

    @Override
    public BaseRequestOptions g() {
        return castToOptionsG();
    }

    @Override
    public BaseRequestOptions h() {
        return castToOptionsH();
    }

    @Override
    public BaseRequestOptions i() {
        return castToOptionsI();
    }
}
