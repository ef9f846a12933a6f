package com.zebra.profile.edit;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.DialogFragment;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvatec.social.MainActivity;
import com.zebra.account.ProfileFragment;
import com.zebra.moment.SignedIn;
import com.zebra.profile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import java.util.function.Supplier;

import resources.AppResources;
import server.Store;

/**
 * Editing my profile (/edit_profile, from Main's Mine tab): the nickname and each wheel field (age,
 * height, weight, education, relationship, and work, location and home town from the assets' menus) is
 * saved on the server as it is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {

    /** Taps a field, confirms the wheel's pick in the sheet it opens, and waits for the server's value to change. */
    private static void pick(ProfileEditActivity page, View field, String sheet, Supplier<Object> saved) throws Exception {
        Object before = saved.get();
        field.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(sheet);
        SignedIn.await(() -> dialog.getView() != null && dialog.getView().findViewById(com.zebra.common.R.id.completeEdit) != null);
        // The sheet's wheels pick the item at their centre once laid out (as on a screen).
        View sheetView = dialog.getDialog().getWindow().getDecorView();
        sheetView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        sheetView.layout(0, 0, 1080, 1200);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        dialog.getView().findViewById(com.zebra.common.R.id.completeEdit).performClick();
        SignedIn.await(() -> !before.equals(saved.get()));
    }

    @Test
    public void savesTheNicknameAndTheWheelFields() throws Exception {
        Store.User me = SignedIn.as(SignedIn.MAN);
        // The store lives through the run: the seeded man gets his profile back afterwards.
        String nick = me.nick, birthday = me.birthday, edu = me.edu, marriage = me.marriage, job = me.job,
                province = me.province, city = me.city, fromCity = me.fromCity;
        int height = me.height, weight = me.weight;
        try {
            edit(me);
        } finally {
            me.nick = nick;
            me.birthday = birthday;
            me.edu = edu;
            me.marriage = marriage;
            me.height = height;
            me.weight = weight;
            me.job = job;
            me.province = province;
            me.city = city;
            me.fromProvince = me.fromCity = fromCity;
        }
    }

    /** Main, its Mine tab, the edit button: the edit page, once it has my profile. */
    private static ProfileEditActivity open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(AppResources.Id.navProfileClick).performClick();
        SignedIn.await(() -> main.currentFragment instanceof ProfileFragment);
        ((ProfileFragment) main.currentFragment).mBinding.profileEdit.performClick();
        ProfileEditActivity page = Robolectric.buildActivity(ProfileEditActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> page.profile != null);
        return page;
    }

    private static void edit(Store.User me) throws Exception {
        ProfileEditActivity page = open();
        page.binding.nickEdit.setText("新的昵称");
        page.binding.nickEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        SignedIn.await(() -> "新的昵称".equals(me.nick));
        pick(page, page.binding.birthdayTv, "age", () -> me.birthday);
        pick(page, page.binding.heightEdit, "height", () -> me.height);
        pick(page, page.binding.weightEdit, "weight", () -> me.weight);
        pick(page, page.binding.educationEdit, "edu", () -> me.edu);
        pick(page, page.binding.affectiveEdit, "affective", () -> me.marriage);
        pick(page, page.binding.workEdit, "work", () -> me.job);
        pick(page, page.binding.locationEdit, "location", () -> me.province);
        pick(page, page.binding.hometownEdit, "hometown", () -> me.fromCity);
        // opened again, the page shows the saved weight and home town
        ProfileEditActivity again = open();
        org.junit.Assert.assertEquals(me.weight + "KG", again.binding.weightEdit.getText().toString());
        org.junit.Assert.assertEquals(me.fromCity, again.binding.hometownEdit.getText().toString());
    }

    /** The signature field opens its own page with my signature; saved there, the server has the new one and the page closes. */
    @Test
    public void savesTheSignatureOnItsPage() throws Exception {
        Store.User me = SignedIn.as(SignedIn.MAN);
        String signature = me.signature;
        me.signature = "旧的心声";
        try {
            open().binding.signatureEdit.performClick();
            EditSignActivity sign = Robolectric.buildActivity(EditSignActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            SignedIn.await(() -> "旧的心声".contentEquals(sign.getMBinding().signatureEdit.getText()) && sign.getMBinding().saveButton.isEnabled());
            sign.getMBinding().signatureEdit.setText("周末一起爬山");
            sign.getMBinding().saveButton.performClick();
            SignedIn.await(() -> "周末一起爬山".equals(me.signature) && sign.isFinishing());
        } finally {
            me.signature = signature;
        }
    }

    /** The picture selector, opened by the page, hands back a photo (as the user picks one). */
    public static void pickAPhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wall.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        LocalMedia media = LocalMedia.generateLocalMedia(photo.getAbsolutePath(), "image/png");
        media.setRealPath(photo.getAbsolutePath()); // as the selector fills it in from the media store
        picked.add(media);
        // FileProvider keeps the roots of the first test's data folder for the JVM; each test has its own.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** Taps a view as a user would, a while after the last tap. */
    private static void tap(View view) {
        // The selector ignores taps within 600 ms of uptime or of its last one (kept across tests).
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the photo wall's cell at position (the add cell after the photos). */
    private static void tapWall(ProfileEditActivity page, int position) {
        page.binding.galleryRv.measure(0, 0);
        page.binding.galleryRv.layout(0, 0, 1080, 1000);
        tap(page.binding.galleryRv.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void changesTheAvatarAndThePhotoWallAndDeletesVoiceAndVideo() throws Exception {
        Store.User me = SignedIn.asNewWoman();
        me.voice = "v.aac";
        me.video = "v.mp4";
        me.videoId = 7002;
        ProfileEditActivity page = open();

        tap(page.binding.portraitIv);
        pickAPhoto();
        SignedIn.await(() -> !me.portrait.isEmpty());

        tapWall(page, 0);
        pickAPhoto();
        SignedIn.await(() -> me.photos.size() == 1 && page.galleryAdapter.getImageCount() == 1);
        String first = me.photos.get(0).url;
        tapWall(page, 0);
        tap(page.getWindow().getDecorView().findViewById(R.id.replacePic));
        pickAPhoto();
        // the wall holds the new photo (its id is what a delete sends)
        SignedIn.await(() -> me.photos.size() == 1 && !first.equals(me.photos.get(0).url)
                && page.galleryAdapter.getImage(0).id == me.photos.get(0).id);
        tapWall(page, 0);
        page.getWindow().getDecorView().findViewById(R.id.deletePic).performClick();
        SignedIn.await(() -> me.photos.isEmpty() && page.galleryAdapter.getImageCount() == 0);

        page.binding.ivAudioDel.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SignedIn.await(() -> me.voice.isEmpty());
        page.binding.ivVideoDel.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SignedIn.await(() -> me.video.isEmpty());
    }
    /**
     * The interest tag group opens its page with the server's labels; one picked and saved there
     * reaches the server. The star sign shows as the server reckons it from the birthday.
     */
    @Test
    public void savesAnInterestTagOnItsPage() throws Exception {
        Store.User me = SignedIn.asNewWoman();
        ProfileEditActivity page = open();
        org.junit.Assert.assertEquals("摩羯座", page.binding.starEdit.getText().toString());
        page.binding.rvInterestTags.measure(0, 0);
        page.binding.rvInterestTags.layout(0, 0, 1080, 1000);
        page.binding.rvInterestTags.findViewHolderForAdapterPosition(0).itemView.performClick();
        EditInterestTagActivity tags = Robolectric.buildActivity(EditInterestTagActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView labels = tags.getMBinding().recyclerView;
        SignedIn.await(() -> {
            labels.measure(0, 0);
            labels.layout(0, 0, 1080, 1920);
            return labels.findViewHolderForAdapterPosition(1) != null;
        });
        labels.findViewHolderForAdapterPosition(1).itemView.performClick();
        tags.getMBinding().saveButton.performClick();
        SignedIn.await(() -> me.interestTag.contains("美食") && !me.interestTag.contains("旅行") && tags.isFinishing());
    }
}
