/*
 * Shows a horizontal or vertical list of price levels in a RecyclerView, picking one of three row
 * layouts from the callMode and matchCall flags fixed at construction. setPriceConfigs stores the
 * list and copies each item's isChecked into checkedStates by position, and selectPosition moves
 * the single checked mark by updating both that array and the PriceConfig objects, then refreshing
 * the two affected rows. A tap on a row reaches BasePriceConfigVh.onClick, which shows a toast for
 * a locked level or reports an unlocked, unchecked level to the PriceSelectListener. The tap
 * itself changes no selection; checked state only changes through setPriceConfigs or
 * selectPosition.
 */
package com.zebra.common.ordermanager;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.common.databinding.ItemOrderCallPriceSettingBinding;
import com.zebra.common.databinding.ItemOrderImPriceSettingBinding;
import com.zebra.common.databinding.ItemOrderMatchCallPriceSettingBinding;
import com.zebra.common.ordermanager.model.OrderConfig;

import java.util.List;

import app.BaseApplication;

import app.ui2.CustomToast;

public class OrderConfigAdapter extends RecyclerView.Adapter<OrderConfigAdapter.BasePriceConfigVh> {
    /**
     * Each holder copies this value when it is created, so setListener must run before rows are
     * created; holders made earlier keep the old listener.
     */
    public OrderConfigAdapter.PriceSelectListener listener;
    public final boolean callMode;
    /**
     * Only consulted when callMode is true; in IM mode it has no effect on the layout.
     */
    public final boolean matchCall;
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    public LayoutInflater inflater;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    public List<OrderConfig.PriceConfig> priceConfigs;
    /**
     * Maps position to checked flag and mirrors PriceConfig.isChecked; selectPosition relies on at
     * most one true entry to find the row to clear.
     */
    public final SparseBooleanArray checkedStates;

    public OrderConfigAdapter(boolean callMode) {
        this(callMode, false);
    }

    public OrderConfigAdapter(boolean callMode, boolean matchCall) {
        this.callMode = callMode;
        this.matchCall = matchCall;
        this.checkedStates = new SparseBooleanArray();
    }

    @Override
    public void onBindViewHolder(@NonNull BasePriceConfigVh holder, int position) {
        // The position is passed on because ImPriceConfigVh uses it to choose the first row's
        // margin.
        holder.bind(this.priceConfigs.get(position), position);
    }

