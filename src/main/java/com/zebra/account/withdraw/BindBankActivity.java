/*
 * Binds a withdrawal account, either Alipay (bind_type 1) or a bank card (any other type except
 * the missing value -1). onCreate reads the type and any prefilled values from the intent,
 * relabels the form, and wires text watchers that re-check whether the confirm button may be
 * enabled. The click handler passes the entered account and phone to BindBankVM.bindBank. A
 * successful bindResult returns them to the caller with RESULT_OK. For Alipay, two ID-card image
 * slots are also wired: a tap opens a PicturePicker, whose activity result is forwarded 300 ms
 * later, and the slot shows a loading overlay until its upload LiveData reports success.
 */
package com.zebra.account.withdraw;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.account.databinding.ActivityBindBankBinding;
import com.zebra.biz_common.vm.FetchResultObserver;
import com.zebra.biz_common.vm.ResultHolder;

import textutil.SimpleTextWatcher;

import app.BaseApplication;

import app.util2.DisplayUtil;
import app.util2.DrawableUtil;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.media.AppIds;
import app.media.PicturePicker;

import app.image.ImageViewExtKt;

import app.call.constant.AppResources;

import app.ui2.CustomToast;

@RouterUri(path = "/bind_bank")
public class BindBankActivity extends AppCompatActivity {
    public ActivityBindBankBinding binding;
    public BindBankVM viewModel;
    /**
     * Set only by the upload observer once the portrait image's upload succeeds; nothing shown
     * resets it.
     */
    public boolean firstImageUploaded = false;
    public boolean secondImageUploaded = false;

    /**
     * Called by both text watchers and after each upload success. The account only needs to be
     * non-empty; for bank cards the phone, with spaces removed, must also be exactly 11
     * characters, so "138 0013 8000" passes while "1380013800" (10) does not.
     */
    public final void refreshSubmitState() {
        boolean nameValid = binding.accountNumEt.getText().length() > 0;
        boolean phoneValid = binding.phoneNumEt.getText().toString().replaceAll(" ", "").length() == 11;
        boolean valid;
        if (isAlipay) {
            valid = nameValid; //支付宝只需要账号
        } else {
            valid = phoneValid && nameValid;
        }
        binding.bindConfirmBtn.setEnabled(valid);
    }

    /**
     * Set in onCreate from bind_type == 1; it drives the labels, the phone field's visibility, the
     * validation rule and whether image slots are set up.
     */
    public boolean isAlipay;
    /**
     * Taken from the intent and pushed into viewModel.accountData, whose observer shows it as the
     * account holder's name.
     */
    public String realName;
    /**
     * Filled from the input only when confirm is tapped, and returned to the caller on success.
     */
    public String account; //账号
    public String phone; //电话号码

    /**
     * INVISIBLE rather than GONE keeps the overlay's layout space, so the slot does not shift
     * while toggling.
     */
    public final void setFirstImageLoading(boolean loading) {
        binding.idCardPortraitUploadBg.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        binding.idCardPortraitUploadingTv.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    public final void setSecondImageLoading(boolean loading) {
        binding.idCardBackUploadBg.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        binding.idCardBackUploadingTv.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Both overlays share one rounded-rect drawable with 10 dp corners. Each upload LiveData gets
     * its own observer, but every observer picks the slot from the result's Pair.first flag, not
     * from which LiveData fired.
     */
    public final void setupImageViews() {
        ShapeDrawable bitmapDrawable = DrawableUtil.createRoundRectShape(getResources().getColor(AppResources.Color.black_70), DisplayUtil.dpToPx(10.0F));
        binding.idCardPortraitUploadBg.setBackgroundDrawable(bitmapDrawable);
        binding.idCardBackUploadBg.setBackgroundDrawable(bitmapDrawable);
        binding.bindIdCardGroup.setVisibility(View.GONE);

        viewModel.firstUploadResult.observe(this, createUploadObserver());
        viewModel.secondUploadResult.observe(this, createUploadObserver());

        binding.idCardPortraitBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(true, binding.idCardPortraitIv);
            }
        });

