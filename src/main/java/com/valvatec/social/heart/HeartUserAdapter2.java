/*
 * Lists users with an avatar, a nickname cut to five characters and a radio button that shows
 * whether each one is selected, laid out with ItemHeartUser2Binding. The selection state is a
 * single SparseBooleanArray keyed by adapter position and shared with every holder. A tap in any
 * holder therefore edits the same flags that getSelectedUserIds reads. refresh swaps in new data,
 * selects every row, tells the listener and redraws. Each tap flips one flag and then tells the
 * listener.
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

import com.blankj.utilcode.util.SizeUtils;
import com.zebra.social.main.databinding.ItemHeartUser2Binding;

import java.util.ArrayList;
import java.util.List;

public class HeartUserAdapter2 extends RecyclerView.Adapter<HeartUserAdapter2.HeartUserVH> {
    public LayoutInflater inflater;
    public final List<UserSummary> users = new ArrayList<>();
    public final int defaultPosition = 0;
    /**
     * Selected flag per adapter position; positions never written read as false. Holders receive
     * this same array and write to it.
     */
    public final SparseBooleanArray checkedStates = new SparseBooleanArray();
    public OnCheckStateChangeListener checkStateListener;

    public HeartUserAdapter2() {
    }

    /**
     * 获取被选中用户的id列表
     */
    public List<Long> getSelectedUserIds() {
        // The result list exists before the loop starts, so if a lookup fails the ids collected so
        // far are returned.
        List<Long> targetIds = null;
        try {
            targetIds = new ArrayList<>();
            int size = checkedStates.size();
            for (int i = 0; i < size; i++) {
                boolean state = checkedStates.valueAt(i);
                if (state) {
                    int pos = checkedStates.keyAt(i);
                    // Keys with a true flag are used directly as indexes into users, so they must
                    // be below the current list size.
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
        ItemHeartUser2Binding binding = ItemHeartUser2Binding.inflateAttach(inflater, parent, false);
        // Calling super.onClick first flips the flag, so the listener runs after the change and
        // sees the new selection.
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
        // All rows of the new data start selected; for two users, positions 0 and 1 are set to
        // true.
        int len = users.size();
        for (int i = 0; i < len; i++) {
            checkedStates.put(i, true);
        }
        // The listener runs before the redraw, and the selection it reads at this point already
        // includes every new row.
        if (checkStateListener != null) {
            checkStateListener.onCheckStateChange();
        }
        notifyDataSetChanged();
    }

    public interface OnCheckStateChangeListener {

        void onCheckStateChange();
    }

    public static class HeartUserVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ItemHeartUser2Binding binding;
        public final SparseBooleanArray checkedStates;
        /**
         * Position recorded at bind time; the click handler uses it to find this row's flag.
         */
        public int position;

        public HeartUserVH(ItemHeartUser2Binding binding, SparseBooleanArray checkedStates) {
            super(binding.getRoot());
            this.checkedStates = checkedStates;
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(UserSummary user, int position) {
            this.position = position;
            // A nickname over five characters is shortened to its first five plus "...", so
            // "Jonathan" becomes "Jonat...". A null or shorter name is shown unchanged.
            if (user.nickname != null && user.nickname.length() > 5) {
                binding.nickName.setText(user.nickname.substring(0, 5) + "...");
            } else {
                binding.nickName.setText(user.nickname);
            }
            // The radio button is shown only for a selected position; a position with no entry
            // hides it.
            binding.radioButton.setVisibility(checkedStates.get(position) ? View.VISIBLE : View.GONE);
            ImageViewExtKt.loadPlaceholderRoundedCorners(binding.userImage, user.portrait,
                    AppResources.DrawableRes.default_user_cover_gray, SizeUtils.dp2px(12.0F));
        }

        @Override
        public void onClick(View v) {
            // Toggles this row's flag and the button's visibility together, so the row changes
            // without a rebind.
            boolean isChecked = checkedStates.get(position);
            binding.radioButton.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            checkedStates.put(position, !isChecked);
        }
    }
}
