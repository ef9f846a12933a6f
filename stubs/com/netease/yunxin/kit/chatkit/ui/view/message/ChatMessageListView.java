// Stands in for the NetEase UIKit chatkit-ui view of this name (not served): the message list of
// a chat; scrolled to its top, it asks for older messages.
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;

public class ChatMessageListView extends RecyclerView {

    public interface OnLoadForwardListener {
        void onLoadForward();
    }

    private final ChatMessageAdapter messageAdapter = new ChatMessageAdapter();
    private OnLoadForwardListener loadForwardListener;

    public ChatMessageListView(@NonNull Context context) {
        this(context, null);
    }

    public ChatMessageListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        setAdapter(messageAdapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == SCROLL_STATE_IDLE && !canScrollVertically(-1) && loadForwardListener != null) {
                    loadForwardListener.onLoadForward();
                }
            }
        });
    }

    public ChatMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public void setItemClickListener(IMessageItemClickListener listener) {
        messageAdapter.setItemClickListener(listener);
    }

    public void setOnLoadForwardListener(OnLoadForwardListener listener) {
        this.loadForwardListener = listener;
    }

    public void clearMessageList() {
        messageAdapter.clearMessageList();
    }

    public void scrollToEnd() {
        if (messageAdapter.getItemCount() > 0) {
            scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }
}
