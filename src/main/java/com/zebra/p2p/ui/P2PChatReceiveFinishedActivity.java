/*
 * Shows the call summary to the receiving side after a call ends, displaying the chat time text
 * and the income passed in by start, and plays a looping finished-call ringtone until the activity
 * is destroyed. Fullscreen immersive flags are applied in onCreate; after that, each gain of
 * window focus reapplies them 200 ms later through the activity's own run method posted on a
 * handler.
 */
package com.zebra.p2p.ui;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.media.NumberFormatter;
import com.zebra.p2p.R2;
import app.p2p.RingtonePlayer;
import app.widget.statusbar.StatusBarUtils;

import butterknife.ButterKnife;

import com.zebra.p2p.databinding.ActivityP2pReceiveFinishedBinding;
import com.zebra.p2p.model.P2PUser;

/**
 * 主播结束通话时主播获得账单的详情面板
 */
public class P2PChatReceiveFinishedActivity extends AppCompatActivity implements Runnable {

    public RingtonePlayer ringtonePlayer;

    public ImageView avatarView;

    public TextView incomeView;
    public TextView chatTimeView;

    /**
     * Set by applyFullscreen, so focus changes are ignored until onCreate has applied the flags
     * once.
     */
    public boolean isLayoutReady;
    /**
     * Created during activity construction on the main thread, so the delayed fullscreen run
     * executes on the UI thread.
     */
    public final Handler handler = new Handler();

    /**
     * A null context returns without starting anything; the extra keys here must match those read
     * in onCreate.
     */
    public static void start(Context context, P2PUser user, String timerText, long income) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, P2PChatReceiveFinishedActivity.class);
        intent.putExtra("oppositeUser", user);
        intent.putExtra("chatTime", timerText);
        intent.putExtra("income", income);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityP2pReceiveFinishedBinding binding
                = ActivityP2pReceiveFinishedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        applyFullscreen();
        P2PUser user = getIntent().getParcelableExtra("oppositeUser");

        String chatTime = getIntent().getStringExtra("chatTime");
        binding.timerView.setText(chatTime);
        avatarView = binding.bgDrawee;
        chatTimeView = binding.timerView;
        incomeView = binding.incomeView;
        // Income defaults to 0 when the extra is absent, and it is formatted with NumberFormatter
        // before display.
        long income = getIntent().getLongExtra("income", 0);
        incomeView.setText(NumberFormatter.formatLong(income));
        // onDestroy calls stop on this player without a null check, so it must be created here.
        ringtonePlayer = RingtonePlayer.createLooping(this, R2.Strings2.chat_finished, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ringtonePlayer.stop();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops any pending fullscreen reapply so it does not run while the activity is stopped.
        handler.removeCallbacks(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!isLayoutReady) {
            return;
        }
        if (hasFocus) {
            // Removing the callback before posting leaves at most one pending run, so rapid focus
            // changes reapply the flags once, 200 ms after the last gain.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 200);
        } else {
            handler.removeCallbacks(this);
        }
    }

    @Override
    public void run() {
        applyFullscreen();
    }

    public void applyFullscreen() {
        // Stable, fullscreen layout with the navigation bar hidden in sticky immersive mode, so
        // swiped-in bars auto-hide again.
        @SuppressWarnings("deprecation") int opts = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(opts);
        isLayoutReady = true;
        StatusBarUtils.setTranslucentStatusBar(getWindow(), true);
    }

    public void onFinishedClick() {

    }
}
