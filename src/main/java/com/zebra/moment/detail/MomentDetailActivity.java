/*
 * Shows one moment with its paginated comment list, and lets the user post, delete or report
 * comments and delete or report the moment itself. Loading runs as a chain: startLoad resets
 * paging and sets the loading flag, loadMoment fetches the moment, and on success loadComments
 * requests PAGE_SIZE comments at the current offset. onCommentsLoaded then either rebuilds the
 * items list backing the adapter or appends to it. The loading flag marks a full reload in
 * progress until finishRefreshing clears it. Network calls run on the io scheduler and deliver
 * results on the main thread, where local edits adjust the comment counts in the moment and title
 * rows and post the new count through EventBusUtil.
 */
package com.zebra.moment.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.zebra.biz_common.response.ListResponse;
import com.zebra.biz_common.response.ListResponseSubscriber;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.ui.BottomSheetSelectDialog;
import com.zebra.common.sollatix.SollatixApi;
import com.zebra.common.sollatix.SollatixReq;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.system.ConfigManager;
import com.zebra.common.ui.dialog.BottomSelectDialog;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.databinding.ActivityMomentDetailBinding;
import com.zebra.moment.model.MomentComment;
import com.zebra.moment.model.MomentCommentReq;
import com.zebra.moment.model.MomentCommentTitle;
import com.zebra.moment.model.MomentInfo;

import java.util.ArrayList;
import java.util.List;

import app.BaseApplication;
import app.api.ServiceCache;
import app.channel.ChannelHelper;
import app.log2.Logger;
import app.media.VerifyHelper;
import app.message.wrapper.MessageWrappers;
import app.picturepicker.AesCipher;
import app.picturepicker.EventBusUtil;
import app.response.ResponseHandler;
import app.ui2.CustomToast;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.lxj.xpopup.XPopup;
import service.ServiceLocator;
import router.Router;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import textutil.SimpleTextWatcher;

/**
 * 动态详情页
 * <p>
 * 页面结构：
 * 1. 评论列表分页20条
 * 2. 底部输入框发表评论
 * 3. 右上角弹窗：删除/举报+取消
 */
@RouterUri(path = "/moment_detail1")
public class MomentDetailActivity extends AppCompatActivity implements OnRefreshLoadMoreListener, MomentDetailAdapter.MomentActionListener {

    public static final String TAG = "MomentDetailActivity";
    /**
     * Used both as the page size requested from the server and as the step offset advances per
     * loaded page, whatever the page actually returned.
     */
    private static final int PAGE_SIZE = 20;
    public ActivityMomentDetailBinding binding;
    public MomentDetailAdapter adapter;
    /**
     * Handed to the adapter at construction; onCommentsLoaded lays rows out as the moment at 0, a
     * MomentCommentTitle at 1, then comments.
     */
    public final List<Object> items = new ArrayList<>();

    /**
     * Read from the intent in initData; 0 means no id was supplied and the page closes.
     */
    public long momentId;
    public MomentInfo moment;
    /**
     * Consumed once: after the first page loads it pops the keyboard, then is cleared so later
     * reloads do not.
     */
    public boolean fromComment;

