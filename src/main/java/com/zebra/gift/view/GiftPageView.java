/*
 * Shows one page of gifts as a grid backed by GiftGridAdapter. The constructor inflates the grid
 * layout into this view and sets up the RecyclerView. setData, updateData and
 * setGiftItemClickListener pass their arguments on to the adapter.
 */
package com.zebra.gift.view;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.common.model.GiftInfo;
import com.zebra.gift.adapter.GiftGridAdapter;

import java.util.List;

import app.gift.GiftCallback;
import app.gift.AppResourceIds;

public class GiftPageView extends FrameLayout {
    private static final int COLUMN = 4;//礼物一行展示数量

    private RecyclerView recyclerview;
    private GiftGridAdapter adapter;
    private boolean darkMode;

    public GiftPageView(@NonNull Context context, boolean darkMode) {
        super(context);
        this.darkMode = darkMode;
        initViews(context);
    }

    private void initViews(Context context) {
        // inflate with this as the parent attaches the layout to this FrameLayout and returns this
        // view, so the lookup below searches the inflated children.
        View rootView = inflate(context, AppResourceIds.GiftLayoutIds.view_gift_grid, this);

        recyclerview = rootView.findViewById(AppResourceIds.LiveRoomIds.recyclerview);

        GridLayoutManager layoutManager = new GridLayoutManager(context, COLUMN);
        recyclerview.setLayoutManager(layoutManager);
        // With no item animator, item changes are drawn without RecyclerView's default change
        // animations.
        recyclerview.setItemAnimator(null);
        recyclerview.setHasFixedSize(true);

        adapter = new GiftGridAdapter();
        // Dark mode is fixed at construction and applied before the adapter is attached.
        adapter.setDarkMode(darkMode);
        recyclerview.setAdapter(adapter);
    }

    public void setData(List<GiftInfo> giftList) {
        adapter.update(giftList);
    }

    public void setGiftItemClickListener(GiftCallback callback) {
        adapter.setClickListener(callback);
    }

    public void updateData(final GiftInfo giftInfo, int index) {
        // Replaces the gift at index in the adapter; setItem takes its arguments in the reverse
        // order of this method's parameters.
        adapter.setItem(index, giftInfo);
    }
}
