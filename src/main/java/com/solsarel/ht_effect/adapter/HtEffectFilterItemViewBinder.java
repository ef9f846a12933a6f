package com.solsarel.ht_effect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.solsarel.ht_effect.databinding.ItemFilterBinding;
import com.solsarel.ht_effect.model.HtEffectFilterConfig;
import com.solsarel.ht_effect.utils.HtUICacheUtils;
import com.solsarel.hteffect.HTEffect;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One effect filter of the filter page: icon and title, the selected one marked; a tap selects it.
 */
public class HtEffectFilterItemViewBinder extends ItemViewBinder<HtEffectFilterConfig.HtEffectFilter, HtEffectFilterItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemFilterBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HtEffectFilterConfig.HtEffectFilter item) {
        int position = getPosition(holder);
        ItemFilterBinding binding = holder.binding;
        binding.tvName.setText(item.getTitle());
        Glide.with(binding.ivIcon).load(HTEffect.shareInstance().getFilterUrl() + item.getIcon()).into(binding.ivIcon);
        boolean selected = position == HtUICacheUtils.getFilterPosition();
        binding.point.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        binding.downloadIV.setVisibility(item.getDownload() == 2 ? View.GONE : View.VISIBLE);
        binding.loadingBG.setVisibility(View.GONE);
        binding.loadingIV.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(v -> {
            int last = HtUICacheUtils.getFilterPosition();
            HtUICacheUtils.setFilterPosition(position);
            getAdapter().notifyItemChanged(last);
            getAdapter().notifyItemChanged(position);
            RxBus.get().post("ACTION_SYNC_PROGRESS", "");
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFilterBinding binding;

        ViewHolder(ItemFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