    @Override
    @NonNull
    public BasePriceConfigVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        BasePriceConfigVh vh;
        // Example: callMode true and matchCall false gives a CallPriceConfigVh; both call layouts
        // tell their holder callMode true, the IM layout false, and that flag reaches the listener
        // as isCall.
        if (this.callMode) {
            if (this.matchCall) {
                ItemOrderMatchCallPriceSettingBinding binding = ItemOrderMatchCallPriceSettingBinding.inflate(this.inflater, parent, false);
                vh = new MatchCallPriceConfigVh(binding, this.listener, true);
            } else {
                ItemOrderCallPriceSettingBinding binding = ItemOrderCallPriceSettingBinding.inflate(this.inflater, parent, false);
                vh = new CallPriceConfigVh(binding, this.listener, true);
            }
        } else {
            ItemOrderImPriceSettingBinding binding = ItemOrderImPriceSettingBinding.inflate(this.inflater, parent, false);
            vh = new ImPriceConfigVh(binding, this.listener, false);
        }
        return vh;
    }

    public void setListener(OrderConfigAdapter.PriceSelectListener listener) {
        this.listener = listener;
    }

    public void setPriceConfigs(List<OrderConfig.PriceConfig> priceConfigs) {
        this.priceConfigs = priceConfigs;
        // A null list leaves checkedStates as it was and only triggers the refresh.
        if (priceConfigs != null) {
            this.checkedStates.clear();
            int i = 0;

            for(int len = priceConfigs.size(); i < len; ++i) {
                // Example: items checked as false, true, false give entries 0 to false, 1 to true
                // and 2 to false.
                this.checkedStates.put(i, priceConfigs.get(i).isChecked);
            }
        }

        this.notifyDataSetChanged();
    }

    /**
     * Needs a non-null list and a valid position. Example: row 1 checked and position 3 passed
     * gives entry 1 and item 1 set false, row 1 refreshed, then entry 3 and item 3 set true, row 3
     * refreshed. indexOfValue finds only the first true entry, so just one earlier mark is
     * cleared. Selecting the already checked row clears and re-sets it.
     */
    public void selectPosition(int position) {
        // Uncheck the previously selected item, if any
        int selectedIndex = this.checkedStates.indexOfValue(true);
        int formerPosition;
        if (selectedIndex != -1) {
            formerPosition = this.checkedStates.keyAt(selectedIndex);
            this.checkedStates.put(formerPosition, false);
            this.priceConfigs.get(formerPosition).isChecked = false;
            this.notifyItemChanged(formerPosition);
        }

        this.priceConfigs.get(position).isChecked = true;
        this.checkedStates.put(position, true);
        this.notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return this.priceConfigs == null ? 0 : this.priceConfigs.size();
    }

    /**
     * Binds the same fields as CallPriceConfigVh, but against the match-call row layout.
     */
    public static class MatchCallPriceConfigVh extends BasePriceConfigVh {
        public final ItemOrderMatchCallPriceSettingBinding binding;

        public MatchCallPriceConfigVh(@NonNull ItemOrderMatchCallPriceSettingBinding binding, OrderConfigAdapter.PriceSelectListener listener, boolean callMode) {
            super(binding.getRoot(), listener, callMode);
            this.binding = binding;
        }

        @Override
        @SuppressLint({"DefaultLocale", "ClickableViewAccessibility"})
        public void bind(OrderConfig.PriceConfig priceConfig, int position) {
            // Stores the item and position so onClick sees the row's current data.
            super.bind(priceConfig, position);
            boolean unlocked = priceConfig.isUnlocked();
            boolean checked = priceConfig.isChecked;
            this.binding.levelTextView.setText(priceConfig.name);
            // The lock icon shows only for a locked level and is removed from layout otherwise.
            this.binding.lockStateView.setVisibility(unlocked ? View.GONE : View.VISIBLE);
            // Combines the video price and the voice price into one label.
            String price = "视频" + priceConfig.videoPrice + "金币/分 语音" + priceConfig.voicePrice + "金币/分";
            this.binding.priceTextView.setText(price);
            // A locked row is drawn disabled even when it is checked.
            this.applyCheckState(this.binding.priceCheckBackground, checked, unlocked);
            this.applyCheckState(this.binding.statusView, checked, unlocked);
            this.applyCheckState(this.binding.levelTextView, checked, unlocked);
            this.applyCheckState(this.binding.priceTextView, checked, unlocked);
        }
    }

    /**
     * Call-mode row that shows the level name, a lock icon and a combined video and voice price.
     */
    public static class CallPriceConfigVh extends BasePriceConfigVh {
        public final ItemOrderCallPriceSettingBinding binding;

        public CallPriceConfigVh(@NonNull ItemOrderCallPriceSettingBinding binding, OrderConfigAdapter.PriceSelectListener listener, boolean callMode) {
            super(binding.getRoot(), listener, callMode);
            this.binding = binding;
        }

        @Override
        @SuppressLint({"DefaultLocale", "ClickableViewAccessibility"})
        public void bind(OrderConfig.PriceConfig priceConfig, int position) {
            super.bind(priceConfig, position);
            boolean unlocked = priceConfig.isUnlocked();
            boolean checked = priceConfig.isChecked;
            this.binding.levelTextView.setText(priceConfig.name);
            this.binding.lockStateView.setVisibility(unlocked ? View.GONE : View.VISIBLE);
            String price = "视频" + priceConfig.videoPrice + "金币/分 语音" + priceConfig.voicePrice + "金币/分";
            this.binding.priceTextView.setText(price);
            this.applyCheckState(this.binding.priceCheckBackground, checked, unlocked);
            this.applyCheckState(this.binding.statusView, checked, unlocked);
            this.applyCheckState(this.binding.levelTextView, checked, unlocked);
            this.applyCheckState(this.binding.priceTextView, checked, unlocked);
        }
    }

    /**
     * IM-mode row that shows the IM price, the describe text and the level name, and sets its own
     * left margin.
     */
    public static class ImPriceConfigVh extends BasePriceConfigVh {
        public final ItemOrderImPriceSettingBinding binding;

        public ImPriceConfigVh(@NonNull ItemOrderImPriceSettingBinding binding, OrderConfigAdapter.PriceSelectListener priceSelectListener, boolean callMode) {
            super(binding.getRoot(), priceSelectListener, callMode);
            this.binding = binding;
        }

        @Override
        @SuppressLint({"DefaultLocale", "ClickableViewAccessibility"})
        public void bind(OrderConfig.PriceConfig priceConfig, int position) {
            super.bind(priceConfig, position);
            boolean unlocked = priceConfig.isUnlocked();
            boolean checked = priceConfig.isChecked;
            // imPrice goes through String.valueOf because setText with an int would be read as a
            // resource id.
            this.binding.imPriceTextView.setText(String.valueOf(priceConfig.imPrice));
            this.binding.lockTextView.setText(priceConfig.describe);
            this.binding.priceLevelTextView.setText(priceConfig.name);
            this.applyCheckState(this.binding.imPriceTextView, checked, unlocked);
            this.applyCheckState(this.binding.priceCheckBackground, checked, unlocked);
            this.applyCheckState(this.binding.priceUnitTextView, checked, unlocked);
            this.applyCheckState(this.binding.lockTextView, checked, unlocked);
            this.applyCheckState(this.binding.priceLevelTextView, checked, unlocked);
            // The first item gets a wider left margin
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)this.binding.contentLayout.getLayoutParams();
            // Both branches set the margin because holders are recycled: a holder first bound at
            // position 0 and reused at position 5 must drop from 16dp to 10dp.
            if (position != 0) {
                layoutParams.setMargins(ConvertUtils.dp2px(10f), 0, 0, 0);
            } else {
                layoutParams.setMargins(ConvertUtils.dp2px(16f), 0, 0, 0);
            }

            // Setting the params again makes the view request a layout with the changed margin.
            this.binding.contentLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Base holder that keeps the last bound item and registers itself as the click listener of the
     * whole row.
     */
    public static class BasePriceConfigVh extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Kept per holder so a new hint can cancel the one still showing from a previous tap.
         */
        public Toast toast;
        public final boolean callMode;
        public final OrderConfigAdapter.PriceSelectListener listener;
        public OrderConfig.PriceConfig priceConfig;
        /**
         * Stored at bind time, though onClick reports getBindingAdapterPosition instead.
         */
        public int position;

        public BasePriceConfigVh(@NonNull View itemView, OrderConfigAdapter.PriceSelectListener listener, boolean callMode) {
            super(itemView);
            this.listener = listener;
            this.callMode = callMode;
            itemView.setOnClickListener(this);
        }

        /**
         * Subclasses call this first, so onClick never reads a stale item.
         */
        public void bind(OrderConfig.PriceConfig priceConfig, int position) {
            this.position = position;
            this.priceConfig = priceConfig;
        }

        /**
         * checked drives the selected look and unlocked the enabled look of each marked view.
         */
        public void applyCheckState(CheckedTextView checkedTextView, boolean checked, boolean unlocked) {
            checkedTextView.setChecked(checked);
            checkedTextView.setEnabled(unlocked);
        }

        @Override
        public void onClick(View v) {
            // Locked levels only show a hint and cannot be selected
            boolean needShowTips = !this.priceConfig.isUnlocked();
            if (needShowTips) {
                // Cancelling first means repeated taps replace the hint instead of queueing more
                // toasts.
                if (this.toast != null) {
                    this.toast.cancel();
                }

                this.toast = CustomToast.showText(BaseApplication.getInstance(), "该档位还未解锁，无法选择");
                this.toast.show();
            }

            // Tapping the already checked row does nothing. getBindingAdapterPosition gives the
            // row's current adapter position, which can be NO_POSITION while an update is pending.
            if (!needShowTips && !this.priceConfig.isChecked && this.listener != null) {
                this.listener.onPriceSelected(this.callMode, this.priceConfig, this.getBindingAdapterPosition());
            }

        }
    }

    /**
     * isCall carries the holder's callMode, true for both call layouts and false for the IM
     * layout.
     */
    public interface PriceSelectListener {
        void onPriceSelected(boolean isCall, OrderConfig.PriceConfig priceConfig, int position);
    }
}
