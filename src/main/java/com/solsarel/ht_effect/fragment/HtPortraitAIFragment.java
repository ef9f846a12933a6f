/*
 * Shows portrait AI segmentation choices in a five-column grid, with a fixed no-portrait entry at
 * the front. initView fills the item list, either from a config that is already loaded or through
 * an asynchronous load, and then builds the adapter over that list. A main-thread bus event clears
 * the global selected position and redraws the cell that had been selected.
 */
package com.solsarel.ht_effect.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.solsarel.ht_effect.R;
import com.solsarel.ht_effect.adapter.HtAISegmentationAdapter;
import com.solsarel.ht_effect.base.HtBaseLazyFragment;
import com.solsarel.ht_effect.model.HtAISegmentationConfig;
import com.solsarel.ht_effect.utils.HtConfigCallBack;
import com.solsarel.ht_effect.utils.HtConfigTools;
import com.solsarel.ht_effect.utils.HtSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class HtPortraitAIFragment extends HtBaseLazyFragment {

    /**
     * Cleared and refilled on each initView, with the no-portrait entry always at index 0 and
     * loaded effects after it.
     */
    private final List<HtAISegmentationConfig.HtAISegmentation> items = new ArrayList<>();

    public HtAISegmentationAdapter adapter;

    private void initRecyclerView() {
        adapter = new HtAISegmentationAdapter(items);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.htRecyclerView);
        // Five effects per row; the rows grow with the size of the list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("ACTION_SYNC_PORTRAITAI_ITEM_CHANGED")})
    public void changedPoint(Object any) {
        // The old position is read before the reset so that notifyItemChanged redraws the cell
        // that was selected, now showing it unselected.
        int lastPos = HtSelectedPosition.POSITION_AISEGMENTATION;
        HtSelectedPosition.POSITION_AISEGMENTATION = -1;
        adapter.notifyItemChanged(lastPos);
    }

    @Override
    public int getLayoutId() {
        // The layout is shared with the sticker panel and must contain a view with id
        // htRecyclerView for initRecyclerView.
        return R.layout.fragment_ht_sticker;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A null context means the fragment is not attached, so no list or grid is built.
        if (getContext() == null) {
            return;
        }
        // Without this clear, a second initView would append the no-portrait entry and the effects
        // again.
        items.clear();
        items.add(HtAISegmentationConfig.HtAISegmentation.NO_Portrait);

        HtAISegmentationConfig htAISegmentationConfig = HtConfigTools.getInstance().getSegmentationList();
        if (htAISegmentationConfig != null) {
            items.addAll(htAISegmentationConfig.getHtAisegEffect());
            // When the config is already loaded, the grid is built right away.
            initRecyclerView();
        } else {
            HtConfigTools.getInstance().loadSegmentations(new HtConfigCallBack<List<HtAISegmentationConfig.HtAISegmentation>>() {

                @Override
                public void onError(Exception exception) {
                    exception.printStackTrace();
                    // This runs on the loading thread, so the toast is shown from the main looper.
                    new Handler(Looper.getMainLooper()).post(() ->
                            Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onSuccess(List<HtAISegmentationConfig.HtAISegmentation> list) {
                    // Loaded effects go after the no-portrait entry, and the grid is only created
                    // once they arrive.
                    items.addAll(list);
                    initRecyclerView();
                }
            });
        }
    }

    @Override
    public void onFragmentStartLazy() {
        // No work is added beyond the base class behaviour.
        super.onFragmentStartLazy();
    }
}
