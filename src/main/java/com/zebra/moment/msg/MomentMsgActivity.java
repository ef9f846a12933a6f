/*
 * Shows a paged list of moment messages fetched 20 at a time from MomentService, with
 * pull-to-refresh and load-more. onCreate wires an adapter over the shared moments list and starts
 * a refresh. requestMomentMsgs runs the call on an IO thread and delivers the result on the main
 * thread, to applyMomentMsgs on success or onBusinessFailed on failure. The isRefreshing flag
 * decides whether a result replaces the list or is appended to it. nextOffset moves forward by 20
 * after each successful page.
 */
package com.zebra.moment.msg;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zebra.biz_common.response.ListResponse;
import com.zebra.biz_common.response.ListResponseSubscriber;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.databinding.ActivityMomentMsgBinding;
import com.zebra.moment.model.MomentMsg;

import java.util.ArrayList;
import java.util.List;

import com.sankuai.waimai.router.annotation.RouterUri;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.api.ServiceCache;

import app.response.ResponseHandler;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

@RouterUri(path = "/moment_msg")
public class MomentMsgActivity extends AppCompatActivity implements OnRefreshLoadMoreListener {
    public static final String TAG = "MomentMsgActivity";
    public ActivityMomentMsgBinding binding;
    /**
     * Shared with the adapter by reference, so every change here must be followed by a notify call
     * for the rows to match.
     */
    public final List<MomentMsg> moments = new ArrayList<>();
    /**
     * True from startRefresh until a response ends the refresh; it blocks overlapping refreshes
     * and makes results replace the list instead of appending.
     */
    public boolean isRefreshing;
    /**
     * Offset sent with the next request; reset to 0 on refresh and raised by 20 after each
     * successful page.
     */
    public int nextOffset;
    /**
     * Size of the previous page.
     */
    public int lastCount = 0;
    public MomentMsgAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMomentMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(v->{finish();});
        adapter = new MomentMsgAdapter(moments);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(null);
        binding.swipeRefresh.setOnRefreshLoadMoreListener(this);
        // The first load runs as a refresh, so its page fills the empty list and ends the refresh
        // state.
        startRefresh();
    }

    public void requestMomentMsgs() {
        // The page size of 20 must match the threshold in applyMomentMsgs; callbacks arrive on the
        // main thread, so the handlers can touch views and the list.
        ServiceCache.get(MomentService.class)
                .getMomentMsgList(nextOffset, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListResponseSubscriber<MomentMsg>() {
                    @Override
                    public void onResponseSucceed(ListResponse<MomentMsg> data) {
                        super.onResponseSucceed(data);
                        applyMomentMsgs(data.getList());
                    }
                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        String toastText = ResponseHandler.instance.handleCodeMsg(code, msg);
                        onBusinessFailed(toastText);
                    }
                });
    }
    public void applyMomentMsgs(List<MomentMsg> list) {
        // A null list is handled as an empty page.
        int last = list == null ? 0 : list.size();
        // A full page of 20 means more items may follow; a shorter page turns load-more off.
        boolean isMore = last >= 20;
        lastCount = last;
        // The offset grows by the page size, not by the items received; e.g. after a refresh the
        // next load-more asks for offset 20.
        nextOffset += 20;
        if (isRefreshing) {
            moments.clear();
        }
        if (list != null) {
            moments.addAll(list);
        }
        boolean isEmpty = moments.isEmpty();
        updateEmptyState(isEmpty);
        adapter.notifyDataSetChanged();
        // Example: a refresh returning 12 items ends the refresh, which re-enables load-more, then
        // turns it off because 12 < 20; a load-more returning 20 keeps it on.
        if (isRefreshing) {
            finishRefreshing();
            if (!isMore) {
                setLoadMoreState(false);
            }
        } else {
            setLoadMoreState(isMore);
        }
    }
    public final void setLoadMoreState(boolean isMore) {
        // Stops the load-more indicator first, then sets whether another page may be pulled.
        binding.swipeRefresh.finishLoadMore();
        binding.swipeRefresh.setEnableLoadMore(isMore);
    }
    public void startRefresh() {
        // A refresh already in flight makes this a no-op; resetting the offset makes the request
        // fetch the first page.
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        nextOffset = 0;
        lastCount = 0;
        requestMomentMsgs();
    }
    public final void finishRefreshing() {
        isRefreshing = false;
        binding.swipeRefresh.finishRefresh();
        // Load-more is re-enabled here; applyMomentMsgs turns it off again after a short page.
        binding.swipeRefresh.setEnableLoadMore(true);
    }
    public final void updateEmptyState(boolean isEmpty) {
        // Any exception while toggling visibility is printed and swallowed, so the callers' later
        // steps still run.
        try {
            binding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public void onBusinessFailed(String msg) {
        // A failed refresh clears the list and shows the empty view, while a failed load-more
        // keeps existing items; either way load-more stays off until the next refresh ends.
        if (isRefreshing) {
            moments.clear();
            adapter.notifyDataSetChanged();
        }
        if (isRefreshing) {
            updateEmptyState(true);
            finishRefreshing();
        }
        setLoadMoreState(false);
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        startRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the current nextOffset, so it asks for the page after the last successful one;
        // isRefreshing stays false, so results are appended.
        requestMomentMsgs();
    }
}
