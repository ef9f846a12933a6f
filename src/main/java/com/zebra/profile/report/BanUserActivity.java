/*
 * Shows a screen for banning the user whose id arrives in the launching intent: the user picks a
 * reason from a three-column grid of reason chips and may type a description, then the commit
 * button sends a ban request through ProfileApi. onCreate reads the id and wires up the binding,
 * the adapter and the text watcher. onClick maps the selected reason's list position to a server
 * reason number and calls submitBan, which keeps the current Rx subscription in a field. The
 * commit button is disabled while a request is pending and enabled again on failure; success shows
 * a toast and closes the screen, and onDestroy drops any pending subscription.
 */
package com.zebra.profile.report;

import androidx.annotation.Nullable;

import androidx.core.graphics.Insets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.profile.ProfileApi;
import com.zebra.profile.R2;
import com.zebra.profile.databinding.ActivityBanUserBinding;
import com.zebra.profile.model.ProfileBanReq;

import java.util.ArrayList;
import java.util.List;

import app.BaseApplication;

import app.api.ServiceCache;

import app.callback3.UserApi;

import app.picturepicker.AesCipher;

import app.response.ResponseHandler;

import app.ui2.CustomToast;

import com.sankuai.waimai.router.annotation.RouterUri;

import service.ServiceLocator;

import rx.schedulers.Schedulers;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

