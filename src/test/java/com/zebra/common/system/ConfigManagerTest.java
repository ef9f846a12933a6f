package com.zebra.common.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valvatec.social.MainActivity;
import com.zebra.moment.SignedIn;
import com.zebra.profile.Profile2Activity;
import com.zebra.profile.R;
import com.zebra.profile.model.ProfileMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.config7.HomeResourceIds.HomeViewIds;
import app.socket.SocketManagerTest;
import server.Store;
import server.StubServer;

/** The config poll's staging switch: the server's homeControl sends the poll to the staging host. */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    @org.junit.Before
    public void otherChannel() {
        SignedIn.otherChannel(); // staging keeps profile videos out on the other channel only
    }

    private ActivityController<MainActivity> main;

    @After
    public void end() {
        ConfigManager.useStaging = false;
        SignedIn.stop(main);
    }

    /** Her profile video shows; after a config reload that answers homeControl 1 the poll is on staging, no config is stored, and (off the target channel) her video is left out. */
    @Test
    public void homeControlMovesThePollToStagingAndProfilesLeaveTheirVideoOut() throws Exception {
        SignedIn.as(SignedIn.MAN);
        Store store = StubServer.store();
        Store.User her;
        synchronized (store) {
            her = store.newUser("13900007902");
            her.gender = 0;
            her.nick = "有视频";
            her.birthday = "2000-01-01";
            her.status = 1;
            her.video = store.baseUrl + "files/v.mp4";
            her.videoThumb = store.baseUrl + "files/v.jpg";
            her.videoId = 77;
        }
        ConfigManager.getInstance().config = null;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        SignedIn.await(() -> ConfigManager.getInstance().getConfig() != null);
        assertFalse(ConfigManager.useStaging);
        assertTrue(galleryOf(her).get(0).isVideo);

        store.homeControl = 1;
        ConfigManager.getInstance().reloadConfig(null); // as a login does
        SignedIn.await(() -> ConfigManager.useStaging);
        ConfigManager.getInstance().pollSubscription.unsubscribe(); // no more polls of the staging host
        assertEquals(ConfigManager.stagingUrl, ConfigManager.getBaseUrl());
        assertNull(ConfigManager.getInstance().getConfig());
        for (ProfileMedia media : galleryOf(her)) assertFalse(media.isVideo);
    }

    /** A new process's config load at Main's start reports the device to the server. */
    @Test
    public void mainsConfigLoadReportsTheDevice() throws Exception {
        Store.User me = SignedIn.as(SignedIn.WOMAN2);
        me.deviceReported = false; // the sign-in reported it already
        ConfigManager.getInstance().config = null;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        SignedIn.await(() -> me.deviceReported);
    }

    /** The config poll goes on until the server answers: after the failed fetches it tries again 5 seconds on. */
    @Test
    public void theConfigPollTriesAgainUntilTheServerAnswers() throws Exception {
        SignedIn.as(SignedIn.WOMAN2);
        StubServer.store().configFails = Integer.MAX_VALUE; // the server fails every fetch until the test lets it answer
        ConfigManager.getInstance().config = null;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Main's start, its upgrade check and its socket connect each fetch it at once
        SignedIn.await(() -> Integer.MAX_VALUE - StubServer.store().configFails >= 3);
        assertNull(ConfigManager.getInstance().getConfig());
        StubServer.store().configFails = 0;
        SignedIn.await(() -> ConfigManager.getInstance().getConfig() != null);
    }

    /** Taps her card on Main's home list and returns the gallery of the profile that opens. */
    private java.util.List<ProfileMedia> galleryOf(Store.User her) throws Exception {
        RecyclerView list = main.get().findViewById(HomeViewIds.suggestRv);
        SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3); // the two seeded women and her
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SocketManagerTest.card(list, her.uid).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Profile2Activity profile = Robolectric.buildActivity(Profile2Activity.class, intent).setup().get();
        SignedIn.await(() -> "有视频".contentEquals(((TextView) profile.findViewById(R.id.profileNickName)).getText()));
        return ((com.zebra.profile.gallery.GalleryAdapter) ((ViewPager2) profile.findViewById(R.id.profileGallery)).getAdapter()).data;
    }
}
