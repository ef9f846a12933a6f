/*
 * Binds the timer picker layout to typed fields: six WheelView children (year, month, day, hour,
 * minute, second), a timePicker LinearLayout, and the LinearLayout root. Both inflate overloads go
 * through bind. bind checks each required child in a fixed order, then constructs the immutable
 * binding. If any child is absent, it throws a NullPointerException carrying that child's resource
 * name.
 */
package com.zebra.common.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.media.AppIds;

public final class LayoutPickerviewTimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final WheelView year;

  public LayoutPickerviewTimerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView minute, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timePicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.minute = minute;
    this.month = month;
    this.second = second;
    this.timePicker = timePicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerviewTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerviewTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false returns the root itself with params
    // fitted to parent. addView then attaches it only on request, and that needs a non-null
    // parent.
    View root = inflater.inflate(AppIds.Layout.layout_pickerview_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerviewTimerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The lookup order is day, hour, min, month, second, timepicker, year, which is not calendar
    // order. When several views are missing, this order decides which one is reported; with month
    // and year both absent, month is named.
    missingId: {
      id = AppIds.Id.day;
      WheelView day = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = AppIds.Id.hour;
      WheelView hour = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // The minute field is read from the id min, not from an id named minute.
      id = AppIds.Id.min;
      WheelView minute = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = AppIds.Id.month;
      WheelView month = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = AppIds.Id.second;
      WheelView second = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // Unlike its WheelView siblings, this child is cast to LinearLayout, so a view with this id
      // that is not a LinearLayout fails with ClassCastException.
      id = AppIds.Id.timepicker;
      LinearLayout timePicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = AppIds.Id.year;
      WheelView year = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast without a type check, so the layout's top element must be a LinearLayout
      // or this line throws.
      return new LayoutPickerviewTimerBinding((LinearLayout) rootView, day, hour, minute, month,
          second, timePicker, year);
    }
    // getResourceName expands the int id into its full resource name, which gives the exception
    // message something readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