@RouterUri(path = "/ban_user")
public class BanUserActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Limit for the description; in the code here, going over it only recolors the counter, and
     * submission stays enabled.
     */
    public static final int MAX_LENGTH = 200;

    /**
     * Holds the latest ban request; it is replaced by each submitBan and cancelled in onDestroy.
     */
    public Subscription subscription;
    public ActivityBanUserBinding binding;
    /**
     * Reason labels in grid order; a label's index plus one is the position number that onClick
     * converts to a server reason id.
     */
    public final ArrayList<String> reasons = new ArrayList<>();
    public ReportReasonAdapter reasonAdapter;
    public EditText descriptionInput;
    /**
     * Id of the user to ban, read once in onCreate and sent in every ProfileBanReq.
     */
    public long uid;

    /**
     * Pushes the top spacer down by the system bar height, because onCreate turns off decor
     * fitting so the layout draws under the bars; returning CONSUMED stops the insets from
     * reaching child views.
     */
    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.topSpace.getLayoutParams();
        layoutParams.topMargin = systemBarsInsets.top;
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Called by the adapter when a reason is picked; the reason argument is not used. The two
     * colors are the same values as 0xFFEB6967 and 0xFF999999 in the text watcher, so the counter
     * shows the first color once the text passes MAX_LENGTH.
     */
    private void updateCountColor(String reason) {
        boolean isExceed = binding.reportInputEt.length() > MAX_LENGTH;
        binding.reportCountTv.setTextColor(isExceed ? -1349273 : -6710887);
        // 提交按钮始终可用
        binding.reportCommit.setEnabled(true);
    }

    /**
     * Checks the adapter's current selection against three fixed labels by exact string match.
     */
    public final boolean hasSensitiveReason() {
        List<String> selected = reasonAdapter.getSelectedReasons();
        return selected.contains("色情低俗") || selected.contains("骚扰广告") || selected.contains("政治敏感");
    }

    public final void submitBan(int reasonId, String content) {
        int banType = 2;
        int duration = 0;
        // The request carries the fixed ban type 2 and duration 0, the target uid, the reason id
        // from onClick, the free text, and the nickname of the cached current user.
        ProfileBanReq requestData = new ProfileBanReq(uid, banType, reasonId, content, duration, ServiceLocator.getService(UserApi.class).getCachedUserInfo().getNick());

        // 取消之前的订阅
        if (subscription != null) {
            subscription.unsubscribe();
        }

        // The request runs on the IO scheduler and results arrive on the main thread, so the
        // callbacks can touch views and finish the activity.
        subscription = ServiceCache.get(ProfileApi.class)
                .ban(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        showToastAndFinish();
                    }

                    // Skips the toast and finish when the activity is already closing, for example
                    // after the close button was tapped while the request was in flight. The toast
                    // uses the application context, so it does not depend on this activity.
                    public final void showToastAndFinish() {
                        if (isFinishing()) {
                            return;
                        }
                        Context context = BaseApplication.getInstance();
                        CustomToast.createStandardToast(context, "封禁成功").show();
                        finish();
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMsg) {
                        super.onResponseFailed(errorCode, errorMsg);
                        // The failure goes to the shared response handler, then the commit button,
                        // disabled in onClick, is enabled again so the user can retry.
                        ResponseHandler.INSTANCE.handleCodeMsg(errorCode, errorMsg);
                        binding.reportCommit.setEnabled(true);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R2.Id.reportCommit) {
            List<String> selectedReasons = reasonAdapter.getSelectedReasons();
            String inputContent = descriptionInput.getText().toString();
            if (selectedReasons != null) {
                selectedReasons.size();
            }

            // Stays -1 when nothing is selected. With several selections each one overwrites type,
            // so the last matching reason in position order is the one sent. The adapter is built
            // in single-choice mode, where a tap leaves exactly one entry selected.
            int type = -1;
            StringBuilder builder = new StringBuilder();
            if (!selectedReasons.isEmpty()) {
                for (String reason : selectedReasons) {
                    if (reasons.contains(reason)) {
                        // Example: 涉黄 is at index 1, so value 2 maps to type 1; 色情低俗 at index 0
                        // gives value 1 and type 7.
                        int index = reasons.indexOf(reason);
                        int value = index + 1;
                        // 列表位置转换为服务端的原因编号
                        if (value == 1) {
                            type = 7;
                        } else if (value == 2) {
                            type = 1;
                        } else if (value == 3) {
                            type = 2;
                        } else if (value == 4) {
                            type = 3;
                        } else if (value == 5) {
                            type = 4;
                        } else if (value == 6) {
                            type = 5;
                        } else if (value == 7) {
                            type = 6;
                        } else {
                            // Positions past seven keep their own number; the list built in
                            // onCreate has seven entries.
                            type = value;
                        }
                        builder.append(type);
                        builder.append(",");
                    }
                }

                String allSelected = builder.toString();
                if (allSelected.endsWith(",")) {
                    allSelected.substring(0, allSelected.length() - 1);
                }
            }

            // Disabled before the request so repeated taps don't send duplicates; the failure path
            // in submitBan turns it back on.
            binding.reportCommit.setEnabled(false);
            submitBan(type, inputContent);
        } else if (id == R2.Id.closeBtn) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw behind the system bars; the insets listener below compensates through
        // the top spacer.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = ActivityBanUserBinding.inflate(getLayoutInflater());
        ConstraintLayout rootView = binding.getRoot();
        setContentView(rootView);

        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> applyWindowInsets(v, insets));

        Intent intent = getIntent();
        // The id may come as an int or a long extra. getIntExtra returns -1 when the extra is
        // absent or stored as a long, and then the long extra is read, with
        // AesCipher.getTimestamp() as the fallback.
        int uidInt = intent.getIntExtra("uid", -1);
        long uidLong;
        if (uidInt == -1) {
            long defaultUid = AesCipher.getTimestamp();
            uidLong = intent.getLongExtra("uid", defaultUid);
        } else {
            uidLong = uidInt;
        }
        uid = uidLong;

        binding.reportCommit.setOnClickListener(this);
        binding.reportCommit.setEnabled(true);

        reasonAdapter = new ReportReasonAdapter(true);
        // Set before the adapter is attached, because each view holder copies the listener when it
        // is created.
        reasonAdapter.setOnReasonSelectedListener(this::updateCountColor);

        reasons.add("色情低俗");
        reasons.add("涉黄");
        reasons.add("引流");
        reasons.add("视频质量差");
        reasons.add("欺诈");
        reasons.add("辱骂");
        reasons.add("其他");

        // setReasons also pre-selects position 0, so 色情低俗 stays selected until the user picks
        // another.
        reasonAdapter.setReasons(reasons);
        binding.reportReasonRv.setAdapter(reasonAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.reportReasonRv.setLayoutManager(layoutManager);

        descriptionInput = binding.reportInputEt;
        descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is not clamped: 230 characters shows 230/200.
                int length = s.length();
                binding.reportCountTv.setText(String.format("%d/%d", length, MAX_LENGTH));
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                boolean exceed = length > MAX_LENGTH;
                // These are ARGB color values, not resource ids.
                int colorRes = exceed ? 0xFFEB6967 : 0xFF999999;
                binding.reportCountTv.setTextColor(colorRes);
                // 永远允许提交
                binding.reportCommit.setEnabled(true);
            }
        });

        View closeBtn = binding.closeBtn;
        closeBtn.setOnClickListener(v -> onCloseClicked(v));
    }

    private void onCloseClicked(View v) {
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending ban request so its callbacks cannot run against a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
