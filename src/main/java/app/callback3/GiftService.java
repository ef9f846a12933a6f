package app.callback3;

import android.app.Activity;
import android.view.View;

/**
 * The gift views of a chat or call with the user uid, bound under "com.zebra.gift.GiftService".
 * Each get replaces the previous view of its kind; destroy releases it.
 */
public interface GiftService {
    View getGiftPanelView(Activity activity, boolean darkMode, long uid, long channelId);

    void destroyGiftPanelView();

    View getGiftDisplayView(Activity activity, long uid, long channelId);

    void destroyGiftDisplayView();

    View getGiftPreviewView(Activity activity, boolean darkMode, long uid, long channelId, View.OnClickListener openPanelListener);

    void destroyGiftPreviewView();

    void sendGuideGift(Activity activity);

    /** Plays, in the display view, the gift that the JSON of a GiftInfo (or of a socket action with one as its data) describes. */
    void onReceiveGift(String giftJson);
}
