/*
 * Shows a list of level explanations, one ItemOrderLvExplainBinding row per entry with its level
 * and explanation text. setData sets the list by reference and asks for a full rebind.
 */
package com.zebra.profile.order_manager;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.common.ordermanager.model.OrderConfig;
import com.zebra.profile.databinding.ItemOrderLvExplainBinding;

import java.util.List;

public class LvExplainAdapter extends RecyclerView.Adapter<LvExplainAdapter.LvExplainConfigVh> {
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    public LayoutInflater inflater;
    public List<OrderConfig.LevelExplain> levelExplains;

    @NonNull
    @Override
    public LvExplainConfigVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemOrderLvExplainBinding binding = ItemOrderLvExplainBinding.inflate(inflater, parent, false);
        return new LvExplainConfigVh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LvExplainConfigVh holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so a null list is never indexed
        // here.
        holder.bind(levelExplains.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list, as before any setData call, counts as zero rows.
        return levelExplains == null ? 0 : levelExplains.size();
    }

    public void setData(List<OrderConfig.LevelExplain> levelExplains) {
        // Keeps the caller's list itself, so later edits to it show only after another notify.
        this.levelExplains = levelExplains;
        notifyDataSetChanged();
    }

    public static class LvExplainConfigVh extends RecyclerView.ViewHolder {
        public final ItemOrderLvExplainBinding binding;

        public LvExplainConfigVh(@NonNull ItemOrderLvExplainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(OrderConfig.LevelExplain levelExplain) {
            binding.tvLevel.setText(levelExplain.level);
            binding.tvExplain.setText(levelExplain.explain);
        }
    }
}
