package com.solrodex.im.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.solrodex.im.databinding.DialogImChatMoreBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The chat's "more" menu: it offers and asks for the opposite of the peer's state now. */
@RunWith(RobolectricTestRunner.class)
public class ImChatMoreDialogTest {

    private final List<Boolean> blocks = new ArrayList<>();
    private Activity activity;

    private DialogImChatMoreBinding open(boolean black) {
        app.lifecycle.ReInitGuard.Companion.setReInitFlag(false); // the app already started (no restart to the splash)
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImChatMoreDialog dialog = new ImChatMoreDialog(activity, 42L, black);
        dialog.setBlackCallback(b -> {
            blocks.add(b);
            return Unit.INSTANCE;
        });
        new XPopup.Builder(activity).asCustom(dialog).show();
        ShadowLooper.idleMainLooper();
        return DialogImChatMoreBinding.bind(dialog.getPopupImplView());
    }

    @Test
    public void blockEntryFollowsTheCurrentState() {
        DialogImChatMoreBinding blocked = open(true);
        assertEquals("取消拉黑", blocked.blackButton.getText().toString());
        blocked.blackButton.performClick();
        DialogImChatMoreBinding free = open(false);
        assertEquals("拉黑", free.blackButton.getText().toString());
        free.blackButton.performClick();
        assertEquals(List.of(false, true), blocks);
    }
}
