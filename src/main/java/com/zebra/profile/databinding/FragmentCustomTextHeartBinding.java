/*
 * Binds the fragment_custom_text_heart layout to two check boxes, a RecyclerView, an add text view
 * and a line container, all final and non-null. Its shape and lookup order match the image heart
 * binding in this package; only the inflated layout differs. inflate builds the view tree
 * detached, attaches it if asked, and passes it to bind. bind either returns a complete binding or
 * throws, naming the first id it could not find.
 */
package com.zebra.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCustomTextHeartBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final CheckBox cbNo;

	@NonNull
	public final CheckBox cbRandom;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TextView tvAdd;

	/**
	 * Declared as ConstraintLayout, so the view with id view_line must be one, or bind fails on
	 * the cast.
	 */
	@NonNull
	public final ConstraintLayout viewLine;

	public FragmentCustomTextHeartBinding(@NonNull ConstraintLayout root, @NonNull CheckBox cbNo,
			@NonNull CheckBox cbRandom, @NonNull RecyclerView recyclerView, @NonNull TextView tvAdd,
			@NonNull ConstraintLayout viewLine) {
		this.root = root;
		this.cbNo = cbNo;
		this.cbRandom = cbRandom;
		this.recyclerView = recyclerView;
		this.tvAdd = tvAdd;
		this.viewLine = viewLine;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static FragmentCustomTextHeartBinding bind(@NonNull View rootView) {
		int id;
		// Checks run in field order, from cb_no through view_line; on a null result the break
		// leaves id on that lookup, so the code after the block can name it.
		missingId:
		{
			id = R2.Id.cb_no;
			CheckBox cbNo = (CheckBox) ViewBindings.findChildViewById(rootView, id);
			if (cbNo == null) {
				break missingId;
			}

			id = R2.Id.cb_random;
			CheckBox cbRandom = (CheckBox) ViewBindings.findChildViewById(rootView, id);
			if (cbRandom == null) {
				break missingId;
			}

			id = R2.Id.rv;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R2.Id.tv_add;
			TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvAdd == null) {
				break missingId;
			}

			id = R2.Id.view_line;
			ConstraintLayout viewLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (viewLine == null) {
				break missingId;
			}

			return new FragmentCustomTextHeartBinding((ConstraintLayout) rootView, cbNo, cbRandom,
					recyclerView, tvAdd, viewLine);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// concat builds the message from the resolved name; bind throws rather than returning a
		// partial binding.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static FragmentCustomTextHeartBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentCustomTextHeartBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R2.Layout2.fragment_custom_text_heart, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
