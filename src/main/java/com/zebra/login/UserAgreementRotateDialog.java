/*
 * Shows a full-width accept-or-refuse agreement dialog whose text comes entirely from string
 * resources, with the user agreement and privacy policy titles linked through WebLinkSpan. The
 * text is rebuilt on every onViewCreated and cannot be replaced by the caller. The only hook is
 * the callback set with setOnAgreementClickListener.
 */
package com.zebra.login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spanned;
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

public class UserAgreementRotateDialog extends DialogFragment implements View.OnClickListener {

    /**
     * May stay null; clicks then only dismiss the dialog.
     */
    private UserAgreementDialog.AgreementCallback mOnAgreementClickListener;

    @Override
    public int getTheme() {
        return R2.WidgetThemeRes.Theme_Dialog_FullWidth;
    }

    @Override
    public void onClick(View v) {
        // Accept calls onAccept and refuse calls onDismiss. Both end in dismissAllowingStateLoss,
        // so a click after state is saved does not throw.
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
            // Uses the shorter screen side minus 38dp per side, so width does not change on
            // rotation. For example, 1080px at 3x density gives 852px.
            params.width = minScreenSize - DisplayUtil.dpToPx(38f) * 2;
            window.setDimAmount(0.4F);
            window.setAttributes(params);
        }
        TextView linkView = view.findViewById(R.id.user_agreement_link);
        // Each link starts at the length recorded just before its title is appended, so only the
        // coloured title is clickable, not the lead-in or joining text.
        SpanBuilder builder = new SpanBuilder();
        builder.append(getString(R.string.agreement_require));
        int start = builder.length();
        builder.startSpan(new ForegroundColorSpan(0xFF222222)).append(getString(R.string.agreement)).endSpan();
        builder.setSpan(new WebLinkSpan(WebUrls.getAgreementUrl()), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(getString(R.string.and));
        start = builder.length();
        builder.startSpan(new ForegroundColorSpan(0xFF222222)).append(getString(R.string.privacy)).endSpan();
        builder.setSpan(new WebLinkSpan(WebUrls.getPolicyUrl()), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(getString(R.string.agreement_require_tail));
        linkView.setText(builder.build());
        // The WebLinkSpan ranges receive taps through this movement method.
        linkView.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        view.findViewById(R.id.user_agreement_accept).setOnClickListener(this);
        view.findViewById(R.id.user_agreement_refuse).setOnClickListener(this);
    }

    /**
     * Can be set at any time before a click, since onClick reads the field when the click happens.
     */
    public void setOnAgreementClickListener(UserAgreementDialog.AgreementCallback onAgreementClickListener) {
        this.mOnAgreementClickListener = onAgreementClickListener;
    }
}
