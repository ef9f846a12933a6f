/*
 * Renders the greeting-template list in a RecyclerView, one card per CustomMessage. Each card
 * shows whichever of image, text and audio the message has, plus its review state. The item list
 * is held by reference, so the owner changes it and calls a notify method for the cards to update.
 * Each holder forwards taps on its audio area to a PlayClickListener along with that row's status
 * icon. Taps on the edit icon open CustomModelEditActivity for that message.
 */
package com.zebra.profile.custom_msg;

import androidx.annotation.NonNull;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.common.model.CustomMessage;
import com.zebra.profile.databinding.ItemCustomModelBinding;

import java.util.List;

import app.log2.Logger;

import app.image.ImageViewExtKt;

import app.call.constant.AppResources;

public class CustomModelAdapter extends RecyclerView.Adapter<CustomModelAdapter.EditMsgVh> {

    /**
     * This is the same list object the owner passed in; the adapter only reads it.
     */
    public final List<CustomMessage> items;
    public PlayClickListener playListener;
    /**
     * Created once from the first parent's context and reused for every later holder.
     */
    public LayoutInflater inflater;

    public CustomModelAdapter(List<CustomMessage> items, PlayClickListener playListener) {
        this.items = items;
        this.playListener = playListener;
    }

    @Override
    public void onBindViewHolder(@NonNull EditMsgVh holder, int position) {
        holder.bindMessage(items.get(position), position);
    }

    @NonNull
    @Override
    public EditMsgVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemCustomModelBinding binding = ItemCustomModelBinding.inflate(inflater, parent, false);
        return new EditMsgVh(binding, playListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public interface PlayClickListener {
        void onPlayClick(CustomMessage message, ImageView ivAudioStatus);
    }

    public static class EditMsgVh extends RecyclerView.ViewHolder {

        public ItemCustomModelBinding binding;
        public PlayClickListener playListener;

        public EditMsgVh(@NonNull ItemCustomModelBinding binding, PlayClickListener l) {
            super(binding.getRoot());
            this.binding = binding;
            this.playListener = l;
        }

        private void openEditor(CustomMessage message, View v) {
            Intent intent = new Intent(this.itemView.getContext(), CustomModelEditActivity.class);
            // CustomMessage travels as an intent extra under "message", so the editor receives
            // this exact item.
            intent.putExtra("message", message);
            this.itemView.getContext().startActivity(intent);
        }

        private void dispatchPlayClick(CustomMessage message, View v) {
            try {
                // Passes this row's status icon so the listener can tell which row is playing and
                // swap its image. Any exception from the listener is logged rather than thrown.
                this.playListener.onPlayClick(message, binding.ivAudioStatus);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        public void bindMessage(CustomMessage message, int position) {
            ItemCustomModelBinding binding = this.binding;
            if (binding == null) {
                return;
            }

            try {
                // Labels are 1-based: position 0 shows 模版1 and position 4 shows 模版5.
                binding.tvLabel.setText("模版" + (position + 1));
                ImageViewExtKt.loadPlaceholderRoundedCorners(
                        this.binding.ivImage,
                        message.image,
                        AppResources.Drawable.default_user_cover,
                        ConvertUtils.dp2px(6.0F));
                // The loader is called even for an empty image, and the view is then hidden, so
                // only non-empty images stay visible.
                this.binding.ivImage.setVisibility(TextUtils.isEmpty(message.image) ? View.GONE : View.VISIBLE);

                this.binding.tvContent.setText(message.customMsgContent);
                this.binding.tvContent.setVisibility(TextUtils.isEmpty(message.customMsgContent) ? View.GONE : View.VISIBLE);
                this.binding.groupAudio.setVisibility(TextUtils.isEmpty(message.voice) ? View.GONE : View.VISIBLE);
                // The duration gets a '' suffix, so 12 becomes 12''. A zero or negative length
                // shows nothing.
                this.binding.tvAudioStatus.setText(message.voiceLength > 0 ? (message.voiceLength + "''") : "");

                // Unapproved messages show the processing label and hide the edit icon. Approved
                // ones show the edit icon instead, so only approved templates can be opened for
                // editing from a card.
                this.binding.tvProcess.setVisibility(message.isApproved() ? View.GONE : View.VISIBLE);
                this.binding.ivEdit.setVisibility(message.isApproved() ? View.VISIBLE : View.GONE);
                this.binding.ivEdit.setOnClickListener(v -> openEditor(message, v));

                this.binding.bgAudio.setOnClickListener(v -> dispatchPlayClick(message, v));

            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }
}
