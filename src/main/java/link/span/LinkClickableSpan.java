/*
 * Clickable text span that, when tapped, opens its link through the app router's "web" route from
 * the current top activity.
 */
package link.span;

import androidx.annotation.NonNull;

import android.text.TextPaint;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import textutil.NoUnderlineClickableSpan;

import app.router.AppRouter;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkClickableSpan extends NoUnderlineClickableSpan {

    public final String link;

    public LinkClickableSpan(String link) {
        this.link = link;
    }

    @Override
    public void onClick(@NonNull View widget) {
        super.onClick(widget);

        // The link is passed as the "link" field of a JSON params object; if put throws, the
        // exception is printed and no route is opened.
        JSONObject params = new JSONObject();
        try {
            params.put("link", link);
            AppRouter.INSTANCE.routeUri(ActivityUtils.getTopActivity(), "web", params, 0L);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Only defers to the parent, so drawing is unchanged.
        super.updateDrawState(ds);
    }
}
