/*
 * Abstract RecyclerView holder for one video-list item: it shows the video's author and like state
 * and handles taps on follow, chat, avatar, like and sollatix. onBind stores the VideoInfo and its
 * UserInfo, then handleUserInfo sets the author views and click listeners and refreshLike draws
 * the like icon and count. Clicks read mInfo and mResult, so onBind has to run first. The like and
 * sollatix requests run on the io scheduler and deliver on the main thread. Each captures the
 * VideoInfo at tap time and updates views only if the holder still shows that same object, because
 * RecyclerView may rebind the holder meanwhile. Subclasses supply the view type, URL binding and
 * play-state hooks.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.player.videolist.auivideolistcommon.AUIVideoListViewType;
import com.alivc.player.videolist.auivideolistcommon.VideoApi;
import com.alivc.player.videolist.auivideolistcommon.bean.LikeVideoInfo;
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.alivc.player.videolist.auivideolistcommon.databinding.ViewVideoListItemBinding;
import com.alivc.player.videolist.auivideolistcommon.listener.OnRecyclerViewItemClickListener;
import com.alivc.player.videolist.auivideolistcommon.listener.PlayerListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.sollatix.SollatixApi;
import com.zebra.common.sollatix.SollatixReq;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.UserInfo;
import com.zebra.common.system.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import app.BaseApplication;


import service.ServiceLocator;

import router.Router;

import app.api.ServiceCache;

import app.media.VerifyHelper;

import app.image.ImageViewExtKt;

import app.response.ResponseHandler;

import app.callback3.UserApi;

import app.call.constant.AppResources;

import app.ui2.CustomToast;

import app.message.wrapper.MessageWrappers;

import app.picturepicker.EventBusUtil;
import com.zebra.login.LoginSession;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @description: item ViewHolder
 */
