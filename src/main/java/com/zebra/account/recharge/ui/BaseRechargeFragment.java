/*
 * Drives a recharge screen from product loading to payment. Every onResume asks ProductPresenter
 * for products; onBusinessSuccess stores them in mResult, hides pay-type buttons whose channel
 * list is empty, and updateProducts hands the list for the checked pay type ("alipay" or "weixin")
 * to the adapter with a kept or first selection. A recharge click goes through handleRechargeClick
 * to RechargePresenter; the order info that comes back in onOrderInfoGot is passed to PayManager,
 * which reports through onSuccess and onFailure. Subclasses must assign the view fields in
 * initView, which onViewCreated calls before wiring listeners, and may override finish, isHalf and
 * onRechargeClick.
 */
package com.zebra.account.recharge.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodex.pay.model.PayInfo;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.zebra.account.R;
import com.zebra.account.recharge.RechargeContract;
import com.zebra.account.recharge.ProductPresenter;
import com.zebra.account.recharge.RechargePresenter;
import com.zebra.account.recharge.dialog.FavorableRechargeChanceDialog;
import com.zebra.account.recharge.dialog.Has6RechargeChanceDialog;
import com.zebra.account.recharge.model.OrderInfo;
import com.zebra.account.recharge.model.Products;
import com.zebra.common.model.Purchase;
import com.zebra.common.resource.BottomSheetFragment;
import com.zebra.common.ui.dialog.PayFailedGuideDialog;

import java.util.List;

import app.BaseApplication;
import app.media.NumberFormatter;
import app.pay.PayCallback;
import app.pay.PayManager;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupAnimation;

import com.lxj.xpopup.interfaces.SimpleCallback;

import product.callback.ProductSelectListener;

import app.channel.ChannelHelper;

import match.MatchManager;

import app.ui2.CustomToast;

import app.message.wrapper.MessageWrappers;

import app.picturepicker.EventBusUtil;
import app.picturepicker.MmkvStore;
import com.zebra.login.LoginSession;

