package com.zebra.profile;

import android.net.Uri;

import com.zebra.biz_common.BaseContract;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.UploadImage;
import com.zebra.common.model.UserInfoInterestTagListBean;
import com.zebra.common.model.UserProfile;
import com.zebra.profile.model.ProfileBanReq;

import java.util.Map;

/**
 * Each nested interface is a callback contract between the profile screens and the code that
 * drives them.
 */
public interface ProfileContract {
    /**
     * ProfileView and SollatixView both extend LifecycleView with UserProfile as the type argument,
     * so they share whatever that base declares for a UserProfile.
     */
    interface ProfileView extends BaseContract.LifecycleView<UserProfile> {
        
        // 用户资料
        void onProfileLoaded(String memberId, int isPlatinum, int specificGender, int tagsCount, int editStatus);

        void onProfileUpdated(int uid, int auditStatus, int tagsCount, String avatar);

        /**
         * 更新编辑状态
         * @param status 编辑状态
         */
        void onStatusChanged(int status);

        void onProfileRefreshed();

        void onHeadersLoaded(Map<String, String> headers);

        void onProfileCleared();

        /**
         * 获取兴趣标签TAG列表
         */
        void onInterestTagsLoaded(UserInfoInterestTagListBean data);
    }

    /**
     * As interface fields, the media type constants are implicitly public static final. The three
     * values 1, 2 and 3 are distinct, and callers should compare against these names rather than
     * against the numbers.
     */
    interface ProfileEditView {
        //照片
        int MEDIA_TYPE_IMAGE = 1;
        //音频
        int MEDIA_TYPE_AUDIO = 2;
        //视频
        int MEDIA_TYPE_VIDEO = 3;

        /**
         * 图片选取完成并上传后的回调
         * @param url       图片url
         */
        void onImageUploaded(String url);

        /**
         * 视频选取完成并上传后的回调
         * @param url       视频url
         * @param duration  视频时长
         */
        void onVideoUploaded(String url, long duration);

        /**
         * Unlike onAudioUploaded, this takes a single String with no duration.
         */
        void onVoiceUploaded(String data);

        /**
         * 语音选取完成并上传后的回调
         * @param url       语音url
         * @param len       语音时长
         */
        void onAudioUploaded(String url, long len);

        /**
         * 删除图片后的回调
         * @param url 图片url
         */
        void onImageDeleted(String url);

        void onVoiceDeleted(long voiceId);

        /**
         * 删除视频后的回调
         *
         */
        void delVideo(long id);

        void onTagRemoved(String tagName);

        void onTagUpdated(String relation);

        void onPhotoUpdated(String photos);

        /**
         * 删除语音
         *
         */
        void delVoice(long voiceId);

        /**
         * 图片裁剪
         *
         */
        void onImageCropped(Uri uri, int width, int height, UploadImage id);


        /**
         * 照片墙添加照片
         */
        void onGalleryImageUploaded(UploadImage uploadImage, int position);

        /**
         * tag选中
         */
        void onTagSelected(String tag);

        void onPhotoRemoved(String tag);

        /**
         * 调整展示照片的位置
         */
        void onPhotoSorted(String tag);

        /**
         * 调整展示照片的位置
         */
        void onPhotoIndexChanged(int tag);

        void onTagsSaved(String tag, String level);

        /**
         * 获取兴趣爱好
         */
        void getInterestTagDetail(String tag);

        /**
         * 编辑个人信息保存事件
         */
        void onProfileFieldSaved(String relation, String key);

        void onMediaSaved(String relation, String url);
    }

    /**
     * 举报/拉黑presenter
     */
    interface ProfileBanPresenter {
        /**
         * 举报/拉黑
         */
        void ban(ProfileBanReq data);

        /**
         * These block, follow and like callbacks identify the user by a long uid.
         */
        void onUserBlocked(long uid);

        void onUserUnfollowed(long uid);

        void onUserFollowed(long uid);

        void onUserLiked(long uid);
    }

    /**
     * Both SollatixView methods have empty default bodies, so implementers override only what they
     * need. Every method of ProfileView and ProfileEditView must be implemented.
     */
    interface SollatixView extends BaseContract.LifecycleView<UserProfile> {

        /**
         * 搭讪操作结果回调
         * @param isAccosting 是否正在搭讪
         */
        default void onSollatixStateChanged(boolean isAccosting) {

        }

        /**
         * 搭讪结果
         */
        default void onBusinessSuccess(SollatixResultBean data) {
            
        }

        default void onBlackStateChanged(boolean isBlocked) {
        }
    }
}
