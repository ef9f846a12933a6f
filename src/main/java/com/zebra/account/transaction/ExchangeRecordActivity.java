/*
 * Shows a paged list of exchange records with pull-to-refresh and load-more. The activity owns the
 * paging offset: ExchangeRecordPresenter reads it through getItemOffset when loading, fills its
 * own list, and calls onBusinessSuccess or onBusinessFailed. The adapter is built on that same
 * list, so after each result the activity only calls notifyDataSetChanged.
 */
package com.zebra.account.transaction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.account.R2;
import com.zebra.account.databinding.ActivityExchangeRecordListBinding;
import com.zebra.account.transaction.model.ExchangeRecord;
import com.zebra.biz_common.BaseContract;

import java.util.List;

import app.media.AppIds;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.sankuai.waimai.router.annotation.RouterUri;

@RouterUri(path = "/exchange_record")
public class ExchangeRecordActivity extends AppCompatActivity implements BaseContract.LifecycleListView<ExchangeRecord>, OnRefreshLoadMoreListener {

    /**
     * Size of the presenter's list after the last success, including an appended tip item; it is
     * the offset of the next load, and 0 makes the presenter replace the list instead of
     * appending.
     */
    public int itemOffset;
    public SmartRefreshLayout refreshLayout;
    public ExchangeRecordAdapter adapter;
    public ExchangeRecordPresenter presenter;
    public View emptyView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityExchangeRecordListBinding binding = ActivityExchangeRecordListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TextView titleTv = findViewById(AppIds.Id.titleTv);
        titleTv.setText("兑换记录");

        View backBtn = findViewById(AppIds.Id.backBtn);
        backBtn.setOnClickListener(view -> finish());

        refreshLayout = findViewById(AppIds.Id.common_refresh_layout);
        RecyclerView recyclerView = findViewById(AppIds.Id.common_recyclerview);
        presenter = new ExchangeRecordPresenter(this);
        // The adapter holds the presenter's list itself, so additions made by the presenter or by
        // onBusinessSuccess appear after notifyDataSetChanged.
        adapter = new ExchangeRecordAdapter(presenter.getItems());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout.setOnRefreshLoadMoreListener(this);

        presenter.loadRecords();

        emptyView = findViewById(R2.id.empty_view);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A zero offset makes the presenter clear its list before adding the first page.
        itemOffset = 0;
        presenter.loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadRecords();
    }

    @Override
    public void onBusinessSuccess(List<ExchangeRecord> records) {
        setEmptyViewVisible(records == null || records.isEmpty());

        // Fewer than 20 new items marks the last page: 12 records after offset 0 gives 12 < 20, a
        // tip item is appended (13 items) and load-more is closed; 20 records give 20, so
        // load-more stays open and the next offset is 20.
        if ((records == null ? 0 : records.size()) - itemOffset < 20) {
            if (records != null && !records.isEmpty()) {
                // footer item that shows the tip view at the end of the list
                ExchangeRecord tipItem = new ExchangeRecord();
                tipItem.type = -15;
                records.add(tipItem);
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        itemOffset = records == null ? 0 : records.size();
        refreshLayout.finishRefresh();

        adapter.notifyDataSetChanged();
    }

    public final void setEmptyViewVisible(boolean visible) {
        try {
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemOffset() {
        return itemOffset;
    }

    /**
     * The empty view appears only when nothing is listed; existing items stay, and both the
     * refresh and load-more indicators are stopped, whichever was running.
     */
    @Override
    public void onBusinessFailed(String msg) {
        if (adapter.getItemCount() == 0) {
            setEmptyViewVisible(true);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
