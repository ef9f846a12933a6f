/*
 * Binds the fragment_custom_text_dialog layout to two typed child views under a ConstraintLayout
 * root. The inflate overloads inflate the layout detached, add it to the parent only if asked, and
 * call bind. bind resolves addMsgBtn and then rv, throwing a NullPointerException that names the
 * first id not found.
 */
package com.zebra.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCustomTextDialogBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final SleTextButton addMsgBtn;

	@NonNull
	public final RecyclerView recyclerView;

	public FragmentCustomTextDialogBinding(@NonNull ConstraintLayout root, @NonNull SleTextButton addMsgBtn,
			@NonNull RecyclerView recyclerView) {
		this.root = root;
		this.addMsgBtn = addMsgBtn;
		this.recyclerView = recyclerView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static FragmentCustomTextDialogBinding bind(@NonNull View rootView) {
		int id;
		// A break here skips the return and leaves id on the failed lookup; for example, if
		// addMsgBtn is found but rv is not, the message names rv.
		missingId:
		{
			id = R2.Id.addMsgBtn;
			// The cast throws ClassCastException if a non-null view with this id is not a
			// SleTextButton, before the null check runs.
			SleTextButton addMsgBtn = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
			if (addMsgBtn == null) {
				break missingId;
			}

			id = R2.Id.rv;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			return new FragmentCustomTextDialogBinding((ConstraintLayout) rootView, addMsgBtn,
					recyclerView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static FragmentCustomTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentCustomTextDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R2.Layout2.fragment_custom_text_dialog, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
