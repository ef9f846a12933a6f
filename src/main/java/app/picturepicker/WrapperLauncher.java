/*
 * Starts a wrapper activity that hosts a fragment named by class, passing the class name, an
 * argument Bundle, a tag and the request code as Intent extras under fixed string keys. The
 * Activity-based methods pick the translucent or the normal wrapper and all funnel into
 * launchActivity, which adds ActivityOptions when given. The Fragment and Context variants build
 * their Intents directly.
 */
package app.picturepicker;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zebra.biz_common.activity.TranslucentWrapperActivity;
import com.zebra.biz_common.activity.WrapperActivity;
import com.zebra.biz_common.transition.PositionInfo;

public class WrapperLauncher {

  /**
   * No ActivityOptions are passed, so the default window transition applies.
   */
  public static void startTranslucent(Activity activity, int requestCode,
      @NonNull String fragmentClass, @Nullable Bundle bundle, @Nullable String fragmentTag) {
    launchActivity(activity, TranslucentWrapperActivity.class, requestCode, fragmentClass, bundle,
        fragmentTag, null);
  }

  public static void startTranslucentWithOptions(Activity activity, int requestCode,
      @NonNull String fragmentClass, @Nullable Bundle bundle, @Nullable String fragmentTag,
      ActivityOptions activityOptions) {
    launchActivity(activity, TranslucentWrapperActivity.class, requestCode, fragmentClass, bundle,
        fragmentTag, activityOptions);
  }

  public static void startWrapper(Activity activity, int requestCode,
      @NonNull String fragmentClass, @Nullable Bundle bundle, @Nullable String fragmentTag) {
    launchActivity(activity, WrapperActivity.class, requestCode, fragmentClass, bundle, fragmentTag,
        null);
  }

  // positionInfo is accepted but not used.
  public static void startWrapperWithPosition(Activity activity, int requestCode,
      @NonNull String fragmentClass, @Nullable Bundle bundle, @Nullable String fragmentTag,
      PositionInfo positionInfo, ActivityOptions activityOptions) {
    launchActivity(activity, WrapperActivity.class, requestCode, fragmentClass, bundle, fragmentTag,
        activityOptions);
  }

  /**
   * Starting from the fragment rather than its activity routes the result to the fragment's
   * onActivityResult; getContext() returns null if the fragment is detached.
   */
  public static void startFragmentForResult(Fragment fragment, int requestCode,
      @NonNull String fragmentClass, @Nullable Bundle bundle, @Nullable String fragmentTag) {
    Intent intent = new Intent(fragment.getContext(), WrapperActivity.class);
    intent.putExtra("fragment_class_key", fragmentClass);
    intent.putExtra("fragment_data_key", bundle);
    intent.putExtra("fragment_tag_key", fragmentTag);
    intent.putExtra("request_key", requestCode);
    fragment.startActivityForResult(intent, requestCode);
  }

  /**
   * Uses plain startActivity, so no request code is put in the extras and no result comes back;
   * unlike the other methods, the data extra is left out when bundle is null.
   */
  public static void startWrapperFromContext(Context context, @NonNull String fragmentClass,
      @Nullable Bundle bundle, @Nullable String fragmentTag) {
    Intent intent = new Intent(context, WrapperActivity.class);
    intent.putExtra("fragment_class_key", fragmentClass);
    if (bundle != null) {
      intent.putExtra("fragment_data_key", bundle);
    }
    intent.putExtra("fragment_tag_key", fragmentTag);
    context.startActivity(intent);
  }

  public static void launchActivity(Activity activity, Class<?> cls, int requestCode,
      @NonNull String fragmentClass, @Nullable Bundle bundle, @Nullable String fragmentTag,
      ActivityOptions activityOptions) {
    Intent intent = new Intent(activity, cls);
    intent.putExtra("fragment_class_key", fragmentClass);
    intent.putExtra("fragment_data_key", bundle);
    intent.putExtra("fragment_tag_key", fragmentTag);
    intent.putExtra("request_key", requestCode);
    // Launch failures such as a missing activity are printed and swallowed, so the caller gets no
    // signal that nothing started.
    try {
      if (activityOptions != null) {
        // toBundle() converts the options into the Bundle form that startActivityForResult
        // accepts, carrying the transition settings.
        activity.startActivityForResult(intent, requestCode, activityOptions.toBundle());
        return;
      }

      activity.startActivityForResult(intent, requestCode);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
