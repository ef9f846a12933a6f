package app.media;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import app.call.constant.AppResources;

import o00Ooooo.o00OO0OO_2;
import o00Ooooo.o0O000_2;

/**
 * Glide加载引擎
 */
public class GlideImageEngine implements ImageEngine {

  public GlideImageEngine() {
  }

  /**
   * The holder class is initialised on the first getInstance call, so INSTANCE is created lazily,
   * once, under JVM class-init locking.
   */
  public static final class InstanceHolder {
    public static final GlideImageEngine INSTANCE = new GlideImageEngine();
  }

  public static GlideImageEngine getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override public void loadImage(Context context, String url, ImageView imageView) {
    // When the context fails assertValidRequest, nothing is loaded and the ImageView keeps
    // whatever it showed before.
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    Glide.with(context).load(url).o00000O(true)
        .OooOOo(o00Ooo0O.Oooo0_2.OooO0O0).into(imageView);
  }

  @Override public void loadImage(Context context, ImageView imageView, String url,
      int maxWidth, int maxHeight) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    Glide.with(context).load(url).override(maxWidth, maxHeight).o00000O(true)
        .OooOOo(o00Ooo0O.Oooo0_2.OooO0O0).into(imageView);
  }

  @Override public void loadAlbumCover(Context context, String url, ImageView imageView) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    // Album covers are always requested at 180×180, whatever the view's size.
    Glide.with(context).OooOo0().load(url).override(180, 180).o00000O0(0.5f).o00000O(true)
        .OooOOo(o00Ooo0O.Oooo0_2.OooO0O0)
        .o0000O00(new o00OO0OO_2(), new o0O000_2(8))
        .o0OOO0o(AppResources.DrawableRes.ic_default_header_80dp).into(imageView);
  }

  @Override public void loadGridImage(Context context, String url, ImageView imageView) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
     // Grid thumbnails are always requested at 200×200, whatever the view's size.
     Glide.with(context).load(url).override(200, 200).o00000O(true).OooOOo(o00Ooo0O.Oooo0_2.OooO0O0).OooO0oo()
      .o0OOO0o(AppResources.DrawableRes.ic_default_header_80dp)
      .into(imageView);
  }

  @Override public void pauseRequests(Context context) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    // Acts on the Glide request manager for this context only, and is skipped when the context
    // fails the check.
    Glide.with(context).OoooO();
  }

  @Override public void resumeRequests(Context context) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    Glide.with(context).o000oOoO();
  }
}
