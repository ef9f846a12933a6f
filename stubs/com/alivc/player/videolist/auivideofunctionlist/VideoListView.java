// Stands in for the Aliyun AUI video-list view of this name (not served): a vertical feed of
// videos on the player stand-in.
package com.alivc.player.videolist.auivideofunctionlist;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.alivc.player.videolist.auivideolistcommon.AUIVideoListViewType;
import com.alivc.player.videolist.auivideolistcommon.adapter.AUIVideoListDiffCallback;
import com.alivc.player.videolist.auivideolistcommon.adapter.AUIVideoListViewHolder;
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.alivc.player.videolist.auivideolistcommon.databinding.AuiVideoListViewBinding;
import com.alivc.player.videolist.auivideolistcommon.databinding.ViewVideoListItemBinding;
import com.alivc.player.videolist.auivideolistcommon.listener.OnLoadDataListener;
import com.alivc.player.videolist.auivideolistcommon.listener.OnRecyclerViewItemClickListener;
import com.zebra.common.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.callback3.SessionManager;
import app.media.VerifyHelper;
import service.ServiceLocator;

/**
 * A full-screen vertical feed of videos, one per page. The video on show plays (looping) and the
 * others are stopped; a tap pauses or resumes it. Pulling down asks for the first page again,
 * coming near the end asks for the next one.
 */
public class VideoListView extends FrameLayout implements OnRecyclerViewItemClickListener {

    private static final int PRELOAD_DISTANCE = 2;

    private final AuiVideoListViewBinding binding;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final VideoAdapter adapter = new VideoAdapter();
    private OnLoadDataListener onLoadDataListener;
    private ItemViewHolder playing;
    private boolean loadingMore;

    public VideoListView(@NonNull Context context) {
        this(context, null);
    }

    public VideoListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = AuiVideoListViewBinding.inflate(LayoutInflater.from(context), this, true);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setAdapter(adapter);
        snapHelper.attachToRecyclerView(binding.recyclerview);
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playSnapped();
                }
            }
        });
        binding.refresh.setOnRefreshListener(() -> {
            if (onLoadDataListener != null) {
                onLoadDataListener.onRefresh();
            } else {
                binding.refresh.setRefreshing(false);
            }
        });
        binding.llGesture.setVisibility(View.GONE);
    }

    public void setOnRefreshListener(OnLoadDataListener listener) {
        this.onLoadDataListener = listener;
        // The first page loads once the host gives its loader (VideoListActivity asks for no other first load).
        if (listener != null) listener.onRefresh();
    }

    /**
     * Replaces the list (a refresh) and plays its first video.
     */
    public void loadSources(List<VideoInfo> videos) {
        binding.refresh.setRefreshing(false);
        loadingMore = false;
        stopPlaying();
        adapter.submitList(videos == null ? new ArrayList<>() : new ArrayList<>(videos), () -> {
            binding.recyclerview.scrollToPosition(0);
            binding.recyclerview.post(this::playSnapped);
        });
    }

    /**
     * Appends a further page.
     */
    public void addSources(List<VideoInfo> videos) {
        loadingMore = false;
        if (videos == null || videos.isEmpty()) {
            return;
        }
        List<VideoInfo> merged = new ArrayList<>(adapter.getCurrentList());
        merged.addAll(videos);
        adapter.submitList(merged);
    }

    private void playSnapped() {
        View snapped = snapHelper.findSnapView(layoutManager);
        if (snapped == null) {
            return;
        }
        RecyclerView.ViewHolder holder = binding.recyclerview.getChildViewHolder(snapped);
        if (!(holder instanceof ItemViewHolder)) {
            return;
        }
        if (holder != playing) {
            stopPlaying();
            playing = (ItemViewHolder) holder;
            playing.play();
        }
        int position = holder.getBindingAdapterPosition();
        if (!loadingMore && onLoadDataListener != null && position >= adapter.getItemCount() - PRELOAD_DISTANCE) {
            loadingMore = true;
            onLoadDataListener.onLoadMore();
        }
    }

    private void stopPlaying() {
        if (playing != null) {
            playing.stop();
            playing = null;
        }
    }

    @Override
    public void onItemClick(int position) {
        if (playing != null && playing.getBindingAdapterPosition() == position) {
            playing.changePlayState();
        }
    }

    @Override
    public void onChatClick(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        FragmentActivity activity = getContext() instanceof FragmentActivity ? (FragmentActivity) getContext() : null;
        if (!VerifyHelper.checkVerified(activity != null ? activity.getSupportFragmentManager() : null)) {
            return;
        }
        SessionManager sessionManager = ServiceLocator.getService(SessionManager.class);
        if (sessionManager != null) {
            sessionManager.openSession(userInfo.uid, getContext());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlaying();
        super.onDetachedFromWindow();
    }

    private class VideoAdapter extends ListAdapter<VideoInfo, ItemViewHolder> {

        VideoAdapter() {
            super(new AUIVideoListDiffCallback());
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(ViewVideoListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            VideoInfo info = getItem(position);
            holder.setOnItemClickListener(VideoListView.this);
            holder.onBind(info);
            holder.bindUrl(info.getUrl());
        }

        @Override
        public void onViewRecycled(@NonNull ItemViewHolder holder) {
            if (holder == playing) {
                stopPlaying();
            }
            holder.stop();
        }
    }

    /**
     * An item with its own player while it is the one on show.
     */
    static class ItemViewHolder extends AUIVideoListViewHolder {
        private String url;
        private AliPlayer player;
        private int state = IPlayer.idle;
        private Surface surface;

        ItemViewHolder(ViewVideoListItemBinding binding) {
            super(binding);
            binding.videoTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                    surface = new Surface(texture);
                    if (player != null) {
                        player.setSurface(surface);
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
                    if (player != null) {
                        player.surfaceChanged();
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                    if (player != null) {
                        player.setSurface(null);
                    }
                    surface = null;
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
                }
            });
        }

        @Override
        public AUIVideoListViewType getViewType() {
            return AUIVideoListViewType.FUNCTION_LIST;
        }

        @Override
        public void bindUrl(String url) {
            if (this.url != null && !this.url.equals(url)) {
                stop();
            }
            this.url = url;
        }

        void play() {
            if (player == null) {
                player = AliPlayerFactory.createAliPlayer(itemView.getContext().getApplicationContext());
                player.setOnStateChangedListener(newState -> {
                    state = newState;
                    showPlayIcon(newState == IPlayer.paused);
                    if (mOnPlayerListener != null) {
                        mOnPlayerListener.onPlayStateChanged(getBindingAdapterPosition(), newState == IPlayer.started);
                    }
                });
                player.setOnErrorListener(info -> stop());
                player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                player.setAutoPlay(true);
                player.setLoop(true);
                if (surface != null) {
                    player.setSurface(surface);
                }
                UrlSource source = new UrlSource();
                source.setUri(url);
                player.setDataSource(source);
                player.prepare();
            } else {
                player.start();
            }
        }

        void stop() {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            state = IPlayer.idle;
            showPlayIcon(false);
        }

        @Override
        public void changePlayState(boolean isPlaying) {
            if (player == null) {
                return;
            }
            if (isPlaying) {
                player.start();
            } else {
                player.pause();
            }
        }

        @Override
        public void changePlayState() {
            changePlayState(state != IPlayer.started);
        }
    }
}
