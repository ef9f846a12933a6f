/*
 * Binds GiftInfo items to GiftItemView cells in a RecyclerView and forwards taps to a GiftCallback
 * with page index 0. The dark-mode flag is applied both when a cell is created and on every bind.
 */
package com.zebra.gift.adapter;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import app.gift.GiftCallback;

import com.zebra.common.base.RecyclerViewAdapterBase;
import com.zebra.common.base.ViewWrapper;
import com.zebra.common.model.GiftInfo;
import com.zebra.gift.view.GiftItemView;

public class GiftGridAdapter extends RecyclerViewAdapterBase<GiftInfo, GiftItemView> {
    public GiftCallback clickListener;
    public boolean darkMode = false;

    /**
     * This only stores the flag. Cells already on screen pick it up when they are next bound,
     * because onBindViewHolder applies it again.
     */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewWrapper<GiftInfo, GiftItemView> holder, @SuppressLint("RecyclerView") int position) {
        super.onBindViewHolder(holder, position);
        // The gift is read by the bound position. The listener below keeps that gift and the bound
        // position until the holder is bound again.
        GiftInfo info = getItem(position);
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An already selected gift is not reported again
                if (info.giftSelected) {
                    return;
                }
                // A tap that comes before setClickListener is called is dropped.
                if (clickListener != null) {
                    // The third argument is always 0 here, while GiftPageAdapter passes its real
                    // page index to the same callback.
                    clickListener.onGiftClicked(info, position, 0);
                }
            }
        });
        // This is set on every bind because a recycled view may have been created under an earlier
        // darkMode value.
        holder.getView().setDarkMode(darkMode);
    }

    public void setClickListener(GiftCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public GiftItemView createItemView(ViewGroup parent, int viewType) {
        GiftItemView giftItemView = new GiftItemView(parent.getContext());
        // The flag is also applied at creation, so a new cell is styled correctly even before its
        // first bind.
        giftItemView.setDarkMode(darkMode);
        return giftItemView;
    }
}
