/*
 * Shows a paged list of videos, optionally headed by one video handed in through the launching
 * intent. The list view's refresh and load-more events call loadData on the view model, and the
 * data provider below fetches each page from VideoApi at the current offset, returning the result
 * through the callback. The view model's refresh and load-more live data are observed and passed
 * to loadSources and addSources. mOffset and initialVideo are shared between the provider
 * callbacks, the listeners and onNewIntent: every refresh path resets the offset to zero first,
 * and the initial video is put at the head of one refreshed list only, then cleared.
 */
package com.alivc.player.videolist.auivideofunctionlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alivc.player.videolist.auivdieofunctionlist.R;
import com.alivc.player.videolist.auivdieofunctionlist.databinding.ActivityVideoListBinding;
import com.alivc.player.videolist.auivideolistcommon.AUIVideoListViewModel;
import com.alivc.player.videolist.auivideolistcommon.AUIVideoListViewModelFactory;
import com.alivc.player.videolist.auivideolistcommon.VideoApi;
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.alivc.player.videolist.auivideolistcommon.listener.OnLoadDataListener;
import com.gyf.immersionbar.ImmersionBar;
import com.zebra.biz_common.LargeTransactionCache;
import com.zebra.biz_common.response.ModelResponseSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.BaseApplication;

import app.api.ServiceCache;

import app.response.ResponseHandler;

import app.call.constant.AppResources;

import app.ui2.CustomToast;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import app.log2.Logger;

public class VideoListActivity extends AppCompatActivity {

    private VideoListView mVideoFunctionListView;
    private AUIVideoListViewModel<List<VideoInfo>> mVideoListViewModel;

    private ActivityVideoListBinding binding;

     /**
      * Fixed page size sent with every request; it is also the amount mOffset advances per
      * non-empty page.
      */
     private final int pageSize = 20;
     /**
      * Start index of the next page. Each refresh path sets it to 0 before loading, so a refresh
      * reloads from the first page while load-more continues from here.
      */
     private int mOffset;

    /**
     * Video taken from LargeTransactionCache. The first refresh that returns, whether it succeeds
     * or fails, puts it at the head of the list and sets this field to null, so later refreshes do
     * not repeat it.
     */
    private VideoInfo initialVideo;

    private final AUIVideoListViewModel.DataProvider<List<VideoInfo>> dataProvider =
            new AUIVideoListViewModel.DataProvider<List<VideoInfo>>() {
                @Override
                public void onLoadData(final boolean isRefresh, final AUIVideoListViewModel.DataCallback<List<VideoInfo>> callback) {

                    // The request runs on an IO thread and is observed on the main thread, so both
                    // callbacks read and change mOffset and initialVideo on the same thread as the
                    // listeners and onNewIntent that reset them.
                    ServiceCache.get(VideoApi.class).loadVideos(mOffset, pageSize)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModelResponseSubscriber<List<VideoInfo>>() {
                                @Override
                                public void onResponseFailed(int code, String msg) {
                                    super.onResponseFailed(code, msg);

                                    // Turns the code and message into toast text; if the result is
                                    // empty a generic retry message is shown instead.
                                    String toastText = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);

                                    // 创建一个空的数据列表，用于返回空数据
                                    List<VideoInfo> data = new ArrayList<>();

                                    if (isRefresh && initialVideo != null) {
                                        // 只有在isRefresh为true时才添加初始视频
                                        data.add(initialVideo);
                                        // 清空initialVideo，只使用一次
                                        initialVideo = null;
                                        Logger.logDebug("VideoList", "onResponseFailed isRefresh return initialVideo");
                                    }
                                    // 如果不是刷新操作或者initialVideo已经被使用过，则返回空数据

                                    // 在出错时，也把数据返回给ViewModel
                                    callback.onData(data);

                                    CustomToast.showText(BaseApplication.getInstance(), TextUtils.isEmpty(toastText) ? "请求失败，请稍后重试" : toastText);
                                }

                                @Override
                                public void onResponseSucceed(List<VideoInfo> list) {
                                    List<VideoInfo> data = new ArrayList<>();

                                    if (isRefresh && initialVideo != null) {
                                        data.add(initialVideo);
                                        initialVideo = null;
                                    }

                                    // 处理网络数据
                                    if (list != null && !list.isEmpty()) {
                                        // The offset grows by the full page size whenever any
                                        // items arrive, even a short page: at offset 40 a 5-item
                                        // reply sets it to 60. An empty or null list leaves it
                                        // unchanged, so the next load-more asks for the same range
                                        // again.
                                        mOffset += pageSize;
                                        data.addAll(list);
                                    }
                                    Logger.logDebug("VideoList", "onResponseSucceed callback.onData(list); list.size = " + data.size());
                                    // 无论是否有网络数据，都返回（包含可能的初始视频）
                                    callback.onData(data);
                                }
                            });
                }
            };

    private void initObserver() {
        // Load-more results are appended to what the view already shows.
        mVideoListViewModel.mLoadMoreVideoListLiveData.observe(this, new Observer<List<VideoInfo>>() {
            @Override
            public void onChanged(List<VideoInfo> videos) {
                mVideoFunctionListView.addSources(videos);
            }
        });

        // Refresh results replace the view's contents.
        mVideoListViewModel.mRefreshVideoListLiveData.observe(this, new Observer<List<VideoInfo>>() {
            @Override
            public void onChanged(List<VideoInfo> videos) {
                mVideoFunctionListView.loadSources(videos);
            }
        });

        mVideoFunctionListView.setOnRefreshListener(new OnLoadDataListener() {
            @Override
            public void onLoadMore() {
                mVideoListViewModel.loadData(false);
            }

            @Override
            public void onRefresh() {
                // Resetting the offset before loadData makes the provider ask for the first page.
                mOffset = 0;
                mVideoListViewModel.loadData(true);
            }
        });
    }

    private void initView() {
        // 初始化 VideoFunctionListView
        mVideoFunctionListView = findViewById(R.id.aui_video_list_view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating through the binding checks that the list view is present before the content
        // view is set.
        binding = ActivityVideoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this).statusBarColor(AppResources.color.black).statusBarDarkFont(false).init();

        Intent intent = getIntent();

        // Read before the view model is wired up so the video is in place for whichever refresh
        // returns first.
        initialVideo = (VideoInfo) LargeTransactionCache.getInstance().getFromIntent(intent);

        // 初始化ViewModel
        mVideoListViewModel = new ViewModelProvider(this, new AUIVideoListViewModelFactory(dataProvider))
                .get(AUIVideoListViewModel.class);
        // ViewModelProvider uses the factory only when it creates a new instance, so a view model
        // kept from an earlier activity instance still holds that instance's provider; setting it
        // here points it at this activity's provider.
        mVideoListViewModel.setDataProvider(dataProvider);

        // initView must run before initObserver, because the observers and the refresh listener
        // call methods on mVideoFunctionListView.
        initView();
        initObserver();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 更新Intent，这样getIntent()就会返回新的intent
        setIntent(intent);

        // The new intent's video replaces any one not yet used, and the offset is reset so the
        // forced refresh below starts from the first page with that video at its head.
        initialVideo = (VideoInfo) LargeTransactionCache.getInstance().getFromIntent(intent);

        mOffset = 0;
        // 重新加载数据
        mVideoListViewModel.loadData(true);
    }
}
