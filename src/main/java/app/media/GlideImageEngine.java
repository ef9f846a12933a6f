/*
 * Adapts the picture selector's image-loading callbacks to Glide. Each method first drops the
 * request when the context fails the library's validity check. It then builds a Glide request that
 * skips the memory cache and uses automatic disk caching. The methods differ only in how they
 * resize, crop, round corners and show a placeholder.
 */
package app.media;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import app.call.constant.AppResources;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide加载引擎
 */
public class GlideImageEngine implements ImageEngine {

  public GlideImageEngine() {
  }

  /**
   * Holder idiom: the JVM creates INSTANCE the first time getInstance touches this class, so it is
   * built lazily and only once.
   */
  public static final class InstanceHolder {
    public static final GlideImageEngine INSTANCE = new GlideImageEngine();
  }

  public static GlideImageEngine getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override public void loadImage(Context context, String url, ImageView imageView) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    Glide.with(context).load(url).skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
  }

  @Override public void loadImage(Context context, ImageView imageView, String url,
      int maxWidth, int maxHeight) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    Glide.with(context).load(url).override(maxWidth, maxHeight).skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
  }

  @Override public void loadAlbumCover(Context context, String url, ImageView imageView) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    // The bitmap is requested at 180x180 and then scaled by sizeMultiplier 0.5, so it decodes at
    // about 90x90. It is center-cropped before the 8-pixel rounded corners are applied.
    Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f).skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .transform(new CenterCrop(), new RoundedCorners(8))
        .placeholder(AppResources.DrawableRes.ic_default_header_80dp).into(imageView);
  }

  @Override public void loadGridImage(Context context, String url, ImageView imageView) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
     // Grid thumbnails are requested at 200x200 and center-cropped, with the same default
     // placeholder as album covers.
     Glide.with(context).load(url).override(200, 200).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
      .placeholder(AppResources.DrawableRes.ic_default_header_80dp)
      .into(imageView);
  }

  /**
   * Pausing and resuming act on the Glide request manager bound to this context.
   */
  @Override public void pauseRequests(Context context) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    Glide.with(context).pauseRequests();
  }

  @Override public void resumeRequests(Context context) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    Glide.with(context).resumeRequests();
  }
}
