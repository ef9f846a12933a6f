/*
 * Shows the end-of-call settlement screen for one stream. It loads a settlement record by stream
 * id from the P2P API, then lays out either a rating panel (when the cached user is male) or an
 * income panel. onCreate reads the stream id and calls initData, which shows a blocking loader,
 * fetches the record after a short delay and passes it to bindSettlementInfo. That method stores
 * the record and the isMale flag, which the rating, event and follow paths read later. A
 * successful rating either closes the screen or, for a bad rating, switches to a reason picker
 * whose choice is sent back to the server; onNewIntent resets the buttons and reloads for a new
 * stream id.
 */
package com.zebra.p2p.ui;

import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.model.UserInfo;
import com.zebra.p2p.P2PApi;
import com.zebra.p2p.databinding.ActivityP2pSettlementBinding;
import com.zebra.p2p.model.BadRateReasonReq;
import com.zebra.p2p.model.SettlementInfo;
import com.zebra.p2p.ui.adapter.BadRateReasonAdapter;

import java.util.List;

import app.BaseApplication;

import app.api.ServiceCache;

import app.image.ImageViewExtKt;

import app.response.ResponseHandler;

import app.ui2.CustomToast;

import app.message.wrapper.MessageWrappers;

import app.recommend.RecommendUserCardUtil;

import app.router.AppRouter;

import app.media.WebUrls;

import app.log2.Logger;

import app.callback3.UserApi;

import app.call.constant.AppResources;

import app.picturepicker.EventBusUtil;

import ui.dialog.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import com.sankuai.waimai.router.annotation.RouterUri;

import service.ServiceLocator;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with the router under this path so other screens can open it by URI.
 */
@RouterUri(path = "/p2p_settlement")
public class ZbSettlementActivity extends AppCompatActivity {
    public static final String TAG = "ZbSettlementActivity";

    public ActivityP2pSettlementBinding binding;
    /**
     * Every request is keyed on this id; -1 means the intent carried no id.
     */
    public long streamId;
    public long chatType;
    public LoadingDialog loadingDialog;

