/*
 * Bottom-sheet variant registered with the router under "half_recharge". It binds a recharge
 * button and a balance label as well, and reports isHalf true, so products load with type 2 and
 * adapters are built in half mode. A transparent area above the content is sized to fill the rest
 * of the screen, and tapping it dismisses the sheet only when onBackClick allows it. The balance
 * starts from the cached user info and is updated from LongHolder events; the EventBus
 * registration made in onViewCreated is undone in onDestroyView.
 */
package com.zebra.account.recharge.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.account.databinding.FragmentHalfRechargeBinding;
import com.zebra.common.model.UserInfo;

import app.util2.DisplayUtil;

import service.ServiceLocator;

import com.zebra.common.listener.CanBackListener;

import app.callback3.UserApi;

import app.recommend.DebouncedClickListener;

import app.message.wrapper.MessageWrappers;

import app.picturepicker.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@RouterService(key = "half_recharge", interfaces = Fragment.class)
public class HalfRechargeFragment extends BaseRechargeFragment implements CanBackListener
{
    private FragmentHalfRechargeBinding mBinding;

    private TextView mBalanceValueTv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = FragmentHalfRechargeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();

        mAlipayTv = mBinding.alipayButton;
        mAlipayView = mBinding.alipayView;
        mWechatTv = mBinding.wechatButton;
        mWechatView = mBinding.wechatView;
        mRechargeBtn = mBinding.rechargeBtn;
        rechargeRv = mBinding.rechargeRv;
        mBalanceValueTv = mBinding.balanceValue;

        // The dismiss listener may be absent, so it is null-checked. When the first-charge offer
        // is shown instead, the sheet stays open.
        mBinding.viewClick.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@Nullable View view) {
                super.onDebouncedClick(view);
                if (onBackClick()) {
                    if (getBottomSheetDismissListener() != null) {
                        getBottomSheetDismissListener().onDismiss();
                    }
                }
            }
        });
        // the empty area above the content fills the rest of the screen height
        mBinding.contentLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = mBinding.viewClick.getLayoutParams();
                layoutParams.height = ScreenUtils.getAppScreenHeight() - mBinding.contentLayout.getHeight();
                mBinding.viewClick.setLayoutParams(layoutParams);
            }
        });

    }

    @Override
    public void onSuccess(int bottomCoin)
    {
        super.onSuccess(bottomCoin);
        try
        {
            // Any exception from dismiss is logged and ignored so the payment success path does
            // not crash.
            dismiss();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void updateBalance(long balance) {
        if (mBalanceValueTv != null) {
            mBalanceValueTv.setText(String.valueOf(balance));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.LongHolder h) {
        // Events can arrive after destruction; this guard skips updating views then.
        if (getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED)
        {
            return;
        }
        updateBalance(h.value);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBusUtil.registerIfAbsent(this);
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        if (userApi != null) {
            UserInfo userInfo = userApi.getCachedUserInfo();
            if (userInfo != null) {
                updateBalance(userInfo.balance);
            }
        }

        // mAdapter is the grid adapter here because this class never sets isFull.
        if(mAdapter!= null){
            mAdapter.setShowMoreOption(true);
        }

        ViewGroup.LayoutParams layoutParams = rechargeRv.getLayoutParams();
        // Caps the product list height at 168 dp.
        layoutParams.height = DisplayUtil.dpToPx(168.0F);
    }

    @Override
    public boolean isHalf() {
        return true;
    }

    @Override
    public boolean canBack() {
        // Lets the host ask whether back may close the sheet, using the same first-charge offer
        // check as a tap on the empty area.
        return onBackClick();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        EventBusUtil.unregisterIfPresent(this);
    }
}