public class BaseRechargeFragment extends BottomSheetFragment implements View.OnClickListener,
        RechargeContract.ProductView, RechargeContract.OrderView, ProductSelectListener,
        CompoundButton.OnCheckedChangeListener, PayCallback, FragmentUtils.OnBackClickListener
{
    /**
     * Set only through setFull. It picks the adapter built in onViewCreated and fed in
     * updateProducts, and it picks which dialog the failure path offers.
     */
    private boolean isFull = false;

    /**
     * Set true when a dialog's "get" action starts a payment, so startPay receives "1" for that
     * one call; handleRechargeClick resets it afterwards.
     */
    private boolean isDialog = false;
    /**
     * Each dialog field is non-null only while its popup is alive and is cleared in onDismiss;
     * onFailure checks these to avoid stacking a second dialog.
     */
    private FavorableRechargeChanceDialog mFavorableRechargeChanceDialog;
    private Has6RechargeChanceDialog mHas6RechargeChanceDialog;

    public RadioButton mAlipayTv;
    public TextView mAlipayView;
    public RadioButton mWechatTv;
    public TextView mWechatView;
    public TextView mRechargeBtn;
    public RechargeAdapter mAdapter;
    public RecyclerView rechargeRv;
    public Products mResult;
    public Purchase mSelectedPurchase;
    public NewRechargeAdapter mNewAdapter;

    /**
     * Linear scan that returns the products of the first entry whose channel matches. It returns
     * null when no entry matches.
     */
    private List<Purchase> findPurchases(Products products, String channel)
    {
        for (Products.ProdList list : products.list) {
            if (TextUtils.equals(channel, list.channel)) {
                return list.products;
            }
        }
        return null;
    }

    /**
     * Returns true when no offer is shown, either because the selection has no haveSend flag or
     * because the channel check fails. When the offer is shown it returns !isFull.
     */
    private boolean tryShowFavorableRechargeChanceDialog() {
        if (mSelectedPurchase != null  && mSelectedPurchase.haveSend!=0) {

            if(!ChannelHelper.INSTANCE.isTargetChannel()){
                return true;
            }
            // The top activity must be a FragmentActivity, otherwise this cast throws
            // ClassCastException.
            FragmentActivity activity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            mFavorableRechargeChanceDialog =  new FavorableRechargeChanceDialog(activity, mSelectedPurchase,
                    mAlipayTv.isChecked());
            // The "get" action restarts payment for the same purchase with isDialog set, so the
            // order is tagged as coming from a dialog.
            mFavorableRechargeChanceDialog.setGetCallback(() -> {
                isDialog = true;
                handleRechargeClick(mSelectedPurchase);
                return null;
            });
            mFavorableRechargeChanceDialog.setCloseCallback(() -> {
                finish();
                return null;
            });
            // Back press and outside tap both call finish(). That is a no-op in the base class and
            // closes the activity in the full-screen subclass.
            new XPopup.Builder(activity)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public boolean onBackPressed(BasePopupView popupView) {
                            finish();
                            return super.onBackPressed(popupView);
                        }

                        @Override
                        public void onClickOutside(BasePopupView popupView) {
                            finish();
                            super.onClickOutside(popupView);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            mFavorableRechargeChanceDialog = null;
                        }
                    })
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(mFavorableRechargeChanceDialog)
                    .show();
            return !isFull;
        }
        return true;
    }

    /**
     * Shows the first-charge offer whenever the selection has a chargeFirst flag, with no channel
     * check, and then returns false. Returns true when nothing is shown, which onBackClick passes
     * straight through.
     */
    private boolean tryShowHas6RechargeChanceDialog() {
        if (mSelectedPurchase != null  && mSelectedPurchase.chargeFirst!=0) {


            FragmentActivity activity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            // Trailing ".0" is stripped from the printed price, so "6.0" becomes "6" while "6.5"
            // stays as it is.
            mHas6RechargeChanceDialog =  new Has6RechargeChanceDialog(activity,String.valueOf(mSelectedPurchase.price).replaceAll("\\.0$", "") , mSelectedPurchase.totalCoin, mSelectedPurchase,
                    mAlipayTv.isChecked());
            mHas6RechargeChanceDialog.setGetCallback(() -> {
                isDialog=true;
                handleRechargeClick(mSelectedPurchase);
                return null;
            });
            mHas6RechargeChanceDialog.setCloseCallback(() -> {
                finish();
                return null;
            });
            new XPopup.Builder(activity)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public boolean onBackPressed(BasePopupView popupView) {
                            finish();
                            return super.onBackPressed(popupView);
                        }

                        @Override
                        public void onClickOutside(BasePopupView popupView) {
                            finish();
                            super.onClickOutside(popupView);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            mHas6RechargeChanceDialog = null;
                        }
                    })
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(mHas6RechargeChanceDialog)
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Offers a retry of the current selection. isDialog stays false, so the retry is sent with
     * "0".
     */
    private void tryShowRechargeFailedDialog() {
        FragmentActivity activity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        PayFailedGuideDialog payFailedGuideDialog = new PayFailedGuideDialog(activity, MatchManager.INSTANCE.getGuideConfig());
        payFailedGuideDialog.setRePayCallback(() -> {
            handleRechargeClick(mSelectedPurchase);
            return null;
        });
        new XPopup.Builder(activity)
                .asCustom(payFailedGuideDialog)
                .show();
    }


    /**
     * Time of the last accepted click. onSuccess and onFailure reset it to 0 so the next attempt
     * passes at once.
     */
    private long lastClickMills = 0;
    /**
     * Order matters: the debounce time is recorded before the hook and the null check. A rejected
     * or empty click therefore still blocks another click within one second.
     */
    public void handleRechargeClick(Purchase purchase){
        // ignore repeated clicks within one second
        final long current = System.currentTimeMillis();
        if (current - lastClickMills < 1_000) return;
        lastClickMills = current;

        if(!onRechargeClick()){
            return;
        }
        if (purchase == null) {
            CustomToast.createStandardToast(BaseApplication.getInstance(), "请选择充值档位").show();
            return;
        }
        // pay type: 2 = Alipay, 1 = WeChat Pay
        RechargePresenter presenter = new RechargePresenter(BaseRechargeFragment.this);
        presenter.startPay(getActivity(), purchase, mAlipayTv.isChecked() ? 2 : 1, isDialog ? "1" : "0");
        // Reset so later plain button clicks are sent as "0".
        isDialog = false;
    }

    public boolean onRechargeClick(){return true;}

    /**
     * Returns true (back allowed) when no first-charge offer was shown. Returns false after
     * showing it, so the caller keeps the screen open.
     */
    @Override
    public boolean onBackClick()
    {
        if (tryShowHas6RechargeChanceDialog())
        {
            return true;
        }
        return false;
    }

    /**
     * Keeps the two radio buttons mutually exclusive and re-filters the cached products for the
     * new channel. Any checked button other than mAlipayTv unchecks Alipay. With mResult still
     * null, updateProducts does nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (buttonView == mAlipayTv && isChecked)
        {
            mWechatTv.setChecked(false);
            updateProducts(mResult);
        }
        else if (isChecked)
        {
            mAlipayTv.setChecked(false);
            updateProducts(mResult);
        }
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.alipayTv)
        {
            mAlipayTv.setChecked(true);
            mWechatTv.setChecked(false);
            // The choice is stored per user id. onViewCreated reads it back with a default of
            // true, so WeChat is selected when nothing was stored.
            MmkvStore.getInstance().putBoolean("last_pay_type_is_wx" + LoginSession.getCurrentUid(), false);
        }
        else if (v.getId() == R.id.wechatTv)
        {
            mAlipayTv.setChecked(false);
            mWechatTv.setChecked(true);
            MmkvStore.getInstance().putBoolean("last_pay_type_is_wx" + LoginSession.getCurrentUid(), true);
        }
        else if (v.getId() == R.id.rechargeBtn)
        {
            handleRechargeClick(mSelectedPurchase);
        }

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Removes the callback added in onViewCreated and onOrderInfoGot, so a destroyed view no
        // longer receives pay results.
        PayManager.getInstance().removeCallback(this);
    }

    /**
     * Resets the debounce, then switches to the UI thread for dialogs. In full mode on the target
     * channel it shows the pay-failed guide unless the first-charge offer is open. Otherwise, on
     * the target channel, it shows the favorable offer and then calls finish().
     */
    @Override
    public void onFailure(int resultStatus, String failDesc)
    {
        lastClickMills = 0;
        if (getContext() != null)
        {
            ThreadUtils.runOnUiThread(() -> {
                    if (isFull){
                        if(ChannelHelper.INSTANCE.isTargetChannel()){
                            if(mHas6RechargeChanceDialog == null){
                                tryShowRechargeFailedDialog();
                            }
                        }
                    }else{
                        if(ChannelHelper.INSTANCE.isTargetChannel()){
                            if(mFavorableRechargeChanceDialog == null){
                                tryShowFavorableRechargeChanceDialog();
                                finish();
                            }
                        }
                    }
            });
        }
    }

    @Override
    public void onOrderInfoGot(OrderInfo info)
    {
        // The alipayParams string is used as orderStr for both pay types. The 2/1 pay-type mapping
        // matches the one sent to startPay.
        final PayInfo payInfo = new PayInfo();
        payInfo.orderStr = info.alipayParams;
        PayManager.getInstance().addCallback(this);
        PayManager.getInstance().pay(mAlipayTv.isChecked() ? 2 : 1, getActivity(), payInfo, "");
    }

    /**
     * Empty hook. Dialog close actions and the failure path call it.
     */
    public void finish() {

    }

    @Override
    public void onProductSelected(Purchase purchase, int index)
    {
        mSelectedPurchase = purchase;
        // Posts the formatted price as a TextHolder event so other views can show the amount to
        // pay.
        EventBusUtil.post(new MessageWrappers.TextHolder(NumberFormatter.formatAmount(purchase.price)));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloads on every resume; the presenter gets type 2 for the half sheet and 1 otherwise.
        new ProductPresenter(this, isHalf() ? 2 : 1).loadProducts();
    }

    public boolean isHalf(){
        return false;
    }

    @Override
    public void onSuccess(int bottomCoin)
    {
        lastClickMills = 0;
    }

    /**
     * initView must run before the listener calls below because subclasses assign the buttons and
     * list there. performClick goes through onClick, which checks Alipay and rewrites the stored
     * preference.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        PayManager.getInstance().addCallback(this);
        initView();

        mAlipayTv.setOnClickListener(this);
        mWechatTv.setOnClickListener(this);
        mAlipayTv.setOnCheckedChangeListener(this);
        mWechatTv.setOnCheckedChangeListener(this);

        // restore the pay type last chosen by this user
        if (!MmkvStore.getInstance().getBoolean("last_pay_type_is_wx" + LoginSession.getCurrentUid(), true))
        {
            mAlipayTv.performClick();
        }

        // Full mode on the target channel uses a vertical NewRechargeAdapter. Every other case
        // uses a three-column grid RechargeAdapter.
        if (isFull) {
            if(ChannelHelper.INSTANCE.isTargetChannel()){
                mNewAdapter = new NewRechargeAdapter(isHalf());
                mNewAdapter.setOnProductSelectedListener(this);
                rechargeRv.setItemAnimator(null);
                rechargeRv.setLayoutManager(new LinearLayoutManager(getContext()));
                rechargeRv.setAdapter(mNewAdapter);
            }
            else {
                mAdapter = new RechargeAdapter(isHalf());
                mAdapter.setSelectionListener(this);
                rechargeRv.setItemAnimator(null);
                rechargeRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
                rechargeRv.setAdapter(mAdapter);
            }
        }
        else {
            mAdapter=new RechargeAdapter(isHalf());
            mAdapter.setSelectionListener(this);
            rechargeRv.setItemAnimator(null);
            rechargeRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rechargeRv.setAdapter(mAdapter);
        }

        // Only subclasses that assign a recharge button get this listener.
        if(mRechargeBtn != null){
            mRechargeBtn.setOnClickListener(this);
        }
    }

    public void initView() {
    }

    /**
     * Does nothing when products or its list is null or empty. An empty channel list clears the
     * selection but still hands the empty list to the adapter; a missing channel leaves the
     * adapter unchanged.
     */
    public void updateProducts(Products products) {
        if (products != null && products.list != null && !products.list.isEmpty()) {
            List<Purchase> purchases;
            if (mAlipayTv.isChecked()) {
                purchases = findPurchases(products, "alipay");
            } else {
                purchases = findPurchases(products, "weixin");
            }
            if (purchases != null && purchases.size() > 0) {
                // keep the previous selection if the new list still contains it
                if (this.mSelectedPurchase != null) {
                    boolean found = false;
                    for (int ti = 0; ti < purchases.size(); ++ti) {
                        if (!found) {
                            // A null productId in the new list throws, is logged, and counts as no
                            // match for that item.
                            try {
                                if (purchases.get(ti).productId.equals(mSelectedPurchase.productId)) {
                                    found = true;
                                    // Swaps in the fresh object with the same productId, so price
                                    // and flags come from the latest load.
                                    mSelectedPurchase = purchases.get(ti);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    if (!found) {
                        mSelectedPurchase = purchases.get(0);
                    }
                } else {
                    mSelectedPurchase = purchases.get(0);
                }
                EventBusUtil.post(new MessageWrappers.TextHolder(NumberFormatter.formatAmount(mSelectedPurchase.price)));
            }else {
                mSelectedPurchase = null;
            }
            if (purchases != null) {
                // The branch must mirror the adapter choice in onViewCreated, or the adapter used
                // here would be null.
                if (isFull) {
                    if(ChannelHelper.INSTANCE.isTargetChannel()){
                        mNewAdapter.setProducts(purchases,mSelectedPurchase);
                    }
                    else {
                        mAdapter.setPurchases(purchases, mSelectedPurchase);
                    }
                }else {
                    mAdapter.setPurchases(purchases, mSelectedPurchase);
                }
            }
        }
    }

    @Override
    public void onBusinessSuccess(Products products) {
        // mResult is set first, so the setChecked call below can re-filter through
        // onCheckedChanged.
        mResult = products;
        updateProducts(products);
        List<Purchase> alipayPurchases = findPurchases(products, "alipay");
        List<Purchase> weChatPurchases = findPurchases(products, "weixin");
        boolean alipaySupported = alipayPurchases != null && alipayPurchases.size() > 0;
        boolean weChatSupported = weChatPurchases != null && weChatPurchases.size() > 0;
        // INVISIBLE hides an unsupported pay type but keeps its layout space.
        if (mAlipayTv != null) mAlipayTv.setVisibility(alipaySupported ? View.VISIBLE : View.INVISIBLE);
        if (mAlipayView != null) mAlipayView.setVisibility(alipaySupported ? View.VISIBLE : View.INVISIBLE);
        if (mWechatTv != null) mWechatTv.setVisibility(weChatSupported ? View.VISIBLE : View.INVISIBLE);
        if (mWechatView != null) mWechatView.setVisibility(weChatSupported ? View.VISIBLE : View.INVISIBLE);
        // When only Alipay has products, Alipay is forced on; this fires onCheckedChanged and
        // reloads the list for Alipay.
        if(!weChatSupported && alipaySupported){
            if (mAlipayTv != null) mAlipayTv.setChecked(true);
            if(mWechatTv != null) mWechatTv.setChecked(false);
        }
    }

    /**
     * Must be called before onViewCreated builds the adapter; the full-screen subclass does this
     * from initView.
     */
    public void setFull(boolean full) {
        isFull = full;
    }
}
