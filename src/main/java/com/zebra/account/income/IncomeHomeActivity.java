/*
 * Drives an income screen that shows the user's income balance and lets them spend it from one or
 * two tabbed option lists in a ViewPager. onCreate reads the cached UserInfo, adds a type 1 list
 * only for fully verified users and always adds a type 2 list, so page 0 is the type 1 list only
 * when fullVerified is true. Item picks arrive through onItemSelected and are kept in selectedItem
 * or selectedCashItem. onExchangeClick sends the pick either to a withdraw screen or to
 * ExchangeVM.exchange. ExchangeVM LiveData sets the list height and the rule text, while EventBus
 * events and a fetch after a successful exchange refresh the balance.
 */
package com.zebra.account.income;

import androidx.annotation.Nullable;

import androidx.core.graphics.Insets;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import androidx.viewpager.widget.ViewPager;

import com.ixdeza.widget.indicator.ScaleTransitionPagerTitleView;
import com.ixdeza.widget.indicator.SelectedBoldIndicatorTextView;
import com.blankj.utilcode.util.BarUtils;
import com.zebra.account.R;
import com.zebra.account.databinding.ActivityIncomeHomeBinding;
import com.zebra.account.dialog.IncomeInstructionsDialog;
import com.zebra.account.income.model.ExchangeItem;
import com.zebra.account.income.model.ExchangeRuleBean;
import com.zebra.biz_common.FragmentAdapter;
import com.zebra.biz_common.vm.FetchResultObserver;
import com.zebra.common.model.UserInfo;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import com.lxj.xpopup.XPopup;

import app.BaseApplication;

import app.util2.DisplayUtil;

import service.ServiceLocator;

import router.Router;

import com.sankuai.waimai.router.annotation.RouterUri;

import exchange.callback.ExchangeItemListener;

import app.media.AppIds;
import app.media.NumberFormatter;

import app.response.ResponseHandler;

import app.callback3.Callback2;
import app.callback3.UserApi;

import app.call.constant.AppResources;

import app.ui2.CustomToast;

import app.picturepicker.EventBusUtil;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import app.channel.ChannelHelper;

import app.placeholder.Placeholder;

import app.message.wrapper.MessageWrappers;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

@RouterUri(path = "/income_activity")
public class IncomeHomeActivity extends AppCompatActivity implements View.OnClickListener, ExchangeItemListener {

    public ActivityIncomeHomeBinding binding;
    /**
     * Obtained from ServiceLocator in onCreate, and the screen finishes when it is null, so later
     * methods rely on it being set.
     */
    public UserApi userViewModel;
    /**
     * Set once in onCreate from userInfo.isFullVerify(); every tab-dependent check tests it
     * together with the current page, because only verified users have the type 1 page at index 0.
     */
    public boolean fullVerified = false;
    public ExchangeVM exchangeVM;
    /**
     * Holds the latest user-info fetch; refreshUserInfo and subscribeUserInfo unsubscribe it
     * before replacing it, and onDestroy unsubscribes it when the screen is destroyed.
     */
    public Subscription subscription;

    public FragmentAdapter pagerAdapter;

    public UserInfo userInfo;
    public CommonNavigator navigator;

    /**
     * Pick from the type 1 list (onItemSelected with position 1); the Placeholder event clears it.
     */
    public ExchangeItem selectedItem;

