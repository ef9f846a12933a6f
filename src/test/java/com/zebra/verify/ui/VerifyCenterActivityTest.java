package com.zebra.verify.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.valvatec.social.MainActivity;
import com.zebra.biz_common.ResourceIds;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.media.AppIds;
import res.AppResources;
import server.Store;

/** The verification centre from the Mine tab, and real-name verification up to the liveness step. */
@RunWith(RobolectricTestRunner.class)
public class VerifyCenterActivityTest {

    private Application app;
    private Store.User me;

    /** A woman who has not verified yet (the seeded ones have), signed in. */
    @Before
    public void unverifiedWoman() throws Exception {
        me = SignedIn.asNewWoman();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void signOut() {
        LoginSession.clearSession();
    }

    /** Main → Mine tab → the verification centre item, as the user taps it. */
    private VerifyCenterActivity openFromMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(AppResources.Id.navProfileClick).performClick();
        ShadowLooper.idleMainLooper();
        main.currentFragment.requireView().findViewById(com.zebra.account.R.id.verifyCenterItem).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(VerifyCenterActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(VerifyCenterActivity.class, open).setup().get();
    }

    @Test
    public void statusThenRealPersonCheckLeadsToRealNameVerification() throws Exception {
        me.portrait = "http://avatar/me.jpg";
        VerifyCenterActivity center = openFromMine();
        SignedIn.await(() -> center.verifyStatus != null);
        assertEquals("请上传本人清晰正脸照片", center.binding.tvTip.getText().toString());

        center.binding.tvVerify.performClick();
        SignedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent named = shadowOf(app).getNextStartedActivity();
        assertEquals(NamedVerifyActivity.class.getName(), named.getComponent().getClassName());
        assertEquals("http://avatar/me.jpg", named.getStringExtra("avatar"));
    }

    /**
     * Without an avatar the server's real-person check answers 30022: the screen asks for another
     * one; the picked image is uploaded as her avatar.
     */
    @Test
    public void realPersonCheckWithoutAvatarAsksToChangeItAndTheNewOneIsUploaded() throws Exception {
        VerifyCenterActivity center = openFromMine();
        SignedIn.await(() -> center.verifyStatus != null);
        center.binding.tvVerify.performClick();
        SignedIn.await(() -> center.getSupportFragmentManager().findFragmentByTag("need_modify_avatar") != null);
        assertNull(shadowOf(app).getNextStartedActivity());

        // change avatar: the album entry, the permission prompt, then the picked image
        ((DialogFragment) center.getSupportFragmentManager().findFragmentByTag("need_modify_avatar"))
                .requireView().findViewById(AppIds.Id.dialogConfirm).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ListView albums = center.getWindow().getDecorView().findViewById(ResourceIds.ViewIds.dialog_alert_list);
        albums.getAdapter().getView(1, null, albums).performClick();
        ShadowLooper.idleMainLooper();
        ((DialogFragment) center.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog"))
                .requireDialog().findViewById(AppIds.Id.dialogConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        com.zebra.profile.edit.ProfileEditActivityTest.pickAPhoto();
        // the server keeps the upload as her avatar, and the screen holds its address for the next check
        SignedIn.await(() -> !me.portrait.isEmpty() && me.portrait.equals(center.verifyStatus.avatar));

        // the check again: the server now finds her avatar, and real-name verification opens with it
        shadowOf(app).clearNextStartedActivities();
        center.binding.tvVerify.performClick();
        SignedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent named = shadowOf(app).getNextStartedActivity();
        assertEquals(NamedVerifyActivity.class.getName(), named.getComponent().getClassName());
        assertEquals(me.portrait, named.getStringExtra("avatar"));
    }

    /**
     * A failed check that may be retried (2000) offers 更换头像: it opens the album, and the picked
     * image is uploaded as her avatar.
     */
    @Test
    public void theFailureDialogsChangeAvatarOpensTheAlbumAndUploadsThePick() throws Exception {
        NamedVerifyActivity named = Robolectric.buildActivity(NamedVerifyActivity.class).setup().get();
        com.zebra.verify.model.RemoteVerifyResp failed = new com.zebra.verify.model.RemoteVerifyResp();
        failed.resultCode = 2000;
        failed.content = "人脸比对失败";
        named.showFailDialog(failed);
        ShadowLooper.idleMainLooper();
        ((DialogFragment) named.getSupportFragmentManager().findFragmentByTag("verify_failed"))
                .requireView().findViewById(AppIds.Id.dialogCancel).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ListView albums = named.getWindow().getDecorView().findViewById(ResourceIds.ViewIds.dialog_alert_list);
        assertNotNull(albums);
        albums.getAdapter().getView(1, null, albums).performClick();
        ShadowLooper.idleMainLooper();
        ((DialogFragment) named.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog"))
                .requireDialog().findViewById(AppIds.Id.dialogConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        com.zebra.profile.edit.ProfileEditActivityTest.pickAPhoto();
        SignedIn.await(() -> !me.portrait.isEmpty());
    }

    /**
     * Name and ID number get a liveness token from the server; the liveness SDK then stops at its
     * model file, before the licence: the code checks the file's three blocks against the vendor
     * model's fixed digests, which the placeholder cannot meet. The screen shows the SDK's failure.
     */
    @Test
    public void realNameVerificationFailsAtTheLivenessStep() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        NamedVerifyActivity named = Robolectric.buildActivity(NamedVerifyActivity.class).setup().get();
        named.binding.namedVerifyNameEt.setText("张三");
        named.binding.namedVerifyIdNumberEt.setText("44030419990101002");
        assertTrue(!named.binding.namedVerifyBtn.isEnabled());
        named.binding.namedVerifyIdNumberEt.setText("440304199901010021");
        assertTrue(named.binding.namedVerifyBtn.isEnabled());

        named.binding.namedVerifyBtn.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment alert = (DialogFragment) named.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog");
        alert.requireDialog().findViewById(AppIds.Id.dialogConfirm).performClick();

        SignedIn.await(() -> ShadowToast.shownToastCount() > 0);
        assertNotNull(me.bizToken);
        assertEquals("张三", me.idCardName);
        assertTrue(ShadowToast.showedCustomToast("预认证失败: illegal_parameter:modelPath", ResourceIds.ViewIds.toast_content));
        assertEquals(0, me.namedVerify);
        assertEquals(0, me.humanVerify);
    }
}
