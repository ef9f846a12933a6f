/*
 * Screen for setting IM and call prices, which passes user choices to an OrderManagerPresenter and
 * takes its results through the contract's View methods. bindConfig fills the level texts and all
 * three lists from the loaded config. Price taps go through onPriceSelected, which asks for
 * confirmation before choosing a free call price. Results come back as onPriceUpdated,
 * onModifyFailed, onConfigRefreshed or onTogglePaymentFailed.
 */
package com.zebra.profile.order_manager;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zebra.common.ordermanager.OrderConfigAdapter;
import com.zebra.common.ordermanager.model.OrderConfig;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.profile.databinding.ActivityOrderManagerBinding;

import app.BaseApplication;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.media.AppIds;

import app.ui2.CustomToast;

@RouterUri(path = "/order_manager")
public class OrderManagerActivity extends AppCompatActivity implements OrderManagerContract.View, OrderConfigAdapter.PriceSelectListener {
    public ActivityOrderManagerBinding binding;
    /**
     * Radio button to uncheck if a payment toggle fails; onPriceUpdated and that reset both clear
     * it.
     */
    public AppCompatRadioButton checkedRadio;
    public OrderConfigAdapter imPriceAdapter;
    public LvExplainAdapter explainAdapter;
    public OrderManagerPresenter presenter;
    public OrderConfigAdapter videoPriceAdapter;

    @Override
    public void onPriceUpdated(boolean isVideo, int index) {
        checkedRadio = null;
        // true routes the new selection index to the call-price list, false to the IM list.
        if (isVideo) {
            videoPriceAdapter.selectPosition(index);
        } else {
            imPriceAdapter.selectPosition(index);
        }
    }

    @Override
    public void onModifyFailed(OrderConfig config) {
        CustomToast.createStandardToast(BaseApplication.getInstance(), "操作失败").show();
        // With a config, the IM list is redrawn from it through onConfigRefreshed; a null config,
        // as the presenter sends when nothing has loaded yet, only shows the toast.
        if (config != null) {
            onConfigRefreshed(config);
        }
    }

    @Override
    public void onPriceSelected(boolean isVideo, OrderConfig.PriceConfig config, int index) {
        if (config == null) {
            return;
        }
        // A call price of 0 needs confirmation first: changePrice runs only from the dialog's
        // onConfirm, so leaving the dialog any other way keeps the current price.
        if (isVideo && config.videoPrice == 0) {
            ZbConfirmDialog dialog = new ZbConfirmDialog();
            dialog.setMessage("通话价格为 0金币/分钟，确认选择这个通话价格吗？")
                    .setTitleVisible(false)
                    .setMessageVisible(true)
                    .setMessageGravity(Gravity.CENTER)
                    .setConfirmButtonText("确认")
                    .setCancelButtonText("取消")
                    .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            presenter.changePrice(isVideo, config, index);
                        }
                    });
            dialog.show(getSupportFragmentManager(), "price_confirm");
        } else {
            presenter.changePrice(isVideo, config, index);
        }
    }

    @Override
    public void onConfigRefreshed(OrderConfig config) {
        if (config == null) {
            return;
        }
        // Feeds the IM list currentPriceConfigs while isPaymentOpen() is true, and null otherwise.
        imPriceAdapter.setPriceConfigs(config.isPaymentOpen() ? config.currentPriceConfigs : null);
    }

    @Override
    public void onTogglePaymentFailed() {
        // Reverts the radio tracked in checkedRadio, if any, and stops tracking it.
        if (checkedRadio != null) {
            checkedRadio.setChecked(false);
            checkedRadio = null;
        }
        CustomToast.createStandardToast(BaseApplication.getInstance(), "操作失败").show();
    }

    @Override
    public void onBusinessFailed(String data) {
    }

    public final void bindConfig(OrderConfig config) {
        // Prefixes the level with "Lv ", so level 3 shows "Lv 3".
        binding.tvCurrLv.setText("Lv " + config.videoLevel);
        // Concatenating with an empty string passes a String, so a numeric count is shown as text
        // instead of being taken as a string resource id by setText.
        binding.tvCurrTime.setText("" + config.videoTimes);
        binding.tvLvTimeTip.setText(config.videoExplain);

        binding.tvLastLv.setText("Lv " + config.lastVideoLevel);
        binding.tvLastTime.setText("" + config.lastVideoTimes);
        binding.tvLvRuleContent.setText(config.videoLevelRuleExplain);
        binding.tvExampleContent.setText(config.example);

        // Fills the two price lists and the level explanation list from the loaded config.
        imPriceAdapter.setPriceConfigs(config.imPriceList);
        videoPriceAdapter.setPriceConfigs(config.videoPriceList);
        explainAdapter.setData(config.videoLevelExplain);
    }

    @Override
    public void onBusinessSuccess(OrderConfig data) {
        // A null payload leaves the screen as it is.
        if (data == null) {
            return;
        }
        bindConfig(data);
    }

    public final void confirmTogglePayment(boolean isOpen) {
        // Opening is sent at once, while closing first asks for confirmation. togglePayment(false)
        // runs only from onConfirm; onCancel does nothing.
        if (isOpen) {
            presenter.togglePayment(true);
        } else {
            ZbConfirmDialog confirmDialog = new ZbConfirmDialog();
            confirmDialog.setCloseButtonVisible(false)
                    .setTitle("是否要关闭价格设置？")
                    .setTitleVisible(true)
                    .setMessage("关闭后您的通话及私信将不收取任何费用")
                    .setMessageVisible(true)
                    .setCancelButtonText("否")
                    .setCancelButtonVisible(true)
                    .setConfirmButtonText("是")
                    .setConfirmButtonVisible(true);

            confirmDialog.setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    presenter.togglePayment(false);
                }

                @Override
                public void onCancel() {
                }
            });
            confirmDialog.show(getSupportFragmentManager(), "togglePayment");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View backBtn = findViewById(AppIds.Id.backBtn);
        backBtn.setOnClickListener(v -> finish());
        TextView titleTv = findViewById(AppIds.Id.titleTv);
        titleTv.setText("价格设置");
        // The false and true constructor flags match the isVideo values that onPriceUpdated routes
        // to each adapter.
        imPriceAdapter = new OrderConfigAdapter(false);
        binding.imPriceRv.setAdapter(imPriceAdapter);
        // The IM prices scroll horizontally; the call prices and level explanations below use
        // vertical lists.
        LinearLayoutManager linSlayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.imPriceRv.setLayoutManager(linSlayoutManager);
        imPriceAdapter.setListener(this);
        videoPriceAdapter = new OrderConfigAdapter(true);
        binding.callPriceRv.setAdapter(videoPriceAdapter);
        binding.callPriceRv.setLayoutManager(new LinearLayoutManager(this));
        videoPriceAdapter.setListener(this);

        explainAdapter = new LvExplainAdapter();
        binding.lvIntroRv.setAdapter(explainAdapter);
        binding.lvIntroRv.setLayoutManager(new LinearLayoutManager(this));
        // Created last and starts loading at once; its callbacks reach bindConfig, which uses all
        // three adapters set up above.
        presenter = new OrderManagerPresenter(this);
        presenter.loadConfig();
    }
}
