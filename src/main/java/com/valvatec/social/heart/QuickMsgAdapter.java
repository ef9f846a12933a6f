/*
 * Shows a list of quick messages, each with an optional image, an optional voice row with its
 * length, and text, and tracks one selected row. A shared SparseBooleanArray keyed by adapter
 * position holds the selection. Each view holder reads it when bound, and the click handler built
 * in onCreateViewHolder moves the single true entry to the tapped row. refresh replaces the data,
 * resets the selection to position 0 and rebinds everything, and getSelectedMessage maps the true
 * entry back to a message.
 */
package com.valvatec.social.heart;

import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.common.model.CustomMessage;
import com.zebra.social.main.databinding.ItemHeartQuickMsgBinding;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageViewExtKt;

import commonres.AppResources;

public class QuickMsgAdapter extends RecyclerView.Adapter<QuickMsgAdapter.QuickMessageVH> {

    public LayoutInflater inflater;
    public final List<CustomMessage> messages = new ArrayList<>();
    /**
     * Selection keyed by adapter position; the click handler keeps at most one key true, and each
     * holder reads it through the reference passed to it.
     */
    public final SparseBooleanArray selection = new SparseBooleanArray();

    public CustomMessage getSelectedMessage() {

        // Finds the first true entry. For example, after refresh with an empty list key 0 is true,
        // but 0 >= size 0, so the range check below returns null.
        int position = selection.indexOfValue(true);
        if (position == -1) return null;
        int version = selection.keyAt(position);
        if (version < 0 || version >= messages.size()) return null;
        return messages.get(version);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickMessageVH holder, int position) {
        holder.bind(messages.get(position), position);
    }

    @NonNull
    @Override
    public QuickMessageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        ItemHeartQuickMsgBinding binding = ItemHeartQuickMsgBinding.inflateAttach(inflater, parent, false);
        // Here "position" is the holder's own field set in bind, so a click marks the row this
        // holder last showed. The old selected row is set false and rebound through
        // notifyItemChanged, while the tapped row is updated directly through setSelected. Tapping
        // the already selected row clears and then re-marks the same key, so it stays selected.
        return new QuickMessageVH(binding, selection) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                int last = selection.indexOfValue(true);
                if (last != -1) {
                    last = selection.keyAt(last);
                    selection.put(last, false);
                    notifyItemChanged(last);
                }
                selection.put(position, true);
                binding.getRoot().setSelected(true);
            }
        };
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void refresh(List<CustomMessage> data) {
        messages.clear();
        if (data != null) messages.addAll(data);
        selection.clear();
        // Position 0 is selected by default even when the data is empty; getSelectedMessage guards
        // that case.
        selection.put(0, true);
        notifyDataSetChanged();
    }

    public static class QuickMessageVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ItemHeartQuickMsgBinding binding;
        public int position;
        public final SparseBooleanArray selection;

        public QuickMessageVH(@NonNull ItemHeartQuickMsgBinding binding, SparseBooleanArray selection) {
            super(binding.getRoot());
            binding.getRoot().setOnClickListener(this);
            this.selection = selection;
            this.binding = binding;
        }

        public void bind(CustomMessage message, int position) {
            this.position = position;
            // Keys that were never put read as false, so a reused view loses an old highlight.
            binding.getRoot().setSelected(selection.get(position));
            if (TextUtils.isEmpty(message.image)) {
                binding.imageView.setVisibility(View.GONE);
                binding.lineImage.setVisibility(View.GONE);
            } else {
                binding.imageView.setVisibility(View.VISIBLE);
                binding.lineImage.setVisibility(View.VISIBLE);
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.imageView, message.image,
                        AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(4.0F));
            }

            if (TextUtils.isEmpty(message.voice)) {
                binding.llAudio.setVisibility(View.GONE);
                binding.lineAudio.setVisibility(View.GONE);
            } else {
                binding.llAudio.setVisibility(View.VISIBLE);
                binding.lineAudio.setVisibility(View.VISIBLE);
                // A length of 5 shows as 5'' and zero or less leaves the label empty.
                binding.audioTime.setText(message.voiceLength > 0 ? message.voiceLength + "''" : "");
            }
            binding.content.setText(message.customMsgContent);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
