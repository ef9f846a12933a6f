/*
 * Inflates the video list layout and wraps it with its one required child, a VideoListView, as
 * typed fields. Both inflate methods inflate without attaching, add the root to the parent
 * themselves only when asked, and then hand the root to bind. bind looks the list view up by its
 * ID and either builds the holder or throws an exception naming the missing view.
 */
package com.alivc.player.videolist.auivdieofunctionlist.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alivc.player.videolist.auivdieofunctionlist.R;
import com.alivc.player.videolist.auivideofunctionlist.VideoListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoListView auiVideoListView;

  private ActivityVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull VideoListView auiVideoListView) {
    this.rootView = rootView;
    this.auiVideoListView = auiVideoListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break past the return into the shared error path
    // below, which turns the numeric ID into its resource name for the exception message.
    missingId: {
      id = R.id.aui_video_list_view;
      VideoListView auiVideoListView = ViewBindings.findChildViewById(rootView, id);
      if (auiVideoListView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is some other view type fails here
      // with a ClassCastException.
      return new ActivityVideoListBinding((FrameLayout) rootView, auiVideoListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
