/*
 * Binds each transaction in the shared list to an item layout showing title, time, amount, unit
 * and icon. A row whose type is -15 is drawn as a footer tip with the other fields blanked. The
 * adapter never changes the list itself, so getItemCount reports whatever size it has at that
 * moment.
 */
package com.zebra.account.transaction;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.databinding.ItemTransactionBinding;
import com.zebra.account.transaction.model.Transaction;

import java.util.List;

import app.util2.DateTimeUtils;

import app.log2.Logger;

import app.image.ImageViewExtKt;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionVh> {

    public final List<Transaction> transactions;
    public final boolean income;
    public LayoutInflater inflater;

    public TransactionAdapter(List<Transaction> transactions, boolean income) {
        this.transactions = transactions;
        this.income = income;
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionAdapter.TransactionVh holder, int position) {
        holder.bind(transactions.get(position));
    }

    @NonNull
    @Override
    public TransactionAdapter.TransactionVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for later rows.
        if (null == inflater) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemTransactionBinding binding = ItemTransactionBinding.inflate(inflater, parent, false);
        return new TransactionVh(binding, income);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter works before any data exists.
        return transactions == null ? 0 : transactions.size();
    }

    public static class TransactionVh extends RecyclerView.ViewHolder {
        public final ItemTransactionBinding binding;
        public TransactionVh(@NonNull ItemTransactionBinding itemView, boolean income) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bind(Transaction transaction) {
            try {
                // Tip and icon visibility are reset first because a recycled holder may last have
                // shown a footer.
                binding.tvTip.setVisibility(View.GONE);
                binding.transIcon.setVisibility(View.VISIBLE);
                // Footer entry: only the tip is shown, so a recycled row's fields are cleared
                if (transaction.type == -15) {
                    binding.tvTip.setVisibility(View.VISIBLE);
                    binding.transactionTitle.setText(null);
                    binding.transDate.setText(null);
                    binding.transValue.setText(null);
                    binding.transUnitTv.setText(null);
                    binding.transIcon.setVisibility(View.INVISIBLE);
                    return;
                }
                binding.transactionTitle.setText(transaction.title);
                // Multiplying by 1000L makes the product a long, so large timestamps cannot
                // overflow int before formatting.
                binding.transDate.setText(DateTimeUtils.formatRecentTime(transaction.timestamp * 1000L, true));
                binding.transValue.setText(transaction.value);
                binding.transUnitTv.setText(transaction.unit);
                ImageViewExtKt.loadSimple(binding.transIcon, transaction.icon);
            } catch (Exception ex) {
                // Any binding error is logged and swallowed, which leaves the row with whatever
                // fields were set before it.
                Logger.logException(ex);
            }
        }
    }
}
