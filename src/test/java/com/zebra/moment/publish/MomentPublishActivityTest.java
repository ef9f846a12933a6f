package com.zebra.moment.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;

import com.luck.picture.lib.entity.LocalMedia;
import com.zebra.moment.SignedIn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.aliyun.player.IPlayer;
import com.luck.picture.lib.config.SelectorProviders;
import com.valvatec.social.MainActivity;
import com.zebra.moment.MomentFragment;
import com.zebra.moment.MomentFragmentTest;
import com.zebra.common.video.SimpleVideoActivity;
import com.zebra.moment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.media.AppIds;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.Store;
import server.StubServer;

/** Publishing a moment from Main's Moments tab: the photo or video is uploaded, then the moment is added. */
@RunWith(RobolectricTestRunner.class)
public class MomentPublishActivityTest {

    @org.junit.Before
    public void otherChannel() {
        SignedIn.otherChannel(); // the verification gate's dialog; the guide sheet is this build's channel's
    }

    private static File photo() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "moment.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** From Main's Moments tab: publish, allow the gallery, pick the media: the publish page. */
    private static MomentPublishActivity open(LocalMedia media) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MomentFragment tab = MomentFragmentTest.openTab(main);
        // Main has the signed-in user's info (the publish gate reads it).
        SignedIn.await(app.media.VerifyHelper::isVerified);
        // A device has been up for a while: the selector ignores taps within 600 ms of uptime or of
        // its last tap, whose time it keeps across tests while Robolectric's clock restarts.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
        android.view.ViewGroup root = (android.view.ViewGroup) tab.requireView();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.tv_publish) root.getChildAt(i).performClick();
        }
        ShadowLooper.idleMainLooper();
        DialogFragment alert = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog");
        alert.requireView().findViewById(AppIds.Id.dialogConfirm).performClick();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!MomentPublishActivity.class.getName().equals(next.getComponent().getClassName()));
        return Robolectric.buildActivity(MomentPublishActivity.class, next).setup().get();
    }

    /** The publish page with the media picked: write the text and publish. */
    private static MomentPublishActivity publish(String content, LocalMedia media) throws Exception {
        MomentPublishActivity activity = open(media);
        activity.binding.contentEt.setText(content);
        activity.binding.publishTv.performClick();
        return activity;
    }

    private static LocalMedia video() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "moment.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[4096]);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(video.getAbsolutePath(), "video/mp4");
        media.setDuration(5000);
        media.setSize(video.length());
        return media;
    }

    private static MomentPublishActivity publish(String content) throws Exception {
        return publish(content, LocalMedia.generateLocalMedia(photo().getAbsolutePath(), "image/png"));
    }

    @Test
    public void aPhotoMomentIsUploadedAndAdded() throws Exception {
        Store.User woman = SignedIn.as(SignedIn.WOMAN);
        int before = StubServer.store().moments.size();
        publish("春天来了");

        SignedIn.await(() -> StubServer.store().moments.size() == before + 1);
        Store.Moment added = new ArrayList<>(StubServer.store().moments.values()).get(before);
        assertEquals(woman.uid, added.uid);
        assertEquals("春天来了", added.content);
        assertEquals(1, added.images.size());
    }

    /** A video goes through the OSS client to the endpoint the server's credentials name, then the moment is added. */
    @Test
    public void aVideoMomentIsUploadedThroughOssAndAdded() throws Exception {
        SignedIn.as(SignedIn.WOMAN);
        int before = StubServer.store().moments.size();
        publish("海边散步", video());

        SignedIn.await(() -> StubServer.store().moments.size() == before + 1);
        Store.Moment added = new ArrayList<>(StubServer.store().moments.values()).get(before);
        assertEquals(5, added.videoLength);
        String key = "demo-bucket/video/" + added.video.substring(added.video.indexOf("/video/") + "/video/".length());
        assertEquals(4096, StubServer.store().uploads.get(key).bytes.length);
    }

    /** The server refuses a woman who is not verified (40006): nothing is added and the page stays. */
    @Test
    public void anUnverifiedWomanPublishesNothing() throws Exception {
        Store.User woman = SignedIn.as(SignedIn.WOMAN2);
        woman.namedVerify = 0;
        try {
            int before = StubServer.store().moments.size();
            // The page as other entries open it (AppRouter's publish_moment), past the tab's own gate.
            MomentPublishActivity activity = Robolectric.buildActivity(MomentPublishActivity.class).setup().get();
            activity.onMediaChosen(new ArrayList<>(List.of(LocalMedia.generateLocalMedia(photo().getAbsolutePath(), "image/png"))), 0);
            activity.binding.contentEt.setText("第一条动态");
            activity.binding.publishTv.performClick();
            SignedIn.await(() -> activity.uploadedUrls.size() == 1);
            Thread.sleep(300);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals(before, StubServer.store().moments.size());
            assertFalse(activity.isFinishing());
        } finally {
            woman.namedVerify = 1;
        }
    }

    /** The moment audit (60004) of a woman whose real-person check has lapsed: the server's reason shows, the page asks her to verify, nothing is added. */
    @Test
    public void theAuditCodeAsksForVerification() throws Exception {
        StubServer.start(0, 0);
        Store.User woman = StubServer.store().user(SignedIn.WOMAN2);
        woman.humanVerify = 0;
        try {
            SignedIn.as(woman.uid);
            int before = StubServer.store().moments.size();
            MomentPublishActivity activity = Robolectric.buildActivity(MomentPublishActivity.class).setup().get();
            activity.onMediaChosen(new ArrayList<>(List.of(LocalMedia.generateLocalMedia(photo().getAbsolutePath(), "image/png"))), 0);
            activity.binding.contentEt.setText("审核中的动态");
            activity.binding.publishTv.performClick();
            SignedIn.await(() -> org.robolectric.shadows.ShadowToast.getLatestToast() instanceof app.ui2.CustomToast && "动态审核需要先通过真人认证"
                    .contentEquals(((app.ui2.CustomToast) org.robolectric.shadows.ShadowToast.getLatestToast()).messageView.getText()));
            SignedIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag("verify_dialog") != null);
            assertEquals(before, StubServer.store().moments.size());
        } finally {
            woman.humanVerify = 1;
        }
    }

    /** The picked video's preview opens the simple player, which plays it and pauses on a tap. */
    @Test
    public void thePickedVideoPlaysInThePreview() throws Exception {
        SignedIn.as(SignedIn.WOMAN);
        MomentPublishActivity page = open(video());
        SignedIn.await(() -> page.videoFile != null);
        page.binding.videoIv.performClick();
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!SimpleVideoActivity.class.getName().equals(next.getComponent().getClassName()));
        SimpleVideoActivity player = Robolectric.buildActivity(SimpleVideoActivity.class, next).setup().get();
        SignedIn.await(() -> player.playerState == IPlayer.started);
        player.binding.videoTexture.performClick();
        SignedIn.await(() -> player.playerState == IPlayer.paused);
        assertEquals(android.view.View.VISIBLE, player.binding.ivPlay.getVisibility());
    }
}
