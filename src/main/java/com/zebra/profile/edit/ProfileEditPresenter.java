/*
 * Turns profile edit actions from the view into server requests and sends the results back to that
 * view on the main thread. Most field edits build a fresh map of one or two string fields and
 * share submitUserInfo, which posts the map as JSON and on success hands the same map back to the
 * view. Other methods reload the profile, delete or upload avatar and gallery images, delete video
 * or voice, and load interest tag detail. Callbacks that reach the view first check isInactive,
 * and the two Subscription fields let a repeated profile reload or tag lookup cancel the earlier
 * one.
 */
package com.zebra.profile.edit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.net.Uri;

import app.api.ServiceCache;
import app.BaseApplication;
import app.response.ResponseHandler;
import app.model5.PhotoItem;
import app.media.MediaUploader;
import app.ui2.CustomToast;

import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.response.ResultResponse;
import com.zebra.common.model.UploadImage;
import com.zebra.common.model.UserInfoInterestTagListBean;
import com.zebra.common.model.UserProfile;
import com.zebra.profile.ProfileApi;
import com.zebra.profile.ProfileContract;
import com.zebra.profile.edit.model.AvatarUploadResponse;

import java.util.HashMap;
import java.util.Map;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;

public class ProfileEditPresenter extends BaseLifecyclePresenter implements ProfileContract.ProfileEditView {
    /**
     * Holds the pending interest tag lookup, which getInterestTagDetail unsubscribes before
     * replacing it.
     */
    public Subscription interestTagSubscription;
    /**
     * Holds the pending profile reload that onVoiceDeleted starts; onDestroy also unsubscribes it.
     */
    public Subscription profileSubscription;
    /**
     * Receives every result, read through the static getView from inside the anonymous
     * subscribers.
     */
    public final ProfileContract.ProfileView view;

    public ProfileEditPresenter(ProfileContract.ProfileView profileView) {
        super(profileView.getLifecycle());
        this.view = profileView;
    }

    @Override
    public void onVoiceUploaded(String value) {
        // Sends the value under the interestTag key, the same key that saveInterestTags uses.
        Map<String, String> params = createParams();
        params.put("interestTag", value);
        submitUserInfo(params);
    }

    @Override
    public void onVoiceDeleted(long uid) {
        // Cancels any earlier reload first, so only the latest profile response reaches the view.
        unsubscribeAll(profileSubscription);
        // Network work runs on the io scheduler and results come back on the Android main thread,
        // the same pattern that every request here follows.
        profileSubscription = ServiceCache.get(ProfileApi.class).getProfile(uid, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<UserProfile>() {
                    @Override
                    public void onResponseSucceed(UserProfile userProfile) {
                        super.onResponseSucceed(userProfile);
                        // A response that arrives after the presenter becomes inactive is dropped
                        // instead of touching the view.
                        if (isInactive()) {
                            return;
                        }
                        getView(ProfileEditPresenter.this).onBusinessSuccess(userProfile);
                    }

                    @Override
                    public void onResponseFailed(int i, String str) {
                        super.onResponseFailed(i, str);
                        if (isInactive()) {
                            return;
                        }
                        // ResponseHandler turns the failure code and message into text before the
                        // view gets it.
                        getView(ProfileEditPresenter.this).onBusinessFailed(ResponseHandler.INSTANCE.handleCodeMsg(i, str));
                    }
                });
    }

    @Override
    public void onVideoUploaded(String voice, long voiceLength) {
        Map<String, String> params = createParams();
        params.put("voice", voice);
        // Numbers go out as strings, so a length of 15 is sent as "15".
        params.put("voiceLength", "" + voiceLength);
        submitUserInfo(params);
    }

    @Override
    public void onImageUploaded(String height) {
        Map<String, String> params = createParams();
        params.put("height", height);
        submitUserInfo(params);
    }

    @Override
    public void onImageDeleted(String weight) {
        Map<String, String> params = createParams();
        params.put("weight", weight);
        submitUserInfo(params);
    }

    @Override
    public void onAudioUploaded(String video, long videoLength) {
        Map<String, String> params = createParams();
        params.put("video", video);
        params.put("videoLength", "" + videoLength);
        submitUserInfo(params);
    }

