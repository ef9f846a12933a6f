package com.zebra.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.media.WebUrlUtils;

/**
 * A link in a text (agreement, privacy policy) that opens its page in the app's web page. It
 * keeps the colour the text already has; the underline can be left out.
 */
public class WebLinkSpan extends ClickableSpan {
    private final String url;
    private final boolean underline;

    public WebLinkSpan(String url) {
        this(url, true);
    }

    public WebLinkSpan(String url, boolean underline) {
        this.url = url;
        this.underline = underline;
    }

    @Override
    public void onClick(@NonNull View widget) {
        WebUrlUtils.openWebView(widget.getContext(), url, null, null);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(underline);
    }
}