    /**
     * Pick from the other list; exchangeCash spends this one.
     */
    public ExchangeItem selectedCashItem;
    /**
     * Row count last used to size the pager, starting at 0; updateListHeight compares against it
     * so the layout is left alone when the count has not changed.
     */
    public int itemCount;
    /**
     * Set by showRule; showInstructions does nothing until a rule has arrived.
     */
    public ExchangeRuleBean ruleBean;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.incomeDetailBtn) {
            openRechargeRecord();
        } else if (id == R.id.exchangeDetailBtn) {
            openExchangeRecord();
        } else if (id == R.id.exchangeBtn) {
            onExchangeClick();

        } else if (id == R.id.iv_instructions) {
            showInstructions();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On the target channel the content draws behind the system bars, so applyWindowInsets,
        // registered below, has to pad topSpace and bottomSpace itself.
        if (ChannelHelper.INSTANCE.isTargetChannel()) WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        binding = ActivityIncomeHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        View backButton = findViewById(AppIds.Id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView titleView = findViewById(AppIds.Id.titleTv);
        titleView.setText("收益");

        if (ChannelHelper.INSTANCE.isTargetChannel()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), this::applyWindowInsets);
        }

        //user info
        userViewModel = ServiceLocator.getService(UserApi.class);
        // Nothing on this screen can load without the user service, so the screen closes at once.
        if (userViewModel == null) {
            finish();
            return;
        }
        userInfo = userViewModel.getCachedUserInfo();
        // With no cached user the screen stays open but returns before wiring listeners, tabs or
        // ExchangeVM, which leaves the bare layout.
        if (userInfo == null) {
            return;
        }

        binding.incomeValueText.setText(NumberFormatter.formatAmount(userInfo.incomeValue));
        binding.exchangeAmountTip.setText(NumberFormatter.formatExchangeableAmount(userInfo.incomeValue));

        binding.incomeDetailButton.setOnClickListener(this);
        binding.exchangeDetailButton.setOnClickListener(this);
        binding.exchangeButton.setOnClickListener(this);
        binding.instructionsIcon.setOnClickListener(this);
        pagerAdapter = new FragmentAdapter<>(getSupportFragmentManager());

        fullVerified = userInfo.isFullVerify();
        ExchangeOptionListFragment goldListFragment;
        // Tab order depends on verification: verified users get [type 1, type 2] and others get
        // only [type 2], so index 0 means the type 1 list only when fullVerified is true.
        if (fullVerified) {
            goldListFragment = new ExchangeOptionListFragment();
            goldListFragment.setExchangeType(1);
            pagerAdapter.addFragment(goldListFragment, !ChannelHelper.INSTANCE.isTargetChannel() ? "兑换奖励" : "奖励");
        } else {
            binding.exchangeAmountTip.setVisibility(View.GONE);
        }

        goldListFragment = new ExchangeOptionListFragment();
        goldListFragment.setExchangeType(2);
        pagerAdapter.addFragment(goldListFragment, !ChannelHelper.INSTANCE.isTargetChannel() ? "兑换金币" : "金币");

        binding.pager.setAdapter(pagerAdapter);
        // Each page switch recomputes the button state, the spend label and the list height for
        // the new tab.
        binding.pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateExchangeButtons(position);
            }
        });

        setupIndicator(binding.indicator);

        exchangeVM = new ViewModelProvider(this).get(ExchangeVM.class);
        // Both list observers only resize the pager, without animation; the height is set only
        // once both lists hold values.
        exchangeVM.cnyList.observe(this, new Observer<List<ExchangeItem>>() {
            @Override
            public void onChanged(List<ExchangeItem> cnyList) {
                updateListHeight(false);
            }
        });
        exchangeVM.goldList.observe(this, goldList -> updateListHeight(false));
        exchangeVM.exchangeRule.observe(this, this::showRule);
        // Loads both lists; any later change to either one runs the observers above again.
        exchangeVM.loadAllLists();

        // A failure shows the message that ResponseHandler maps from the code, or a fixed text
        // when that is empty; a success shows a toast and re-fetches the user so the balance
        // reflects the amount spent.
        exchangeVM.exchangeResult.observe(this, new FetchResultObserver<Void>() {
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                String messageCodeAnnotatedString = ResponseHandler.INSTANCE
                        .handleCodeMsg(errorCode, message);
                CustomToast.createStandardToast(
                        BaseApplication.getInstance(),
                        TextUtils.isEmpty(messageCodeAnnotatedString) ? "兑换失败，请稍后重试~" : messageCodeAnnotatedString).show();
            }

            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                CustomToast.createStandardToast(
                        BaseApplication.getInstance(),
                        "兑换成功，可在[我的余额]中查看兑换记录").show();
                subscribeUserInfo();
            }
        });

        // Initial sync for page 0, because the page listener only fires on later page changes.
        updateExchangeButtons(0);
        exchangeVM.loadRule();

        // Paired with the unregister call in onDestroy.
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending user fetch so its callback does not run on a destroyed screen.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        EventBusUtil.unregisterIfPresent(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Placeholder event) {
        // Reloads the type 1 list and the balance, then drops the type 1 pick and disables the
        // button whatever tab is showing, so a pick from the old list cannot be submitted.
        exchangeVM.loadCnyList();
        refreshUserInfo();
        selectedItem = null;
        binding.exchangeButton.setEnabled(false);
    }

    /**
     * Pushes the content below the status bar through topSpace's top margin and, only when the
     * navigation bar is visible, above it through bottomSpace's bottom margin; returning CONSUMED
     * stops the insets from reaching child views.
     */
    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Handle top inset for status bar
        ViewGroup.MarginLayoutParams topLp = (ViewGroup.MarginLayoutParams) binding.topSpace.getLayoutParams();
        topLp.topMargin = insetsCompat.top;
        // Handle navigation bar inset
        if (BarUtils.isNavBarVisible(IncomeHomeActivity.this)) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.bottomSpace.getLayoutParams();
            lp.bottomMargin = BarUtils.getNavBarHeight();
            binding.bottomSpace.setLayoutParams(lp);
        }
        return WindowInsetsCompat.CONSUMED;
    }


    /**
     * Sizes the pager to fit the current tab's list at 62 dp per row, so 4 rows give dpToPx(248).
     * It is skipped on the target channel and until both LiveData lists hold values.
     */
    public final void updateListHeight(boolean animated) {
        if (ChannelHelper.INSTANCE.isTargetChannel()) return;
        List<ExchangeItem> currentVipList = exchangeVM.cnyList.getValue();
        List<ExchangeItem> currentGoldList = exchangeVM.goldList.getValue();
        if (currentVipList == null || currentGoldList == null) {
            return;
        }
        try {
            int lastItemCount = itemCount;
            // Same tab rule as elsewhere: the cnyList count applies only when the user is verified
            // and on page 0, otherwise the goldList count.
            itemCount = fullVerified && binding.pager.getCurrentItem() == 0 ? currentVipList.size() : currentGoldList.size();
            // 检查itemCount是否发生变化，如果变化则刷新布局
            if (lastItemCount != itemCount) {
                // animated is true for tab switches and false for list loads; the 200 ms
                // AutoTransition animates the resize caused by the setLayoutParams call below.
                if(animated){
                    // 应用过渡动画
                    TransitionSet transitionSet = new AutoTransition();
                    transitionSet.setDuration(200);
                    TransitionManager.beginDelayedTransition(binding.getRoot(), transitionSet); // 启动过渡动画
                }
                // 更新ViewPager的高度
                ViewGroup.LayoutParams layoutParams = binding.pager.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = DisplayUtil.dpToPx(itemCount * 62);
                    binding.pager.setLayoutParams(layoutParams);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新收益UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.DoubleHolder event) {
        // Updates only the displayed balance; userInfo.incomeValue is unchanged, so the checks in
        // exchangeCash and exchangeDiamond still compare against the last fetched value.
        binding.incomeValueText.setText(NumberFormatter.formatAmount(event.value));
        binding.exchangeAmountTip.setText(NumberFormatter.formatExchangeableAmount(event.value));
    }

    @Override
    public void onItemSelected(int position, ExchangeItem item) {
        // position 1 fills selectedItem and any other value fills selectedCashItem; both picks are
        // kept, so switching tabs brings back each tab's own selection.
        if (position == 1) {
            selectedItem = item;
        } else {
            selectedCashItem = item;
        }
        // Button state follows the visible tab rather than the list that sent the pick, and a type
        // 1 pick must also pass enable().
        if (fullVerified && binding.pager.getCurrentItem() == 0) {
            binding.exchangeButton.setEnabled(selectedItem != null && selectedItem.enable());
        } else {
            binding.exchangeButton.setEnabled(selectedCashItem != null);
        }
        binding.spendNumber.setText(NumberFormatter.formatInt(item.consumeDiamond));
        // On the target channel a pick starts the exchange right away, with the same tab routing
        // as the exchange button.
        if(ChannelHelper.INSTANCE.isTargetChannel()) onExchangeClick();//单击调起兑换功能
    }

    public final void onExchangeClick() {
        // Same tab test as updateListHeight: verified users on page 0 take the withdraw path,
        // every other case exchanges the cash pick.
        if (fullVerified && binding.pager.getCurrentItem() == 0) {
            exchangeDiamond();
        } else {
            exchangeCash();
        }
    }


    /**
     * 兑换金币
     */
    public final void exchangeCash() {
        if (selectedCashItem == null) return;

        // Local check against the last known balance before any server call: a balance of 50
        // against a cost of 60 shows a toast and sends nothing, while equal values pass.
        if(userInfo.incomeValue < selectedCashItem.consumeDiamond){
            CustomToast.createStandardToast(BaseApplication.getInstance(), "钻石余额不足，无法兑换").show();
            return;
        }

        // The outcome comes back through the exchangeResult observer set in onCreate.
        exchangeVM.exchange(selectedCashItem);
    }

    /**
     * 跳转到提现界面
     */
    public final void exchangeDiamond() {
        // Same balance check as exchangeCash, but instead of exchanging here it opens the withdraw
        // screen and passes the item's diamond cost, rmb amount and productId as extras.
        if (selectedItem == null) return;
        if(userInfo.incomeValue < selectedItem.consumeDiamond){
            CustomToast.createStandardToast(BaseApplication.getInstance(), "钻石余额不足，无法兑换").show();
            return;
        }

        Router router = new Router(IncomeHomeActivity.this, "/withdraw_activity");
        router.withInt("consume_diamond", selectedItem.consumeDiamond);
        router.withInt("cny", selectedItem.rmb);
        router.withString("productId", selectedItem.productId);
        router.navigate();
    }

    public final void showInstructions() {
        if (ruleBean == null) return;
        IncomeInstructionsDialog dialog = new IncomeInstructionsDialog(this, ruleBean);
        new XPopup.Builder(this)
                .asCustom(dialog)
                .show();
    }

    private void showRule(ExchangeRuleBean ruleBean) {
        // Called from the exchangeRule observer; besides filling the intro texts it stores the
        // bean for showInstructions.
        binding.exchangeIntroText.setText(ruleBean.getContent());
        binding.exchangeIntroTag.setText(ruleBean.getTitle());
        this.ruleBean = ruleBean;
    }

    /**
     * 跳转到充值记录界面
     */
    public final void openRechargeRecord() {
        Router router = new Router(IncomeHomeActivity.this, "/recharge_record");
        // Both record screens receive transaction_type 2.
        router.withInt("transaction_type", 2);
        router.navigate();
    }

    /**
     * Builds the tab strip with its count and titles taken from pagerAdapter, so it must run after
     * the fragments have been added.
     */
    public final void setupIndicator(MagicIndicator indicator) {
        navigator = new CommonNavigator(this);
        // adjustMode false lets the tabs keep their natural widths instead of splitting the strip
        // evenly.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return pagerAdapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the fixed line width set below instead of the title width;
                // the channel decides the offset, sizes and color.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(0);
                if(!ChannelHelper.INSTANCE.isTargetChannel()){
                    indicator.setLineHeight(UIUtil.dip2px(context, 3));
                    indicator.setLineWidth(UIUtil.dip2px(context, 20));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                }else {
                    indicator.setYOffset(UIUtil.dip2px(context, 4));
                    indicator.setLineHeight(UIUtil.dip2px(context, 4));
                    indicator.setLineWidth(UIUtil.dip2px(context, 16));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                }
                indicator.setColors(getResources().getColor(!ChannelHelper.INSTANCE.isTargetChannel() ? AppResources.ColorIds.color_fd4186 : AppResources.ColorIds.color_f44f6a));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // The two branches differ only in the title view class and share text size and
                // colors; a minimum scale of 1.0 keeps unselected titles at full size.
                if (!ChannelHelper.INSTANCE.isTargetChannel()) {
                    SelectedBoldIndicatorTextView clipPagerTitleView = new SelectedBoldIndicatorTextView(context);
                    clipPagerTitleView.setMinScale(1.0F);
                    clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    clipPagerTitleView.setNormalColor(getResources().getColor(AppResources.ColorIds.color_666666));
                    clipPagerTitleView.setSelectedColor(getResources().getColor(AppResources.ColorIds.color_222222));
                    clipPagerTitleView.setText(pagerAdapter.getPageTitle(position));
                    clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a title changes the page, which then fires the page listener
                            // set in onCreate.
                            binding.pager.setCurrentItem(position);
                        }
                    });

                    return clipPagerTitleView;
                } else {
                    ScaleTransitionPagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
                    pagerTitleView.setMinScale(1.0F);
                    pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    pagerTitleView.setNormalColor(getResources().getColor(AppResources.ColorIds.color_666666));
                    pagerTitleView.setSelectedColor(getResources().getColor(AppResources.ColorIds.color_222222));
                    pagerTitleView.setText(pagerAdapter.getPageTitle(position));
                    pagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.pager.setCurrentItem(position);
                        }
                    });
                    return pagerTitleView;
                }
            }
        });
        // ViewPagerHelper.bind passes pager scrolls and selections to the indicator, so the line
        // and titles follow swipes.
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, binding.pager);
    }

    /**
     * 跳转到兑换记录界面
     */
    public final void openExchangeRecord() {
        Router router = new Router(IncomeHomeActivity.this, "/exchange_record");
        router.withInt("transaction_type", 2);
        router.navigate();
    }

    public final void updateExchangeButtons(int position) {
        // The type 1 tab shows the intro group and needs an enabled pick; the other tab hides the
        // group and accepts any pick. The spend label shows the tab's pick, or is blank when there
        // is none.
        if (fullVerified && position == 0) {
            binding.exchangeButton.setEnabled(selectedItem != null && selectedItem.enable());

            binding.exchangeIntroGroup.setVisibility(View.VISIBLE);
            if(selectedItem!=null){
                binding.spendNumber.setText(NumberFormatter.formatInt(selectedItem.consumeDiamond));
            }else {
                binding.spendNumber.setText("");
            }
        } else {
            binding.exchangeButton.setEnabled(selectedCashItem != null);

            binding.exchangeIntroGroup.setVisibility(View.GONE);
            if(selectedCashItem!=null){
                binding.spendNumber.setText(NumberFormatter.formatInt(selectedCashItem.consumeDiamond));
            }else {
                binding.spendNumber.setText("");
            }
        }
        updateListHeight(true);
    }

    public final void refreshUserInfo() {
        // Cancels a pending fetch so only the newest response is applied. isFinishing keeps a late
        // callback from touching a closing screen, and replacing userInfo updates what the balance
        // checks read.
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        subscription = userViewModel.fetchCurrentUserInfo(new Callback2<UserInfo>() {
            @Override
            public void onCallback(UserInfo data) {
                if (isFinishing()) return;
                userInfo = data;

                binding.incomeValueText.setText(NumberFormatter.formatAmount(data.incomeValue));
                binding.exchangeAmountTip.setText(NumberFormatter.formatExchangeableAmount(data.incomeValue));

            }
        });
    }

    public final void subscribeUserInfo() {
        // Same fetch and update as refreshUserInfo, run after a successful exchange.
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        subscription = userViewModel.fetchCurrentUserInfo(new Callback2<UserInfo>() {
            @Override
            public void onCallback(UserInfo data) {
                if (isFinishing()) return;
                userInfo = data;

                binding.incomeValueText.setText(NumberFormatter.formatAmount(data.incomeValue));
                binding.exchangeAmountTip.setText(NumberFormatter.formatExchangeableAmount(data.incomeValue));
            }
        });
    }
}
