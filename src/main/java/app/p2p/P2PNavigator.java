/*
 * Builds and launches the intents that lead into the P2P call screens, and maps a user socket
 * status code to icons, text and colors. Calls go either to ZbP2pDispatchActivity with a
 * dispatch_to code or to P2PChatDispatchActivity with a dispatch_type code. The dispatch_type
 * codes are 1 and 2 for outgoing chats, 3 and 4 for incoming ones, and 5 for an intent built
 * around an existing stream. Incoming launches add FLAG_ACTIVITY_NEW_TASK, which Android requires
 * when the context is not an Activity, such as the one CallChainHelper takes from BaseApplication.
 * Outgoing launches first check the network and post OutgoingChatEvent.
 */
package app.p2p;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.zebra.biz_common.InviteIntentHelper;
import com.zebra.p2p.model.P2PUser;
import com.zebra.p2p.netty_receiver.NettyInviteData;
import com.zebra.p2p.ui.P2PChatDispatchActivity;
import com.zebra.p2p.ui.ZbP2pDispatchActivity;
import com.zebra.p2p.R;

import app.BaseApplication;

import app.ui2.CustomToast;

import app.picturepicker.AesCipher;

import org.greenrobot.eventbus.EventBus;

import app.log2.Logger;

import com.blankj.utilcode.util.NetworkUtils;

public class P2PNavigator {
    /**
     * A null context is logged and skipped; otherwise the call goes out as dispatch_to 2 with the
     * calling type and target uid.
     */
    public static void startP2PCall(final Context context, int callingType, long uid) {
        if (context == null) {
            Logger.warn("startP2PCall failed");
            return;
        }
        Intent intent = new Intent(context, ZbP2pDispatchActivity.class);
        intent.putExtra("dispatch_to", 2);
        intent.putExtra("calling_type", callingType);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }


