package com.zebra.moment.publish;

import static org.junit.Assert.assertEquals;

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
@Config(application = com.zebra.profile.ProfileTestApp.class)
public class MomentPublishActivityTest {

    @Test
    public void aPhotoMomentIsUploadedAndAdded() throws Exception {
        Store.User woman = SignedIn.as(SignedIn.WOMAN);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "moment.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int before = StubServer.store().moments.size();
        MomentPublishActivity activity = Robolectric.buildActivity(MomentPublishActivity.class).setup().get();

        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(photo.getAbsolutePath(), "image/png"));
        activity.onMediaChosen(picked, 0);
        activity.binding.contentEt.setText("春天来了");
        activity.binding.publishTv.performClick();

        SignedIn.await(() -> StubServer.store().moments.size() == before + 1);
        Store.Moment added = new ArrayList<>(StubServer.store().moments.values()).get(before);
        assertEquals(woman.uid, added.uid);
        assertEquals("春天来了", added.content);
        assertEquals(1, added.images.size());
    }
}