    /**
     * Set only in bindSettlementInfo from the cached user info, so it stays false until the first
     * non-null response; enableRateButtons and showRateSelection return early while it is false.
     */
    public boolean isMale;
    /**
     * Stays null until a non-null response is bound; onEvent guards against null, while
     * showRateSelection reads it without a check and is reached only after a rating succeeds.
     */
    public SettlementInfo settlementInfo;
    public BadRateReasonAdapter badRateReasonAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityP2pSettlementBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        streamId = intent.getLongExtra("streamId", -1);
        chatType = intent.getIntExtra("chatType", -1);
        // A missing id closes the screen before the event bus registration and the load;
        // unregisterIfPresent in onDestroy copes with that.
        if (streamId == -1) {
            finish();
            return;
        }
        // FLAG_SECURE keeps this window out of screenshots and shows it blank in the recent-apps
        // list.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding.ivClose.setOnClickListener(v -> {
            finish();
        });

        binding.tvGoddessDesc.setOnClickListener(v -> {
            JSONObject object = new JSONObject();
            try {
                // The current time in milliseconds is appended as a query parameter, so each
                // opening of the rank page uses a distinct URL.
                object.put("link", WebUrls.getFemaleRankUrl() + "?timemills=" + TimeUtils.getNowMills());
                AppRouter.INSTANCE.routeUri(this, "web", object, 0L);
            } catch (JSONException ignored) {
            }
        });
        // Registration comes before the load, so StatefulFlag events are received once
        // settlementInfo is bound; it is paired with the unregister in onDestroy.
        EventBusUtil.registerIfAbsent(this);
        initData();
    }

    public final void initData() {
        showLoadingDialog();
        // The loader is shown at once and the request starts 600 ms later on the UI thread; the
        // network call runs on the io scheduler and the callbacks run on the main thread.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            ServiceCache.get(P2PApi.class)
                    .loadSettlementInfo(streamId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResponseSubscriber<SettlementInfo>() {
                        @Override
                        public void onResponseSucceed(SettlementInfo response) {
                            super.onResponseSucceed(response);
                            // The loader is dismissed before binding, so a null response also
                            // clears it and leaves the previous layout in place.
                            dismissLoadingDialog();
                            bindSettlementInfo(response);
                        }

                        @Override
                        public void onResponseFailed(int responseCode, String responseMsg) {
                            super.onResponseFailed(responseCode, responseMsg);
                            // The server message is passed through the shared handler; if that
                            // yields empty text a fixed fallback is toasted. There is no retry, so
                            // the screen stays as it was.
                            String msg = ResponseHandler.instance.handleCodeMsg(responseCode, responseMsg);
                            CustomToast.showText(BaseApplication.getInstance(), TextUtils.isEmpty(msg) ? "请求失败" : msg);
                            dismissLoadingDialog();
                        }
                    });
        }, 600);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfPresent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.StatefulFlag event) {
        if (settlementInfo == null) {
            return;
        }
        // The follow button is hidden only when the event's duration field equals the counterpart
        // uid from getUid(isMale) and the flag is enabled.
        if (event.duration == settlementInfo.getUid(isMale) && event.enabled) {
            binding.tvFollow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // The stream id is replaced by the new intent's extra, or -1 when it is absent.
            // Buttons are reset with the isMale value from the previous load before reloading, and
            // any exception is logged instead of crashing.
            this.streamId = intent.getLongExtra("streamId", -1);
            enableRateButtons();
            initData();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Undoes showRateSelection: all three rate buttons become visible, enabled and unselected, and
     * the reason picker is hidden.
     */
    public final void enableRateButtons() {
        if (!isMale) {
            return;
        }
        binding.tvRate1.setSelected(false);
        binding.tvRate1.setVisibility(View.VISIBLE);
        binding.tvRate1.setEnabled(true);

        binding.tvRate2.setSelected(false);
        binding.tvRate2.setVisibility(View.VISIBLE);
        binding.tvRate2.setEnabled(true);

        binding.tvRate3.setSelected(false);
        binding.tvRate3.setVisibility(View.VISIBLE);
        binding.tvRate3.setEnabled(true);
        binding.groupReason.setVisibility(View.GONE);
    }

    public final void showLoadingDialog() {
        // Any earlier loader is dismissed first, so repeated loads (for example from onNewIntent)
        // don't stack dialogs; the new one cannot be cancelled, so back cannot close it.
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        loadingDialog = new LoadingDialog(this, false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public final void bindSettlementInfo(SettlementInfo response) {
        if (response == null) {
            return;
        }
        this.settlementInfo = response;
        // The layout role comes from the cached current user, not from the response.
        this.isMale = ServiceLocator.getService(UserApi.class).getCachedUserInfo().isMan();
        binding.tvFollow.setOnClickListener(v -> {
            onFollowClick(response, v);
        });

        // Every group is hidden first and the role branch shows its own, so a rebind after
        // onNewIntent doesn't keep groups from an earlier layout.
        binding.groupTitleInfo.setVisibility(View.GONE);
        binding.groupManTime.setVisibility(View.GONE);
        binding.groupRate.setVisibility(View.GONE);
        binding.groupMoreUser.setVisibility(View.GONE);
        binding.groupGirlTop.setVisibility(View.GONE);
        binding.groupIncome.setVisibility(View.GONE);
        binding.groupGoddess.setVisibility(View.GONE);
        binding.groupReason.setVisibility(View.GONE);

        if (isMale) {
            binding.groupManTime.setVisibility(View.VISIBLE);
            binding.groupTitleInfo.setVisibility(View.VISIBLE);
            binding.groupRate.setVisibility(View.VISIBLE);
            binding.groupMoreUser.setVisibility(View.GONE);
            binding.tvRateDesc.setVisibility(View.GONE);
            binding.tvNameTitle.setText(response.name);
            ImageViewExtKt.loadAvatar(binding.ivAvatarTitle, response.avatar);
            binding.tvDuration.setVisibility(View.VISIBLE);
            binding.tvDuration.setText(response.videoTime + "");
            // Recharge appears only when reason is non-empty and showRecharge is true. For
            // example, a reason with showRecharge false keeps it hidden.
            binding.tvRecharge.setVisibility(TextUtils.isEmpty(response.reason) || !response.showRecharge ? View.GONE : View.VISIBLE);
            binding.tvFollow.setVisibility(response.followed ? View.GONE : View.VISIBLE);
            binding.tvZero.setVisibility(TextUtils.isEmpty(response.discountTip) ? View.GONE : View.VISIBLE);
            binding.tvRateDesc.setText(Html.fromHtml(response.badAppraiseRemark));
            // Two-column grid of reasons; a change duration of 0 makes an updated reason item swap
            // in without the cross-fade.
            binding.rvReason.setLayoutManager(new GridLayoutManager(this, 2));
            binding.rvReason.setItemAnimator(new DefaultItemAnimator() {
                @Override
                public long getChangeDuration() {
                    return 0;
                }
            });
            badRateReasonAdapter = new BadRateReasonAdapter(response.reportReasons);
            // Tapping a reason submits it to the server at once.
            badRateReasonAdapter.setOnReasonClickListener((reason, position) -> {
                onBadRateReasonSelected(reason, position);
            });
            binding.rvReason.setAdapter(badRateReasonAdapter);
        } else {
            binding.groupRate.setVisibility(View.GONE);
            binding.groupIncome.setVisibility(View.VISIBLE);
            binding.groupGirlTop.setVisibility(View.VISIBLE);
            binding.tvName.setText(response.name);
            ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivAvatar, response.avatar, AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(8.0F));
            binding.tvLevel.setText(response.level + "");
            binding.tvTime.setText(response.nextLevelNeedTime + "");
            binding.tvTooShort.setVisibility(TextUtils.isEmpty(response.tooShortTip) ? View.GONE : View.VISIBLE);
            binding.tvTooShort.setText(response.tooShortTip);
            binding.tvDuration.setText(response.videoTime);
            binding.tvIncome.setText(response.videoIncome + "");
            binding.tvGift.setText(response.giftIncome + "");
            binding.tvFollow.setVisibility(View.GONE);
            binding.tvZero.setVisibility(View.GONE);
        }

        // The discount tip shows for both roles; in the male branch tvZero is also driven by this
        // same field.
        binding.tvDiscount.setVisibility(TextUtils.isEmpty(response.discountTip) ? View.GONE : View.VISIBLE);
        binding.tvDiscount.setText(response.discountTip);

        binding.tvReason.setVisibility(TextUtils.isEmpty(response.reason) ? View.GONE : View.VISIBLE);
        binding.tvReason.setText(response.reason);
        // Listeners are reattached on each bind and replace earlier ones; the rate buttons have no
        // listener until the first bind.
        binding.tvRecharge.setOnClickListener(v -> {
            onRechargeClick(v);
        });
        binding.tvRate1.setOnClickListener(v -> {
            onRateGoodClick(v);
        });
        binding.tvRate2.setOnClickListener(v -> {
            onRateNormalClick(v);
        });
        binding.tvRate3.setOnClickListener(v -> {
            onRateBadClick(v);
        });
        // The divider hides only when all three texts are empty. tvTooShort's text is set only in
        // the female branch, so in the male layout it keeps whatever text it already had.
        if (binding.tvReason.getText().toString().isEmpty() && binding.tvDiscount.getText().toString().isEmpty() && binding.tvTooShort.getText().toString().isEmpty()) {
            binding.viewCallDataLine.setVisibility(View.GONE);
        } else {
            binding.viewCallDataLine.setVisibility(View.VISIBLE);
        }
    }

    public final void dismissLoadingDialog() {
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // Keeps only the chosen rate button; a bad rating (1) also shows the reason picker and recommended users
    public final void showRateSelection(int rate) {
        if (!isMale) {
            return;
        }
        binding.tvRate1.setSelected(false);
        binding.tvRate1.setVisibility(View.GONE);
        binding.tvRate1.setEnabled(false);

        binding.tvRate2.setSelected(false);
        binding.tvRate2.setVisibility(View.GONE);
        binding.tvRate2.setEnabled(false);

        binding.tvRate3.setSelected(false);
        binding.tvRate3.setVisibility(View.GONE);
        binding.tvRate3.setEnabled(false);

        // Maps ratings to buttons: 3 goes to tvRate1 and 2 to tvRate2, and any other value takes
        // the bad path on tvRate3.
        if (rate == 3) {
            binding.tvRate1.setSelected(true);
            binding.tvRate1.setVisibility(View.VISIBLE);
        } else if (rate == 2) {
            binding.tvRate2.setSelected(true);
            binding.tvRate2.setVisibility(View.VISIBLE);
        } else {
            binding.tvRate3.setSelected(true);
            binding.tvRate3.setVisibility(View.VISIBLE);
            binding.groupReason.setVisibility(View.VISIBLE);
            binding.tvRateDesc.setVisibility(TextUtils.isEmpty(settlementInfo.badAppraiseRemark) ? View.GONE : View.VISIBLE);

            List<UserInfo> userInfos = settlementInfo.userRecommendList;
            // The recommended-user row shows only for a non-null, non-empty list; otherwise it
            // stays hidden.
            if (userInfos != null && !userInfos.isEmpty()) {
                binding.groupMoreUser.setVisibility(View.VISIBLE);
                RecommendUserCardUtil.INSTANCE.bindUsers(binding.rvMoreUser, settlementInfo.userRecommendList, AppResources.DrawableRes.bg_12dp_corner_ffffff);
            } else {
                binding.groupMoreUser.setVisibility(View.GONE);
            }
        }
    }

    private void onRechargeClick(View view) {
        openRecharge();
    }

    private void onRateGoodClick(View view) {
        rateSettlement(view, 3);
    }

    private void onRateNormalClick(View view) {
        rateSettlement(view, 2);
    }

    private void onRateBadClick(View view) {
        rateSettlement(view, 1);
    }

    @SuppressLint("CheckResult")
    public final void rateSettlement(View view, int rate) {
        ServiceCache.get(P2PApi.class)
                .rate(streamId, rate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void response) {
                        super.onResponseSucceed(response);
                        if (rate == 1) {
                            showRateSelection(rate);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onResponseFailed(int responseCode, String responseMsg) {
                        super.onResponseFailed(responseCode, responseMsg);
                        String msg = ResponseHandler.instance.handleCodeMsg(responseCode, responseMsg);
                        CustomToast.showText(BaseApplication.getInstance(), TextUtils.isEmpty(msg) ? "评价失败" : msg);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void submitBadRateReason(String reason) {
        // Success shows nothing to the user; each reason tap sends a new request, and a failure
        // toasts the server message or a fixed fallback.
        ServiceCache.get(P2PApi.class)
                .badRateReason(new BadRateReasonReq(streamId, reason))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void response) {
                        super.onResponseSucceed(response);
                    }

                    @Override
                    public void onResponseFailed(int responseCode, String responseMsg) {
                        super.onResponseFailed(responseCode, responseMsg);
                        String msg = ResponseHandler.instance.handleCodeMsg(responseCode, responseMsg);
                        CustomToast.showText(BaseApplication.getInstance(), TextUtils.isEmpty(msg) ? "提交原因失败，请稍后重试" : msg);
                    }
                });
    }

    private void onBadRateReasonSelected(String reason, int position) {
        submitBadRateReason(reason);
    }

    private void onFollowClick(SettlementInfo contentInfo, View view) {
        // The uid comes from getUid(isMale), the same value onEvent compares against.
        followUser(contentInfo.getUid(isMale));
    }

    public final void followUser(long uid) {
        // Passes the uid to UserApi.unfollowUser.
        ServiceLocator.getService(UserApi.class).unfollowUser(uid);
    }

    public final void openRecharge() {
        // Opens the recharge route on top of this screen, which stays open underneath.
        ServiceLocator.navigate(this, "/recharge");
    }

}
