/*
 * Full-screen, swipeable viewer for a user's profile photos, reached through the route
 * /profile_gallery. onCreate reads the uid, the start index, the flag for going on to the profile
 * after the last photo and the photo list from the intent, and takes UserInfo from
 * LargeTransactionCache. It finishes at once if there are no photos. A page callback keeps an "n /
 * total" counter up to date and opens the profile route when the user keeps dragging on the last
 * page. The call methods check availability, userInfo, verification and affordability in that
 * order. They then either open the recharge route or request permissions, and the permission
 * result leads to dispatchCall, which routes to /p2p_dispatch.
 */
package com.zebra.profile;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.zebra.biz_common.LargeTransactionCache;
import com.zebra.common.model.UserInfo;
import com.zebra.profile.databinding.ActivityProfileGalleryBinding;
import com.zebra.profile.gallery.PhotoAdapter;
import com.zebra.profile.model.ProfileMedia;

import java.util.ArrayList;
import java.util.List;

import service.ServiceLocator;

import router.Router;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.media.PermissionChecker;
import app.media.PermissionHelper;
import app.media.PictureAvailability;
import app.media.VerifyHelper;

import app.callback3.UserApi;

import app.call.constant.AppResources;

import app.picturepicker.AesCipher;

import app.log2.Logger;

/**
 * 图墙页面
 */
@RouterUri(path = "/profile_gallery")
public class ProfileGalleryActivity extends AppCompatActivity {

    /**
     * Defaults to AesCipher.getTimestamp() when the intent has no uid, and isOwnProfile compares
     * against that same value.
     */
    public long uid;
    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public ActivityProfileGalleryBinding binding;

    public PhotoAdapter photoAdapter;
    public List<ProfileMedia> photoList;
    //初始显示的图片位置
    public int photoIndex;
    public boolean isOwnProfile;
    //滑过最后一张后是否跳转个人主页
    public boolean rightToProfile;

    public UserInfo userInfo;

    //拨号帮助类
    public PermissionHelper<ProfileActivity> callHelper;
    public UserApi userService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // Reads the "uid" extra.
        uid = intent.getLongExtra("uid", AesCipher.getTimestamp());
        photoIndex = intent.getIntExtra("photo_index", 0);
        rightToProfile = intent.getBooleanExtra("right_to_profile", false);
        photoList = intent.getParcelableArrayListExtra("photo_list");
        // Taken from LargeTransactionCache rather than a plain extra. It may be null, and the call
        // methods check for that before use.
        userInfo = (UserInfo) LargeTransactionCache.getInstance().getFromIntent(intent);

