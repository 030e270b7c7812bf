package com.dortevo.crane.controls.ui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager whose builders and options are the app's AppRequestBuilder and AppRequestOptions
 * subclasses.
 */
public class AppRequestManager extends RequestManager {

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        return asType(resourceClass);
    }

    @Override
    public RequestBuilder load(String string) {
        return loadString(string);
    }

    // Plain options are wrapped so that chained calls keep the app's options type
    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // Options that already are AppRequestOptions pass unchanged. Others are passed to
        // castToOptions on a fresh AppRequestOptions.
        super.setRequestOptions((RequestOptions)(requestOptions instanceof AppRequestOptions ? requestOptions : (new AppRequestOptions()).castToOptions(requestOptions)));
    }

    public AppRequestBuilder<Drawable> loadString(String string) {
        return (AppRequestBuilder)super.load(string);
    }

    /**
     * The casts in loadString, asDrawable and asBitmap hold only when the superclass creates its
     * builder through as(Class), which dispatches here.
     */
    public <ResourceType> AppRequestBuilder<ResourceType> asType(Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder)super.asDrawable();
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder)super.asBitmap();
    }
}
