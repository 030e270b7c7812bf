/*
 * Plugs into Glide's RequestManagerRetriever so that every request manager it creates is the app's
 * own AppRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.dortevo.crane.controls.ui.common.AppRequestManager;

/**
 * Builds the app's AppRequestManager wherever Glide needs a request manager.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
            Context context) {
        // Each call constructs a new instance and passes Glide, the lifecycle, the tree node and
        // the context through unchanged.
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }
}