        // Runs before the status bar and pager setup, and the return means an empty gallery never
        // touches the pager.
        if (photoList == null || photoList.isEmpty()) {
            finish();
            return;
        }
        ImmersionBar.with(this).statusBarColor(AppResources.ColorIds.black).statusBarDarkFont(false).init();
        isOwnProfile = uid == AesCipher.getTimestamp();
        // Order matters here: refreshPhotos calls photoAdapter.refresh, and photoAdapter is only
        // created in setupViewPager.
        setupViewPager();
        refreshPhotos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback registered in setupViewPager so that ViewPager2 stops invoking it
        // once the activity is destroyed.
        binding.profileGallery.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * 配置viewpager
     */
    public final void setupViewPager() {
        binding.profileGallery.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps up to three pages on each side of the current one attached, so nearby photos are
        // ready before they are swiped to.
        binding.profileGallery.setOffscreenPageLimit(3);
        photoAdapter = new PhotoAdapter();
        // A tap on any photo closes the gallery through onMediaClicked.
        photoAdapter.setListener(this::onMediaClicked);
        binding.profileGallery.setAdapter(photoAdapter);

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            // Records whether the previous scroll callback was already on the last page.
            private boolean atLastPage;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                //已在最后一页时继续滑动，跳转个人主页
                if (atLastPage && position == photoAdapter.getItemCount() - 1 && rightToProfile) {
                    Router router = new Router(ProfileGalleryActivity.this, "/profile");
                    router.withLong("uid", uid);
                    ServiceLocator.navigate(router);
                }
                atLastPage = position == photoAdapter.getItemCount() - 1;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Integer addition happens before string concatenation, so position 0 of 5 photos
                // shows "1 / 5".
                binding.tvIndex.setText(position + 1 + " / " + photoList.size());
            }
        };
        binding.profileGallery.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * 图片点击事件
     */
    private void onMediaClicked(ProfileMedia media) {
        finish();
    }

    /**
     * 刷新图片列表并定位到初始位置
     */
    public final void refreshPhotos() {
        if (photoList == null || photoList.isEmpty()) {
            return;
        }
        photoAdapter.refresh(photoList);
        // An index at or beyond the list size is skipped, which leaves the pager on its default
        // page.
        if(photoIndex < photoList.size()){
            // false jumps straight to the page without animation. The counter is set here
            // explicitly as well.
            binding.profileGallery.setCurrentItem(photoIndex, false);
            binding.tvIndex.setText(photoIndex + 1 + " / " + photoList.size());
        }
    }


    public final void loadAvatarList() {
        try {
            // A null userInfo and any exception thrown while building the list both lead to
            // onLoadFailed.
            if (userInfo == null) {
                onLoadFailed();
                return;
            }
            List<String> avatarList = new ArrayList<>();
            String url = userInfo.getAvatar();
            String myAvatar = ServiceLocator.getService(UserApi.class).getCachedUserInfo().getAvatar();
            avatarList.add(url);
            avatarList.add(myAvatar);
            avatarList.add(url);
            avatarList.add(myAvatar);
            avatarList.add(url);
            avatarList.add(myAvatar);
        } catch (Exception e) {
            onLoadFailed();
            Logger.logException(e);
        }
    }

    public final void onLoadFailed() {
    }

    public final void showMinutesHint(int freeMinute, int discountMinutes) {
    }

    /**
     * Guards run in order: PictureAvailability reporting true, a null userInfo, failed
     * verification, then the voicePrice check. Only a click that passes all of them requests
     * permissions in mode 1.
     */
    public final void onVoiceCallClicked() {
        if (PictureAvailability.isSupported(this)) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        if (!VerifyHelper.checkVerified(getSupportFragmentManager())) {
            return;
        }
        // The flags audio=true and video=false mark this as a voice call to PermissionChecker.
        if (!canAffordCall(userInfo.voicePrice, true, false)) {
            // "voice_call" becomes the "from" extra of the recharge route.
            openRecharge("voice_call");
            return;
        }
        requestCallPermission(1);
    }

    /**
     * 视频通话
     */
    public final void onVideoCallClicked() {
        if (PictureAvailability.isSupported(this)) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        if (!VerifyHelper.checkVerified(getSupportFragmentManager())) {
            return;
        }
        // Same sequence as the voice call, but it checks videoPrice with the video flag and ends
        // in mode 2.
        if (!canAffordCall(userInfo.videoPrice, false, true)) {
            openRecharge("video_call");
            return;
        }
        requestCallPermission(2);
    }

    /**
     * 通话前的校验
     *
     * @param price 价格
     * @param audio 是否为语音通话
     * @param video 是否为视频通话
     * @return true => 允许，false => 不允许
     */
    public final boolean canAffordCall(int price, boolean audio, boolean video) {
        // A true result means the call may go ahead. A false result sends the caller to the
        // recharge route.
        return PermissionChecker.check(price, false, audio, video);
    }

    public final void openRecharge(String connectType) {
        Router intent = new Router(ProfileGalleryActivity.this, "/recharge");
        intent.withString("from", connectType);
        // Reads userInfo.uid directly. Both callers check userInfo for null before they reach
        // this.
        intent.withLong("sessionID", userInfo.uid);
        ServiceLocator.navigate(intent);
    }

    /**
     * 申请音频权限、视频权限
     *
     * @param audioMode 1 语音，2 视频
     */
    public final void requestCallPermission(int audioMode) {
        // Each request creates a new helper and stores it in callHelper, replacing any earlier
        // one.
        callHelper = new PermissionHelper<>();
        // The second argument is true only for mode 2, the video call.
        callHelper.requestWithAlert(this, audioMode == 2,
                authorizationResult -> onDispatchResult(audioMode, authorizationResult));
    }

    private void onDispatchResult(int audioMode, int authorizationResult) {
        dispatchCall(audioMode);
    }

    /**
     * 发起通话
     *
     * @param audioMode 1 语音，2 视频
     */
    public final void dispatchCall(int audioMode) {
        // Repeats the userInfo and verification checks because this method is reached through the
        // permission callback rather than directly from a click.
        if (userInfo == null) {
            return;
        }
        if (!VerifyHelper.checkVerified(getSupportFragmentManager())) {
            return;
        }
        Router call = new Router(ProfileGalleryActivity.this, "/p2p_dispatch");
        // The callee is the activity's uid field, not userInfo.uid. calling_type carries the mode,
        // 1 for voice or 2 for video.
        call.withLong("uid", uid);
        call.withInt("dispatch_to", 2);
        call.withInt("calling_type", audioMode);
        call.navigate();
    }

    public final void showCallMinutes() {
        try {
            // Looks the service up once and keeps it in userService for later calls.
            if (userService == null) {
                userService = ServiceLocator.getService(UserApi.class);
            }
            // Calls getCachedUserInfo twice. An exception from a missing service or cached user is
            // caught and logged rather than ending the activity.
            showMinutesHint(userService.getCachedUserInfo().videoFreeMinutes, userService.getCachedUserInfo().oneDiscountMinutes);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
