/*
 * Supplies the reason chips for a RecyclerView: each row is a CheckedTextView built in code, whose
 * background and text color follow its checked state. Selection lives in one SparseBooleanArray
 * keyed by position, which the adapter shares with every view holder; holders write to it on tap
 * and read it when bound, and getSelectedReasons turns it back into labels. In single-choice mode
 * a tap clears all other entries, rebinds the list and reports the label to the listener;
 * otherwise a tap toggles only that row.
 */
package com.zebra.profile.report;

import androidx.annotation.NonNull;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.BaseApplication;

import app.call.constant.AppResources;

import app.util2.DisplayUtil;
import app.util2.DrawableUtil;

public class ReportReasonAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<ReportReasonAdapter.ReasonVH> {

    // 位置 -> 说明
    public final ArrayList<String> reasons;

    // 位置 -> 是否选中
    public final SparseBooleanArray checkedStates;
    /**
     * Read only when a view holder is created, so changing it later affects only holders made
     * afterwards.
     */
    public boolean singleChoice;
    /**
     * Copied into each holder at creation, so it must be set before the RecyclerView creates rows.
     */
    public OnReasonSelectedListener listener;

    //文字颜色-状态列表
    public static final int[][] CHECK_STATES = new int[][]{
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    /**
     * Paired by index with CHECK_STATES: checked rows get the white text, unchecked rows the dark
     * text.
     */
    public static final int[] TEXT_COLORS = new int[]{
            0xFFFFFFFF,
            0xFF222222
    };

    public ReportReasonAdapter() {
        this(false);
    }

    public ReportReasonAdapter(boolean singleChoice) {
        this.singleChoice = singleChoice;
        checkedStates = new SparseBooleanArray();
        reasons = new ArrayList<>();
    }

    /**
     * Walks the sparse array in ascending key order, so labels come back in list order. A key with
     * no matching label, such as the 0 that setReasons stores even for an empty list, throws; the
     * exception is logged and the labels gathered so far are returned.
     */
    public List<String> getSelectedReasons() {
        int size = checkedStates.size();
        ArrayList<String> selected = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            try {
                boolean isChecked = checkedStates.valueAt(i);
                if (isChecked) {
                    int key = checkedStates.keyAt(i);
                    String reason = reasons.get(key);
                    selected.add(reason);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return selected;
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonVH vh, int position) {
        String reason = reasons.get(position);
        vh.bind(reason, position);
    }

    @Override
    @NonNull
    public ReasonVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckedTextView itemView = new CheckedTextView(parent.getContext());
        // 视图的规格
        int height = DisplayUtil.dpToPx(36f);
        // -1 is MATCH_PARENT, so each chip fills its grid cell width minus the 5.5dp side margins,
        // with its height fixed at 36dp.
        ViewGroup.MarginLayoutParams lp = new RecyclerView.LayoutParams(-1, height);

        //左右间距
        int horizontalMargin = DisplayUtil.dpToPx(5.5f);

        int paddingWidth = DisplayUtil.dpToPx(2f);
        lp.rightMargin = horizontalMargin;
        lp.leftMargin = horizontalMargin;
        lp.topMargin = DisplayUtil.dpToPx(10f);
        itemView.setLayoutParams(lp);

        //CheckedTextView 内容文字大小
        itemView.setTextSize(14);
        //视图的位置
        itemView.setGravity(Gravity.CENTER);
        // Padding is set only on the left and bottom, 2dp each.
        itemView.setPadding(paddingWidth, 0, 0, paddingWidth);
        //内容文字的位置
        itemView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        //圆角
        int cornerRadius = DisplayUtil.dpToPx(6f);

        //默认的背景
        DrawableUtil.DrawableBuilder defaultDrawableBuilder = new DrawableUtil.DrawableBuilder(0).setCornerRadius(cornerRadius)
                .setSolidColor(
                        //按钮未选中时背景色
                        BaseApplication.getInstance().getColor(AppResources.ColorIds.color_efefef)
                );

        //按钮选中时背景色
        int normalBgColor = BaseApplication.getInstance().getColor(AppResources.ColorIds.color_fd4186);
        DrawableUtil.DrawableBuilder checkedDrawableBuilder = new DrawableUtil.DrawableBuilder(0).setCornerRadius(cornerRadius)
                .setSolidColor(normalBgColor);
        // The unchecked and checked backgrounds are combined with state_checked by
        // DrawableUtil.createStateList into one drawable for the chip.
        Drawable stateListDrawable = DrawableUtil.createStateList(
                defaultDrawableBuilder.build(),
                checkedDrawableBuilder.build(),
                android.R.attr.state_checked
        );

        itemView.setBackgroundDrawable(stateListDrawable);


        //文字颜色
        ColorStateList colorStateList = new ColorStateList(CHECK_STATES, TEXT_COLORS);
        itemView.setTextColor(colorStateList);
        // The holder gets the shared checkedStates plus the current singleChoice and listener
        // values.
        return new ReasonVH(itemView, checkedStates, singleChoice, listener);
    }

    /**
     * Replaces the labels and marks position 0 checked. Existing entries in checkedStates are not
     * cleared, and notifyDataSetChanged rebinds all rows.
     */
    public void setReasons(List<String> values) {
        reasons.clear();
        reasons.addAll(values);
        checkedStates.put(0, true);
        notifyDataSetChanged();
    }

    public void setOnReasonSelectedListener(OnReasonSelectedListener l) {
        listener = l;
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    public interface OnReasonSelectedListener {
        void onReasonSelected(String reason);
    }

    public static class ReasonVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CheckedTextView textView;
        public final SparseBooleanArray checkedStates;
        public int position;
        public boolean singleChoice;
        public OnReasonSelectedListener listener;

        public ReasonVH(@NonNull View itemView, SparseBooleanArray checkedStates, boolean singleChoice, OnReasonSelectedListener listener) {
            super(itemView);
            this.singleChoice = singleChoice;
            this.checkedStates = checkedStates;
            textView = (CheckedTextView) itemView;
            textView.setOnClickListener(this);
            this.listener = listener;
        }

        /**
         * Stores the index for onClick and sets the checked state from the shared array; positions
         * never written default to false.
         */
        public void bind(String text, int index) {
            position = index;
            textView.setText(text);
            boolean isChecked = checkedStates.get(index);
            textView.setChecked(isChecked);
        }

        @Override
        public void onClick(View v) {
            // Clearing the whole array and calling notifyDataSetChanged is what unchecks the
            // previously selected row, which is bound to another holder. The listener receives the
            // label text, not the position.
            if (singleChoice) {
                checkedStates.clear();
                checkedStates.put(position, true);
                textView.setChecked(true);
                RecyclerView.Adapter<?> adapter = getBindingAdapter();
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    String text = textView.getText().toString();
                    listener.onReasonSelected(text);
                }
            } else {
                // Multi-choice toggles only this row and does not notify the listener.
                boolean was = checkedStates.get(position);
                checkedStates.put(position, !was);
                textView.setChecked(!was);
            }
        }
    }
}