    /**
     * Offset of the next comment page; reset to 0 by startLoad.
     */
    public int offset;
    /**
     * True from startLoad until finishRefreshing; blocks overlapping reloads and tells
     * onCommentsLoaded and onBusinessFailed to rebuild the list rather than append.
     */
    public boolean loading;
    /**
     * Reset to 0 by startLoad so the first page is compared against zero.
     */
    public int lastCommentCount = 0;//对比新增评论数

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMomentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> finish());

        // 初始化 Adapter
        adapter = new MomentDetailAdapter(items);
        adapter.setActionListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // With no item animator, the notifyItemChanged, Inserted and Removed calls below update
        // rows without change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.swipeRefresh.setOnRefreshLoadMoreListener(this);

        binding.ivMore.setOnClickListener(v -> showMomentMenu());
        // The moment menu is reachable only on the primary channel.
        if (!ChannelHelper.instance.isPrimaryChannel()) {
            binding.ivMore.setVisibility(View.GONE);
        }

        // 初始化数据
        initData();

        bindListeners();
    }

    public final void initData() {
        // getIntExtra returns the -1 default when the extra is absent or stored as a long, so the
        // long lookup covers both; e.g. a long extra 123 gives -1 here and 123 below.
        momentId = getIntent().getIntExtra("moment_id", -1);
        if (momentId == -1) {
            momentId = getIntent().getLongExtra("moment_id", 0);
        }
        fromComment = getIntent().getBooleanExtra("from_comment", false);

        // Neither extra was present, so the page closes before any request is made.
        if (momentId == 0) {
            finish();
            return;
        }

        startLoad();
    }

    /**
     * 绑定监听器
     */
    public final void bindListeners() {
        // 输入框变化监听
        binding.etComment.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                // Sending is enabled only for non-empty text; sendComment itself does not check
                // the content.
                binding.sendTv.setEnabled(s.length() > 0);
            }
        });

        // 发送按钮点击
        binding.sendTv.setOnClickListener(this::onSendClick);
    }

    @Override
    public void onMomentClick(MomentInfo moment) {
        // Tapping the moment sends a sollatix request to its author's uid.
        sollatixUser(moment.userInfo.uid);
    }

    @Override
    public void onDeleteMoment(MomentInfo moment) {
        // The argument is not used; deletion always targets momentId.
        showDeleteMomentConfirm();
    }

    @Override
    public void onCommentClick() {
        try {
            // A failure to show the keyboard is only logged.
            KeyboardUtils.showSoftInput(binding.etComment);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onCommentLongClick(MomentComment comment) {
        if (comment == null || comment.userInfo == null) return;

        // Compares the value from AesCipher.getTimestamp() with the commenter's uid to choose
        // between a delete and a report option; index 0 is that action and index 1 cancel, which
        // handleCommentMenu relies on.
        boolean isMyComment = AesCipher.getTimestamp() == (comment.userInfo.uid);
        BottomSheetSelectDialog dialog = new BottomSheetSelectDialog(this);

        String[] options;
        if (isMyComment) {
            options = new String[]{"删除该评论", "取消"};
        } else {
            options = new String[]{"举报该评论", "取消"};
        }

        dialog.show(options, (d, which) -> handleCommentMenu(isMyComment, comment, d, which));
    }

    /**
     * 拉取动态信息 1次
     */
    public final void loadMoment() {
        // Comments are requested only after the moment arrives, because loadComments needs moment.
        // On a null body or failure it toasts, releases the loading flag and turns load more off,
        // leaving items unchanged.
        ServiceCache.get(MomentService.class)
                .loadMomentInfo(momentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<MomentInfo>() {
                    @Override
                    public void onResponseSucceed(MomentInfo momentInfo) {
                        super.onResponseSucceed(momentInfo);
                        if (momentInfo != null) {
                            moment = momentInfo;
                            loadComments();
                        } else {
                            CustomToast.showText(BaseApplication.getInstance(), "请求失败");
                            finishRefreshing();
                            updateLoadMore(false);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String failMsg) {
                        super.onResponseFailed(code, failMsg);
                        String message = ResponseHandler.instance.handleCodeMsg(code, failMsg);
                        CustomToast.showText(BaseApplication.getInstance(), message);
                        finishRefreshing();
                        updateLoadMore(false);
                    }
                });
    }

    /**
     * 分页加载评论 多次
     */
    public void loadComments() {
        // Without a loaded moment there is no id to page comments by, so no request is made.
        if (moment == null) return;

        // Uses moment.id from the fetched moment rather than the intent id; success feeds
        // onCommentsLoaded and failure feeds onBusinessFailed.
        ServiceCache.get(MomentService.class)
                .getCommentList(moment.id, offset, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListResponseSubscriber<MomentComment>() {
                    @Override
                    public void onResponseSucceed(ListResponse<MomentComment> listResponse) {
                        super.onResponseSucceed(listResponse);
                        onCommentsLoaded(listResponse.getList());
                    }

                    @Override
                    public void onResponseFailed(int rspCode, String failMsg) {
                        super.onResponseFailed(rspCode, failMsg);
                        String message = ResponseHandler.instance.handleCodeMsg(rspCode, failMsg);
                        onBusinessFailed(message);
                    }
                });
    }

    /**
     * 评论加载成功
     */
    public void onCommentsLoaded(List<MomentComment> list) {
        if (moment == null) return;
        // hasNewData is true when this page is not empty and has at least as many rows as the
        // previous one. A first page of 20 after 0 counts as new data, and so does a following
        // page of 20 after 20.
        int countDiff = (list == null ? 0 : list.size()) - lastCommentCount;
        boolean hasNewData = list != null && !list.isEmpty() && countDiff >= 0;
        lastCommentCount = list == null ? 0 : list.size();

        // Advances by a full page even when fewer rows came back; e.g. a first page of 7 still
        // moves offset from 0 to 20.
        offset += PAGE_SIZE;

        // On a reload the list restarts with the moment row and a title row whose counts are
        // copied from the moment; on load more this is skipped and the page is appended.
        if (loading) {
            items.clear();
            items.add(moment);

            MomentCommentTitle title = new MomentCommentTitle();
            title.commentNum = moment.commentNum;
            title.likeNum = moment.likeNum;
            items.add(title);
        }

        if (list != null) {
            items.addAll(list);
        }

        // A full refresh is used because the list may have been rebuilt from scratch.
        adapter.notifyDataSetChanged();

        if (loading) {
            if (fromComment) {
                // 从评论点击进入，弹出键盘
                binding.etComment.postDelayed(this::showCommentKeyboard, 200);
                fromComment = false;
            }
        }

        // On a reload, finishRefreshing clears the flag and re-enables load more, which is turned
        // off again when the page brought no new data; e.g. an empty first page leaves load more
        // off. On load more, a page of 5 after 20 gives a difference of -15 and disables further
        // loading.
        if (loading) {
            finishRefreshing();
            if (!hasNewData) {
                updateLoadMore(false);
            }
        } else {
            updateLoadMore(hasNewData);
        }

    }

    /**
     * 搭讪成功业务回调
     */
    public final void onBusinessSuccess(SollatixResultBean resultBean) {
        // The page reloads after a successful sollatix, then the author uid is posted as a
        // one-element list.
        startLoad();
        // Reads the author from the moment currently held; startLoad runs asynchronously and does
        // nothing if a reload is already under way.
        List<Long> uids = new ArrayList<>();
        uids.add(moment.userInfo.uid);
        EventBusUtil.post(new MessageWrappers.IdBatch(uids));
    }

    /**
     * 加载失败业务回调
     */
    public void onBusinessFailed(String msg) {
        // A failed reload leaves only the moment row, with no title row, then releases the loading
        // flag; load more is disabled on every failure.
        if (loading) {
            items.clear();
            items.add(moment);
            adapter.notifyDataSetChanged();
        }
        if (loading) {
            finishRefreshing();
        }
        updateLoadMore(false);
    }

    /**
     * The dialog is dismissed first; only option 0 acts, so the cancel entry just closes it.
     */
    private void handleMomentMenu(boolean isMyMoment, DialogInterface dialog, int which) {
        if (dialog != null) dialog.dismiss();
        if (which == 0) {
            if (isMyMoment) {
                showDeleteMomentConfirm();
            } else {
                reportMoment();
            }
        }
    }

    /**
     * Same pattern as the moment menu: option 0 deletes one's own comment or reports another's.
     */
    private void handleCommentMenu(boolean isMyComment, MomentComment comment, DialogInterface dialog, int which) {
        if (dialog != null) dialog.dismiss();
        if (which == 0) {
            if (isMyComment) {
                deleteCommentConfirm(comment);
            } else {
                reportComment(comment);
            }
        }
    }

    /**
     * 启动加载
     */
    public void startLoad() {
        // Pull-to-refresh during an in-flight reload is ignored; the flag is cleared only by
        // finishRefreshing on the success and failure paths.
        if (loading) return;
        loading = true;
        offset = 0;
        lastCommentCount = 0;

        loadMoment();
    }

    /**
     * 显示动态菜单
     */
    public final void showMomentMenu() {
        // Before the moment has loaded, tapping the menu does nothing.
        if (moment == null || moment.userInfo == null) return;

        // Same ownership test as for comments, against the moment author's uid.
        boolean isMyMoment = AesCipher.getTimestamp() == (moment.userInfo.uid);
        String[] options;
        if (isMyMoment) {
            options = new String[]{"删除该动态", "取消"};
        } else {
            options = new String[]{"举报该动态", "取消"};
        }

        BottomSelectDialog dialog = new BottomSelectDialog(this, options, (dialogInterface, which) -> handleMomentMenu(isMyMoment, dialogInterface, which));

        // The popup is told whether a navigation bar is currently visible.
        new XPopup.Builder(this)
                .hasNavigationBar(BarUtils.isNavBarVisible(this))
                .asCustom(dialog)
                .show();
    }

    /**
     * 显示删除确认对话框
     */
    public final void showDeleteMomentConfirm() {

        // Confirming runs deleteMoment; closing the dialog does nothing.
        ZbConfirmDialog dialog = new ZbConfirmDialog();
        dialog.setCloseButtonVisible(true)
                .setTitleVisible(false)
                .setMessageVisible(true)
                .setMessage("确认删除这条动态吗")
                .setMessageGravity(Gravity.CENTER)
                .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        MomentDetailActivity.this.deleteMoment();
                    }

                });

        dialog.show(getSupportFragmentManager(), "delete_confirm");
    }

    /**
     * 完成刷新 刷新完成允许加载，加载释放锁
     */
    public final void finishRefreshing() {
        // The flag is cleared first and load more is re-enabled; callers may turn it off again
        // through updateLoadMore right after.
        loading = false;
        binding.swipeRefresh.finishRefresh();
        binding.swipeRefresh.setEnableLoadMore(true);
    }

    /**
     * 跳转到举报动态界面
     */
    public final void reportMoment() {
        // Both report actions share this route and differ only in the extra key, momentId here and
        // commentId for comments.
        Router router = new Router(this, "/report_moment");
        router.withLong("momentId", momentId);
        ServiceLocator.navigate(router);
    }

    /**
     * 跳转到举报评论界面
     */
    public final void reportComment(MomentComment comment) {
        Router router = new Router(this, "/report_moment");
        router.withLong("commentId", comment.id);
        ServiceLocator.navigate(router);
    }

    private void onSendClick(View v) {
        sendComment();
    }

    /**
     * 显示评论键盘
     */
    private void showCommentKeyboard() {
        KeyboardUtils.showSoftInput(binding.etComment);
    }

    /**
     * 发送评论
     */
    public final void sendComment() {
        if (moment == null) return;

        // Sends the current text as is; the box is cleared only in addCommentLocally, so a failed
        // send keeps the text.
        String content = binding.etComment.getText().toString();

        MomentCommentReq req = new MomentCommentReq();
        req.momentId = momentId;
        req.content = content;
        ServiceCache.get(MomentService.class)
                .commentMoment(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<MomentComment>() {
                    @Override
                    public void onResponseSucceed(MomentComment comment) {
                        super.onResponseSucceed(comment);
                        if (comment != null) {
                            addCommentLocally(comment);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String failMsg) {
                        super.onResponseFailed(code, failMsg);
                        String message = ResponseHandler.instance.handleCodeMsg(code, failMsg);
                        CustomToast.showText(BaseApplication.getInstance(), message);
                        // For codes 40006 and 60004 it also calls VerifyHelper.isVerified and
                        // hides the keyboard in the top activity.
                        if (code == 40006 || code == 60004) {
                            VerifyHelper.isVerified();
                            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                        }
                    }
                });
    }


    /**
     * 本地添加评论
     */
    public final void addCommentLocally(MomentComment comment) {
        // Needs at least one adapter row, since the moment row at 0 is expected.
        if (moment == null || adapter == null || adapter.getItemCount() < 1) return;
        List<Object> dataList = adapter.getDataList();
        if (dataList == null) return;

        // When there is no title row yet, this is the moment's own count plus one.
        long newCount = moment.commentNum + 1; // 新增评论后的总数

        // 更新评论标题数量
        if (dataList.size() > 1 && dataList.get(1) instanceof MomentCommentTitle) {
            // The title's count takes precedence over moment.commentNum; e.g. a title showing 5
            // becomes 6 and the new comment goes in at 2, directly below the title, so the newest
            // appears first.
            MomentCommentTitle title = (MomentCommentTitle) dataList.get(1);
            newCount = 1 + title.commentNum;
            title.commentNum = newCount;
            adapter.notifyItemChanged(1);
            adapter.getDataList().add(2, comment);
            adapter.notifyItemInserted(2);
        } else {
            // Without a title row one is inserted at 1 before the comment goes in at 2.
            MomentCommentTitle title = new MomentCommentTitle();
            title.commentNum = newCount;
            adapter.getDataList().add(1, title);
            adapter.notifyItemInserted(1);
            adapter.getDataList().add(2, comment);
            adapter.notifyItemInserted(2);
        }

        // 更新动态评论数量
        if (dataList.size() > 0 && dataList.get(0) instanceof MomentInfo) {
            ((MomentInfo) (dataList.get(0))).commentNum = newCount;
            adapter.notifyItemChanged(0);
        }
        // 清空输入框
        binding.etComment.setText("");
        KeyboardUtils.hideSoftInput(binding.etComment);
        // Scrolling to the title brings the inserted comment at 2 into view.
        binding.recyclerView.smoothScrollToPosition(1);
        // Posts the moment id with the new count; the two -1 values are passed as they stand.
        EventBusUtil.post(new MessageWrappers.TimerState(momentId, newCount, -1, -1));
    }

    /**
     * 显示删除评论确认对话框
     */
    public final void deleteCommentConfirm(MomentComment comment) {

        // Confirming runs deleteComment for this comment; closing does nothing.
        ZbConfirmDialog dialog = new ZbConfirmDialog();
        dialog.setCloseButtonVisible(true)
                .setTitleVisible(false)
                .setMessageVisible(true)
                .setMessage("确认删除这条评论吗")
                .setMessageGravity(Gravity.CENTER)
                .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        deleteComment(comment);
                    }

                });

        dialog.show(getSupportFragmentManager(), "delete_comment_confirm");
    }

    /**
     * accost接口
     */
    public void sollatixUser(long uid) {
        // When ConfigManager reports the feature disabled, the tap is silently ignored.
        if (!ConfigManager.getInstance().isEnabled()) {
            return;
        }
        SollatixReq req = new SollatixReq();
        req.setRid(uid);
        ServiceCache.get(SollatixApi.class)
                .sollatixUser(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<SollatixResultBean>() {
                    @Override
                    public void onResponseSucceed(SollatixResultBean resultBean) {
                        super.onResponseSucceed(resultBean);
                        // onBusinessSuccess runs before the toast, which shows the server's text
                        // when present or a default message.
                        onBusinessSuccess(resultBean);
                        if (!TextUtils.isEmpty(resultBean.getToast()))
                            CustomToast.showText(BaseApplication.getInstance(), resultBean.getToast());
                        else
                            CustomToast.showText(BaseApplication.getInstance(), "搭讪成功");
                    }

                    @Override
                    public void onResponseFailed(int code, String failMsg) {
                        super.onResponseFailed(code, failMsg);
                        String message = ResponseHandler.instance.handleCodeMsg(code, failMsg);
                        // Failures branch by code: 60003 opens /recharge with a toast, 20008 posts
                        // a NameHolder carrying the message instead of a toast, 40005 opens
                        // /custom_message with a toast, 40006 calls VerifyHelper.isVerified and
                        // hides the keyboard without a toast, and any other code only toasts.
                        if (code == 60003) {// 跳转充值
                            ServiceLocator.navigate(ActivityUtils.getTopActivity(), "/recharge");
                            CustomToast.showText(BaseApplication.getInstance(), message);
                        } else if (code == 20008) {
                            EventBusUtil.post(new MessageWrappers.NameHolder(message));
                        } else if (code == 40005) {
                            ServiceLocator.navigate(ActivityUtils.getTopActivity(), "/custom_message");
                            CustomToast.showText(BaseApplication.getInstance(), message);
                        } else if (code == 40006) {
                            VerifyHelper.isVerified();
                            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                        } else
                            CustomToast.showText(BaseApplication.getInstance(), message);
                    }
                });
    }

    /**
     * 删除评论
     */
    public final void deleteComment(MomentComment comment) {
        ServiceCache.get(MomentService.class)
                .deleteComment(momentId, comment.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void aVoid) {
                        super.onResponseSucceed(aVoid);

                        // The toast is shown before the activity check, so it appears even if the
                        // page is closing.
                        CustomToast.showText(BaseApplication.getInstance(), "删除成功");

                        if (isFinishing() || isDestroyed() || adapter == null)
                            return;
                        try {
                            // indexOf matches the comment object held in the list; an index of 0
                            // is the moment row and is never removed.
                            int index = adapter.getDataList().indexOf(comment);
                            if (index > 0) {
                                adapter.getDataList().remove(index);
                                adapter.notifyItemRemoved(index);
                            }

                            // 更新动态评论数
                            if (adapter.getDataList().get(0) instanceof MomentInfo) {
                                ((MomentInfo) (adapter.getDataList().get(0))).commentNum -= 1;
                                adapter.notifyItemChanged(0);
                                // 更新评论标题
                                if (adapter.getDataList().size() > 1 && (adapter.getDataList().get(1) instanceof MomentCommentTitle)) {
                                    ((MomentCommentTitle) adapter.getDataList().get(1)).commentNum -= 1;
                                    adapter.notifyItemChanged(1);
                                }
                                EventBusUtil.post(new MessageWrappers.TimerState(momentId, ((MomentInfo) (adapter.getDataList().get(0))).commentNum, -1, -1));
                            }
                        } catch (Exception e) {
                            // Index or cast errors while editing the list are logged, and the
                            // server-side deletion stands.
                            Logger.logException(e);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String failMsg) {
                        super.onResponseFailed(code, failMsg);
                        String message = ResponseHandler.instance.handleCodeMsg(code, failMsg);
                        CustomToast.showText(BaseApplication.getInstance(), message);
                    }
                });
    }

    /**
     * 删除动态
     */
    public final void deleteMoment() {
        ServiceCache.get(MomentService.class)
                .deleteMoment(momentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void aVoid) {
                        super.onResponseSucceed(aVoid);
                        CustomToast.showText(BaseApplication.getInstance(), "删除成功");
                        // On success the moment id is posted as a TickHolder and the page closes;
                        // on failure it only toasts and stays open.
                        EventBusUtil.post(new MessageWrappers.TickHolder(momentId));
                        finish();
                    }

                    @Override
                    public void onResponseFailed(int code, String failMsg) {
                        super.onResponseFailed(code, failMsg);
                        String message = ResponseHandler.instance.handleCodeMsg(code, failMsg);
                        CustomToast.showText(BaseApplication.getInstance(), message);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh starts a full reload, or is ignored while one is running.
        startLoad();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load more requests the next page at the current offset.
        loadComments();
    }

    @Override
    public void onLikeChanged() {

    }

    public final void updateLoadMore(boolean enable) {
        // Ends the footer's loading state before setting whether further loading is allowed.
        binding.swipeRefresh.finishLoadMore();
        binding.swipeRefresh.setEnableLoadMore(enable);
    }
}
