/*
 * Shows a full-width, dimmed dialog with an agreement summary, links to the agreement and privacy
 * pages, and accept and refuse buttons. Its layout comes from a layout resource, and its text is
 * built with spans in onViewCreated. The summary HTML is restyled span by span for one channel
 * value and handed to HtmlLoader for all others. A click on either button is reported to the
 * registered AgreementCallback, if one is set, and the dialog then closes.
 */
package com.zebra.login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixdeza.widget.R2;

import app.channel.ChannelHelper;
import htmltext.HtmlLoader;
import textutil.ClickableLinkMovementMethod;
import textutil.SpanBuilder;
import app.util2.DisplayUtil;
import app.media.WebUrls;

public class UserAgreementDialog extends DialogFragment implements View.OnClickListener {
    /**
     * May stay null; every use checks it first, so the buttons still close the dialog when no
     * callback was set.
     */
    private AgreementCallback mOnAgreementClickListener;

    @Override
    public int getTheme() {
        return R2.WidgetThemeRes.Theme_Dialog_FullWidth;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.user_agreement_accept) {
            if (mOnAgreementClickListener != null) {
                mOnAgreementClickListener.onAccept();
            }
        } else if (view.getId() == R.id.user_agreement_refuse) {
            if (mOnAgreementClickListener != null) {
                mOnAgreementClickListener.onDismiss();
            }
        }
        // Runs after any clicked view, not only the two buttons. Allowing state loss lets a click
        // that arrives after the state was saved still close the dialog instead of throwing.
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Delegates unchanged, so the dialog uses the theme returned by getTheme.
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the view itself.
        return inflater.inflate(R.layout.dialog_user_agreement, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Leaves a 38 dp margin on each side of the shorter screen edge: if getMinScreenSize
            // returned 1080 and dpToPx(38) returned 114, the width is 1080 − 228 = 852.
            layoutParams.width = (DisplayUtil.getMinScreenSize() - 2 * DisplayUtil.dpToPx(38.0F));
            window.setDimAmount(0.4F);
            // The edited attributes take effect only once they are set back on the window.
            window.setAttributes(layoutParams);
        }

        TextView link = view.findViewById(R.id.user_agreement_link);
        {
            SpanBuilder builder = new SpanBuilder();
            String segment = getString(R.string.agreement_link);
            builder.append(segment);
            // start is taken after the prefix is appended, so the link span covers only the
            // agreement title.
            int start = builder.length();
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xFF222222); // 深色
            builder.pushSpan(foregroundColorSpan).append(getString(R.string.agreement)).popSpan();
            // Inclusive-exclusive means text inserted at the start joins the span but text
            // appended after it does not.
            builder.setSpan(new WebLinkSpan(WebUrls.getAgreementUrl(), false), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            builder.append(getString(R.string.and));

            segment = getString(R.string.privacy);
            start = builder.length();
            builder.pushSpan(new ForegroundColorSpan(0xFF222222)).append(segment).popSpan();
            builder.setSpan(new WebLinkSpan(WebUrls.getPolicyUrl(), false), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            builder.append("。");

            link.setText(builder.build());
            // Without this movement method the link spans would not receive taps.
            link.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        }

        view.findViewById(R.id.user_agreement_accept).setOnClickListener(this);
        view.findViewById(R.id.user_agreement_refuse).setOnClickListener(this);

        TextView content = view.findViewById(R.id.userAgreementContent);
        // Parsed once here and reused both for restyling and as the fallback text if that fails.
        Spanned spanned = Html.fromHtml(getString(R.string.short_user_agreement_content));
        ChannelHelper channelHelper = ChannelHelper.INSTANCE;
        // Only this channel value gets its spans rebuilt by hand; every other channel goes to
        // HtmlLoader.
        if ("oppo".equals(channelHelper.getChannel())) {
            try {
                // The copy keeps the same offsets, so span positions read from spanned stay valid
                // on the builder.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
                StyleSpan[] styleSpans = spanned.getSpans(0, spanned.length(), StyleSpan.class);
                if (styleSpans != null) {
                    for (StyleSpan span : styleSpans) {
                        if (span != null) {
                            // Bold text is shown smaller, drawn with fake bold
                            if (span.getStyle() == Typeface.BOLD) {
                                // Adds a 12 dip size span over each bold run while keeping the
                                // original StyleSpan.
                                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true) {
                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setFakeBoldText(true);
                                    }
                                }, spanned.getSpanStart(span), spanned.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                        }
                    }
                }

                URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
                if (urlSpans != null) {
                    for (URLSpan urlSpan : urlSpans) {
                        if (urlSpan != null) {
                            // The URLSpan is removed so that only the replacement WebLinkSpan
                            // handles taps on that range.
                            spannableStringBuilder.removeSpan(urlSpan);
                            spannableStringBuilder.setSpan(new WebLinkSpan(urlSpan.getURL(), false) {
                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(Color.BLUE);
                                }
                            }, spanned.getSpanStart(urlSpan), spanned.getSpanEnd(urlSpan), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                }
                content.setText(spannableStringBuilder);
            } catch (Exception e) {
                e.printStackTrace();
                content.setText(spanned);
            }

            content.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        } else {
            // When isLingyu is false, one brand string in the HTML is replaced by another before
            // loading.
            HtmlLoader.with(getContext()).setHtml(content, channelHelper.isLingyu() ? getHtmlStr() : getHtmlStr().replace("聆遇", "语心交友"));
        }
    }

    /** The agreement summary, as HTML. */
    private String getHtmlStr() {
        // Reads the same resource as the parsed text above.
        return getString(R.string.short_user_agreement_content);
    }

    /**
     * Should be set before the user can tap; a later call replaces the earlier listener.
     */
    public void setOnAgreementClickListener(AgreementCallback listener) {
        mOnAgreementClickListener = listener;
    }

    public interface AgreementCallback {
        void onAccept();

        /**
         * Default does nothing, so callers only need to implement onAccept.
         */
        default void onDismiss() {
        }
    }
}
