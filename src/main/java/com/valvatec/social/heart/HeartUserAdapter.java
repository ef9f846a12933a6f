/*
 * Shows a list of users, each with an avatar, a nickname cut to five characters and a radio button
 * whose visibility marks the user as selected. Selection lives in one SparseBooleanArray keyed by
 * adapter position. Every view holder gets that same array, so a tap in any holder changes the
 * state that getSelectedUserIds later reads. refresh replaces the list, marks every position
 * selected and notifies the listener before redrawing. Each tap toggles one entry and then
 * notifies the listener.
 */
package com.valvatec.social.heart;

import androidx.annotation.NonNull;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.call.constant.AppResources;
import app.heart.item.UserSummary;
import app.image.ImageViewExtKt;
import app.util2.DisplayUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.zebra.social.main.databinding.ItemHeartUserBinding;

import java.util.ArrayList;
import java.util.List;

public class HeartUserAdapter extends RecyclerView.Adapter<HeartUserAdapter.HeartUserVH> {
    public LayoutInflater inflater;
    public final List<UserSummary> users = new ArrayList<>();
    public final int defaultPosition = 0;
    /**
     * Maps adapter position to a selected flag; a missing key reads as false. The array itself is
     * passed to each holder, so adapter and holders share it.
     */
    public final SparseBooleanArray checkedStates = new SparseBooleanArray();
    public OnCheckStateChangeListener checkStateListener;

    public HeartUserAdapter() {
        DisplayUtil.getMinScreenSize();
    }

    /**
     * 获取被选中用户的id列表
     */
    public List<Long> getSelectedUserIds() {
        // The list is created before the loop, so a failure partway through still returns the ids
        // gathered up to that point.
        List<Long> targetIds = null;
        try {
            targetIds = new ArrayList<>();
            int size = checkedStates.size();
            for (int i = 0; i < size; i++) {
                boolean state = checkedStates.valueAt(i);
                if (state) {
                    int pos = checkedStates.keyAt(i);
                    // Each key set to true is used as an index into users, so keys must stay
                    // within the current list size.
                    targetIds.add(users.get(pos).userId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetIds;
    }

    @Override
    public void onBindViewHolder(@NonNull HeartUserVH holder, int position) {
        UserSummary user = users.get(position);
        holder.bind(user, position);
    }

    @NonNull
    @Override
    public HeartUserVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemHeartUserBinding binding = ItemHeartUserBinding.inflateAttach(inflater, parent, false);
        // super.onClick toggles the state first, so the listener reads the updated selection when
        // it is called.
        return new HeartUserVH(binding, checkedStates) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                if (checkStateListener != null) {
                    checkStateListener.onCheckStateChange();
                }
            }
        };
    }

    public void setCheckStateListener(OnCheckStateChangeListener checkStateListener) {
        this.checkStateListener = checkStateListener;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * 刷新数据
     *
     * @param userSummaries 刷新的用户数据列表
     */
    public void refresh(List<UserSummary> userSummaries) {
        users.clear();
        if (userSummaries != null) {
            users.addAll(userSummaries);
        }
        // Every position in the new list starts selected; with three users, keys 0, 1 and 2 are
        // set to true.
        int len = users.size();
        for (int i = 0; i < len; i++) {
            checkedStates.put(i, true);
        }
        // The listener is told before notifyDataSetChanged, so it can already read the new
        // selection, for example through getSelectedUserIds.
        if (checkStateListener != null) {
            checkStateListener.onCheckStateChange();
        }
        notifyDataSetChanged();
    }

    public interface OnCheckStateChangeListener {

        void onCheckStateChange();
    }

    public static class HeartUserVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ItemHeartUserBinding binding;
        public final SparseBooleanArray checkedStates;
        /**
         * Position from the last bind; a click uses it as the key into the shared selection array.
         */
        public int position;

        public HeartUserVH(ItemHeartUserBinding binding, SparseBooleanArray checkedStates) {
            super(binding.getRoot());
            this.checkedStates = checkedStates;
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(UserSummary user, int position) {
            this.position = position;
            // Names longer than five characters are cut: "Alexandra" shows as "Alexa...". Null or
            // short names are set unchanged.
            if (user.nickname != null && user.nickname.length() > 5) {
                binding.nickName.setText(user.nickname.substring(0, 5) + "...");
            } else {
                binding.nickName.setText(user.nickname);
            }
            // A visible radio button means selected; an unset position reads false and hides the
            // button.
            binding.radioButton.setVisibility(checkedStates.get(position) ? View.VISIBLE : View.GONE);
            ImageViewExtKt.loadPlaceholderRoundedCorners(binding.userImage, user.portrait,
                    AppResources.DrawableRes.default_user_cover_gray, SizeUtils.dp2px(12.0F));
        }

        @Override
        public void onClick(View v) {
            // Flips the flag for the bound position and updates the button at once, without
            // waiting for a rebind.
            boolean isChecked = checkedStates.get(position);
            binding.radioButton.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            checkedStates.put(position, !isChecked);
        }
    }
}
