package com.solrodex.im.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.netease.yunxin.kit.conversationkit.ui.ImSortMode;
import com.solrodex.im.databinding.DialogConversationSortModeBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Messages tab's sort-mode menu: only a change of mode is reported, and any pick closes it. */
@RunWith(RobolectricTestRunner.class)
public class ConversationSortModeDialogTest {

    private final List<ImSortMode> picked = new ArrayList<>();

    private ConversationSortModeDialog open(ImSortMode current) {
        app.lifecycle.ReInitGuard.Companion.setReInitFlag(false); // the app already started (no restart to the splash)
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConversationSortModeDialog dialog = new ConversationSortModeDialog(activity, current);
        dialog.setModeCallback(mode -> {
            picked.add(mode);
            return Unit.INSTANCE;
        });
        new XPopup.Builder(activity).asCustom(dialog).show();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void reportsOnlyANewMode() {
        ConversationSortModeDialog dialog = open(ImSortMode.ONLINE);
        DialogConversationSortModeBinding binding = DialogConversationSortModeBinding.bind(dialog.getPopupImplView());
        assertTrue(binding.onlineStatusButton.isSelected());

        binding.onlineStatusButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(picked.isEmpty());
        assertTrue(dialog.isDismiss());

        ConversationSortModeDialog again = open(ImSortMode.ONLINE);
        DialogConversationSortModeBinding.bind(again.getPopupImplView()).heartButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, picked.size());
        assertEquals(ImSortMode.HEART, picked.get(0));
    }
}
