/*
 * Runs the reward-redemption screen: the amount and diamond cost come in as intent extras, and
 * WithdrawVM loads the Alipay and bank-card options, whose observers reveal each group, its tip
 * and its bind label. Choosing an option with no account first requires full identity verification
 * and then the bind page; both return through onActivityResult by request code, which resumes the
 * flow or writes the returned account into the view model. The two check boxes are kept exclusive
 * by hand, and the withdraw button submits the checked one. On success a dialog shows the amount,
 * and closing it stores the method that restorePaymentSelection later preselects.
 */
package com.zebra.account.withdraw;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zebra.account.R;
import com.zebra.account.databinding.ActivityWithdrawBinding;
import com.zebra.account.databinding.WithdrawCustomDialogBinding;
import com.zebra.account.withdraw.model.WithdrawInfo;
import com.zebra.biz_common.model.BaseUser;
import com.zebra.biz_common.vm.FetchResultObserver;
import com.zebra.common.resource.ZbConfirmDialog;

import app.BaseApplication;

import service.ServiceLocator;

import router.Router;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.media.NumberFormatter;

import app.response.ResponseHandler;

import app.callback3.UserApi;

import app.ui2.CustomToast;

import app.picturepicker.MmkvStore;
import app.picturepicker.AesCipher;

/**
 * 兑换奖励
 */
