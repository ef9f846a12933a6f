/*
 * Handles taps on mixed-push notifications. It records the tapped message id. When the payload
 * carries a session id and a numeric session type, it builds an empty message for that session and
 * starts the entrance activity with it as an extra. The entrance is the activity class from the
 * status-bar config, or the app's launch activity when none is set. Notification cleanup returns
 * false.
 */
package push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Map;

import app.core.ImSdkConfig;
import app.log2.Logger;

public class MixPushHandler implements MixPushMessageHandler {
    public static final String TYPE_KEY = "type";
    public static final String CONTENT_KEY = "content";

	/**
	 * Static, so it is shared by every instance and overwritten on each click, even with null when
	 * the payload lacks "mid".
	 */
	public static String lastMessageId = null;
	
    public static final String MID_KEY = "mid";
    public static final String SESSION_ID_KEY = "sessionID";
    public static final String SESSION_TYPE_KEY = "sessionType";
    
    public final ComponentName getEntranceComponent(Context context) {
    	Class<?> activityClass = ImSdkConfig.buildStatusBarConfig().notificationEntrance;
    	if (activityClass != null)
    		return new ComponentName(context, activityClass);
    	else {
	        // fall back to the app's launch activity
	        Intent pushIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
	        return pushIntent.getComponent();
    	}
    }

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
    	lastMessageId = payload.get(MID_KEY);
    	Logger.logDebug("PushMessageHandler", "onNotificationClicked - mid: " + lastMessageId);
    	
        String sessionId = payload.get(SESSION_ID_KEY);
        String sessionTypeStr = payload.get(SESSION_TYPE_KEY);
        // Without both values no activity is started and the method returns false.
        if (sessionId != null && sessionTypeStr != null) {
        	try {
        		// A non-numeric type throws here, gets logged below, and leads to a false return.
        		int sessionType = Integer.parseInt(sessionTypeStr);
	            ArrayList<IMMessage> messages = new ArrayList<>();
	            // The empty message, timestamped 0, only carries the session id and type to the
	            // opened activity.
	            messages.add(MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.typeOfValue(sessionType), 0));
	
	            Intent intent = new Intent();
	            intent.setComponent(getEntranceComponent(context));
	            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
	            intent.setAction(Intent.ACTION_VIEW);
	            // NEW_TASK is needed because the context may not be an activity.
	            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages);
	            context.startActivity(intent);
	            // True reports the click as handled.
	            return true;
        	}
        	catch (Exception e) {
        		Logger.logException(e);
        	}
        }
        
        return false;
    }
    
    @Override
    public boolean cleanMixPushNotifications(int pushType) {
    	return false;
    }
}
