/*
 * Sets Glide's app-wide caches: a 10 MB in-memory LRU cache and a 100 MB disk cache in the app's
 * internal cache directory under "glide-disk-cache". The @GlideModule annotation lets Glide's
 * annotation processor find this module at build time.
 */
package com.zebra.common;

import androidx.annotation.NonNull;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {

        // 1024 * 1024 * 10 = 10,485,760 bytes; the disk limit below works out to 104,857,600
        // bytes.
        int memoryCacheSizeBytes = 1024 * 1024 * 10;
        builder.setMemoryCache(new LruResourceCache(memoryCacheSizeBytes));
        int diskCacheSizeBytes = 1024 * 1024 * 100;
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide-disk-cache", diskCacheSizeBytes));
        super.applyOptions(context, builder);
    }
}