        binding.idCardBackBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(false, binding.idCardBackIv);
            }
        });
    }

    /**
     * Pair.first true means the portrait slot and false the back slot. On success the slot is
     * marked uploaded, its overlay hidden, and the returned string in Pair.second is loaded with
     * 10 dp corners, a 1 dp border and a gray placeholder. The submit state is then rechecked.
     */
    @NonNull
    public final FetchResultObserver<Pair<Boolean, String>> createUploadObserver() {
        return new FetchResultObserver<Pair<Boolean, String>>() {
            @Override
            public void onSuccess(Pair<Boolean, String> data) {
                super.onSuccess(data);
                ImageView target;
                if (data.first) {
                    firstImageUploaded = true;
                    target = binding.idCardPortraitIv;
                    setFirstImageLoading(false);
                } else {
                    secondImageUploaded = true;
                    target = binding.idCardBackIv;
                    setSecondImageLoading(false);
                }
                ImageViewExtKt.loadRoundedSized(target, data.second,
                        AppResources.Drawable.default_user_cover_gray,
                        ConvertUtils.dp2px(10.0F), ConvertUtils.dp2px(1.0F),
                        BaseApplication.getInstance().getColor(AppResources.Color.color_e0e0e0));

                refreshSubmitState();
            }
        };
    }

    public PicturePicker imageCropper;

    /**
     * A new picker replaces any earlier one on every tap, with a crop ratio of 166:100. On
     * selection the local image shows at once, the overlay appears, and the URI goes to the view
     * model tagged with the slot flag.
     */
    public final void pickImage(boolean first, final ImageView imageView) {
        imageCropper = new PicturePicker(this);
        imageCropper.setAspectRatio(166, 100);
        imageCropper.setCallback(new PicturePicker.PictureCallback() {
            @Override
            public void onPictureSelected(Uri resultUri) {
                ImageViewExtKt.loadRoundedSized(imageView, resultUri,
                        AppResources.Drawable.default_user_cover_gray,
                        ConvertUtils.dp2px(10.0F), ConvertUtils.dp2px(1.0F),
                        BaseApplication.getInstance().getColor(AppResources.Color.color_e0e0e0));
                // Clearing the reference stops onActivityResult from forwarding any later results
                // to a finished picker.
                imageCropper = null;
                if (first) {
                    setFirstImageLoading(true);
                } else {
                    setSecondImageLoading(true);
                }
                viewModel.onImageSelected(first, resultUri);
            }

            @Override
            public void onError(String s) {
                imageCropper = null;
            }
        });
    }

    /**
     * Forwards only while a picker is pending. Any earlier queued task is removed first, so rapid
     * results forward only the last one, 300 ms later on the main handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imageCropper != null) {
            cancelPendingTask(pendingTask);
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    // Checked again at run time because a picker callback may have cleared the
                    // field during the delay.
                    if (imageCropper != null) {
                        imageCropper.onActivityResult(requestCode, resultCode, data);
                    }
                }
            };
            BaseApplication.getApp().getAppExecutors().getMainExecutor().mainHandler.postDelayed(pendingTask, 300L);
        }
    }

    /**
     * The last runnable posted by onActivityResult, kept so it can be removed on the next result
     * or in onDestroy.
     */
    public Runnable pendingTask;

    public final void cancelPendingTask(Runnable r) {
        BaseApplication.getApp().getAppExecutors().getMainExecutor().mainHandler.removeCallbacks(r);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindBankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // A missing bind_type gives -1, and the screen closes before any view model or listener is
        // set up.
        int type = intent.getIntExtra("bind_type", -1);
        if (type == -1) {
            finish();
            return;
        }
        realName = intent.getStringExtra("real_name");
        String phoneNumber = intent.getStringExtra("phone");
        String bankNumber = intent.getStringExtra("account");
        findViewById(AppIds.Id.backBtn).setOnClickListener(v -> finish());
        TextView titleTv = findViewById(AppIds.Id.titleTv);
        isAlipay = type == 1;
        titleTv.setText(isAlipay ? "绑定支付宝" : "绑定银行卡");
        binding.bankAccountNameTag.setText(isAlipay ? "真实姓名" : "户名");
        binding.bankNumberTag.setText(isAlipay ? "支付宝账号" : "卡号");
        binding.accountNumEt.setHint(isAlipay ? "请输入正确的支付宝账号" : "请输入卡号");
        // Only Alipay switches the account field to plain text; bank cards keep the layout's input
        // type.
        if (isAlipay) binding.accountNumEt.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.phoneNumEt.setHint(isAlipay ? "请输入手机号" : "请输入银行预留手机号");
        binding.bankPhoneNumberTag.setVisibility(isAlipay ? View.GONE : View.VISIBLE);
        binding.phoneNumEt.setVisibility(isAlipay ? View.GONE : View.VISIBLE); //支付宝不需要输入手机号
        binding.bindTips2.setText(String.format("· 您提供的%s信息将受到严格保护，仅用于提现打款，未经本人许可不会用于其他用途", isAlipay ? "支付宝" : "银行卡"));
        // Observers are registered before prepare() and before accountData is set, so the name
        // written below reaches the label.
        viewModel = new ViewModelProvider(this).get(BindBankVM.class);
        viewModel.accountData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String account) {
                binding.bankAccountNameTv.setText(account);
            }
        });
        viewModel.bindResult.observe(this, new Observer<ResultHolder<Void>>() {
            @Override
            public void onChanged(ResultHolder<Void> result) {
                // A null result takes the failure branch. account and phone here are the values
                // captured by the last confirm click.
                if (result != null && result.status == ResultHolder.ResultStatus.SUCCESS) {
                    CustomToast.createStandardToast(BaseApplication.getInstance(), "绑定成功").show();
                    Intent data = new Intent();
                    data.putExtra("account", account);
                    data.putExtra("phone", phone);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    CustomToast.createStandardToast(BaseApplication.getInstance(), "绑定失败").show();
                }
            }
        });
        viewModel.prepare();
        viewModel.accountData.setValue(realName);
        binding.accountNumEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable editable) {
                super.afterTextChanged(editable);
                refreshSubmitState();
            }
        });
        binding.phoneNumEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable editable) {
                super.afterTextChanged(editable);
                refreshSubmitState();
            }
        });
        binding.bindConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are stripped from the phone to match the length rule in
                // refreshSubmitState. The raw bind_type is sent as the request type.
                phone = binding.phoneNumEt.getText().toString().replaceAll(" ", "").trim();
                account = binding.accountNumEt.getText().toString().trim();
                viewModel.bindBank(type, account, phone);
            }
        });

        // Prefilling runs after the watchers are attached, so setText triggers refreshSubmitState
        // and can enable the button for valid prefilled values.
        if (bankNumber != null) { //预先设置卡号
            binding.accountNumEt.setText(bankNumber);
        }

        if (phoneNumber != null) { //预先设置电话
            binding.phoneNumEt.setText(phoneNumber);
        }

        // Only Alipay registers the upload observers and the image click handlers.
        if (isAlipay) {
            setupImageViews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a forward still queued on the shared main handler so it does not run after the
        // activity is gone.
        cancelPendingTask(pendingTask);
    }
}
