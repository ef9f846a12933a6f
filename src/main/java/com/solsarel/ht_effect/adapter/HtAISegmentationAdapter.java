package com.solsarel.ht_effect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solsarel.ht_effect.databinding.ItemHtStickerBinding;
import com.solsarel.ht_effect.model.HtAISegmentationConfig;
import com.solsarel.ht_effect.utils.HtSelectedPosition;
import com.solsarel.hteffect.HTEffect;

import java.util.List;

/**
 * The portrait segmentation effects, the "none" entry first; a tap selects and applies one.
 */
public class HtAISegmentationAdapter extends RecyclerView.Adapter<HtAISegmentationAdapter.ViewHolder> {

    private final List<HtAISegmentationConfig.HtAISegmentation> items;

    public HtAISegmentationAdapter(List<HtAISegmentationConfig.HtAISegmentation> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHtStickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HtAISegmentationConfig.HtAISegmentation item = items.get(position);
        ItemHtStickerBinding binding = holder.binding;
        boolean none = item == HtAISegmentationConfig.HtAISegmentation.NO_Portrait;
        if (none) {
            binding.thumbIV.setImageDrawable(null);
        } else {
            Glide.with(binding.thumbIV).load(item.getIconUrl()).into(binding.thumbIV);
        }
        binding.thumbIV.setSelected(position == HtSelectedPosition.POSITION_AISEGMENTATION);
        binding.downloadIV.setVisibility(item.getDownload() == 2 ? View.GONE : View.VISIBLE);
        binding.loadingBG.setVisibility(View.GONE);
        binding.loadingIV.setVisibility(View.GONE);
        binding.deleteIv.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            int last = HtSelectedPosition.POSITION_AISEGMENTATION;
            HtSelectedPosition.POSITION_AISEGMENTATION = pos;
            HTEffect.shareInstance().setAISegEffect(none ? "" : item.getName());
            if (last >= 0) {
                notifyItemChanged(last);
            }
            notifyItemChanged(pos);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHtStickerBinding binding;

        ViewHolder(ItemHtStickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
