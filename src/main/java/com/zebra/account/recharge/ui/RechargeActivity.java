/*
 * Shows the user's balance and hosts FullRechargeFragment, where a product is chosen; the recharge
 * button hands the fragment's chosen purchase back to it. The balance is filled from cached user
 * info and a fresh fetch on each resume, from EventBus user events for the current uid, and from
 * "change_balance" Netty messages. EventBus and the MsgDispatcher handler are registered in
 * onCreate and removed in onDestroy, and a LoadingSignal event closes the screen. In the target
 * channel the layout is drawn edge to edge and padded from window insets.
 */
package com.zebra.account.recharge.ui;

import androidx.annotation.Nullable;

import androidx.core.graphics.Insets;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.channel.ChannelHelper;
import app.netty.client.MsgDispatcher;
import app.picturepicker.AesCipher;
import app.util2.GsonHelper;

import com.ac.netty.msg.NettyMsgBody;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.google.gson.reflect.TypeToken;
import com.zebra.account.databinding.ActivityRechargeBinding;
import com.zebra.common.model.BalanceChangeMsg;
import com.zebra.common.model.UserInfo;

import app.callback3.UserApi;

import app.media.NumberFormatter;
import com.zebra.account.R;
import app.media.WebUrls;

import app.message.wrapper.MessageWrappers;

import link.span.LinkClickableSpan;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import app.netty.NettyListener;

import service.ServiceLocator;

import router.Router;

import com.sankuai.waimai.router.annotation.RouterUri;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import textutil.ClickableLinkMovementMethod;
import textutil.SpanBuilder;

@RouterUri(path = "/recharge")
public class RechargeActivity extends AppCompatActivity implements NettyListener<Object> {
    public ActivityRechargeBinding binding;
    public FullRechargeFragment rechargeFragment;
    public UserApi userService;


