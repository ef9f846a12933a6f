package com.zebra.biz_common.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zebra.biz_common.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The centred select dialog: a list of items, one tap picks one. */
@RunWith(RobolectricTestRunner.class)
public class MeMeSelectDialogBuilderTest {

    /** The first dialog of a new builder hands itself to the listener with the tapped item, which dismisses it. */
    @Test
    public void aTappedItemReachesTheListenerWithItsDialog() {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        DialogInterface[] picked = new DialogInterface[1];
        AlertDialog dialog = new MeMeSelectDialogBuilder(page.get()).showSelectDialog(new String[]{"拍照", "相册"}, (d, which) -> {
            picked[0] = d;
            d.dismiss();
        });
        ListView list = dialog.findViewById(ResourceIds.ViewIds.dialog_alert_list);
        list.measure(0, 0);
        list.layout(0, 0, 320, 200);
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertSame(dialog, picked[0]);
        assertFalse(dialog.isShowing());
        page.pause().stop().destroy();
    }
}
