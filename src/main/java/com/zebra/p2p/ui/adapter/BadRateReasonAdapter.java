/*
 * Shows a list of reason strings as rows and lets the user pick exactly one, once. A single
 * SelectionState object stores the chosen position, with -1 meaning none, and the adapter and
 * every holder share it. A row click first reaches the holder, which ignores it if a choice
 * already exists, marks the row selected and passes the text and adapter position to the listener
 * installed at creation. That listener informs the outside listener, records the position and
 * rebinds all rows, so the chosen row shows as selected and every row becomes unclickable.
 */
package com.zebra.p2p.ui.adapter;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.p2p.databinding.ItemSettlementBadRateReasonBinding;

import java.util.List;

/**
 * 差评原因适配器，仅允许一项可选
 */
public class BadRateReasonAdapter extends RecyclerView.Adapter<BadRateReasonAdapter.ReasonVh> {

    /**
     * Stored as passed in. Null is allowed: getItemCount then reports zero rows, so
     * onBindViewHolder is never asked to read it.
     */
    public final List<String> reasons;
    /**
     * Outside callback; it is told only about the first choice, before the adapter records that
     * choice.
     */
    public OnReasonClickListener reasonClickListener;

    public void setOnReasonClickListener(OnReasonClickListener reasonClickListener) {
        this.reasonClickListener = reasonClickListener;
    }

    public BadRateReasonAdapter(List<String> reasons) {
        this.reasons = reasons;
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonVh holder, int position) {
        holder.bind(reasons.get(position), position);
    }

    @NonNull
    @Override
    public ReasonVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //首次创建时初始化inflater
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        // Every holder gets this same SelectionState instance, so one assignment in the adapter is
        // seen by all holders at their next click and bind.
        ReasonVh reasonVh = new ReasonVh(ItemSettlementBadRateReasonBinding.inflate(inflater, parent, false), selectionState);
        reasonVh.setListener(new OnReasonClickListener() {
            @Override
            public void onReasonClick(String reason, int position) {
                // Second guard behind the holder's own check: once a position is stored, further
                // clicks neither reach the outside listener nor trigger a rebind.
                if (selectionState.selectedPosition > -1) {
                    //已经选过了
                    return;
                }

                if (reasonClickListener != null) {
                    reasonClickListener.onReasonClick(reason, position);
                }
                // The position is stored after the outside callback, so that callback still sees
                // selectedPosition as -1.
                selectionState.selectedPosition = position;
                //更新全部，刷新选中和不可选取
                notifyDataSetChanged();
            }
        });
        return reasonVh;
    }

    @Override
    public int getItemCount() {
        return reasons == null ? 0 : reasons.size();
    }

    public interface OnReasonClickListener {
        /**
         * 选中原因
         */
        void onReasonClick(String reason, int position);
    }

    /**
     * 差评选项的selected状态数据
     */
    public class SelectionState {
        /**
         * -1 means nothing chosen. A value of 0 or more is the adapter position of the chosen
         * reason, and nothing here resets it.
         */
        public int selectedPosition = -1;
    }

    public SelectionState selectionState = new SelectionState();

    public LayoutInflater inflater;

    public static class ReasonVh extends RecyclerView.ViewHolder {
        public final ItemSettlementBadRateReasonBinding binding;
        public OnReasonClickListener listener;
        public String text;
        public SelectionState selectionState;

        public ReasonVh(@NonNull ItemSettlementBadRateReasonBinding itemView, SelectionState selectionState) {
            super(itemView.getRoot());
            this.selectionState = selectionState;
            binding = itemView;
            binding.getRoot().setOnClickListener(view -> onItemClick(selectionState, view));
        }

        private void onItemClick(SelectionState selectionState, View view1) {
            if (selectionState.selectedPosition > -1) {
                //已经选过了
                return;
            }
            // Marks the row at once. The later full rebind keeps it selected because bind compares
            // selectedPosition with the row's position.
            binding.getRoot().setSelected(true);
            if (listener != null) {
                listener.onReasonClick(text, getAdapterPosition());
            }
        }

        public void bind(String reason, int position) {
            this.text = reason;
            binding.getRoot().setText(reason);
            // Example: after position 2 is chosen, row 2 binds as selected and all other rows as
            // unselected, and every row gets clickable false because 2 is not below 0.
            binding.getRoot().setSelected(selectionState.selectedPosition == position);
            binding.getRoot().setClickable(selectionState.selectedPosition < 0);
        }

        public void setListener(OnReasonClickListener listener) {
            this.listener = listener;
        }
    }
}
