/*
 * Binds the views of the R.layout.activity_order_manager layout to typed, final fields, so callers
 * can reach each view without their own lookups. A caller either calls inflate, which builds that
 * layout and passes it to bind, or calls bind directly on a view tree it already has. bind looks
 * up thirty child views by id in a fixed order and throws on the first one absent, so a binding
 * exists only when every field holds a view. The root of the tree must be a ConstraintLayout,
 * because bind casts it to that type.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond the views it was built with; every field is final, so a binding never
 * switches to a different view tree after construction.
 */
public final class ActivityOrderManagerBinding implements ViewBinding {
	/**
	 * Top-level view of the layout, returned by getRoot; bind fills it by casting the view it was
	 * given, not by an id lookup.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final View bgCallPrice;

	@NonNull
	public final View bgLast;

	@NonNull
	public final View bgLvIntro;

	@NonNull
	public final View bgTop;

	@NonNull
	public final View bgTopSup;

	@NonNull
	public final RecyclerView callPriceRv;

	@NonNull
	public final TextView callPriceTag;

	@NonNull
	public final RecyclerView imPriceRv;

	@NonNull
	public final TextView imPriceTag;

	@NonNull
	public final View lineIntro;

	@NonNull
	public final RecyclerView lvIntroRv;

	@NonNull
	public final Space priceSettingBottomSpace;

	@NonNull
	public final TextView tvCurrLv;

	@NonNull
	public final TextView tvCurrLvLabel;

	@NonNull
	public final TextView tvCurrTime;

	@NonNull
	public final TextView tvCurrTimeLabel;

	@NonNull
	public final TextView tvCurrTimeUnit;

	@NonNull
	public final TextView tvExample;

	@NonNull
	public final TextView tvExampleContent;

	@NonNull
	public final TextView tvLastLv;

	@NonNull
	public final TextView tvLastLvLabel;

	@NonNull
	public final TextView tvLastTime;

	@NonNull
	public final TextView tvLastTimeLabel;

	@NonNull
	public final TextView tvLastTimeUnit;

	@NonNull
	public final TextView tvLvIntro;

	@NonNull
	public final TextView tvLvIntroLv;

	@NonNull
	public final TextView tvLvIntroTime;

	@NonNull
	public final TextView tvLvRuleContent;

	@NonNull
	public final TextView tvLvRuleIntro;

	@NonNull
	public final TextView tvLvTimeTip;

	/**
	 * Stores each view as passed, without checking it; bind calls this only after every lookup has
	 * returned a non-null view.
	 */
	public ActivityOrderManagerBinding(@NonNull ConstraintLayout root, @NonNull View bgCallPrice,
			@NonNull View bgLast, @NonNull View bgLvIntro, @NonNull View bgTop, @NonNull View bgTopSup,
			@NonNull RecyclerView callPriceRv, @NonNull TextView callPriceTag, @NonNull RecyclerView imPriceRv,
			@NonNull TextView imPriceTag, @NonNull View lineIntro, @NonNull RecyclerView lvIntroRv,
			@NonNull Space priceSettingBottomSpace, @NonNull TextView tvCurrLv, @NonNull TextView tvCurrLvLabel,
			@NonNull TextView tvCurrTime, @NonNull TextView tvCurrTimeLabel, @NonNull TextView tvCurrTimeUnit,
			@NonNull TextView tvExample, @NonNull TextView tvExampleContent, @NonNull TextView tvLastLv,
			@NonNull TextView tvLastLvLabel, @NonNull TextView tvLastTime, @NonNull TextView tvLastTimeLabel,
			@NonNull TextView tvLastTimeUnit, @NonNull TextView tvLvIntro, @NonNull TextView tvLvIntroLv,
			@NonNull TextView tvLvIntroTime, @NonNull TextView tvLvRuleContent, @NonNull TextView tvLvRuleIntro,
			@NonNull TextView tvLvTimeTip) {
		this.root = root;
		this.bgCallPrice = bgCallPrice;
		this.bgLast = bgLast;
		this.bgLvIntro = bgLvIntro;
		this.bgTop = bgTop;
		this.bgTopSup = bgTopSup;
		this.callPriceRv = callPriceRv;
		this.callPriceTag = callPriceTag;
		this.imPriceRv = imPriceRv;
		this.imPriceTag = imPriceTag;
		this.lineIntro = lineIntro;
		this.lvIntroRv = lvIntroRv;
		this.priceSettingBottomSpace = priceSettingBottomSpace;
		this.tvCurrLv = tvCurrLv;
		this.tvCurrLvLabel = tvCurrLvLabel;
		this.tvCurrTime = tvCurrTime;
		this.tvCurrTimeLabel = tvCurrTimeLabel;
		this.tvCurrTimeUnit = tvCurrTimeUnit;
		this.tvExample = tvExample;
		this.tvExampleContent = tvExampleContent;
		this.tvLastLv = tvLastLv;
		this.tvLastLvLabel = tvLastLvLabel;
		this.tvLastTime = tvLastTime;
		this.tvLastTimeLabel = tvLastTimeLabel;
		this.tvLastTimeUnit = tvLastTimeUnit;
		this.tvLvIntro = tvLvIntro;
		this.tvLvIntroLv = tvLvIntroLv;
		this.tvLvIntroTime = tvLvIntroTime;
		this.tvLvRuleContent = tvLvRuleContent;
		this.tvLvRuleIntro = tvLvRuleIntro;
		this.tvLvTimeTip = tvLvTimeTip;
	}

