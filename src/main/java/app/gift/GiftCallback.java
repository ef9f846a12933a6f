package app.gift;

import com.zebra.common.model.GiftInfo;

/**
 * Told when a gift in the gift panel is tapped: which gift, its place on its page, and the page.
 */
public interface GiftCallback {
    void onGiftClicked(GiftInfo giftInfo, int position, int pagePosition);
}
