/*
 * Shows the web page of WebViewActivity as a centred floating panel instead of a full screen, with
 * the title bar turned off and a fade animation on close.
 */
package com.zebra.biz_common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.util2.DisplayUtil;

import com.ixdeza.widget.R2;

public class DialogWebActivity extends WebViewActivity {


    public static Intent createNotificationIntent(final Context context, final String url){
        return new Intent(context, DialogWebActivity.class)
                .putExtra(NOTIFICATION_EXTRA, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void finish() {
        super.finish();

        // Applied right after finish so the closing uses the centred fade animations.
        overridePendingTransition(R2.anim.fade_in_center, R2.anim.fade_out_center);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which reads updateTitle while building the top bar.
        setUpdateTitle(false);
        super.onCreate(savedInstanceState);
        View webView = this.webView;
        if (webView == null) {
            return;
        }

        // The cast requires the web view's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        // Width is the short screen side less 32 dp on each side, height three quarters of the
        // long side; for a 1080 x 1920 px screen with dpToPx(32) giving 96, that is 888 x 1440.
        int margin = DisplayUtil.dpToPx(32.0F);
        layoutParams.width = DisplayUtil.getMinScreenSize() - margin * 2;
        layoutParams.height = (int) (DisplayUtil.getMaxScreenSize() * 3 / 4.0f);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        webView.setLayoutParams(layoutParams);
    }
}
