/*
 * Binds the fragment_custom_model layout to a set of final, typed view fields. The inflate
 * overloads inflate the layout without attaching it, add it to the parent only if asked, then
 * delegate to bind. bind resolves seven child views by id in declaration order and throws a
 * NullPointerException naming the first id not found. A successful bind returns a binding whose
 * root is the given view cast to ConstraintLayout.
 */
package com.zebra.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCustomModelBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	/**
	 * Kept as a plain View: bind does no cast on it, so any view type carrying the addMsgBtn id is
	 * accepted.
	 */
	@NonNull
	public final View addMsgBtn;

	@NonNull
	public final Group addMsgGroup;

	@NonNull
	public final TextView customMsgAddTv;

	@NonNull
	public final RecyclerView customMsgRv;

	@NonNull
	public final TextView customMsgTips1;

	@NonNull
	public final ConstraintLayout scrollContent;

	@NonNull
	public final NestedScrollView scrollView;

	public FragmentCustomModelBinding(@NonNull ConstraintLayout root, @NonNull View addMsgBtn,
			@NonNull Group addMsgGroup, @NonNull TextView customMsgAddTv, @NonNull RecyclerView customMsgRv,
			@NonNull TextView customMsgTips1, @NonNull ConstraintLayout scrollContent,
			@NonNull NestedScrollView scrollView) {
		this.root = root;
		this.addMsgBtn = addMsgBtn;
		this.addMsgGroup = addMsgGroup;
		this.customMsgAddTv = customMsgAddTv;
		this.customMsgRv = customMsgRv;
		this.customMsgTips1 = customMsgTips1;
		this.scrollContent = scrollContent;
		this.scrollView = scrollView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static FragmentCustomModelBinding bind(@NonNull View rootView) {
		int id;
		// The labeled block gives a single failure exit: every null check breaks here, and id
		// still holds the id that just failed, which the code after the block turns into a
		// resource name for the message.
		missingId:
		{
			id = R2.Id.addMsgBtn;
			View addMsgBtn = ViewBindings.findChildViewById(rootView, id);
			if (addMsgBtn == null) {
				break missingId;
			}

			id = R2.Id.addMsgGroup;
			Group addMsgGroup = (Group) ViewBindings.findChildViewById(rootView, id);
			if (addMsgGroup == null) {
				break missingId;
			}

			id = R2.Id.customMsgAddTv;
			TextView customMsgAddTv = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (customMsgAddTv == null) {
				break missingId;
			}

			id = R2.Id.customMsgRv;
			RecyclerView customMsgRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (customMsgRv == null) {
				break missingId;
			}

			id = R2.Id.customMsgTips1;
			TextView customMsgTips1 = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (customMsgTips1 == null) {
				break missingId;
			}

			id = R2.Id.scrollContent;
			ConstraintLayout scrollContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (scrollContent == null) {
				break missingId;
			}

			id = R2.Id.scrollView;
			NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null) {
				break missingId;
			}

			return new FragmentCustomModelBinding((ConstraintLayout) rootView, addMsgBtn, addMsgGroup,
					customMsgAddTv, customMsgRv, customMsgTips1, scrollContent, scrollView);
		}
		// getResourceName yields the full package:type/entry form of the id; it throws
		// Resources.NotFoundException if the id is not a known resource.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static FragmentCustomModelBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentCustomModelBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent while not attaching lets the inflater build layout params for the
		// parent's type; attaching is then done separately, and only when requested.
		View root = inflater.inflate(R2.Layout2.fragment_custom_model, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
