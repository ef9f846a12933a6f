/*
 * Shows a full-width accept-or-refuse dialog whose text links to the user agreement and privacy
 * policy, and offers static builders for similar linked text on login screens. Each builder
 * appends plain text, then a coloured bracketed title, then marks that title's range as a
 * WebLinkSpan; ClickableLinkMovementMethod lets those spans take taps once the text is set. A
 * caller can supply its own text with setAgreementSpan and receive accept or refuse through
 * setOnAgreementClickListener, both before the view is created.
 */
package com.zebra.login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.media.WebUrls;

import app.util2.DisplayUtil;

import com.ixdeza.widget.R2;

import textutil.ClickableLinkMovementMethod;

import textutil.SpanBuilder;

public class UserAgreementLoignAlertDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Null until a caller sets it or the first onViewCreated builds it; after that the same text
     * is reused when the view is recreated.
     */
    private SpannableStringBuilder mAgreementStringBuilder;

    /**
     * May stay null; clicks then only dismiss the dialog.
     */
    private UserAgreementDialog.AgreementCallback mOnAgreementClickListener;

    @Override
    public int getTheme() {
        return R2.WidgetThemeRes.Theme_Dialog_FullWidth;
    }

    public static SpannableStringBuilder getLoginAgreement(String operatorTag) {
        SpanBuilder builder = new SpanBuilder();
        builder.append("我已阅读并同意");
        int start = builder.length();
        builder.startSpan(new ForegroundColorSpan(0xFF222222)).append("「用户协议」").endSpan();
        builder.setSpan(new WebLinkSpan(WebUrls.getAgreementUrl()), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append("、");
        start = builder.length();
        builder.startSpan(new ForegroundColorSpan(0xFF222222)).append("「隐私政策」").endSpan();
        builder.setSpan(new WebLinkSpan(WebUrls.getPolicyUrl()), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        start = builder.length();
        // TextUtils.equals accepts a null tag, so a null operatorTag just falls through to no
        // operator clause.
        if (TextUtils.equals("CM", operatorTag)) {
            builder.startSpan(new ForegroundColorSpan(0xFF222222)).append("「中国移动认证服务条款」").endSpan();
            builder.setSpan(new WebLinkSpan("https://wap.cmpassport.com/resources/html/contract.html"), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (TextUtils.equals("CU", operatorTag)) {
            builder.startSpan(new ForegroundColorSpan(0xFF222222)).append("「联通统一认证服务条款」").endSpan();
            builder.setSpan(new WebLinkSpan("https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (TextUtils.equals("CT", operatorTag)) {
            builder.startSpan(new ForegroundColorSpan(0xFF222222)).append("「天翼账号服务与隐私协议」").endSpan();
            builder.setSpan(new WebLinkSpan("https://e.189.cn/sdk/agreement/detail.do"), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return builder.build();
    }

    /**
     * Uses the same link pattern with two titles joined by a conjunction, ends with a closing
     * phrase, and has no operator clause.
     */
    public static SpannableStringBuilder getPhoneLoginAgreement() {
        SpanBuilder builder = new SpanBuilder();
        builder.append("请阅读并同意");
        int start = builder.length();
        builder.startSpan(new ForegroundColorSpan(0xFF222222)).append("「用户协议」").endSpan();
        builder.setSpan(new WebLinkSpan(WebUrls.getAgreementUrl()), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append("和");
        start = builder.length();
        builder.startSpan(new ForegroundColorSpan(0xFF222222)).append("「隐私政策」").endSpan();
        builder.setSpan(new WebLinkSpan(WebUrls.getPolicyUrl()), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append("后继续登录和使用");
        return builder.build();
    }

    /**
     * Matches getLoginAgreement except for a "please read and agree" lead-in and a closing phrase
     * appended after the optional operator clause. The lead-in is 6 characters, so the first link
     * spans 6 to 12.
     */
    public static SpannableStringBuilder getQuickLoginAgreement(String operatorTag) {
        SpanBuilder builder = new SpanBuilder();
        builder.append("请阅读并同意");
        int start = builder.length();
        builder.startSpan(new ForegroundColorSpan(0xFF222222)).append("「用户协议」").endSpan();
        builder.setSpan(new WebLinkSpan(WebUrls.getAgreementUrl()), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append("、");
        start = builder.length();
        builder.startSpan(new ForegroundColorSpan(0xFF222222)).append("「隐私政策」").endSpan();
        builder.setSpan(new WebLinkSpan(WebUrls.getPolicyUrl()), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        start = builder.length();
        if (TextUtils.equals("CM", operatorTag)) {
            builder.startSpan(new ForegroundColorSpan(0xFF222222)).append("「中国移动认证服务条款」").endSpan();
            builder.setSpan(new WebLinkSpan("https://wap.cmpassport.com/resources/html/contract.html"), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (TextUtils.equals("CU", operatorTag)) {
            builder.startSpan(new ForegroundColorSpan(0xFF222222)).append("「联通统一认证服务条款」").endSpan();
            builder.setSpan(new WebLinkSpan("https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (TextUtils.equals("CT", operatorTag)) {
            builder.startSpan(new ForegroundColorSpan(0xFF222222)).append("「天翼账号服务与隐私协议」").endSpan();
            builder.setSpan(new WebLinkSpan("https://e.189.cn/sdk/agreement/detail.do"), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        builder.append("后继续登录和使用");
        return builder.build();
    }

    @Override
    public void onClick(View v) {
        // Accept maps to onAccept and refuse to onDismiss; either click then dismisses.
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the fragment
        // state is saved.
        if (v.getId() == R.id.user_agreement_accept) {
            if (mOnAgreementClickListener != null) {
                mOnAgreementClickListener.onAccept();
            }
        } else if (v.getId() == R.id.user_agreement_refuse) {
            if (mOnAgreementClickListener != null) {
                mOnAgreementClickListener.onDismiss();
            }
        }
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_user_agreement_rotate, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            int minScreenSize = DisplayUtil.getMinScreenSize();
            // Width is the shorter screen side minus 38dp on each side, so it stays the same in
            // both orientations. For example, a 1080px side at 3x density gives 1080 - 2*114 =
            // 852px.
            params.width = minScreenSize - DisplayUtil.dpToPx(38f) * 2;
            window.setDimAmount(0.4F);
            window.setAttributes(params);
        }

        TextView linkView = view.findViewById(R.id.user_agreement_link);
        // Default text is built only when no caller text was set. It takes the titles from string
        // resources and is cached in the field.
        if (mAgreementStringBuilder == null) {
            SpanBuilder builder = new SpanBuilder();
            builder.append("请阅读并同意");
            int start = builder.length();
            builder.startSpan(new ForegroundColorSpan(0xFF222222)).append(getString(R.string.agreement)).endSpan();
            builder.setSpan(new WebLinkSpan(WebUrls.getAgreementUrl()), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("和");
            start = builder.length();
            builder.startSpan(new ForegroundColorSpan(0xFF222222)).append(getString(R.string.privacy)).endSpan();
            builder.setSpan(new WebLinkSpan(WebUrls.getPolicyUrl()), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("后继续登录和使用");
            mAgreementStringBuilder = builder.build();
        }
        linkView.setText(mAgreementStringBuilder);
        // The WebLinkSpan ranges receive taps through this movement method.
        linkView.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        view.findViewById(R.id.user_agreement_accept).setOnClickListener(this);
        view.findViewById(R.id.user_agreement_refuse).setOnClickListener(this);
    }

    /**
     * Takes effect only if called before onViewCreated; a later call changes the field but not the
     * displayed text.
     */
    public void setAgreementSpan(SpannableStringBuilder agreementSpan) {
        this.mAgreementStringBuilder = agreementSpan;
    }

    public void setOnAgreementClickListener(UserAgreementDialog.AgreementCallback onAgreementClickListener) {
        this.mOnAgreementClickListener = onAgreementClickListener;
    }
}