    public static void startChatHome(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, P2PChatDispatchActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Only builds the intent. CLEAR_TOP removes activities above an existing
     * P2PChatDispatchActivity in its task instead of stacking another one on top.
     */
    public static Intent buildP2PChatIntent(Context context, long streamId, boolean isCaller, int freeMinutes) {
        Intent intent = new Intent(context, P2PChatDispatchActivity.class);
        intent.putExtra("dispatch_type", 5);
        intent.putExtra("origin_stream_id", streamId);
        intent.putExtra("is_caller", isCaller);
        intent.putExtra("free_minutes_key", freeMinutes);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * dispatch_to 3 carries the stream id, SDK token and uid, and InviteIntentHelper adds the
     * invite data to the same intent.
     */
    public static void startP2PChatting(Context context, final int from, long streamId, String sdkToken, long uid, NettyInviteData inviteData) {
        if (context == null) {
            Logger.warn("startP2PChatting failed");
            return;
        }
        Intent intent = new Intent(context, ZbP2pDispatchActivity.class);
        intent.putExtra("dispatch_to", 3);
        intent.putExtra("calling_type", from);
        intent.putExtra("stream_id", streamId);
        intent.putExtra("token", sdkToken);
        intent.putExtra("uid", uid);
        InviteIntentHelper.getInstance().putInviteData(inviteData, intent);
        context.startActivity(intent);
    }

    /**
     * Opened by CallChainHelper for callType 1; IncomingChatEvent is posted before the launch.
     */
    public static void startChatFromPeer(Context context, P2PUser user) {
        EventBus.getDefault()
                .post(new P2PEvents.IncomingChatEvent());
        Intent intent = new Intent(context, P2PChatDispatchActivity.class);
        intent.putExtra("dispatch_type", 3);
        intent.putExtra("opposite_user", user);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startChatWithPeer(Context context, P2PUser user) {
        // When offline, a toast is shown and nothing is posted or launched.
        if (!NetworkUtils.isConnected()) {
            new CustomToast(BaseApplication.getInstance(),
                    BaseApplication.getApp().getString(R.string.cast_network_state)).show();
            return;
        }
        // No chat starts when the user's uid equals AesCipher.getTimestamp(), the value
        // CallChainHelper checks before handling signals.
        if (user.getUid() == AesCipher.getTimestamp()) {
            return;
        }
        EventBus.getDefault()
                .post(new P2PEvents.OutgoingChatEvent());
        Intent intent = new Intent(context, P2PChatDispatchActivity.class);
        intent.putExtra("dispatch_type", 1);
        intent.putExtra("opposite_user", user);
        context.startActivity(intent);
    }

    /**
     * Counterpart for callType 2, using dispatch_type 4.
     */
    public static void startChatFromPeerAlt(Context context, P2PUser user) {
        EventBus.getDefault()
                .post(new P2PEvents.IncomingChatEvent());
        Intent intent = new Intent(context, P2PChatDispatchActivity.class);
        intent.putExtra("dispatch_type", 4);
        intent.putExtra("opposite_user", user);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same checks as startChatWithPeer, launching with dispatch_type 2.
     */
    public static void startChatWithPeerAlt(Context context, P2PUser user) {
        if (!NetworkUtils.isConnected()) {
            new CustomToast(BaseApplication.getInstance(),
                    BaseApplication.getApp().getString(R.string.cast_network_state)).show();
            return;
        }
        if (user.getUid() == AesCipher.getTimestamp()) {
            return;
        }
        EventBus.getDefault()
                .post(new P2PEvents.OutgoingChatEvent());
        Intent intent = new Intent(context, P2PChatDispatchActivity.class);
        intent.putExtra("dispatch_type", 2);
        intent.putExtra("opposite_user", user);
        context.startActivity(intent);
    }

    public static void logP2P(String msg) {
        Logger.info("P2P-Chat: " + msg);
    }

    public static void setStatusIcon(int userSocketStatus,
                                     ImageView statusIconView) {
        // Codes 0, 1 and 2 pick the online, busy and offline drawables; any other code leaves the
        // image unchanged.
        switch (userSocketStatus) {
            case 0:
                statusIconView.setImageResource(R.drawable.private_prof_ic_online);
                break;
            case 1:
                statusIconView.setImageResource(R.drawable.private_prof_ic_busy);
                break;
            case 2:
                statusIconView.setImageResource(R.drawable.private_prof_ic_outline);
                break;
        }
    }

    /**
     * Codes other than 0 to 2 return an empty string without touching the context.
     */
    public static String getStatusText(int userSocketStatus) {
        switch (userSocketStatus) {
            case 0:
                return BaseApplication.getContext().getString(R.string.chat_dynamic_online);
            case 1:
                return BaseApplication.getContext().getString(R.string.chat_dynamic_busy);
            case 2:
                return BaseApplication.getContext().getString(R.string.chat_dynamic_offline);
        }
        return "";
    }

    /**
     * Returns 0 for every argument.
     */
    public static int getFreeMinutesFor(int callingFrom) {
        return 0;
    }

    public static void setStatusIconAndColor(int userSocketStatus,
                                             ImageView statusIconView,
                                             TextView statusText) {
        // Same codes as setStatusIcon; each sets a dot drawable and a matching text color, for
        // example 1 gives grey a0a0a0. Other codes leave both views as they are.
        switch (userSocketStatus) {
            case 0:
                statusIconView.setImageResource(R.drawable.bg_oval_3fe7a6);
                statusText.setTextColor(Color.parseColor("#3fe7a6"));
                break;
            case 1:
                statusIconView.setImageResource(R.drawable.bg_oval_a0a0a0);
                statusText.setTextColor(Color.parseColor("#a0a0a0"));
                break;
            case 2:
                statusIconView.setImageResource(R.drawable.bg_oval_ff2f44);
                statusText.setTextColor(Color.parseColor("#ff2f44"));
                break;
        }
    }
}
