package com.zebra.common;

import androidx.annotation.NonNull;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import o00OoOO0.OooOo_2;

import o00OooO0.o000000_2;
import o00OooO0.oo0o0Oo_2;

import o00o00.OooO0o_2;

@OooOo_2
public class MyAppGlideModule extends OooO0o_2 {

    @Override
    public void OooO00o(@NonNull Context context, @NonNull GlideBuilder builder) {

        // 1024 * 1024 * 10 = 10,485,760 bytes (10 MiB).
        int memoryCacheSizeBytes = 1024 * 1024 * 10;
        builder.OooOOo(new o000000_2(memoryCacheSizeBytes));
        // 1024 * 1024 * 100 = 104,857,600 bytes (100 MiB), under the "glide-disk-cache" name.
        int diskCacheSizeBytes = 1024 * 1024 * 100;
        builder.OooOO0O(new oo0o0Oo_2(context, "glide-disk-cache", diskCacheSizeBytes));
        super.OooO00o(context, builder);
    }
}
