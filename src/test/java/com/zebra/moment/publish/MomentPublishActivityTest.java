package com.zebra.moment.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;

import com.luck.picture.lib.entity.LocalMedia;
import com.zebra.moment.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.Store;
import server.StubServer;

/** Publishing a moment with a photo: the photo is uploaded, then the moment is added. */
@RunWith(RobolectricTestRunner.class)
public class MomentPublishActivityTest {

    private static File photo() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "moment.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    private static MomentPublishActivity publish(String content) throws Exception {
        MomentPublishActivity activity = Robolectric.buildActivity(MomentPublishActivity.class).setup().get();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(photo().getAbsolutePath(), "image/png"));
        activity.onMediaChosen(picked, 0);
        activity.binding.contentEt.setText(content);
        activity.binding.publishTv.performClick();
        return activity;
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

    /** The server refuses a woman who is not verified (40006): nothing is added and the page stays. */
    @Test
    public void anUnverifiedWomanPublishesNothing() throws Exception {
        Store.User woman = SignedIn.as(SignedIn.WOMAN2);
        woman.humanVerify = 0;
        try {
            int before = StubServer.store().moments.size();
            MomentPublishActivity activity = publish("第一条动态");
            SignedIn.await(() -> activity.uploadedUrls.size() == 1);
            Thread.sleep(300);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals(before, StubServer.store().moments.size());
            assertFalse(activity.isFinishing());
        } finally {
            woman.humanVerify = 1;
        }
    }
}