	/**
	 * Satisfies the ViewBinding contract with the view a caller places on screen, for example
	 * through setContentView.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * With a null parent the inflater builds no layout parameters for the root from its layout
	 * attributes, and the result is attached nowhere.
	 */
	@NonNull
	public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Passing attachToParent as true requires a non-null parent, since addView is then called on
	 * it directly.
	 */
	@NonNull
	public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent only supplies layout parameters here, and false keeps the inflater from
		// attaching the root; the addView below does the attaching when asked.
		View root = inflater.inflate(R.layout.activity_order_manager, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs on both paths, so a layout that lacks any expected id fails here with the
		// NullPointerException thrown by bind.
		return bind(root);
	}

	/**
	 * Accepts any view tree whose root is a ConstraintLayout holding all thirty ids among its
	 * descendants. Example: if tv_curr_time is absent, the fourteen lookups before it succeed, the
	 * fifteenth returns null, and the remaining fifteen are never tried.
	 */
	@NonNull
	public static ActivityOrderManagerBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// A null lookup breaks out of this block and skips the return, so control falls to the
		// error path below with id still holding the id that failed.
		missingId: {
			id = R.id.bg_call_price;
			View bgCallPrice = ViewBindings.findChildViewById(rootView, id);
			if (bgCallPrice == null) {
				break missingId;
			}

			id = R.id.bg_last;
			View bgLast = ViewBindings.findChildViewById(rootView, id);
			if (bgLast == null) {
				break missingId;
			}

			id = R.id.bg_lv_intro;
			View bgLvIntro = ViewBindings.findChildViewById(rootView, id);
			if (bgLvIntro == null) {
				break missingId;
			}

			id = R.id.bg_top;
			View bgTop = ViewBindings.findChildViewById(rootView, id);
			if (bgTop == null) {
				break missingId;
			}

			id = R.id.bg_top_sup;
			View bgTopSup = ViewBindings.findChildViewById(rootView, id);
			if (bgTopSup == null) {
				break missingId;
			}

			id = R.id.callPriceRv;
			// The lookup is generic, so a view of another class under this id makes the assignment
			// throw ClassCastException instead of taking the null path.
			RecyclerView callPriceRv = ViewBindings.findChildViewById(rootView, id);
			if (callPriceRv == null) {
				break missingId;
			}

			id = R.id.callPriceTag;
			TextView callPriceTag = ViewBindings.findChildViewById(rootView, id);
			if (callPriceTag == null) {
				break missingId;
			}

			id = R.id.imPriceRv;
			RecyclerView imPriceRv = ViewBindings.findChildViewById(rootView, id);
			if (imPriceRv == null) {
				break missingId;
			}

			id = R.id.imPriceTag;
			TextView imPriceTag = ViewBindings.findChildViewById(rootView, id);
			if (imPriceTag == null) {
				break missingId;
			}

			id = R.id.line_intro;
			View lineIntro = ViewBindings.findChildViewById(rootView, id);
			if (lineIntro == null) {
				break missingId;
			}

			id = R.id.lvIntroRv;
			RecyclerView lvIntroRv = ViewBindings.findChildViewById(rootView, id);
			if (lvIntroRv == null) {
				break missingId;
			}

			id = R.id.priceSettingBottomSpace;
			Space priceSettingBottomSpace = ViewBindings.findChildViewById(rootView, id);
			if (priceSettingBottomSpace == null) {
				break missingId;
			}

			id = R.id.tv_curr_lv;
			TextView tvCurrLv = ViewBindings.findChildViewById(rootView, id);
			if (tvCurrLv == null) {
				break missingId;
			}

			id = R.id.tv_curr_lv_label;
			TextView tvCurrLvLabel = ViewBindings.findChildViewById(rootView, id);
			if (tvCurrLvLabel == null) {
				break missingId;
			}

			id = R.id.tv_curr_time;
			TextView tvCurrTime = ViewBindings.findChildViewById(rootView, id);
			if (tvCurrTime == null) {
				break missingId;
			}

			id = R.id.tv_curr_time_label;
			TextView tvCurrTimeLabel = ViewBindings.findChildViewById(rootView, id);
			if (tvCurrTimeLabel == null) {
				break missingId;
			}

			id = R.id.tv_curr_time_unit;
			TextView tvCurrTimeUnit = ViewBindings.findChildViewById(rootView, id);
			if (tvCurrTimeUnit == null) {
				break missingId;
			}

			id = R.id.tv_example;
			TextView tvExample = ViewBindings.findChildViewById(rootView, id);
			if (tvExample == null) {
				break missingId;
			}

			id = R.id.tv_example_content;
			TextView tvExampleContent = ViewBindings.findChildViewById(rootView, id);
			if (tvExampleContent == null) {
				break missingId;
			}

			id = R.id.tv_last_lv;
			TextView tvLastLv = ViewBindings.findChildViewById(rootView, id);
			if (tvLastLv == null) {
				break missingId;
			}

			id = R.id.tv_last_lv_label;
			TextView tvLastLvLabel = ViewBindings.findChildViewById(rootView, id);
			if (tvLastLvLabel == null) {
				break missingId;
			}

			id = R.id.tv_last_time;
			TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
			if (tvLastTime == null) {
				break missingId;
			}

			id = R.id.tv_last_time_label;
			TextView tvLastTimeLabel = ViewBindings.findChildViewById(rootView, id);
			if (tvLastTimeLabel == null) {
				break missingId;
			}

			id = R.id.tv_last_time_unit;
			TextView tvLastTimeUnit = ViewBindings.findChildViewById(rootView, id);
			if (tvLastTimeUnit == null) {
				break missingId;
			}

			id = R.id.tv_lv_intro;
			TextView tvLvIntro = ViewBindings.findChildViewById(rootView, id);
			if (tvLvIntro == null) {
				break missingId;
			}

			id = R.id.tv_lv_intro_lv;
			TextView tvLvIntroLv = ViewBindings.findChildViewById(rootView, id);
			if (tvLvIntroLv == null) {
				break missingId;
			}

			id = R.id.tv_lv_intro_time;
			TextView tvLvIntroTime = ViewBindings.findChildViewById(rootView, id);
			if (tvLvIntroTime == null) {
				break missingId;
			}

			id = R.id.tv_lv_rule_content;
			TextView tvLvRuleContent = ViewBindings.findChildViewById(rootView, id);
			if (tvLvRuleContent == null) {
				break missingId;
			}

			id = R.id.tv_lv_rule_intro;
			TextView tvLvRuleIntro = ViewBindings.findChildViewById(rootView, id);
			if (tvLvRuleIntro == null) {
				break missingId;
			}

			id = R.id.tv_lv_time_tip;
			TextView tvLvTimeTip = ViewBindings.findChildViewById(rootView, id);
			if (tvLvTimeTip == null) {
				break missingId;
			}

			// Reached only when all thirty lookups found a view; a root that is not a
			// ConstraintLayout throws ClassCastException at this cast.
			return new ActivityOrderManagerBinding((ConstraintLayout) rootView, bgCallPrice, bgLast, bgLvIntro, bgTop,
					bgTopSup, callPriceRv, callPriceTag, imPriceRv, imPriceTag, lineIntro, lvIntroRv,
					priceSettingBottomSpace, tvCurrLv, tvCurrLvLabel, tvCurrTime, tvCurrTimeLabel, tvCurrTimeUnit,
					tvExample, tvExampleContent, tvLastLv, tvLastLvLabel, tvLastTime, tvLastTimeLabel, tvLastTimeUnit,
					tvLvIntro, tvLvIntroLv, tvLvIntroTime, tvLvRuleContent, tvLvRuleIntro, tvLvTimeTip);
		}
		// id holds the lookup that failed; getResourceName turns it into a readable
		// package:type/entry string, for example one ending in id/tv_curr_time.
		String missingId = rootView.getResources().getResourceName(id);
		// Names only the first missing view, because the block stops at it even when later ids are
		// also absent.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
