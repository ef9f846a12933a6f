/*
 * Shows the effect filters as a list on a lazily started page. initView fills the shared items
 * list from the cached config in HtConfigTools, or asks HtConfigTools to load it when the cache is
 * null. initRecyclerView runs only once items are filled, and it attaches the adapter. Each time
 * the page starts, it marks the filter view as current, posts a progress sync and rebinds the
 * rows.
 */
package com.solsarel.ht_effect.fragment;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.solsarel.ht_effect.R;
import com.solsarel.ht_effect.adapter.HtEffectFilterItemViewBinder;
import com.solsarel.ht_effect.base.HtBaseLazyFragment;
import com.solsarel.ht_effect.model.HTViewState;
import com.solsarel.ht_effect.model.HtEffectFilterConfig;
import com.solsarel.ht_effect.model.HtState;
import com.solsarel.ht_effect.utils.HtConfigCallBack;
import com.solsarel.ht_effect.utils.HtConfigTools;
import com.solsarel.ht_effect.utils.HtUICacheUtils;
import com.solsarel.ht_effect.utils.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class HtEffectFilterFragment extends HtBaseLazyFragment {

    private View container;
    private RecyclerView rvFilter;

    /**
     * The adapter is given this same list instance, so whatever is added here is what it renders
     * after the next notify.
     */
    private final List<HtEffectFilterConfig.HtEffectFilter> items = new ArrayList<>();
    private final MultiTypeAdapter listAdapter = new MultiTypeAdapter(  );

    /**
     * Handles each "ACTION_CHANGE_THEME" post on the main thread, and initView also calls it
     * directly with a null sender; it only logs the current HtState.isDark value.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("ACTION_CHANGE_THEME")
    })
    public void changeTheme(@Nullable Object sender) {
        Log.e("切换主题:", HtState.isDark ? "黑色" : "白色");
        boolean current = HtState.isDark;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filter;
    }

    public void initRecyclerView() {
        // Must run after items are filled, because the adapter is attached here and is not set on
        // the failure path.
        listAdapter.register( HtEffectFilterConfig.HtEffectFilter.class, new HtEffectFilterItemViewBinder() );
        listAdapter.setItems(items);
        rvFilter.setAdapter( listAdapter );

        // Scrolls to the cached filter index, then posts "ACTION_SYNC_PROGRESS" with an empty
        // payload so listeners resync once the list exists.
        rvFilter.smoothScrollToPosition( HtUICacheUtils.getFilterPosition() );
        RxBus.get().post( "ACTION_SYNC_PROGRESS", "" );
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        container = findViewById( R.id.container );

        rvFilter = (RecyclerView) findViewById( R.id.rv_filter );

        rvFilter.addItemDecoration( new MyItemDecoration( 5 ) );

        //设置主题
        changeTheme( null );

        // Cleared first, so re-creating the view does not append a second copy of the filters.
        items.clear();

        HtEffectFilterConfig config = HtConfigTools.getInstance().getEffectFilterList();
        // With no cached config, items are added and the list is set up only inside the success
        // callback.
        if (config == null) {
            HtConfigTools.getInstance().loadEffectFilters(new HtConfigCallBack< List<HtEffectFilterConfig.HtEffectFilter>>() {
                @Override
                public void onSuccess(List< HtEffectFilterConfig.HtEffectFilter> result) {
                    items.addAll( result );
                    initRecyclerView();
                }

                @Override
                public void onError(Exception e) {
                    // On failure the list stays empty and the RecyclerView is left without an
                    // adapter. This runs on the loading thread, so the toast is shown from the
                    // main looper.
                    e.printStackTrace();
                    new Handler( Looper.getMainLooper() ).post( () -> Toast.makeText( getContext(),
                            e.getMessage(),
                            Toast.LENGTH_LONG ).show() );
                }
            });
        } else {
            items.addAll( config.getHtEffectFilter() );
            initRecyclerView();
        }
    }

    @Override
    public void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // Recorded before the sync post below, so the page is marked as the active second-level
        // view before the event is sent.
        HtState.currentSecondViewState = HTViewState.FILTER;
        RxBus.get().post( "ACTION_SYNC_PROGRESS", "" );
        // Rebinds every row from items; before the list has loaded there is nothing to show.
        listAdapter.notifyDataSetChanged();
    }
}
