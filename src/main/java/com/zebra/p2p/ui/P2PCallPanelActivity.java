/*
 * Shows a panel for choosing a video or audio call with the user described by a P2PCallBundle.
 * startWithCheck refuses bundles with status 1 or 2 and shows a prompt instead. Otherwise it opens
 * this activity, whose onCreate copies the bundle's fields into a P2PUser. Choosing either option
 * requests the needed runtime permissions. Once they are granted, the call starts through
 * P2PNavigator and the panel closes. Tapping cancel or the background closes it, and its open and
 * close animations are suppressed.
 */
package com.zebra.p2p.ui;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zebra.p2p.databinding.Activity1v1CallEnterBinding;
import com.zebra.p2p.model.P2PCallBundle;
import com.zebra.p2p.model.P2PUser;

import java.util.List;

import app.BaseApplication;
import app.p2p.P2PNavigator;
import com.zebra.p2p.R2;
import app.permission2.PermissionCallback;
import app.permission2.PermissionRequest;
import app.ui2.CustomToast;

public class P2PCallPanelActivity extends AppCompatActivity {

    public static final String BUNDLE = "bundle";


    public PermissionRequest permissionRequest;
    public P2PCallBundle bundle;
    public P2PUser user;

    public View backgroundView;

    public static void start(Context context, P2PCallBundle bundle) {
        Intent outIntent = new Intent(context, P2PCallPanelActivity.class);
        outIntent.putExtra(BUNDLE, bundle);
        context.startActivity(outIntent);
    }

    /**
     * A null bundle is ignored silently. Status 2 and status 1 each show a different prompt, and
     * any other status opens the panel.
     */
    public static void startWithCheck(Context context, P2PCallBundle bundle) {

        if (bundle == null) return;

        if (bundle.getStatus() == 2) {
            CustomToast.makeText(BaseApplication.getInstance(), R2.string.chat_prompt_no1, Toast.LENGTH_SHORT).show();
        } else if (bundle.getStatus() == 1) {
            CustomToast.makeText(BaseApplication.getInstance(), R2.string.chat_prompt_no, Toast.LENGTH_SHORT).show();
        } else {
            start(context, bundle);
        }
    }

    public final void requestPermissions(final boolean isWithVideo) {
        requestCallPermissions(isWithVideo);
    }

    public final void startCallOrFinish(boolean isWithVideo) {
        // A uid of 0 means there is no callable user, so the panel just closes.
        if (user == null || user.getUid() == 0) {
            finish();
        } else {
            launchCall(isWithVideo);
        }
    }

    public final void requestCallPermissions(final boolean isWithVideo) {
        // Without a bundle nothing is requested, and the click has no effect.
        if (bundle == null) return;
        String[] permissions;
        final String[] permissionNames;
        final String messageTitle;
        // Video needs both microphone and camera, while audio needs only the microphone. The
        // readable names and title are used only when re-requesting after a permanent denial.
        if (isWithVideo) {
            permissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
            permissionNames = new String[]{
                    getString(R2.string.audio_permission),
                    getString(R2.string.camera_permission),
            };
            messageTitle = getString(R2.string.chat_dynamic_function);
        } else {
            permissions = new String[]{"android.permission.RECORD_AUDIO"};
            permissionNames = new String[]{
                    getString(R2.string.audio_permission),
            };
            messageTitle = getString(R2.string.chat_dynamic_function1);
        }
        permissionRequest = PermissionRequest.newInstance()
                .setActivity(this)
                .setPermissions(permissions)
                .setCallback(new PermissionCallback() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);

                        startCallOrFinish(isWithVideo);

                    }

                    @Override
                    public boolean onDeniedAndNotAsk(int requestCode, @NonNull List<String> permissions) {
                        if (permissionRequest != null) {
                            permissionRequest.requestPermissionsAsGroup(P2PCallPanelActivity.this, messageTitle, permissionNames);
                        }
                        return true;
                    }
                });
        permissionRequest.startRequest();
    }

    public void onVideoCallClick() {
        requestPermissions(true);
    }

    public void onAudioCallClick() {
        requestPermissions(false);
    }


    @Override
    public void finish() {
        // Clears the exit animation, matching the one cleared in onCreate.
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Video goes through startChatWithPeerAlt and audio through startChatWithPeer. The panel then
     * closes either way.
     */
    public final void launchCall(boolean isWithVideo) {
        if (isWithVideo) {
            P2PNavigator.startChatWithPeerAlt(P2PCallPanelActivity.this, user);
        } else {
            P2PNavigator.startChatWithPeer(P2PCallPanelActivity.this, user);
        }
        finish();
    }

    public void setTranslucentStatus() {
        // Any exception from the window flag is swallowed, so a failure only leaves the status bar
        // opaque.
        try {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        overridePendingTransition(0, 0);

        Activity1v1CallEnterBinding callEnterBinding =  Activity1v1CallEnterBinding.inflate(getLayoutInflater());
        setContentView(callEnterBinding.getRoot());

        ButterKnife.bind(this);

        setTranslucentStatus();

        backgroundView = callEnterBinding.rootFrameLayout;
        // The dim background is applied 100 ms later, and only if the panel is still open.
        backgroundView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && backgroundView != null) {
                    backgroundView.setBackgroundColor(Color.parseColor("#99000000"));
                }
            }
        }, 100);

        callEnterBinding.videoCallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoCallClick();
            }
        });
        callEnterBinding.voiceCallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAudioCallClick();
            }
        });
        callEnterBinding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping anywhere on the background outside the options closes the panel.
        callEnterBinding.rootFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bundle = getIntent().getParcelableExtra(BUNDLE);

        // A user is always created, so later code never sees null. Without a bundle its fields are
        // left unset.
        user = new P2PUser();

        if (bundle != null) {
            user.setUid(bundle.getUid());
            user.setNick(bundle.getNickName());
            user.setAvatar(bundle.getPortrait());
            user.setVoicePrice(bundle.getVoicePrice());
            user.setVideoPrice(bundle.getVideoPrice());
        }
    }

    /**
     * Static route into startCallOrFinish for callers outside this class.
     */
    public static void onPermissionsGranted(P2PCallPanelActivity activity, boolean isWithVideo) {
        activity.startCallOrFinish(isWithVideo);
    }
}