@RouterUri(path = "/withdraw_activity")
public class WithdrawActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request codes read back in onActivityResult: 1 and 2 return from the verify center and
     * continue to the Alipay or bank bind page, while 3 and 4 return from the bind page carrying
     * the new account.
     */
    public static final int REQUEST_ALIPAY_VERIFY = 1;
    public static final int REQUEST_BANK_VERIFY = 2;
    public static final int REQUEST_BANK_BIND = 3;
    public static final int REQUEST_ALIPAY_BIND = 4;

    public ActivityWithdrawBinding binding;

    public WithdrawVM viewModel;
    /**
     * Last formatted amount put in valueText; the success dialog reuses it, so it always matches
     * the most recent showCnyAmount call.
     */
    public String cnyAmountText;
    /**
     * Taken from the productId extra, so it is null when the extra is absent; it goes unchanged to
     * both the config load and the withdraw request.
     */
    public String productId;

    /**
     * True only when a UserApi service is registered, it has a cached user, and that user is fully
     * verified; a missing service or no cached user counts as unverified, and nothing is fetched.
     */
    public final boolean isFullVerify() {
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        if (userApi != null) {
            BaseUser user = userApi.getCachedUserInfo();
            if (user == null) {
                return false;
            } else {
                return user.isFullVerify();
            }
        }
        return false;
    }

    /**
     * 未实名认证时跳转认证页面，返回是否已认证
     */
    public final boolean checkFullVerify(int requestCode) {
        // When unverified, shows a toast and opens the verify center for a result under the given
        // request code; the caller must stop, and onActivityResult resumes the flow on RESULT_OK.
        if (!isFullVerify()){
            CustomToast.createStandardToast(BaseApplication.getInstance(), "您还未实名认证，请先完成认证").show();
            Router router = new Router(this, "/verify_center");
            router.withBoolean("show_full_verified_notice", false);
            router.withBoolean("need_result", true);
            router.withRequestCode(requestCode);
            router.navigate();
            return false;
        }
        return true;
    }

    public final void bindAlipay(){
        if (checkFullVerify(REQUEST_ALIPAY_VERIFY)) {
            bindAlipayToast();
        }
    }

    /**
     * Opens the bind page in Alipay mode (bind type 1), prefilled from the current Alipay info and
     * answered under REQUEST_ALIPAY_BIND.
     */
    public final void bindAlipayToast(){
        openBindPage(1, viewModel.alipayInfo.getValue(), REQUEST_ALIPAY_BIND);
    }

    public final void openBindBank() {
        openBindPage(2, viewModel.bankInfo.getValue(), REQUEST_BANK_BIND);
    }

    /**
     * Bind type 1 is Alipay and 2 is bank card, as the two callers pass them; with null info the
     * page opens with no prefilled name, phone or account.
     */
    public final void openBindPage(int bindType, WithdrawInfo info, int requestCode) {
        Router router = new Router(this, "/bind_bank");
        router.withInt("bind_type", bindType);
        if (info != null) {
            router.withString("real_name", info.name);
            router.withString("phone", info.phone);
            router.withString("account", info.account);
        }
        router.withRequestCode(requestCode);
        router.navigate();
    }


    public final void bindBankCard(){
        if (checkFullVerify(REQUEST_BANK_VERIFY)) {
            openBindBank();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out, is ignored and leaves the screen as it
        // was.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ALIPAY_VERIFY) {
                // Verification is read again from the cached user, not from the result intent, so
                // the bind page opens only if that cache now says the user is fully verified.
                if (isFullVerify()) {
                    bindAlipayToast();
                }
            }else if (requestCode == REQUEST_BANK_VERIFY) {
                if (isFullVerify()){
                    openBindBank();
                }
            }else if (requestCode == REQUEST_BANK_BIND) {
                // With no bank info loaded the returned account is dropped. A null intent keeps
                // the old account and phone, but the entry is still marked as bank and
                // republished.
                WithdrawInfo info = viewModel.bankInfo.getValue();
                if (info != null) {
                    if (data != null) {
                        info.account = data.getStringExtra("account");
                        info.phone = data.getStringExtra("phone");
                    }
                    info.payment = WithdrawVM.PAYMENT_BANK;
                    viewModel.bankInfo.setValue(info);
                    // setValue notifies the bank observer at once, so its restorePaymentSelection
                    // runs first; these explicit settings then override whatever it chose.
                    binding.alipayCheckBox.setChecked(false);
                    binding.bankCheckBox.setChecked(true);
                    binding.withdrawButton.setEnabled(true);
                }
            }else if (requestCode == REQUEST_ALIPAY_BIND) {
                WithdrawInfo info = viewModel.alipayInfo.getValue();
                if (info != null) {
                    if (data != null) {
                        info.account = data.getStringExtra("account");
                        info.phone = data.getStringExtra("phone");
                    }
                    info.payment = WithdrawVM.PAYMENT_ALIPAY;
                    viewModel.alipayInfo.setValue(info);
                    binding.alipayCheckBox.setChecked(true);
                    binding.bankCheckBox.setChecked(false);
                    binding.withdrawButton.setEnabled(true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // An option with an empty account starts verification or binding instead of being
        // selected; otherwise it becomes the only checked option, enables the button and shows
        // that option's realRMB amount.
        if (id == R.id.withdrawAlipayCb) {
            if (!viewModel.hasAlipayAccount()) {
                bindAlipay();
                return;
            }
            showWithdrawInfo(viewModel.alipayInfo.getValue());
            binding.bankCheckBox.setChecked(false);
            binding.alipayCheckBox.setChecked(true);
            binding.withdrawButton.setEnabled(true);
        } else if (id == R.id.withdrawBankCb) {
            if (!viewModel.hasBankAccount()) {
                bindBankCard();
                return;
            }
            binding.alipayCheckBox.setChecked(false);
            binding.bankCheckBox.setChecked(true);
            binding.withdrawButton.setEnabled(true);
            showWithdrawInfo(viewModel.bankInfo.getValue());
        } else if (id == R.id.withdrawBtn) {
            // With neither box checked the click does nothing; if both were checked, Alipay would
            // be submitted.
            if (binding.alipayCheckBox.isChecked()) {
                viewModel.submitWithdraw(WithdrawVM.PAYMENT_ALIPAY, productId);
            } else if (binding.bankCheckBox.isChecked()) {
                viewModel.submitWithdraw(WithdrawVM.PAYMENT_BANK, productId);
            }
        } else if (id == R.id.withdrawBindAlipay) {
            bindAlipay();
        } else if (id == R.id.withdrawBindBank) {
            bindBankCard();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        findViewById(com.zebra.account.R.id.backBtn).setOnClickListener(v -> {
            finish();
        });

        ((TextView) findViewById(com.zebra.account.R.id.titleTv)).setText("兑换奖励");

        Intent intent = getIntent();
        // Missing extras default to 0, so a formatted zero shows until an option's realRMB
        // replaces it.
        int cny = intent.getIntExtra("cny", 0);
        int consumeDiamond = intent.getIntExtra("consume_diamond", 0);
        productId = intent.getStringExtra("productId");

        showCnyAmount((double) cny);

        binding.consumeText.setText(getString(com.zebra.account.R.string.consume_diamond_fmt, NumberFormatter.formatInt(consumeDiamond)));

        // Observers are attached before loadWithdrawConfig so the loaded options reach the views;
        // each group keeps its layout visibility until its option arrives.
        viewModel = new ViewModelProvider(this).get(WithdrawVM.class);
        viewModel.alipayInfo.observe(this, new Observer<WithdrawInfo>() {
            @Override
            public void onChanged(WithdrawInfo info) {
                binding.alipayGroup.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(info.desc)) {
                    binding.alipayTipText.setVisibility(View.VISIBLE);
                    binding.alipayTipText.setText(info.desc);
                } else {
                    binding.alipayTipText.setVisibility(View.GONE);
                }
                //绑定过支付宝
                binding.bindAlipayText.setText(info.hasBind() ? "修改" : "去添加");
                // A bound account shows the edit label in color_222222, an unbound one the add
                // label in color_fd4186.
                binding.bindAlipayText.setTextColor(getResources().getColor(info.hasBind() ? com.zebra.account.R.color.color_222222 : com.zebra.account.R.color.color_fd4186));

                // Only the Alipay observer updates the amount; both observers then reapply the
                // stored selection, so it runs once for each option delivered.
                showWithdrawInfo(info);
                restorePaymentSelection();
            }
        });
        viewModel.bankInfo.observe(this, new Observer<WithdrawInfo>() {
            @Override
            public void onChanged(WithdrawInfo info) {
                binding.bankGroup.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(info.desc)){
                    binding.bankTipText.setVisibility(View.VISIBLE);
                    binding.bankTipText.setText(info.desc);
                }else {
                    binding.bankTipText.setVisibility(View.GONE);
                }

                // 显示银行卡号后四位
                if (info.hasBind()) {
                    if (!TextUtils.isEmpty(info.account)) {
                        // Keeps the last four characters, clamped at 0 for short accounts:
                        // "123456" gives "3456" and "12" gives "12"; without the clamp substring
                        // would throw on accounts under four characters.
                        int backAccountN = info.account.length() - 4;
                        if (backAccountN < 0) backAccountN = 0;
                        String backAccountStr = info.account.substring(backAccountN);
                        if (!TextUtils.isEmpty(backAccountStr)){
                            binding.bankText.setText(String.format("银行卡（%s）", backAccountStr));
                        }
                    }
                }

                binding.bindBankText.setText(info.hasBind() ? "修改" : "去添加");
                binding.bindBankText.setTextColor(getResources().getColor(info.hasBind() ? com.zebra.account.R.color.color_222222 : com.zebra.account.R.color.color_fd4186));


                restorePaymentSelection();
            }
        });
        // Runs on every onCreate, so a recreated activity fetches the options again.
        viewModel.loadWithdrawConfig(productId);


        binding.alipayCheckBox.setOnClickListener(this);
        binding.bindAlipayText.setOnClickListener(this);
        binding.bankCheckBox.setOnClickListener(this);
        binding.bindBankText.setOnClickListener(this);
        binding.withdrawButton.setOnClickListener(this);
        // FetchResultObserver decides which callback a ResultHolder reaches; failure here shows a
        // toast and success opens the dialog.
        viewModel.withdrawResult.observe(this, new FetchResultObserver<Void>() {

            @Override
            public void onFailure(int errCode, String errDesc) {
                super.onFailure(errCode, errDesc);
                String error = ResponseHandler.INSTANCE.handleCodeMsg(errCode, errDesc);
                // Falls back to a generic failure message when the handler returns no text for the
                // code.
                if (TextUtils.isEmpty(error)) error = "提现失败，请稍后重试~";
                CustomToast.createStandardToast(BaseApplication.getInstance(), error).show();
            }

            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                showSuccessDialog();
            }
        });
    }

    /**
     * 恢复上次选择支付方式的界面显示
     */
    public final void restorePaymentSelection() {
        // The key is AesCipher.getTimestamp() plus a fixed suffix and is written only by the
        // success dialog; with nothing stored, Alipay is assumed.
        int lastPayment = MmkvStore.getInstance().getInt(AesCipher.getTimestamp() + "_last_withdraw_payment", WithdrawVM.PAYMENT_ALIPAY);
        // Preselects only when that method's info is loaded and hasBind() is true; otherwise the
        // current check boxes and button are left as they are.
        if (lastPayment == WithdrawVM.PAYMENT_ALIPAY && viewModel.alipayInfo.getValue() != null && viewModel.alipayInfo.getValue().hasBind()) {
            showWithdrawInfo(viewModel.alipayInfo.getValue());
            binding.bankCheckBox.setChecked(false);
            binding.alipayCheckBox.setChecked(true);
            binding.withdrawButton.setEnabled(true);
        } else if (lastPayment == WithdrawVM.PAYMENT_BANK && viewModel.bankInfo.getValue() != null && viewModel.bankInfo.getValue().hasBind()) {
            showWithdrawInfo(viewModel.bankInfo.getValue());
            binding.bankCheckBox.setChecked(true);
            binding.alipayCheckBox.setChecked(false);
            binding.withdrawButton.setEnabled(true);
        }
    }

    /**
     * 显示提现的人民币数量
     */
    public final void showCnyAmount(Double cny) {
        // The text is also kept in a field so the success dialog can show the same amount.
        this.cnyAmountText = NumberFormatter.formatAmount(cny);
        binding.valueText.setText(cnyAmountText);
    }

    public final void showWithdrawInfo(WithdrawInfo info) {
        if (info != null) {
            showCnyAmount(info.realRMB);
        }
    }

    public final void showSuccessDialog() {
        ZbConfirmDialog zbCustomDialog = new ZbConfirmDialog();
        // Every built-in part of the dialog is hidden so that only the custom view shows.
        zbCustomDialog.setTitleVisible(false)
                .setMessageVisible(false)
                .setCloseButtonVisible(false)
                .setConfirmButtonVisible(false)
                .setCancelButtonVisible(false);

        WithdrawCustomDialogBinding customDialogBinding = WithdrawCustomDialogBinding.inflate(getLayoutInflater(), null, false);
        customDialogBinding.withdrawDialogValue.setText(cnyAmountText);
        customDialogBinding.withdrawDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only place the choice is stored, so it is remembered only after a
                // successful withdraw; bank is stored whenever Alipay is not checked.
                MmkvStore.getInstance().putInt(AesCipher.getTimestamp() + "_last_withdraw_payment",
                        binding.alipayCheckBox.isChecked() ? WithdrawVM.PAYMENT_ALIPAY : WithdrawVM.PAYMENT_BANK);
                finish();
            }
        });

        zbCustomDialog.setCustomView(customDialogBinding.getRoot(), new FrameLayout.LayoutParams(-1, -2));
        // Not cancelable, so the dialog closes only through its cancel view, which also finishes
        // the activity.
        zbCustomDialog.setCancelable(false);
        zbCustomDialog.show(getSupportFragmentManager(), "withdraw_success");
    }
}
