/*
 * Shows a paged list of the user's income or spending records, chosen by the "transaction_type"
 * extra, with pull-to-refresh and load-more. onCreate builds the list over the presenter's own
 * item list and starts the first load. A refresh resets offset to zero, a load-more keeps it, and
 * the presenter reads it back through getItemOffset. Each result arrives in onBusinessSuccess,
 * which judges from the row count whether more pages exist, closes the refresh and load-more
 * states and redraws the adapter. A failure only closes those states and may show the empty view.
 */
package com.zebra.account.transaction;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.account.R2;
import com.zebra.account.databinding.ActivityTransactionListBinding;
import com.zebra.account.transaction.model.Transaction;
import com.zebra.biz_common.BaseContract;

import java.util.List;

import com.sankuai.waimai.router.annotation.RouterUri;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.media.AppIds;

@RouterUri(path = "/recharge_record")
public class TransactionActivity extends AppCompatActivity implements BaseContract.LifecycleListView<Transaction>, OnRefreshLoadMoreListener {

    public static final int TYPE_CONSUME = 1;
    public static final int TYPE_INCOME = 2;

    public SmartRefreshLayout refreshLayout;
    public TransactionAdapter adapter;
    public TransactionPresenter presenter;
    public boolean income;
    public int transactionType;
    public int offset;
    public View emptyView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransactionListBinding binding = ActivityTransactionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra, or any value other than TYPE_INCOME, gives consume rows and the consume
        // title; only TYPE_INCOME selects income.
        transactionType = getIntent().getIntExtra("transaction_type", TYPE_CONSUME);
        TextView titleTv = findViewById(AppIds.Id.titleTv);
        titleTv.setText(transactionType == TYPE_INCOME ? "收入明细" : "交易明细");

        findViewById(AppIds.Id.backBtn).setOnClickListener(v -> finish());

        refreshLayout = findViewById(AppIds.Id.common_refresh_layout);
        RecyclerView recyclerView = findViewById(AppIds.Id.common_recyclerview);
        presenter = new TransactionPresenter(this);
        income = transactionType == TYPE_INCOME;
        // The adapter holds the presenter's list instance, so rows the presenter adds or clears
        // appear after notifyDataSetChanged.
        adapter = new TransactionAdapter(presenter.getItems(), income);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        presenter.loadTransactions(income);

        emptyView = findViewById(R2.id.empty_view);
        TextView tv = findViewById(R2.id.empty_tv);
        tv.setText(income ? "暂时还没有收入明细哦" : "暂时还没有交易明细哦");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadTransactions(income);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Zero makes the presenter clear its list when the page arrives instead of appending to
        // it.
        offset = 0;
        presenter.loadTransactions(income);
    }

    @Override
    public int getItemOffset() {
        return offset;
    }

    @Override
    public void onBusinessSuccess(List<Transaction> items) {
        int size = items == null ? 0 : items.size();
        setEmptyViewVisible(size == 0);
        // offset still holds the count from before this page, so the difference is the number of
        // rows just added; for example offset 20 and size 25 gives 5, which is under the page
        // length of 20, so no further page is offered.
        boolean noMoreData = size - offset < 20;
        if (noMoreData) {
            if (null != items && !items.isEmpty()) {
                // Footer entry shown at the end of the list
                Transaction transaction = new Transaction();
                transaction.type = -15;
                items.add(transaction);
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // This is taken after any footer row is appended, so 25 rows plus the footer make the next
        // offset 26.
        offset = items == null ? 0 : items.size();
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
    public void onBusinessFailed(String error) {
        if (adapter.getItemCount() == 0) {
            setEmptyViewVisible(true);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
