package com.solrodex.im.ui;

import static com.solrodex.im.IMHomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.netease.nimlib.ImStore;
import com.solrodex.im.IMHomeFragmentTest;
import com.valvatec.social.MainActivity;
import com.valvatec.social.ZebraApplication;
import com.zebra.common.databinding.DialogOpenLocationPermissionTipBinding;
import com.zebra.common.system.ConfigManager;
import com.zebra.common.ui.dialog.OpenLocationPermissionTipDialog;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.callback3.UserApi;
import app.channel.ChannelHelper;
import server.Store;
import service.ServiceLocator;

/**
 * The chat of a build published under the primary channel (the code's own rule for the location
 * prompt), the channel this build is published under.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class)
public class MyChatP2PFragmentPrimaryChannelTest {

    @After
    public void stop() {
        IMHomeFragmentTest.closeAll();
    }

    @Test
    public void withoutLocationTheChatAsksForItAndSharesIt() throws Exception {
        assertTrue(ChannelHelper.INSTANCE.isTargetChannel());
        Store.User man = SignedIn.as(SignedIn.MAN);
        java.util.List<Object> loaded = new java.util.ArrayList<>();
        ConfigManager.getInstance().fetchConfig(new java.lang.ref.SoftReference<>(loaded::add)); // as the splash does
        SignedIn.await(() -> !loaded.isEmpty());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.05);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        ImStore.receiveText(String.valueOf(SignedIn.WOMAN), "在吗");
        MainActivity main = IMHomeFragmentTest.messagesTab();
        SignedIn.await(() -> texts(main.getWindow().getDecorView()).contains("在吗")
                && ServiceLocator.getService(UserApi.class).getCachedUserInfo() != null);
        Activity chat = IMHomeFragmentTest.openFirstChat(main);
        // no location permission yet: the chat prompts to turn location on
        SignedIn.await(() -> IMHomeFragmentTest.find(chat.getWindow().getDecorView(), OpenLocationPermissionTipDialog.class) != null);
        DialogOpenLocationPermissionTipBinding.bind(IMHomeFragmentTest.find(chat.getWindow().getDecorView(),
                OpenLocationPermissionTipDialog.class).getPopupImplView()).tvOpen.performClick();

        // the system asks; the user allows
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        SignedIn.await(() -> man.lat != 0);
        assertEquals(22.54, man.lat, 1e-6);
        assertEquals(114.05, man.lng, 1e-6);
    }
}
