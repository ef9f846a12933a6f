package com.zebra.profile.edit;

import androidx.annotation.Nullable;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixdeza.widget.wheel_menu.wheel.MenuItem;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.zebra.common.model.UploadImage;
import com.zebra.common.model.UserInfoInterestTagListBean;
import com.zebra.common.model.UserProfile;
import com.zebra.common.resource.EditMenuFragment;
import com.zebra.common.resource.ZbBottomDialog;
import com.zebra.profile.ProfileContract;
import com.zebra.profile.databinding.ActivityEditProfileBinding;
import com.zebra.profile.edit.model.ZbEditMenu;

import java.io.File;
import java.util.Map;

import app.BaseApplication;
import app.crop.PictureHelper;
import app.image.ImageViewExtKt;
import app.picturepicker.AesCipher;
import app.ui2.CustomToast;
import kotlin.Unit;

/**
 * The screen where the signed-in user edits their profile: picture, photo wall, nickname, age,
 * height, weight, education, relationship, work, home town, location and signature, and removes
 * their voice or video introduction. Each change is saved at once through ProfileEditPresenter.
 */
@RouterUri(path = "/edit_profile")
public class ProfileEditActivity extends AppCompatActivity implements ProfileContract.ProfileView {
    /** onImageCropped types: the profile picture, a new photo-wall picture. */
    private static final int TYPE_AVATAR = 1;
    private static final int TYPE_GALLERY_ADD = 2;
    private static final int TYPE_GALLERY_REPLACE = 3;

    public ActivityEditProfileBinding binding;
    public ProfileEditPresenter presenter;
    public UploadGalleryAdapter galleryAdapter;
    public UserProfile profile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new ProfileEditPresenter(this);

        binding.backBtn.setOnClickListener(v -> finish());
        binding.titleTv.setText("编辑资料");

        galleryAdapter = new UploadGalleryAdapter();
        galleryAdapter.setListener(new UploadGalleryAdapter.UploadActionListener() {
            @Override
            public void onClickAdd() {
                pickImage(false, uri -> presenter.onImageCropped(uri, TYPE_GALLERY_ADD, galleryAdapter.getImageCount(), null));
            }

            @Override
            public void onClickImage(UploadImage uploadImage, int position) {
                // The sheet replaces the photo with a new pick, or deletes it.
                ReplaceImgDialog sheet = new ReplaceImgDialog(ProfileEditActivity.this);
                sheet.setReplaceClickListener(() -> {
                    pickImage(false, uri -> presenter.onImageCropped(uri, TYPE_GALLERY_REPLACE, position, uploadImage));
                    return Unit.INSTANCE;
                });
                sheet.setDeleteClickListener(() -> {
                    presenter.onGalleryImageUploaded(uploadImage, position);
                    return Unit.INSTANCE;
                });
                new XPopup.Builder(ProfileEditActivity.this).asCustom(sheet).show();
            }
        });
        binding.galleryRv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.galleryRv.setAdapter(galleryAdapter);

