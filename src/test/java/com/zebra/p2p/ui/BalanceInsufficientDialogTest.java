package com.zebra.p2p.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;

import app.lifecycle.ReInitGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The low-balance sheet of a call: it counts its seconds down before the call goes on without it. */
@RunWith(RobolectricTestRunner.class)
public class BalanceInsufficientDialogTest {

    @Test
    public void theSheetStaysUpForItsCountdown() {
        ReInitGuard.Companion.setReInitFlag(false); // the app already started (no restart to the splash)
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        BalanceInsufficientDialog sheet = new BalanceInsufficientDialog(page.get());
        sheet.setInitialCountdownSecond(10);
        boolean[] finished = {false};
        sheet.setOnInsufficientCallback(new BalanceInsufficientDialog.OnInsufficientCallback() {
            @Override
            public void onCountdownFinished() {
                finished[0] = true;
            }

            @Override
            public void onConfirm() {
            }
        });
        new XPopup.Builder(page.get()).asCustom(sheet).show();
        assertEquals("10s", sheet.getMBinding().insufficientCountdown.getText().toString());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(sheet.isShow());
        assertFalse(finished[0]);
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertTrue(finished[0]);
        assertTrue(sheet.isDismiss());
        page.destroy();
    }
}
