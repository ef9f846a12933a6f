/*
 * Renders ExchangeRecord rows from a list shared with its owner, binding each row through
 * ExchangeRecordVh. Items whose type is -15 are drawn as a tip row with every text cleared and the
 * icon hidden. Other items fill title, dates, value, unit, icon and a status whose colour may come
 * from the record.
 */
package com.zebra.account.transaction;

import androidx.annotation.NonNull;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.databinding.ItemExchangeRecordBinding;
import com.zebra.account.transaction.model.ExchangeRecord;

import java.util.List;

import app.log2.Logger;

import app.image.ImageViewExtKt;

public class ExchangeRecordAdapter extends RecyclerView.Adapter<ExchangeRecordAdapter.ExchangeRecordVh> {

    public LayoutInflater inflater;
    /**
     * Stored by reference; getItemCount treats a null list as empty, while onBindViewHolder reads
     * positions straight from the list.
     */
    public final List<ExchangeRecord> records;

    public ExchangeRecordAdapter(List<ExchangeRecord> records) {
        this.records = records;
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeRecordVh holder, int position) {
        holder.bind(records.get(position));
    }

    @NonNull
    @Override
    public ExchangeRecordVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        ItemExchangeRecordBinding binding = ItemExchangeRecordBinding.inflate(inflater, parent, false);
        return new ExchangeRecordVh(binding);
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public static class ExchangeRecordVh extends RecyclerView.ViewHolder {

        public final ItemExchangeRecordBinding binding;
        /**
         * The layout's own colours, captured once per holder so a recycled row can drop a colour
         * set by an earlier record.
         */
        private final ColorStateList defaultStatusColors;

        public ExchangeRecordVh(@NonNull ItemExchangeRecordBinding view) {
            super(view.getRoot());
            binding = view;
            defaultStatusColors = view.transStatus.getTextColors();
        }

        public void bind(ExchangeRecord record) {

            try {
                // Reset first because a recycled holder may have shown the tip row, with its icon
                // hidden, for a previous item.
                binding.tvTip.setVisibility(View.GONE);
                binding.transIcon.setVisibility(View.VISIBLE);
                // footer item: only the tip is shown, so a recycled row's fields are cleared
                if (record.type == -15) {
                    binding.tvTip.setVisibility(View.VISIBLE);
                    binding.transactionTitle.setText(null);
                    binding.transDateLabel.setText(null);
                    binding.transDate.setText(null);
                    binding.doneDateLabel.setText(null);
                    binding.doneDate.setText(null);
                    binding.transValue.setText(null);
                    binding.transUnitTv.setText(null);
                    binding.transStatus.setText(null);
                    // INVISIBLE keeps the icon's space in the row, unlike GONE.
                    binding.transIcon.setVisibility(View.INVISIBLE);
                    return;
                }

                binding.transactionTitle.setText(record.title);
                binding.transDateLabel.setText(record.exchangeTimeMsg);
                binding.transDate.setText(record.exchangeTime);
                binding.doneDateLabel.setText(record.doneTimeMsg);
                // Both done-date views are hidden when doneTime is empty, though their text is
                // still set.
                binding.doneDateLabel.setVisibility(TextUtils.isEmpty(record.doneTime) ? View.GONE : View.VISIBLE);
                binding.doneDate.setText(record.doneTime);
                binding.doneDate.setVisibility(TextUtils.isEmpty(record.doneTime) ? View.GONE : View.VISIBLE);
                binding.transValue.setText(record.value);
                binding.transUnitTv.setText(record.unit);
                ImageViewExtKt.loadSimple(binding.transIcon, record.icon);
                binding.transStatus.setText(record.status);
                // With no statusColor, the layout's default text colour is used.
                binding.transStatus.setTextColor(defaultStatusColors);
                // Color.parseColor throws IllegalArgumentException for an unrecognised string; the
                // catch below logs it, leaving the fields set above with the default colour.
                if (!TextUtils.isEmpty(record.statusColor)) {
                    binding.transStatus.setTextColor(Color.parseColor(record.statusColor));
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }
}
