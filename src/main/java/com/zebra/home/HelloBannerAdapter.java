/*
 * Binds online-user entries to banner pages. Each page shows an avatar, name and tip, plus either
 * a say-hello button or a done marker. Holders are built from ItemHelloBannerBinding with an
 * inflater that is created once and then reused. Taps on the button are forwarded to the listener
 * given to setOnSayHelloListener.
 */
package com.zebra.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.zebra.home.databinding.ItemHelloBannerBinding;
import com.zebra.home.model.NewOnlineData;

import java.util.List;

import app.channel.ChannelHelper;

import app.image.ImageViewExtKt;

import app.call.constant.AppResources;

public class HelloBannerAdapter extends BannerAdapter<NewOnlineData, HelloBannerAdapter.BannerViewHolder> {

    public interface OnSayHelloListener {
        void onSayHello(NewOnlineData data);
    }

    /**
     * Stays null until setOnSayHelloListener is called. onSayHelloClick calls it directly, so it
     * has to be set before any button can be tapped.
     */
    public OnSayHelloListener listener;

    public HelloBannerAdapter(List<NewOnlineData> datas) {
        super(datas);
    }

    public LayoutInflater inflater;

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new BannerViewHolder(ItemHelloBannerBinding.inflate(inflater, parent, false));
    }


    @Override
    public void onBindView(BannerViewHolder holder, NewOnlineData data, int position, int size) {
        // The alternate channel shows a rounded-corner avatar with a 5dp radius, converted to
        // pixels. Other channels load a circular placeholder.
        if (ChannelHelper.isAltChannel()) {
            ImageViewExtKt.loadPlaceholderRoundedCorners(holder.avatar, data.avatar, AppResources.DrawableRes.default_user_cover, SizeUtils.dp2px(5.0F) );
        } else {
            ImageViewExtKt.loadAvatarPlaceholder(holder.avatar, data.avatar, AppResources.DrawableRes.default_user_cover_circle);
        }
        holder.nameView.setText(data.name);
        holder.tipView.setText(data.tip);
        // Exactly one of the two icons is visible: the tappable button while this is the first
        // hello, and the done marker after that.
        if (data.isFirstSayHello()) {
            holder.sayHelloButton.setVisibility(View.VISIBLE);
            holder.sayHelloDone.setVisibility(View.GONE);
        } else {
            holder.sayHelloButton.setVisibility(View.GONE);
            holder.sayHelloDone.setVisibility(View.VISIBLE);
        }
        // The listener is reattached on every bind because holders are recycled. This way a tap
        // always reports the entry currently shown, not one bound earlier.
        holder.sayHelloButton.setOnClickListener(view -> onSayHelloClick(data, view));
    }

    private void onSayHelloClick(NewOnlineData data, View view) {
        listener.onSayHello(data);
    }

    public void setOnSayHelloListener(OnSayHelloListener listener) {
        this.listener = listener;
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public TextView nameView;
        public TextView tipView;
        public ImageView sayHelloDone;
        public ImageView sayHelloButton;
        public BannerViewHolder(@NonNull ItemHelloBannerBinding binding) {
            super(binding.getRoot());
            this.avatar = binding.avatarImage;
            this.nameView = binding.nameText;
            this.tipView = binding.tipText;
            // helloIcon is the done marker and sollatixIcon is the tappable button.
            this.sayHelloDone = binding.helloIcon;
            this.sayHelloButton = binding.sollatixIcon;
        }
    }

    public List<NewOnlineData> getDataList() {
        // Returns the list field itself, not a copy.
        return mDatas;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Lets item views draw into the RecyclerView's padding area instead of being clipped at
        // it.
        recyclerView.setClipToPadding(false);
    }
}
