/*
 * A confirmation dialog fragment whose setters only store options in fields and return the same
 * instance so calls can be chained. onViewCreated inflates nothing itself but reads those fields
 * once and applies them to the layout from onCreateView: window width and dim, button and text
 * visibility, texts, styles, an optional custom view and the "no more" checkbox. onStart applies
 * the back-key and outside-touch options to the Dialog. onClick routes every button to the
 * optional listener and decides whether to dismiss. Options that only onViewCreated reads must be
 * set before the view is created, because nothing re-applies them later.
 */
package com.zebra.common.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixdeza.widget.R2;

import app.util2.DisplayUtil;

import app.media.AppIds;

import app.call.constant.AppResources;

/**
 * 对话框
 */
public class ZbConfirmDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Callbacks for the dialog's buttons; each has an empty default body, so a caller overrides
     * only the events it cares about.
     */
    public interface ConfirmDialogListener {
        default void onClose() {
        }
        default void onCancel() {
        }
        default void onConfirm() {
        }
        default void onConfirmWithNoMore(boolean checked) {
        }
    }
    private boolean mTitleVisible = true;
    private boolean mMessageVisible = true;
    private boolean mCloseButtonVisible = true;
    private boolean mCancelButtonVisible = true;
    private boolean mConfirmButtonVisible = true;
    private boolean mSingleConfirmButtonVisible = false;
    /**
     * For this field and the four below, -1 means "not set", and the matching value from the
     * layout is left untouched.
     */
    private int mCancelButtonTextColor = -1;
    private int mConfirmButtonTextColor = -1;
    private int mTitleAppearance = -1;
    private int mMsgAppearance = -1;
    private int mMessageGravity = -1;
    /**
     * Passed to TextView.setTextSize(float), so the unit is sp; it is always applied, which makes
     * 16 the default message size.
     */
    private int mMsgSize = 16;
    /**
     * Extra line spacing, passed as the additive pixel amount to setLineSpacing; values of 0 or
     * less are ignored.
     */
    private int mLineSpaceExtra = 0;
    private String mTitle;
    private String mTips;
    private String mMessage;
    private String mConfirmButtonText;
    private String mCancelButtonText;
    private String mSingleConfirmButtonText;
    /**
     * Optional view placed into the dialogCustomView container; mLayoutParams may be null, in
     * which case addView uses default params.
     */
    private View mCustomView;
    private FrameLayout.LayoutParams mLayoutParams;
    private ConfirmDialogListener mOnConfirmDialogListener;
    /**
     * Controls dismissal for the confirm, single-confirm and cancel buttons only; the close button
     * always dismisses.
     */
    private boolean mDismissAfterClick = true;
    private boolean mShowNoMore = false;
    /**
     * Current checkbox state; it is flipped on each click of dialogNoMore and reported through
     * onConfirmWithNoMore.
     */
    private boolean mNoMoreChecked = false;
    /**
     * Assigned in onViewCreated and used by refreshNoMoreCheckView.
     */
    private TextView tvNoMore;
    private boolean mOutsideClickDismiss = true;
    private boolean mBackDismiss = true;

    /**
     * Public no-arg constructor required for DialogFragment. The configuration lives only in
     * fields, not in arguments, so an instance the framework recreates starts from the defaults
     * above.
     */
    public ZbConfirmDialog() {
    }

    public ZbConfirmDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ZbConfirmDialog setTitleAppearance(int titleAppearance) {
        mTitleAppearance = titleAppearance;
        return this;
    }

    public ZbConfirmDialog setTitleVisible(boolean visible) {
        mTitleVisible = visible;
        return this;
    }

    public ZbConfirmDialog setCloseButtonVisible(boolean visible) {
        mCloseButtonVisible = visible;
        return this;
    }

    public ZbConfirmDialog setCancelButtonVisible(boolean visible) {
        mCancelButtonVisible = visible;
        return this;
    }

    public ZbConfirmDialog setConfirmButtonVisible(boolean visible) {
        mConfirmButtonVisible = visible;
        return this;
    }

    /**
     * Turning this on also hides the two-button pair, but turning it off does not bring them back.
     * For example, setSingleConfirmButtonVisible(true) followed by (false) leaves all three
     * confirm and cancel buttons hidden.
     */
    public ZbConfirmDialog setSingleConfirmButtonVisible(boolean visible) {
        mSingleConfirmButtonVisible = visible;
        if (visible) {
            setConfirmButtonVisible(false);
            setCancelButtonVisible(false);
        }
        return this;
    }

    public ZbConfirmDialog setMessageVisible(boolean visible) {
        mMessageVisible = visible;
        return this;
    }

    public ZbConfirmDialog setMessage(String msg) {
        mMessage = msg;
        return this;
    }

    public ZbConfirmDialog setMessageAppearance(int appearance) {
        mMsgAppearance = appearance;
        return this;
    }

    public ZbConfirmDialog setMessageGravity(int gravity) {
        mMessageGravity = gravity;
        return this;
    }

    public ZbConfirmDialog setTips(String tips) {
        mTips = tips;
        return this;
    }

    public ZbConfirmDialog setSingleConfirmButtonText(String text){
        mSingleConfirmButtonText = text;
        return this;
    }

    public ZbConfirmDialog setConfirmButtonText(String text) {
        mConfirmButtonText = text;
        return this;
    }

    public ZbConfirmDialog setCancelButtonText(String text) {
        mCancelButtonText = text;
        return this;
    }

    public ZbConfirmDialog setCancelButtonTextColor(int color) {
        mCancelButtonTextColor = color;
        return this;
    }

    public ZbConfirmDialog setConfirmButtonTextColor(int color) {
        mConfirmButtonTextColor = color;
        return this;
    }

    public ZbConfirmDialog setOnConfirmDialogListener(ConfirmDialogListener listener) {
        mOnConfirmDialogListener = listener;
        return this;
    }

    public ZbConfirmDialog setMessageSize(int size) {
        mMsgSize = size;
        return this;
    }

    public ZbConfirmDialog setMessageLineSpaceExtra(int extra) {
        mLineSpaceExtra = extra;
        return this;
    }

    public ZbConfirmDialog setDismissAfterClick(boolean dismissAfterClick) {
        mDismissAfterClick = dismissAfterClick;
        return this;
    }

    public ZbConfirmDialog setShowNoMore(boolean showNoMore) {
        mShowNoMore = showNoMore;
        return this;
    }

    public ZbConfirmDialog setNoMoreChecked(boolean checked) {
        mNoMoreChecked = checked;
        return this;
    }

    public ZbConfirmDialog setOutsideClickDismiss(boolean outsideClickDismiss) {
        mOutsideClickDismiss = outsideClickDismiss;
        return this;
    }

    public ZbConfirmDialog setBackDismiss(boolean backDismiss) {
        mBackDismiss = backDismiss;
        return this;
    }

    /**
     * Takes effect only if called before onViewCreated. Unlike the other setters, it returns
     * nothing and cannot be chained.
     */
    public void setCustomView(View customView, FrameLayout.LayoutParams params) {
        mLayoutParams = params;
        mCustomView = customView;
    }

    /**
     * Returns false when there is no Dialog yet, or once it has been removed.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public int getTheme() {
        // Theme the framework uses when it builds the Dialog for this fragment.
        return R2.WidgetThemeRes.Theme_Dialog_FullWidth;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Dismissal happens before the listener is called, so
        // a callback runs after the dialog is already closing.
        int id = v.getId();
        if (id == AppIds.Id.dialogCloseBtn) {
            dismissAllowingStateLoss();
            if (mOnConfirmDialogListener != null) {
                mOnConfirmDialogListener.onClose();
            }
        } else if (id == AppIds.Id.dialogConfirm || id == AppIds.Id.dialogSingleConfirm){
            // With mDismissAfterClick false, the dialog stays open and the listener is responsible
            // for closing it.
            if (mDismissAfterClick) {
                dismissAllowingStateLoss();
            }
            if (mOnConfirmDialogListener != null) {
                // Both callbacks fire on confirm: onConfirmWithNoMore with the checkbox state
                // first, then onConfirm.
                if (mShowNoMore) { // 显示“不再提醒”时点击了确认，回传勾选状态
                    mOnConfirmDialogListener.onConfirmWithNoMore(mNoMoreChecked);
                }
                mOnConfirmDialogListener.onConfirm();
            }
        } else if (id == AppIds.Id.dialogCancel) {
            if (mDismissAfterClick) {
                dismissAllowingStateLoss();
            }
            if (mOnConfirmDialogListener != null) {
                mOnConfirmDialogListener.onCancel();
            }
        } else if (id == AppIds.Id.dialogNoMore) { // “不再提醒”的勾选框
            // Toggling the checkbox neither dismisses the dialog nor notifies the listener; the
            // state is only reported on confirm.
            mNoMoreChecked = !mNoMoreChecked;
            refreshNoMoreCheckView();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(AppIds.Layout2.dialog_for_confirm, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The Dialog exists by onStart, so the cancel options are applied here rather than in a
        // setter.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // false blocks closing by the back key. setCanceledOnTouchOutside then controls
            // outside touches separately.
            dialog.setCancelable(mBackDismiss);
            dialog.setCanceledOnTouchOutside(mOutsideClickDismiss);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            // Width is the smaller screen dimension minus the 38dp converted margin on each side.
            // For example, a minimum size of 1080 and dpToPx(38) of 114 give 1080 - 228 = 852.
            attr.width = DisplayUtil.getMinScreenSize() - DisplayUtil.dpToPx(38.0F) * 2;
            // Background behind the dialog is dimmed to 65%.
            window.setDimAmount(0.65F);
            window.setAttributes(attr);
        }
        View closeBtn = view.findViewById(AppIds.Id.dialogCloseBtn);
        TextView confirm = view.findViewById(AppIds.Id.dialogConfirm);
        TextView singleConfirm = view.findViewById(AppIds.Id.dialogSingleConfirm);
        TextView cancel = view.findViewById(AppIds.Id.dialogCancel);
        TextView title = view.findViewById(AppIds.Id.dialogTitle);
        TextView msg = view.findViewById(AppIds.Id.dialogMessage);
        TextView tips = view.findViewById(AppIds.Id.dialogTip);
        // A single listener serves every button, and onClick tells them apart by view id.
        cancel.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        confirm.setOnClickListener(this);
        singleConfirm.setOnClickListener(this);
        closeBtn.setVisibility(mCloseButtonVisible ? View.VISIBLE : View.GONE);
        cancel.setVisibility(mCancelButtonVisible ? View.VISIBLE : View.GONE);
        confirm.setVisibility(mConfirmButtonVisible ? View.VISIBLE : View.GONE);
        singleConfirm.setVisibility(mSingleConfirmButtonVisible ? View.VISIBLE : View.GONE);
        // Text appearances are applied before gravity, size and text so that the explicit values
        // set afterwards override the style.
        if (mTitleAppearance != -1) {
            title.setTextAppearance(getContext(), mTitleAppearance);
        }
        if (mMsgAppearance != -1) {
            msg.setTextAppearance(getContext(), mMsgAppearance);
        }
        if (mMessageGravity != -1) {
            msg.setGravity(mMessageGravity);
        }
        title.setVisibility(mTitleVisible ? View.VISIBLE : View.GONE);
        // Title and message text are set even when the view is hidden; a null title or message
        // shows empty text.
        title.setText(mTitle);
        msg.setVisibility(mMessageVisible ? View.VISIBLE : View.GONE);
        msg.setText(mMessage);
        // Runs after setTextAppearance, so mMsgSize overrides any size in the message appearance.
        msg.setTextSize(mMsgSize);
        if (mLineSpaceExtra > 0) {
            msg.setLineSpacing(mLineSpaceExtra, 1.0F);
        }
        // A null or empty tips string hides the tip view.
        if (!TextUtils.isEmpty(mTips)) {
            tips.setText(mTips);
            tips.setVisibility(View.VISIBLE);
        } else {
            tips.setVisibility(View.GONE);
        }
        // A null text keeps the layout's default label, while an empty string clears it.
        if (mConfirmButtonText != null) {
            confirm.setText(mConfirmButtonText);
        }
        if (mSingleConfirmButtonText != null){
            singleConfirm.setText(mSingleConfirmButtonText);
        }
        if (mCancelButtonText != null) {
            cancel.setText(mCancelButtonText);
        }
        if (mCancelButtonTextColor != -1) {
            cancel.setTextColor(mCancelButtonTextColor);
        }
        if (mConfirmButtonTextColor != -1) {
            confirm.setTextColor(mConfirmButtonTextColor);
        }
        if (mCustomView != null) {
            // The container is cleared first so earlier content is dropped. The view is then
            // detached from any old parent, because addView throws IllegalStateException for a
            // view that already has a parent.
            ViewGroup parent = view.findViewById(AppIds.Id.dialogCustomView);
            parent.removeAllViews();
            if (mCustomView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
            }
            if (mLayoutParams != null) {
                parent.addView(mCustomView, mLayoutParams);
            } else {
                parent.addView(mCustomView);
            }
            // The container is made visible only when a custom view is supplied; otherwise it
            // keeps its layout visibility.
            parent.setVisibility(View.VISIBLE);
        }
        // The view is looked up every time, but it is shown and wired to clicks only when
        // mShowNoMore is set. The icon is then drawn once to match the initial mNoMoreChecked.
        tvNoMore = view.findViewById(AppIds.Id.dialogNoMore);
        if (mShowNoMore) {
            tvNoMore.setVisibility(View.VISIBLE);
            tvNoMore.setOnClickListener(this);
            refreshNoMoreCheckView();
        }
    }

    /**
     * Draws the checked or unchecked icon as the left compound drawable of tvNoMore. Any exception
     * is ignored, which leaves the previous icon in place.
     */
    private void refreshNoMoreCheckView() {
        try {
            int drawableRes = mNoMoreChecked ? AppResources.Drawable.ic_cb_checked : AppResources.Drawable.ic_cb_unchecked;
            // 通过左Drawable示意
            tvNoMore.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        } catch (Exception ignore){}
    }
}
