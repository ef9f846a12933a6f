/*
 * Binds the views of the R.layout.activity_phone_login layout to typed, final fields: seventeen
 * child views plus a ConstraintLayout root. inflate builds that layout and passes it to bind, and
 * bind can also be called on a tree that already exists. bind checks the ids one by one in a fixed
 * order and throws on the first one absent, so a returned binding never holds a null view.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.kenny.separatededittext.SeparatedEditText;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhoneLoginBinding implements ViewBinding {
	/**
	 * Root of the layout; bind obtains it by casting the given view, so it is not among the
	 * seventeen ids that are checked.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView backBtn;

	@NonNull
	public final ImageView ivLogo;

	@NonNull
	public final TextView login;

	@NonNull
	public final Space loginByPhoneTopSpace;

	@NonNull
	public final AppCompatCheckBox loginUserAgreementCb;

	@NonNull
	public final TextView loginUserAgreementTv;

	@NonNull
	public final ImageView phoneLoginClear;

	@NonNull
	public final EditText phoneLoginCode;

	@NonNull
	public final TextView phoneLoginCountryNum;

	@NonNull
	public final View phoneLoginLine;

	@NonNull
	public final EditText phoneLoginPhoneNum;

	@NonNull
	public final TextView phoneLoginPwdTip;

	@NonNull
	public final SeparatedEditText phoneLoginSmsNum;

	@NonNull
	public final Space phoneLoginSpace;

	@NonNull
	public final TextView phoneLoginTitle;

	@NonNull
	public final TextView smsSendBtn;

	@NonNull
	public final TextView tvHint;

	/**
	 * Assigns the views without checks; any caller other than bind must itself supply non-null
	 * views of the declared types.
	 */
	public ActivityPhoneLoginBinding(@NonNull ConstraintLayout root, @NonNull ImageView backBtn,
			@NonNull ImageView ivLogo, @NonNull TextView login, @NonNull Space loginByPhoneTopSpace,
			@NonNull AppCompatCheckBox loginUserAgreementCb, @NonNull TextView loginUserAgreementTv,
			@NonNull ImageView phoneLoginClear, @NonNull EditText phoneLoginCode,
			@NonNull TextView phoneLoginCountryNum, @NonNull View phoneLoginLine, @NonNull EditText phoneLoginPhoneNum,
			@NonNull TextView phoneLoginPwdTip, @NonNull SeparatedEditText phoneLoginSmsNum,
			@NonNull Space phoneLoginSpace, @NonNull TextView phoneLoginTitle, @NonNull TextView smsSendBtn,
			@NonNull TextView tvHint) {
		this.root = root;
		this.backBtn = backBtn;
		this.ivLogo = ivLogo;
		this.login = login;
		this.loginByPhoneTopSpace = loginByPhoneTopSpace;
		this.loginUserAgreementCb = loginUserAgreementCb;
		this.loginUserAgreementTv = loginUserAgreementTv;
		this.phoneLoginClear = phoneLoginClear;
		this.phoneLoginCode = phoneLoginCode;
		this.phoneLoginCountryNum = phoneLoginCountryNum;
		this.phoneLoginLine = phoneLoginLine;
		this.phoneLoginPhoneNum = phoneLoginPhoneNum;
		this.phoneLoginPwdTip = phoneLoginPwdTip;
		this.phoneLoginSmsNum = phoneLoginSmsNum;
		this.phoneLoginSpace = phoneLoginSpace;
		this.phoneLoginTitle = phoneLoginTitle;
		this.smsSendBtn = smsSendBtn;
		this.tvHint = tvHint;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * With a null parent, the root's layout attributes produce no layout parameters and nothing is
	 * attached.
	 */
	@NonNull
	public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Passing attachToParent as true with a null parent fails at the addView call.
	 */
	@NonNull
	public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent only shapes the root's layout parameters here; when attaching is asked for,
		// the addView below does it.
		View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Example: a tree that lacks phone_login_sms_num passes twelve lookups, fails on the
	 * thirteenth and throws naming that id; sms_send_btn and the ids after it are not checked.
	 */
	@NonNull
	public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// Any null result breaks to the code after this block, with id left at the lookup that
		// failed.
		missingId: {
			id = R.id.back_btn;
			ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
			if (backBtn == null) {
				break missingId;
			}

			id = R.id.iv_logo;
			ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
			if (ivLogo == null) {
				break missingId;
			}

			id = R.id.login;
			TextView login = ViewBindings.findChildViewById(rootView, id);
			if (login == null) {
				break missingId;
			}

			id = R.id.login_by_phone_top_space;
			Space loginByPhoneTopSpace = ViewBindings.findChildViewById(rootView, id);
			if (loginByPhoneTopSpace == null) {
				break missingId;
			}

			id = R.id.login_user_agreement_cb;
			AppCompatCheckBox loginUserAgreementCb = ViewBindings.findChildViewById(rootView, id);
			if (loginUserAgreementCb == null) {
				break missingId;
			}

			id = R.id.login_user_agreement_tv;
			TextView loginUserAgreementTv = ViewBindings.findChildViewById(rootView, id);
			if (loginUserAgreementTv == null) {
				break missingId;
			}

			id = R.id.phone_login_clear;
			ImageView phoneLoginClear = ViewBindings.findChildViewById(rootView, id);
			if (phoneLoginClear == null) {
				break missingId;
			}

			id = R.id.phone_login_code;
			EditText phoneLoginCode = ViewBindings.findChildViewById(rootView, id);
			if (phoneLoginCode == null) {
				break missingId;
			}

			id = R.id.phone_login_country_num;
			TextView phoneLoginCountryNum = ViewBindings.findChildViewById(rootView, id);
			if (phoneLoginCountryNum == null) {
				break missingId;
			}

			id = R.id.phone_login_line;
			View phoneLoginLine = ViewBindings.findChildViewById(rootView, id);
			if (phoneLoginLine == null) {
				break missingId;
			}

			id = R.id.phone_login_phone_num;
			EditText phoneLoginPhoneNum = ViewBindings.findChildViewById(rootView, id);
			if (phoneLoginPhoneNum == null) {
				break missingId;
			}

			id = R.id.phone_login_pwd_tip;
			TextView phoneLoginPwdTip = ViewBindings.findChildViewById(rootView, id);
			if (phoneLoginPwdTip == null) {
				break missingId;
			}

			id = R.id.phone_login_sms_num;
			// If this id names a view that is not a SeparatedEditText, the assignment throws
			// ClassCastException rather than taking the null path.
			SeparatedEditText phoneLoginSmsNum = ViewBindings.findChildViewById(rootView, id);
			if (phoneLoginSmsNum == null) {
				break missingId;
			}

			id = R.id.phone_login_space;
			Space phoneLoginSpace = ViewBindings.findChildViewById(rootView, id);
			if (phoneLoginSpace == null) {
				break missingId;
			}

			id = R.id.phone_login_title;
			TextView phoneLoginTitle = ViewBindings.findChildViewById(rootView, id);
			if (phoneLoginTitle == null) {
				break missingId;
			}

			id = R.id.sms_send_btn;
			TextView smsSendBtn = ViewBindings.findChildViewById(rootView, id);
			if (smsSendBtn == null) {
				break missingId;
			}

			id = R.id.tv_hint;
			TextView tvHint = ViewBindings.findChildViewById(rootView, id);
			if (tvHint == null) {
				break missingId;
			}

			// Reached only when all seventeen views were found; a root that is not a
			// ConstraintLayout throws ClassCastException at this cast.
			return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, backBtn, ivLogo, login,
					loginByPhoneTopSpace, loginUserAgreementCb, loginUserAgreementTv, phoneLoginClear, phoneLoginCode,
					phoneLoginCountryNum, phoneLoginLine, phoneLoginPhoneNum, phoneLoginPwdTip, phoneLoginSmsNum,
					phoneLoginSpace, phoneLoginTitle, smsSendBtn, tvHint);
		}
		// getResourceName gives a package:type/entry string for the failed id, so the message
		// names the view rather than a raw integer.
		String missingId = rootView.getResources().getResourceName(id);
		// The message names one id only, the first one absent in lookup order.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
