/*
 * Binds each MomentMsg in a list handed in by its owner to a comment-message row. Every position
 * reports the same view type, and onCreateViewHolder always builds a CommentVH. The holder keeps
 * the message it last bound, so its click listeners open the moment detail screen by id from the
 * row, or the profile screen by uid from the avatar. bind fills the avatar, name, badges, online
 * marker, content text, like icon, content image and video marker.
 */
package com.zebra.moment.msg;

import androidx.annotation.NonNull;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.biz_common.model.BaseUser;
import com.zebra.moment.databinding.ItemCommentMsgBinding;
import com.zebra.moment.model.MomentMsg;

import java.util.List;

import service.ServiceLocator;

import router.Router;

import app.channel.ChannelHelper;

import app.image.ImageViewExtKt;

import com.zebra.moment.R;

import app.online.OnlineStatusManager;

public class MomentMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<MomentMsg> moments;
    /**
     * Created from the first parent's context and reused for every later row.
     */
    public LayoutInflater inflater;

    public final static int COMMENT_VIEW_TYPE = 3;
    public MomentMsgAdapter(List<MomentMsg> moments) {
        this.moments = moments;
    }
    @Override
    public int getItemCount() {
        return moments == null ? 0 : moments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Always true, since onCreateViewHolder only returns CommentVH.
        if (holder instanceof CommentVH) {
            MomentMsg item = moments.get(position);
            ((CommentVH)holder).bind(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemCommentMsgBinding binding = ItemCommentMsgBinding.inflate(inflater, parent, false);
        return new CommentVH(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // A single row type; onCreateViewHolder ignores viewType.
        return COMMENT_VIEW_TYPE;
    }
    public static class CommentVH  extends RecyclerView.ViewHolder {
        public final ItemCommentMsgBinding binding;
        /**
         * Replaced on each bind, so listeners installed once in the constructor act on the current
         * item after the row is recycled.
         */
        public MomentMsg moment;
        public CommentVH(@NonNull ItemCommentMsgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this::openMomentDetail);
            binding.coverImage.setOnClickListener(this::openUserProfile);
        }
        private void openMomentDetail(View v) {

            // Only a positive id navigates; otherwise the click does nothing.
            if (moment != null && moment.momentId > 0) {
                Context context = itemView.getContext();
                ChannelHelper.instance.getChannel();
                Router request = new Router(context, "/moment_detail");
                request.withLong("moment_id", moment.momentId);
                ServiceLocator.navigate(request);
            }
        }
        private void openUserProfile(View v) {

            // A missing user or a uid of 0 means there is no profile to open.
            if (moment == null || moment.userInfo == null || moment.userInfo.uid == 0) {
                return;
            }
            Router request = new Router(itemView.getContext(), "/profile");
            request.withLong("uid", moment.userInfo.uid);
            ServiceLocator.navigate(request);
        }
        public void bind(MomentMsg moment) {
            this.moment = moment;
            BaseUser user = moment.userInfo;
            // An empty portrait loads the default drawable itself; in both cases that drawable is
            // the placeholder and corners are rounded by 6dp converted to pixels.
            if (TextUtils.isEmpty(user.portrait)) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.coverImage, R.drawable.default_user_cover, R.drawable.default_user_cover, ConvertUtils.dp2px(6.0F));
            } else {
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.coverImage, user.portrait, R.drawable.default_user_cover, ConvertUtils.dp2px(6.0F));
            }
            binding.userNameText.setText(user.nickName);
            // A gender of 1 is passed as true, and age is passed as text.
            binding.genderAgeBadge.setGenderAge(user.gender==1, "" + user.age);
            binding.namedVerifyBadge.setVisibility(user.namedVerify == 1? View.VISIBLE:View.GONE);

            // The online view is shown exactly when isAwayStatus returns true for user.online.
            boolean showOnline = OnlineStatusManager.getInstance().isAwayStatus(user.online);
            if (showOnline) {
                binding.onlineView.setVisibility(View.VISIBLE);
            } else {
                binding.onlineView.setVisibility(View.GONE);
            }

            binding.contentText.setText(moment.content);
            // The like icon appears only with empty content and a like; e.g. content "" with
            // isLike true hides the text and shows the icon.
            boolean emptyTitle = TextUtils.isEmpty(moment.content);
            binding.contentText.setVisibility(emptyTitle ?View.GONE:View.VISIBLE);
            binding.likeImage.setVisibility(emptyTitle && moment.isLike ?View.VISIBLE:View.GONE);

            ImageViewExtKt.loadPlaceholderRoundedCorners(binding.contentImage, moment.getImg(), R.drawable.default_user_cover, ConvertUtils.dp2px(6.0F));
            // The video marker is shown only when videoImg is not empty.
            binding.videoImage.setVisibility(TextUtils.isEmpty(moment.videoImg)? View.GONE:View.VISIBLE);
        }
    }
}
