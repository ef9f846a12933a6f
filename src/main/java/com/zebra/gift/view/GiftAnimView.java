/*
 * Plays one animated WebP gift over an ImageView and reports when it ends. setGiftInfo records the
 * gift, marks it as playing and starts a Glide load of the gift's dynamicUrl. The request listener
 * limits the animation to one loop and calls hide when it ends, when the load fails, or when the
 * loaded resource cannot be set up. hide resets the shared state, hides the views and notifies the
 * listener, which lets an owner such as GiftDisplayView start the next gift.
 */
package com.zebra.gift.view;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.WebpBitmapFactory;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.engine.GlideException;
import com.zebra.common.model.GiftInfo;

import com.bumptech.glide.integration.webp.decoder.WebpDownsampler;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import app.util2.DisplayUtil;

import app.log2.Logger;

public class GiftAnimView extends FrameLayout {

    /**
     * Set true by setGiftInfo and false by hide; together with giftInfo it decides what
     * isPlaying() returns.
     */
    private boolean isPlaying = false;
    private final String TAG = "GIFT-GiftAnimView";

    private GiftInfo giftInfo;
    public ImageView webpView;
    /**
     * Notified from hide after each play ends; GiftDisplayView installs its pollGift here.
     */
    private GiftDisplayView.GiftDisplayListener mGiftDisplayListener;

    public GiftAnimView(Context context) {
        this(context, null);
    }

    public GiftAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        webpView = new ImageView(context, null);
        // Width is the smaller screen dimension and height is the larger, independent of this
        // layout's own size.
        LayoutParams layoutParams = new LayoutParams(DisplayUtil.getMinScreenSize(), DisplayUtil.getMaxScreenSize());
        addView(webpView, layoutParams);
    }

    public void hide() {
        // This guard makes hide run its teardown once per play, so a second call after the play
        // has already ended does not notify the listener again.
        if (!isPlaying) {
            Logger.logDebug(TAG, "hide return for , !isPlaying");
            return;
        }
        Logger.logDebug(TAG, "do hide");

        // State is cleared before the listener runs, so a listener that checks isPlaying and
        // starts the next gift sees this view as free.
        isPlaying = false;

        webpView.setVisibility(View.GONE);

        giftInfo = null;
        setVisibility(GONE);

        if (mGiftDisplayListener != null) {
            mGiftDisplayListener.onGiftFinished();
        }
    }

    public boolean isPlaying() {
        // True only between a setGiftInfo that got past its checks and the next hide.
        return giftInfo != null && isPlaying;
    }


    public void setGiftDisplayListener(GiftDisplayView.GiftDisplayListener giftDisplayListener) {
        mGiftDisplayListener = giftDisplayListener;
    }

    /**
     * A null gift or an empty dynamicUrl returns before any state changes, so no play starts and
     * the listener is not called.
     */
    public void setGiftInfo(GiftInfo giftInfo, boolean playGift) {
        if (giftInfo == null) {
            Logger.logDebug(TAG, "setGiftInfo return for giftInfo is null");
            return;
        }


        String url = giftInfo.dynamicUrl;
        if (TextUtils.isEmpty(url)) {
            Logger.logDebug(TAG, "setGiftInfo return for giftInfo dynamicUrl empty");
            return;
        }

        this.giftInfo = giftInfo;
        isPlaying = true;

        webpView.setVisibility(View.VISIBLE);

        Logger.logDebug(TAG, "setGiftInfo loadGiftAnim setWebpUri, dynamicUrl:" + url);

        // The system WebP decoder is turned off both through the static flag and through the
        // per-request WebpDownsampler option. The cast below expects a WebpDrawable.
        WebpBitmapFactory.sUseSystemDecoder = false;
        Glide.with(getContext())
                .load(Uri.parse(url))
                .set(WebpDownsampler.USE_SYSTEM_DECODER, false)
                .listener(new RequestListener<Drawable>() {
                              @Override
                              public boolean onResourceReady(@NonNull Drawable resource,
                                                             @NonNull Object model,
                                                             Target<Drawable> target,
                                                             @NonNull DataSource dataSource,
                                                             boolean isFirstResource) {
                                  try {
                                      // A resource that is not a WebpDrawable throws
                                      // ClassCastException here. The outer catch handles it and
                                      // hides the view.
                                      WebpDrawable webpDrawable = (WebpDrawable) resource;

                                      try {
                                          // The frame count is logged under the label duration. A
                                          // failure while logging is swallowed so it cannot stop
                                          // the playback setup.
                                          Logger.logDebug(TAG, "loadGiftAnim onDataSourceLoaded, dynamicUrl:" +
                                                  url + ", duration:" + webpDrawable.getFrameCount());
                                      } catch (Exception e) {
                                          e.printStackTrace();
                                      }

                                      // With a loop count of one, the animation stops after a
                                      // single pass. That fires onAnimationEnd and so hide.
                                      webpDrawable.setLoopCount(1);
                                      webpDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {


                                          @Override
                                          public void onAnimationEnd(Drawable drawable) {
                                              super.onAnimationEnd(drawable);

                                              // The callback unregisters itself before hiding so
                                              // it does not stay attached to the drawable.
                                              webpDrawable.unregisterAnimationCallback(this);

                                              Logger.logDebug(TAG, "displayGiftAnim onAnimationStop, dynamicUrl:" + url);

                                              hide();
                                          }

                                          @Override
                                          public void onAnimationStart(Drawable drawable) {
                                              super.onAnimationStart(drawable);
                                          }
                                      });

                                  } catch (Exception e) {
                                      e.printStackTrace();

                                      Logger.logDebug(TAG, "loadGiftAnim onResourceReady failed, dynamicUrl:" +
                                              url + ", throwable:" + e);

                                      hide();
                                  }
                                  // Returning false lets Glide go on to set the drawable on
                                  // webpView, and Glide's image view target starts an animatable
                                  // drawable.
                                  return false;
                              }


                              @Override
                              public boolean onLoadFailed(@Nullable GlideException e,
                                                          @Nullable Object model,
                                                          @NonNull Target<Drawable> target,
                                                          boolean isFirstResource) {
                                  Logger.logDebug(TAG, "loadGiftAnim onLoadFailed, dynamicUrl:" + url + ", throwable:" + e);

                                  // A failed load ends the play the same way as completion, so the
                                  // owner still moves on to the next gift.
                                  hide();
                                  return false;
                              }
                          }
                )
                .into(webpView);
    }
}
