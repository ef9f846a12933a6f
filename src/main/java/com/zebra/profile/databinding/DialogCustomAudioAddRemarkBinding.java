/*
 * Gives typed access to the seven required children of the dialog_custom_audio_add_remark layout:
 * an EditText, four TextViews and two plain Views. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves each child in a fixed order and either builds the binding
 * or throws an exception that names the first ID it could not find. Fields are final and assigned
 * once, in the constructor.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogCustomAudioAddRemarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWords;

  /**
   * viewLine1 and viewLine2 are typed as plain View, so any view class under those IDs will
   * satisfy the lookup.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Stores the references without checks. Direct callers must supply all seven views in this
   * order.
   */
  public DialogCustomAudioAddRemarkBinding(@NonNull ConstraintLayout root,
      @NonNull EditText etContent, @NonNull TextView tvAdd, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull TextView tvWords, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.root = root;
    this.etContent = etContent;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvWords = tvWords;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCustomAudioAddRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogCustomAudioAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // deferred so that the returned value is the layout's root, which is what bind expects.
    View root = inflater.inflate(R2.Layout2.dialog_custom_audio_add_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException if any child is missing. A root that is not a ConstraintLayout,
   * or a typed child of the wrong class, throws a ClassCastException instead.
   */
  @NonNull
  public static DialogCustomAudioAddRemarkBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with that child's ID in id.
    int id;
    missingId: {
      // Example: if et_content exists but tv_add does not, id holds the tv_add ID at the break,
      // and only that resource is named in the message.
      id = R2.Id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R2.Id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R2.Id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R2.Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R2.Id.tv_words;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      // The IDs carry underscores (view_line_1), while the fields drop them (viewLine1).
      id = R2.Id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R2.Id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The TextView and View arguments could be
      // swapped without a compile error, so the order must match the constructor.
      return new DialogCustomAudioAddRemarkBinding((ConstraintLayout) rootView, etContent, tvAdd,
          tvCancel, tvTitle, tvWords, viewLine1, viewLine2);
    }
    // getResourceName turns the ID into a package:type/entry name and is called only on this
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
