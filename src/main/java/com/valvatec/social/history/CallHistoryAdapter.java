/*
 * Shows call history rows with time, avatar, name, hang-up description and a colored call icon,
 * and keeps each row's online dot current. The adapter holds the list it was given by reference,
 * so whoever owns that list adds the items and calls notify. Attach and detach events are
 * forwarded to the holder, which registers with OnlineStatusManager only while it is on screen and
 * updates the dot from onlineChanged. Tapping the call icon starts a voice or video call, through
 * a CallService if one is registered and otherwise after a permission prompt; tapping the row
 * opens the profile route.
 */
package com.valvatec.social.history;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.valvatec.social.history.model.CallHistory;
import com.zebra.social.main.databinding.ItemP2pHistoryBinding;

import java.util.List;

import app.BaseApplication;

import app.util2.ActivityUtils;

import service.ServiceLocator;

import router.Router;

import app.media.DateTimeUtils;
import app.media.PermissionHelper;
import app.media.PictureAvailability;

import app.channel.ChannelHelper;

import app.image.ImageViewExtKt;

import app.online.OnlineListener;
import app.online.OnlineStatusManager;

import app.callback3.CallService;

import app.p2p.P2PNavigator;

import commonres.AppResources;

public class CallHistoryAdapter extends RecyclerView.Adapter<CallHistoryAdapter.CallHistoryViewHolder> {
    public LayoutInflater inflater;
    /**
     * Same list object that was passed to the constructor, so changes made by its owner show up
     * after a notify call.
     */
    public final List<CallHistory> histories;

    public CallHistoryAdapter(List<CallHistory> histories) {
        this.histories = histories;
    }

    public CallHistory getItem(int position) {
        // Returns null when there is no list or the position is at or past the end, for example
        // position 3 with 3 items.
        if (histories != null && position < histories.size()) {
            return histories.get(position);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull CallHistoryViewHolder holder, int position) {
        holder.bind(histories.get(position));
    }

    @NonNull
    @Override
    public CallHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemP2pHistoryBinding binding = ItemP2pHistoryBinding.inflateAttach(inflater, parent, false);
        return new CallHistoryViewHolder(binding);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CallHistoryViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Forwarded so the holder listens for online changes only while its view is attached.
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CallHistoryViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
    }

    @Override
    public int getItemCount() {
        return histories == null ? 0 : histories.size();
    }

    public static class CallHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, OnlineListener {
        public final ItemP2pHistoryBinding binding;
        public CallHistory history;
        /**
         * Copy of history.uid used as the key for online listener registration; it stays 0 until
         * the first bind.
         */
        public long userId;

        public CallHistoryViewHolder(@NonNull ItemP2pHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        /**
         * Runs when the permission helper reports back; the result value is not checked here, and
         * the call starts with the given type.
         */
        private void onCallPermission(int type, int result) {
            startCall(type);
        }

        @SuppressLint("SetTextI18n")
        public void bind(CallHistory history) {
            this.history = history;
            this.userId = history.uid;
            // ctime is multiplied by 1000 before formatting, so a value of 60 becomes 60000.
            String dateStr = DateTimeUtils.formatFriendlyTime(history.ctime * 1000L, false, true, true, true, " ", true);
            binding.timeText.setText(dateStr);

            // The alternate channel gets a rounded square avatar with 12dp corners; otherwise the
            // avatar is circular.
            if (ChannelHelper.isAltChannel()) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.historyIcon, history.portrait,
                        AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(12.0F));
            } else {
                ImageViewExtKt.loadAvatarPlaceholder(binding.historyIcon, history.portrait, AppResources.DrawableRes.default_user_cover_circle);
            }

            binding.online.setVisibility(OnlineStatusManager.getInstance().isOnlineStatus(history.online) ? View.VISIBLE : View.GONE);
            binding.nameText.setText(history.nickName);
            // hangupName may carry HTML markup, which is rendered as styled text.
            binding.descText.setText(Html.fromHtml(history.hangupName));
            boolean isVideo = history.isVideoCall();
            // An empty hangupType picks the green icon and dark text; any other value picks the
            // red icon and red text.
            if (TextUtils.isEmpty(history.hangupType)) {
                // 绿色
                binding.callIcon.setImageResource(isVideo ? AppResources.DrawableRes.ic_call_history_video_green_28dp : AppResources.DrawableRes.ic_call_history_voice_green_28dp);
                binding.descText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_222222));
            } else {
                // 红色
                binding.callIcon.setImageResource(isVideo ? AppResources.DrawableRes.ic_call_history_video_red_28dp : AppResources.DrawableRes.ic_call_history_voice_red_28dp);
                binding.descText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_ff4f4f));
            }

            binding.callIcon.setOnClickListener(this);
        }

        public final void showCallDialog(int type) {

            // When isSupported returns true nothing further happens. Otherwise a permission
            // request is shown with type 2 flagged as video, and its callback leads to startCall.
            if (PictureAvailability.isSupported(itemView.getContext())) return;
            PermissionHelper permissionHelper = new PermissionHelper<>();
            permissionHelper.requestWithAlert(ActivityUtils.getActivity(itemView.getContext()), type == 2, result -> onCallPermission(type, result));
        }

        public final void startCall(int type) {

            P2PNavigator.startP2PCall(itemView.getContext(), type, history.uid);
        }

        @Override
        public void onClick(View v) {
            // Call type 2 means video and 1 means voice, matching the type == 2 check in
            // showCallDialog.
            if (v.getId() == socialres.AppResources.Id.iv_call) {
                CallService callback = ServiceLocator.getService(CallService.class);
                if (callback != null) {
                    // When a CallService exists it takes over the call and no permission
                    // dialog is shown.
                    callback.onPairResult(history.isVideoCall() ? 2 : 1, history.uid + "", 0, "");
                    return;
                }
                showCallDialog(history.isVideoCall() ? 2 : 1);

            } else if (itemView == v) {
                // A tap anywhere else on the row opens "/profile" with the row's uid.
                Router router = new Router(itemView.getContext(), "/profile");
                router.withLong("uid", history.uid);
                ServiceLocator.navigate(router);
            }
        }

        public void onViewAttachedToWindow() {
            // A zero userId, meaning the holder is not yet bound, is not registered.
            if (userId != 0) {
                OnlineStatusManager.getInstance().addListener(userId, this);
            }
        }

        public void onViewDetachedFromWindow() {
            // Removal uses the last bound userId, which is the same key used in
            // onViewAttachedToWindow.
            OnlineStatusManager.getInstance().removeListener(userId, this);
        }

        @Override
        public void onlineChanged(long uid, int status) {
            // Events for other users are ignored, and the dot follows isAwayStatus for the new
            // status.
            if (uid == userId) {
                binding.online.setVisibility(OnlineStatusManager.getInstance().isAwayStatus(status) ? View.VISIBLE : View.GONE);
            }
        }
    }
}
