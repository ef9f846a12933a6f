package htmltext;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.zebra.login.WebLinkSpan;

import textutil.ClickableLinkMovementMethod;

/**
 * Shows an HTML text in a TextView; its links open in the app's web page.
 */
public class HtmlLoader {
    private static final HtmlLoader INSTANCE = new HtmlLoader();

    /** The text needs no context of its own; the links open from the view they are in. */
    public static HtmlLoader with(Context context) {
        return INSTANCE;
    }

    public void setHtml(TextView textView, String html) {
        if (textView == null) {
            return;
        }
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        for (URLSpan urlSpan : spanned.getSpans(0, spanned.length(), URLSpan.class)) {
            int start = spanned.getSpanStart(urlSpan);
            int end = spanned.getSpanEnd(urlSpan);
            text.removeSpan(urlSpan);
            text.setSpan(new WebLinkSpan(urlSpan.getURL()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(ClickableLinkMovementMethod.getInstance());
    }
}
