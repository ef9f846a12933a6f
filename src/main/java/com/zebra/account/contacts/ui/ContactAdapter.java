/*
 * Renders contact rows in a RecyclerView from a list it shares with the presenter. Each holder
 * shows a user's avatar, age, gender, name, signature and online dot. Tapping a row opens the
 * profile route with that user's uid. When the follow action is enabled, a button shows the follow
 * relation, and tapping it calls the user service's unfollow with the row's uid. updateFollowState
 * changes one row's follow flag and redraws only that row.
 */
package com.zebra.account.contacts.ui;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.account.contacts.model.ContactUser;
import com.zebra.account.databinding.ItemContractBinding;

import java.util.List;

import service.ServiceLocator;

import router.Router;

import app.channel.ChannelHelper;

import app.image.ImageViewExtKt;

import app.online.OnlineStatusManager;

import app.callback2.Gender;

import app.callback3.UserApi;

import app.call.constant.AppResources;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactVh> {

    /**
     * Same instance as the presenter's contacts, so whoever changes it must call the matching
     * notify method afterwards.
     */
    public final List<ContactUser> users;
    public final boolean showFollowAction;
    /**
     * Created lazily from the first parent's context and reused for every later holder.
     */
    public LayoutInflater inflater;

    public ContactAdapter(List<ContactUser> users, boolean showFollowAction) {
        this.users = users;
        this.showFollowAction = showFollowAction;
    }

    @Override
    public void onBindViewHolder(@NonNull ContactVh holder, int position) {
        holder.bind(users.get(position));
    }

    @NonNull
    @Override
    public ContactVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        final ItemContractBinding binding = ItemContractBinding.inflate(inflater, parent, false);
        return new ContactVh(binding, showFollowAction);
    }

    public void updateFollowState(long uid, boolean isFollow) {
        // Linear scan by uid that returns at the first match. A duplicate uid further down is not
        // updated, and an unknown uid changes nothing.
        for (int i = 0, j = users.size(); i < j; i++) {
            final ContactUser user = users.get(i);
            if (user.uid == uid) {
                // The follow flag is stored as the integer 1 or 0.
                user.isFollow = isFollow ? 1 : 0;
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the adapter was built with a null list.
        return users == null ? 0 : users.size();
    }

    public static class ContactVh extends RecyclerView.ViewHolder {

        public final boolean showFollowAction;
        public final ItemContractBinding binding;
        /**
         * Set by bind. The row click listener is created once in the constructor, so it reads this
         * field to open the profile of whichever user the recycled holder currently shows.
         */
        public ContactUser user;

        public ContactVh(@NonNull ItemContractBinding itemView, boolean showFollowAction) {
            super(itemView.getRoot());

            this.showFollowAction = showFollowAction;
            this.binding = itemView;

            // Visibility is set once per holder because the flag is the same for the whole
            // adapter.
            binding.friendBtn.setVisibility(showFollowAction ? View.VISIBLE : View.GONE);

            itemView.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Router router = new Router(itemView.getRoot().getContext(), "/profile");
                    router.withLong("uid", user.uid);
                    ServiceLocator.navigate(router);
                }
            });
        }

        public void bind(ContactUser user) {
            this.user = user;

            // Outside the target channel the avatar gets 12dp rounded corners; inside it, the
            // circular placeholder variant is used.
            if (!ChannelHelper.INSTANCE.isTargetChannel()) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.itemCover, user.getPortrait(), AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(12.0f));
            } else {
                ImageViewExtKt.loadAvatarPlaceholder(binding.itemCover, user.getPortrait(), AppResources.DrawableRes.default_user_cover_circle);
            }

            // Concatenating with an empty string turns the numeric age into text.
            binding.genderAgeView.setAge(user.age + "");
            binding.genderAgeView.setGender(Gender.fromValue(user.gender));

            binding.itemUserName.setText(user.nickName);
            binding.itemSignature.setText(user.getSignature(true));

            if (showFollowAction) {
                // A followed user shows "好友" with the button unchecked; anyone else shows "回关"
                // with it checked.
                binding.friendBtn.setText(user.isFollowed() ? "好友" : "回关");
                binding.friendBtn.setChecked(!user.isFollowed());
                // A new listener is set on every bind and replaces the one left from the holder's
                // previous user.
                binding.friendBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final UserApi profile = ServiceLocator.getService(UserApi.class);
                        profile.unfollowUser(user.uid);
                    }
                });
            }

            // The raw online value is interpreted by OnlineStatusManager, which decides whether
            // the online dot is shown.
            if (OnlineStatusManager.getInstance().isOnlineStatus(user.online)) {
                binding.itemOnline.setVisibility(View.VISIBLE);
            } else {
                binding.itemOnline.setVisibility(View.GONE);
            }
        }
    }
}
