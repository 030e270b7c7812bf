/*
 * Glide configuration that routes URL image loads through an OkHttp client with 20-second connect
 * and read timeouts.
 */
package com.dortevo.crane.controls.ui.common;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).build();
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(client);
        // Using replace rather than append makes this loader the one used for GlideUrl to
        // InputStream, in place of Glide's default network loader.
        glide.getRegistry().replace(GlideUrl.class, InputStream.class, factory);
    }
}