public abstract class AUIVideoListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Generated view binding; every view update and listener below goes through it.
     */
    public ViewVideoListItemBinding binding;
    public PlayerListener mOnPlayerListener;
    public VideoInfo mInfo;
    public UserInfo mResult;
    public OnRecyclerViewItemClickListener mListener;
    /**
     * Written only by handleUserInfo; it stays at its last value when a bind has no author.
     */
    public boolean mIsSelf;

    public AUIVideoListViewHolder(ViewVideoListItemBinding viewBinding) {
        super(viewBinding.getRoot());
        binding = viewBinding;

        // The play icon starts hidden; only showPlayIcon makes it visible.
        binding.ivPlay.setVisibility(View.GONE);
        // mListener is read at click time, so it may be set after construction. getAdapterPosition
        // returns RecyclerView.NO_POSITION while the holder has no adapter position.
        binding.fmRoot.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(getAdapterPosition());
            }
        });
    }

    /**
     * Subclasses report their kind so callers can tell holder types apart.
     */
    public abstract AUIVideoListViewType getViewType();

    public abstract void bindUrl(String url);

    /**
     * Empty hook; subclasses override it to reflect playback. The default does nothing.
     */
    public void changePlayState(boolean isPlaying) {

    }

    public void changePlayState() {

    }

    /**
     * Uses GONE rather than INVISIBLE, so the icon gives up its layout space when hidden.
     */
    public void showPlayIcon(boolean isShow) {
        binding.ivPlay.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * With no user info, the author views are cleared and the author buttons hidden.
     */
    private void handleUserInfo() {
        if (mResult == null) {
            binding.ivAvatar.setImageDrawable(null);
            binding.tvNick.setText("");
            binding.genderAgeBadge.setVisibility(View.GONE);
            binding.tvOnline.setVisibility(View.GONE);
            binding.verifyBadgeNamed.setVisibility(View.GONE);
            binding.tvFollow.setVisibility(View.GONE);
            binding.tvSollatix.setVisibility(View.GONE);
            binding.tvChat.setVisibility(View.INVISIBLE);
            // Liking still works without an author, so the like listener and like state are set on
            // this branch too.
            binding.ivLike.setOnClickListener(view -> onLikeClick());
            refreshLike();
            return;
        }
        ImageViewExtKt.loadCircleCropped(binding.ivAvatar, mResult.getPortrait(), ConvertUtils.dp2px(2f), Color.WHITE);
        binding.tvNick.setText(mResult.getNick());
        binding.genderAgeBadge.setVisibility(View.VISIBLE);
        // Gender is passed as true only when it equals 1. The age is turned into text, so age 25
        // shows as "25".
        binding.genderAgeBadge.setGenderAge(mResult.gender == 1, "" + mResult.age);
        // Recomputed on every bind; when the author is the current user, the online marker,
        // follow, sollatix and chat are all hidden.
        mIsSelf = mResult.uid == LoginSession.getCurrentUid();
        boolean isOnline = mResult.online == 1 && !mIsSelf;
        binding.tvOnline.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        binding.verifyBadgeNamed.setVisibility(mResult.namedVerify == 1 ? View.VISIBLE : View.GONE);
        // Sollatix and chat never show together: first-say-hello swaps chat for sollatix. Chat uses
        // INVISIBLE so its layout space stays reserved.
        boolean mNeedDisPlayFollow = !mIsSelf && !mResult.isFollowed();
        binding.tvFollow.setVisibility(mNeedDisPlayFollow ? View.VISIBLE : View.GONE);
        binding.tvChat.setVisibility(mIsSelf ? View.INVISIBLE : View.VISIBLE);
        // This if/else sets the final state of chat and sollatix, overriding the chat visibility
        // set just above. For another user with first-say-hello, sollatix shows and chat is
        // INVISIBLE.
        if (mResult.isFirstSayHello()) {
            binding.tvSollatix.setVisibility(mIsSelf ? View.GONE : View.VISIBLE);
            binding.tvChat.setVisibility(View.INVISIBLE);
        } else {
            binding.tvSollatix.setVisibility(View.GONE);
            binding.tvChat.setVisibility(mIsSelf ? View.INVISIBLE : View.VISIBLE);
        }
        // Listeners are set again on every bind, so each one reads the current mResult and mInfo.
        binding.tvFollow.setOnClickListener(view -> onFollowClick());
        binding.tvSollatix.setOnClickListener(v -> onSollatixClick());
        binding.ivLike.setOnClickListener(view -> onLikeClick());
        binding.tvChat.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onChatClick(mResult);
            }
        });
        binding.ivAvatar.setOnClickListener(view -> onAvatarClick());
        refreshLike();
    }

    private void onSollatixClick() {
        if (mInfo == null || mInfo.getUserInfo() == null) {
            return;
        }
        // The verification gate applies only when a FragmentActivity is found for the item's
        // context. Without one, the request goes ahead unchecked.
        FragmentActivity topAct = app.util2.ActivityUtils.findFragmentActivity(itemView.getContext());
        if (topAct != null) {
            if (!VerifyHelper.checkVerified(topAct.getSupportFragmentManager())) {
                return;
            }
        }
        if (!ConfigManager.getInstance().isEnabled()) {
            return;
        }
        // Captures the video at tap time; a later rebind changes mInfo but not this local.
        final VideoInfo info = mInfo;
        SollatixReq req = new SollatixReq();
        req.setRid(info.getUserInfo().uid);
        ServiceCache.get(SollatixApi.class).sollatixUser(req).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResponseSubscriber<SollatixResultBean>() {

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        String errorMsg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        // Some failure codes trigger navigation, an event or a verification call
                        // instead of only a toast. Every other code shows the handled message.
                        if (code == 60003) {
                            ServiceLocator.navigate(ActivityUtils.getTopActivity(), "/recharge");
                            CustomToast.showText(BaseApplication.getInstance(), errorMsg);
                        } else if (code == 20008) {
                            EventBusUtil.post(new MessageWrappers.NameHolder(errorMsg));
                        } else if (code == 40005) {
                            ServiceLocator.navigate(ActivityUtils.getTopActivity(), "/custom_message");
                            CustomToast.showText(BaseApplication.getInstance(), errorMsg);
                        } else if (code == 40006) {
                            VerifyHelper.isVerified();
                        } else {
                            CustomToast.showText(BaseApplication.getInstance(), errorMsg);
                        }
                    }

                    @Override
                    public void onResponseSucceed(SollatixResultBean entity) {
                        super.onResponseSucceed(entity);
                        // The server's toast text wins; when it is empty, a fixed success text is
                        // shown instead.
                        if (!TextUtils.isEmpty(entity.getToast())) {
                            CustomToast.showText(BaseApplication.getInstance(), entity.getToast());
                        } else {
                            CustomToast.showText(BaseApplication.getInstance(), "搭讪成功");
                        }
                        // 搭讪去除按钮
                        if (info == mInfo) {
                            binding.tvSollatix.setVisibility(View.GONE);
                            binding.tvChat.setVisibility(View.VISIBLE);
                        }
                        List<Long> uids = new ArrayList<>();
                        uids.add(info.getUserInfo().uid);
                        // The event carries the author's uid, so other screens can update for this
                        // user too.
                        EventBusUtil.post(new MessageWrappers.IdBatch(uids));
                    }
                });
    }

    private void onAvatarClick() {
        if (mResult == null) {
            return;
        }
        // Opens the profile route with the author's uid as a long extra.
        Router router = new Router(itemView.getContext(), "/profile");
        router.withLong("uid", mResult.uid);
        ServiceLocator.navigate(router);
    }

    private void onFollowClick() {
        // Does nothing if there is no author or the author is already followed.
        if (mResult != null && !mResult.isFollowed()) {

            UserApi userApi = ServiceLocator.getService(UserApi.class);
            if (userApi != null) {
                userApi.followUser(mResult.uid);
                // The button is hidden as soon as followUser is called, without waiting for a
                // result. If no UserApi is registered, the button stays.
                binding.tvFollow.setVisibility(View.GONE);
            }
        }
    }

    private void refreshLike() {
        if (mInfo == null) {
            return;
        }
        binding.ivLike.setImageResource(mInfo.isVideoLiked() ? AppResources.DrawableRes.ic_video_liked : AppResources.DrawableRes.ic_video_like);
        // The count is concatenated into text as it is, for example 10 becomes "10".
        binding.tvLikeNum.setText(mInfo.videoLikeNum + "");
    }


    /**
     * Entry point for binding. It must run before any click handler can act, and the author is
     * taken from the video itself.
     */
    public void onBind(VideoInfo info) {
        mInfo = info;
        mResult = mInfo.getUserInfo();
        handleUserInfo();
    }

    public void onLikeClick() {
        if (mInfo == null) {
            return;
        }
        final VideoInfo info = mInfo;
        // Requests the opposite of the current state. For example, if the video is unliked with 10
        // likes, the request asks for liked.
        ServiceCache.get(VideoApi.class).likeVideo(info.getId(), !info.isVideoLiked()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResponseSubscriber<LikeVideoInfo>() {
                    @Override
                    public void onResponseFailed(int code, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            CustomToast.showText(BaseApplication.getInstance(), msg);
                        }
                    }

                    @Override
                    public void onResponseSucceed(LikeVideoInfo model) {
                        super.onResponseSucceed(model);
                        if (model == null) {
                            return;
                        }
                        // Server values are written into the shared VideoInfo, so the adapter's
                        // data matches what the server returned. Continuing the example, a
                        // response of liked with 11 likes makes the icon the liked one and the
                        // text "11".
                        info.videoLiked = model.videoLiked;
                        info.videoLikeNum = model.videoLikeNum;

                        // Broadcasts the id, new count and liked flag so other views of the same
                        // video can sync.
                        EventBusUtil.post(new MessageWrappers.RangeHolder(info.getId(), info.videoLikeNum, info.videoLiked));
                        // Skips the redraw when the holder has been rebound to a different video;
                        // the data was still updated above.
                        if (info == mInfo) {
                            refreshLike();
                        }
                    }
                });
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Only stored here; the field is public, so other code can read it.
     */
    public void setOnPlayerListener(PlayerListener listener) {
        this.mOnPlayerListener = listener;
    }
}
