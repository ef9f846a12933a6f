// Stands in for the NetEase UIKit conversationkit-ui view of this name (not served): the list of
// conversations, kept in comparator order, with rows from the conversation factory.
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.page.DefaultViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.page.interfaces.ILoadListener;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ConversationView extends RecyclerView {
    private final Adapter adapter = new Adapter();
    private IConversationFactory factory = new DefaultViewHolderFactory();
    private ViewHolderClickListener itemClickListener;
    private ILoadListener loadListener;
    private Comparator<ConversationInfo> comparator;
    private boolean showTag;

    public ConversationView(@NonNull Context context) {
        this(context, null);
    }

    public ConversationView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == SCROLL_STATE_IDLE && loadListener != null && !canScrollVertically(1)
                        && loadListener.hasMore() && !adapter.data.isEmpty()) {
                    loadListener.loadMore(adapter.data.get(adapter.data.size() - 1));
                }
            }
        });
    }

    public void setViewHolderFactory(IConversationFactory factory) {
        this.factory = factory;
        adapter.notifyDataSetChanged();
    }

    public void setItemClickListener(ViewHolderClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setLoadMoreListener(ILoadListener listener) {
        this.loadListener = listener;
    }

    public void setComparator(Comparator<ConversationInfo> comparator) {
        this.comparator = comparator;
        sort(adapter.data);
        adapter.notifyDataSetChanged();
    }

    /** Whether rows show their tags (the list is on screen). */
    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    public List<ConversationBean> getData() {
        return adapter.data;
    }

    public void setData(List<ConversationBean> list) {
        adapter.data.clear();
        if (list != null) {
            adapter.data.addAll(list);
        }
        sort(adapter.data);
        adapter.notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /** Puts the new profiles of these users into their conversations. */
    public void updateUserInfo(List<UserInfo> users) {
        if (users == null) {
            return;
        }
        for (int i = 0; i < adapter.data.size(); i++) {
            ConversationInfo info = adapter.data.get(i).infoData;
            for (UserInfo user : users) {
                if (info != null && user.getAccount().equals(info.getContactId())) {
                    info.setUserInfo(user);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    private void sort(List<ConversationBean> list) {
        if (comparator != null) {
            Collections.sort(list, (a, b) -> comparator.compare(a.infoData, b.infoData));
        }
    }

    private class Adapter extends RecyclerView.Adapter<BaseViewHolder<ConversationBean>> {
        final List<ConversationBean> data = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return factory.getItemViewType(data.get(position));
        }

        @NonNull
        @Override
        public BaseViewHolder<ConversationBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return factory.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder<ConversationBean> holder, int position) {
            ConversationBean bean = data.get(position);
            holder.setItemOnClickListener(itemClickListener);
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onClick(v, bean, holder.getBindingAdapterPosition());
                }
            });
            holder.itemView.setOnLongClickListener(v ->
                    itemClickListener != null && itemClickListener.onLongClick(v, bean, holder.getBindingAdapterPosition()));
            holder.onBindData(bean, position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