    @Override
    public void onBackPressed() {
        // The activity closes only when the fragment's onBackClick returns true; false keeps the
        // screen open.
        if (rechargeFragment != null && rechargeFragment instanceof FragmentUtils.OnBackClickListener) {
            boolean backHandled = rechargeFragment.onBackClick();
            if (backHandled) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the content view so the layout can extend under the system bars; the insets
        // listener below then adds the spacing.
        if (ChannelHelper.INSTANCE.isTargetChannel()) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        }
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        findViewById(R.id.backBtn).setOnClickListener(v -> onBackPressed());
        TextView titleTv = findViewById(R.id.titleTv);
        titleTv.setText("余额");
        if (ChannelHelper.INSTANCE.isTargetChannel()) {
            // Only the target channel draws under the bars, so only it needs inset handling; other
            // channels get a plain white background instead.
            ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> onApplyWindowInsets(v, insets));
        } else {
            binding.getRoot().setBackgroundColor(0xFFFFFFFF);
        }
        binding.rechargeRecordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router router = new Router(RechargeActivity.this, "/recharge_record");
                // Opens the records screen with transaction_type 1.
                router.withInt("transaction_type", 1);
                router.navigate();
            }
        });
        rechargeFragment = new FullRechargeFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(com.zebra.account.R.id.rechargeContent, rechargeFragment)
                .commit();
        // Routes "change_balance" Netty messages to onReceiveNettyText until onDestroy removes
        // this handler.
        MsgDispatcher.getInstance().addHandler(1, "change_balance", this);
        showAgreement();
        binding.rechargeBtn.setOnClickListener(v -> onRechargeClick(v));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        MsgDispatcher.getInstance().removeHandler(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.LoadingSignal signal) {
        finish();
    }

    @Override
    public void onReceiveNettyText(String json, String action, int type, long groupId) {
        // Messages can arrive with no action. Only "change_balance" is parsed, even though the
        // handler was registered for that key.
        if (action == null) {
            return;
        }
        if (action.equals("change_balance")) {
            NettyMsgBody<BalanceChangeMsg> msgBody = GsonHelper.fromJsonStringType(json,
                    new TypeToken<NettyMsgBody<BalanceChangeMsg>>() {
                    }.getType());
            if (msgBody != null && msgBody.getData() != null) {
                // Messages may arrive while the screen is closing; a balance of -1 is ignored, and
                // the update is posted to the main thread because it writes to a view.
                if (!isFinishing()) {
                    int balance = msgBody.getData().getBalance();
                    if (balance != -1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setBalanceOnUiThread(balance);
                            }
                        });
                    }
                }
            }
        }
    }

    private void setBalanceOnUiThread(int balance) {
        showBalance(balance);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The service is looked up once and kept; if it cannot be found, nothing is shown or
        // fetched.
        if (userService == null) {
            userService = ServiceLocator.getService(UserApi.class);
        }
        if (userService != null) {
            // The cached user is shown at once so the balance is not empty while fetchUserInfo
            // runs; the fetched user then replaces it through onUserInfoChanged.
            UserInfo user = userService.getCachedUserInfo();
            if (user != null) {
                refreshBalance(user);
            }
            userService.fetchUserInfo(AesCipher.getTimestamp(), u -> onUserInfoChanged(u));
        }
    }

    private void onUserInfoChanged(UserInfo user) {
        // The fetch can return after the activity has begun finishing.
        if (isFinishing()) {
            return;
        }
        refreshBalance(user);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.UserHolder userHolder) {
        // Only events whose user uid equals AesCipher.getTimestamp(), the same value passed to
        // fetchUserInfo, update the balance.
        if (userHolder != null && userHolder.user != null && userHolder.user.uid == AesCipher.getTimestamp()) {
            refreshBalance(userHolder.user);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.TextHolder textHolder) {
        if (textHolder == null) return;
        // The text is shown exactly as the event carries it, with no formatting.
        binding.tvSpendNumber.setText(textHolder.text);
    }

    public final void showBalance(int balance) {
        // Guarded because this is reached from callbacks; binding is set in onCreate.
        if (binding != null) {
            binding.balanceTv.setText(NumberFormatter.formatInt(balance));
        }
    }

    public final void refreshBalance(UserInfo user) {
        if (user == null) {
            return;
        }
        showBalance(user.balance);
    }


    private WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The top spacer gets the system bar top inset; the bottom spacer gets the navigation bar
        // height only while that bar is visible, so devices without one keep no gap.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.topSpace.getLayoutParams();
        layoutParams.topMargin = bars.top;

        if (BarUtils.isNavBarVisible(this)) {
            ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams) binding.bottomSpace.getLayoutParams();
            bottomParams.bottomMargin = BarUtils.getNavBarHeight();
            binding.bottomSpace.setLayoutParams(bottomParams);
        }
        // Returning CONSUMED stops the insets from reaching child views, so the two spacers are
        // the only adjustment.
        return WindowInsetsCompat.CONSUMED;
    }

    private void onRechargeClick(View view) {
        // The fragment's mSelectedPurchase is only read while the fragment is visible.
        if (rechargeFragment.isVisible()) {
            rechargeFragment.handleRechargeClick(rechargeFragment.mSelectedPurchase);
        }
    }

    public final void showAgreement() {
        SpanBuilder clickText = new SpanBuilder();
        clickText.append("充值即阅读并同意");
        // Recorded after the lead-in text so the clickable span covers only the bracketed
        // agreement title.
        int clickStart = clickText.length();
        // The link color differs by channel.
        if (!ChannelHelper.INSTANCE.isTargetChannel()) {
            clickText.span(new ForegroundColorSpan(0xFFFD4186)).append("《充值协议》").applySpan();
        } else {
            clickText.span(new ForegroundColorSpan(0xFFC06AFF)).append("《充值协议》").applySpan();
        }
        LinkClickableSpan clickableSpan = new LinkClickableSpan(WebUrls.getRechargeUrl());
        // SPAN_INCLUSIVE_EXCLUSIVE means text appended after the title would not join the link.
        clickText.setSpan(clickableSpan, clickStart, clickText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.paymentUserAgreement.setTextIsSelectable(false);
        binding.paymentUserAgreement.setText(clickText.build());
        // Without a link movement method, the clickable span would not receive taps.
        binding.paymentUserAgreement.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        binding.paymentUserAgreement.setOnClickListener(v -> onAgreementClick(v));
    }

    public static void onAgreementClick(View view) {
    }

}