        binding.portraitIv.setOnClickListener(v ->
                pickImage(true, uri -> presenter.onImageCropped(uri, TYPE_AVATAR, 0, null)));
        binding.nickEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saveNick();
            }
            return false;
        });
        binding.nickEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                saveNick();
            }
        });
        binding.birthdayTv.setOnClickListener(v -> showMenu(new AgeEditMenuFragment(), "age",
                menus -> presenter.onTagRemoved(String.valueOf(value(menus[0])))));
        binding.heightEdit.setOnClickListener(v -> showMenu(new HeightEditMenuFragment(), "height",
                menus -> presenter.onImageUploaded(String.valueOf(value(menus[0])))));
        binding.weightEdit.setOnClickListener(v -> showMenu(new WeightEditMenuFragment(), "weight",
                menus -> presenter.onImageDeleted(String.valueOf(value(menus[0])))));
        binding.educationEdit.setOnClickListener(v -> showMenu(new EducationEditMenuFragment(), "edu",
                menus -> presenter.onTagSelected(menus[0].getContent())));
        binding.affectiveEdit.setOnClickListener(v -> showMenu(new AffectiveEditMenuFragment(), "affective",
                menus -> presenter.onPhotoSorted(menus[0].getContent())));
        binding.workEdit.setOnClickListener(v -> showMenu(new WorkEditFragment(), "work",
                menus -> presenter.onTagsSaved(menus[0].getContent(), second(menus))));
        binding.locationEdit.setOnClickListener(v -> showMenu(new AddressEditFragment(), "location",
                menus -> presenter.onProfileFieldSaved(menus[0].getContent(), second(menus))));
        binding.hometownEdit.setOnClickListener(v -> showMenu(new AddressEditFragment(), "hometown",
                menus -> presenter.onMediaSaved(menus[0].getContent(), second(menus))));
        binding.signatureEdit.setOnClickListener(v ->
                EditSignActivity.Companion.startWithSignature(this, profile == null || profile.signature == null ? "" : profile.signature));
        binding.ivAudioDel.setOnClickListener(v ->
                confirm("删除语音介绍？", () -> presenter.delVoice(AesCipher.getTimestamp())));
        binding.ivVideoDel.setOnClickListener(v -> {
            if (profile != null) {
                confirm("删除视频介绍？", () -> presenter.delVideo(profile.videoId));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile, also after the signature or tag pages saved a change.
        presenter.onVoiceDeleted(AesCipher.getTimestamp());
    }

    private void saveNick() {
        String nick = binding.nickEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(nick) && (profile == null || !nick.equals(profile.nickName))) {
            presenter.onPhotoRemoved(nick);
        }
    }

    private static int value(MenuItem<?> menu) {
        return menu instanceof ZbEditMenu ? ((ZbEditMenu) menu).value : 0;
    }

    private static String second(MenuItem<?>[] menus) {
        return menus.length > 1 && menus[1] != null ? menus[1].getContent() : "";
    }

    private interface MenuCallback {
        void onPicked(MenuItem<?>[] menus);
    }

    private void showMenu(EditMenuFragment fragment, String tag, MenuCallback callback) {
        fragment.setOnMenuConfirmListener(new EditMenuFragment.OnMenuConfirmListener() {
            @Override
            public void onMenuConfirmed(MenuItem<?>[] menus) {
                if (menus != null && menus.length > 0 && menus[0] != null) {
                    callback.onPicked(menus);
                }
            }
        });
        ZbBottomDialog dialog = new ZbBottomDialog();
        dialog.setBusinessFragment(fragment);
        dialog.show(getSupportFragmentManager(), tag);
    }

    private interface UriCallback {
        void onPicked(Uri uri);
    }

    private void pickImage(boolean crop, UriCallback callback) {
        PictureHelper.INSTANCE.pickGalleryImage(this, crop, list -> {
            LocalMedia media = list == null || list.isEmpty() ? null : list.get(0);
            if (media != null) {
                String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath();
                if (!TextUtils.isEmpty(path)) {
                    callback.onPicked(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path)));
                }
            }
            return Unit.INSTANCE;
        });
    }

    private void confirm(String message, Runnable action) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> action.run())
                .setNegativeButton("取消", null)
                .show();
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** The profile as loaded from the server. */
    @Override
    public void onBusinessSuccess(UserProfile userProfile) {
        if (userProfile == null || isFinishing()) {
            return;
        }
        profile = userProfile;
        ImageViewExtKt.loadCircle(binding.portraitIv, userProfile.getPortrait());
        binding.portraitUploadState.setVisibility(userProfile.isPortraitVerifying() ? View.VISIBLE : View.GONE);
        if (!binding.nickEdit.hasFocus()) {
            binding.nickEdit.setText(orEmpty(userProfile.nickName));
        }
        binding.birthdayTv.setText(userProfile.age > 0 ? String.valueOf(userProfile.age) : "");
        binding.heightEdit.setText(userProfile.height > 0 ? userProfile.height + "CM" : "");
        binding.weightEdit.setText(userProfile.weight > 0 ? (userProfile.weight > 110 ? "110+" : userProfile.weight) + "KG" : "");
        binding.educationEdit.setText(orEmpty(userProfile.edu));
        binding.affectiveEdit.setText(orEmpty(userProfile.affective));
        binding.workEdit.setText(orEmpty(userProfile.job));
        binding.locationEdit.setText(orEmpty(userProfile.location));
        binding.hometownEdit.setText(orEmpty(userProfile.fromCity));
        binding.starEdit.setText(orEmpty(userProfile.constellation));
        binding.signatureEdit.setText(orEmpty(userProfile.signature));
        // Each interest tag group opens its page (/edit_interest_tag); onResume reloads what it saved.
        app.profile.edit.ProfileInterestTagShowUtil.INSTANCE.addViews(this, userProfile, binding.rvInterestTags, userProfile.interestTagList);
        if (userProfile.photoList != null) {
            galleryAdapter.setImages(userProfile.photoList);
        }
        boolean hasVoice = !TextUtils.isEmpty(userProfile.voice);
        binding.audioGroup.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        boolean hasVideo = !TextUtils.isEmpty(userProfile.video);
        binding.videoGroup.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        if (hasVideo) {
            ImageViewExtKt.loadSimple(binding.ivVideo, userProfile.videoThumb);
        }
    }

    @Override
    public void onBusinessFailed(String errMsg) {
        toast(errMsg);
    }

    /** An upload finished: the profile picture (type 1), a new photo-wall picture or the one it replaced. */
    @Override
    public void onProfileLoaded(String url, int position, int type, int state, int id) {
        if (isFinishing()) {
            return;
        }
        if (type == TYPE_AVATAR) {
            ImageViewExtKt.loadCircle(binding.portraitIv, url);
            binding.portraitUploadState.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
            toast("头像已提交审核");
            return;
        }
        UploadImage image = new UploadImage();
        image.id = id;
        image.url = url;
        image.thum = url;
        image.state = state;
        if (type == TYPE_GALLERY_REPLACE && position < galleryAdapter.images.size()) {
            galleryAdapter.images.set(position, image);
            galleryAdapter.notifyItemChanged(position);
            return;
        }
        galleryAdapter.addImage(image);
    }

    /** An upload failed. */
    @Override
    public void onProfileUpdated(int position, int type, int code, String message) {
        toast(TextUtils.isEmpty(message) ? "上传失败，请稍候重试" : message);
    }

    /** The photo-wall picture at position was deleted. */
    @Override
    public void onStatusChanged(int position) {
        galleryAdapter.removeImage(position);
    }

    /** Deleting a photo-wall picture failed; the shown pictures are reloaded. */
    @Override
    public void onProfileRefreshed() {
        presenter.onVoiceDeleted(AesCipher.getTimestamp());
    }

    /** These fields were saved. */
    @Override
    public void onHeadersLoaded(Map<String, String> fields) {
        toast("修改成功");
        presenter.onVoiceDeleted(AesCipher.getTimestamp());
    }

    /** Saving failed (the presenter showed why); the shown values are reloaded. */
    @Override
    public void onProfileCleared() {
        presenter.onVoiceDeleted(AesCipher.getTimestamp());
    }

    @Override
    public void onInterestTagsLoaded(UserInfoInterestTagListBean data) {
    }

    private void toast(String message) {
        if (!TextUtils.isEmpty(message)) {
            CustomToast.showText(BaseApplication.getInstance(), message);
        }
    }
}