    @Override
    public void onGalleryImageUploaded(UploadImage uploadImage, final int i) {
        // Builds the delete body by hand: an id of 42 gives {"id":42}. The %d format needs an
        // integral id.
        String json = String.format("{\"id\":%d}", uploadImage.id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // This call is not stored in a Subscription field, so neither a later call nor onDestroy
        // cancels it.
        ServiceCache.get(ProfileApi.class).deleteGalleryImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void r) {
                        super.onResponseSucceed(r);
                        if (isInactive()) {
                            return;
                        }
                        // Here i is the position passed to the method, echoed back so the view
                        // knows which slot changed.
                        getView(ProfileEditPresenter.this).onStatusChanged(i);
                    }

                    // Inside this handler i is the error code, which shadows the position
                    // parameter.
                    @Override
                    public void onResponseFailed(int i, String str) {
                        super.onResponseFailed(i, str);
                        if (isInactive()) {
                            return;
                        }
                        // The text returned by handleCodeMsg is not used here; the view is only
                        // asked to refresh through onProfileRefreshed.
                        ResponseHandler.INSTANCE.handleCodeMsg(i, str);
                        getView(ProfileEditPresenter.this).onProfileRefreshed();
                    }
                });
    }

    @Override
    public void onMediaSaved(String fromProvince, String fromCity) {
        // Sends fromProvince and fromCity together in one update, the way onProfileFieldSaved
        // sends province and city.
        Map<String, String> params = createParams();
        params.put("fromProvince", fromProvince);
        params.put("fromCity", fromCity);
        submitUserInfo(params);
    }

    @Override
    public void onImageCropped(Uri uri, final int type, final int position, @Nullable final UploadImage uploadImage) {
        // Type 1 uploads an avatar, 2 adds a gallery image and 3 replaces one. Any other type
        // returns without a request or a callback.
        if (type == 1) {
            // MediaUploader is subclassed inline so that createRequest picks the endpoint; for
            // avatars only the file part is sent and the map is ignored.
            new MediaUploader<AvatarUploadResponse>(BaseApplication.getApp()) {
                @Override
                @NonNull
                public Observable<ResultResponse<AvatarUploadResponse>> createRequest(MultipartBody.Part part, Map<String, String> map) {
                    return ServiceCache.get(ProfileApi.class).uploadImage(part);
                }
            }.uploadImage(uri, new MediaUploader.UploadCallback<AvatarUploadResponse>() {
                @Override
                public void onFailed(long code, String str) {
                    if (isInactive()) {
                        return;
                    }
                    // A failure reports the position and type with the fixed value -7 and the
                    // message; the upload's own code is not passed on.
                    getView(ProfileEditPresenter.this).onProfileUpdated(position, type, -7, str);
                }

                @Override
                public void onSuccess(AvatarUploadResponse avatarUploadResponse) {
                    // Like the other callbacks, these upload callbacks check isInactive
                    // before reaching the view.
                    if (isInactive()) {
                        return;
                    }
                    // On success the view gets the url, state and id from the response, along with
                    // the same position and type.
                    getView(ProfileEditPresenter.this).onProfileLoaded(avatarUploadResponse.url, position, type, avatarUploadResponse.state, avatarUploadResponse.id);
                }
            });
        } else if (type == 2 || type == 3) {
            final int uploadType = type;
            new MediaUploader<PhotoItem>(BaseApplication.getApp()) {
                @Override
                @NonNull
                public Observable<ResultResponse<PhotoItem>> createRequest(MultipartBody.Part part, Map<String, String> map) {
                    // type 3 replaces an existing gallery image, otherwise a new one is uploaded
                    if (uploadType == 3) {
                        // For type 3 with no existing image, the update is still sent, only
                        // without an id field.
                        UploadImage image = uploadImage;
                        if (image != null) {
                            map.put("id", String.valueOf(image.id));
                        }
                        // A replacement sends the image part plus the form map; a new upload below
                        // sends only the part.
                        return ServiceCache.get(ProfileApi.class).updateGalleryImage(part, map);
                    }
                    return ServiceCache.get(ProfileApi.class).uploadGalleryImage(part);
                }
            }.uploadImage(uri, new MediaUploader.UploadCallback<PhotoItem>() {
                @Override
                public void onFailed(long code, String str) {
                    if (isInactive()) {
                        return;
                    }
                    getView(ProfileEditPresenter.this).onProfileUpdated(position, type, -7, str);
                }

                @Override
                public void onSuccess(PhotoItem photoItem) {
                    if (isInactive()) {
                        return;
                    }
                    // Gallery responses supply photoUrl, photoState and photoId in the same
                    // argument order as the avatar case.
                    getView(ProfileEditPresenter.this).onProfileLoaded(photoItem.photoUrl, position, type, photoItem.photoState, photoItem.photoId);
                }
            });
        }
    }

    @Override
    public void onPhotoRemoved(String nick) {
        Map<String, String> params = createParams();
        params.put("nick", nick);
        submitUserInfo(params);
    }

    @Override
    public void onPhotoSorted(String marriage) {
        Map<String, String> params = createParams();
        params.put("marriage", marriage);
        submitUserInfo(params);
    }

    @Override
    public void onPhotoUpdated(String birthday) {
        Map<String, String> params = createParams();
        params.put("birthday", birthday);
        submitUserInfo(params);
    }

    @Override
    public void onPhotoIndexChanged(int index) {
        Map<String, String> params = createParams();
        // The index is sent as a string, so 2 becomes "2".
        params.put("locationSet", "" + index);
        submitUserInfo(params);
    }

    @Override
    public void onTagSelected(String edu) {
        Map<String, String> params = createParams();
        params.put("edu", edu);
        submitUserInfo(params);
    }

    @Override
    public void onTagRemoved(String age) {
        Map<String, String> params = createParams();
        params.put("age", age);
        submitUserInfo(params);
    }

    @Override
    public void onTagsSaved(String jobOpt, String job) {
        Map<String, String> params = createParams();
        params.put("job", job);
        // Both job keys go in one request, so the server receives them as a single update.
        params.put("jobOpt", jobOpt);
        submitUserInfo(params);
    }

    @Override
    public void onTagUpdated(String mySign) {
        Map<String, String> params = createParams();
        params.put("mySign", mySign);
        submitUserInfo(params);
    }

    /**
     * Saves the whole interest tag list, as JSON, under one key.
     */
    public void saveInterestTags(String interestTagList) {
        Map<String, String> params = createParams();
        params.put("interestTag", interestTagList);
        submitUserInfo(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a profile reload that is still in flight when the screen is destroyed.
        unsubscribeAll(profileSubscription);
    }

    @Override
    public void onProfileFieldSaved(String province, String city) {
        Map<String, String> params = createParams();
        params.put("province", province);
        params.put("city", city);
        submitUserInfo(params);
    }

    public final Map<String, String> createParams() {
        // Each call gets a new map, so each submit owns its fields and the success callback can
        // hand that map to the view unchanged.
        return new HashMap<>();
    }

    public final void submitUserInfo(final Map<String, String> params) {
        // Every value is a string, so a map holding locationSet=2 posts as {"locationSet":"2"}.
        // HashMap gives no fixed key order in the JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
        ServiceCache.get(ProfileApi.class).updateUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void r) {
                        super.onResponseSucceed(r);
                        if (isInactive()) {
                            return;
                        }
                        // The view receives the same map that was sent, which tells it exactly
                        // which fields changed.
                        getView(ProfileEditPresenter.this).onHeadersLoaded(params);
                    }

                    @Override
                    public void onResponseFailed(int i, String str) {
                        super.onResponseFailed(i, str);
                        if (isInactive()) {
                            return;
                        }
                        // The failure text is shown as a toast with the application instance, and
                        // then the view is told through onProfileCleared.
                        String error = ResponseHandler.INSTANCE.handleCodeMsg(i, str);
                        CustomToast.showText(BaseApplication.getInstance(), error);
                        getView(ProfileEditPresenter.this).onProfileCleared();
                    }
                });
    }

    @Override
    public void delVideo(long id) {
        // Failures get only the base subscriber's handling. Success shows a toast saying the
        // deletion succeeded, without notifying the view or checking isInactive.
        ServiceCache.get(ProfileApi.class).delVideo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void r) {
                        super.onResponseSucceed(r);
                        CustomToast.showText(BaseApplication.getInstance(), "删除成功");
                    }
                });
    }

    @Override
    public void delVoice(long id) {
        // Follows the same flow as delVideo, against the voice endpoint.
        ServiceCache.get(ProfileApi.class).delVoice(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void r) {
                        super.onResponseSucceed(r);
                        CustomToast.showText(BaseApplication.getInstance(), "删除成功");
                    }
                });
    }

    @Override
    public void getInterestTagDetail(String id) {
        // A newer tag lookup cancels the previous one, so a stale response cannot overwrite newer
        // detail.
        unsubscribeAll(interestTagSubscription);
        interestTagSubscription = ServiceCache.get(ProfileApi.class).getInterestTagDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<UserInfoInterestTagListBean>() {
                    @Override
                    public void onResponseSucceed(UserInfoInterestTagListBean responseData) {
                        super.onResponseSucceed(responseData);
                        if (isInactive()) {
                            return;
                        }
                        getView(ProfileEditPresenter.this).onInterestTagsLoaded(responseData);
                    }

                    @Override
                    public void onResponseFailed(int i, String str) {
                        super.onResponseFailed(i, str);
                        if (isInactive()) {
                            return;
                        }
                        // A failed tag lookup goes through the same onBusinessFailed path as a
                        // failed profile reload.
                        getView(ProfileEditPresenter.this).onBusinessFailed(ResponseHandler.INSTANCE.handleCodeMsg(i, str));
                    }
                });
    }

    /**
     * It is static so that the anonymous subscribers, whose own this is the subscriber, can reach
     * the presenter's view field.
     */
    public static ProfileContract.ProfileView getView(ProfileEditPresenter presenter) {
        return presenter.view;
    }
}
