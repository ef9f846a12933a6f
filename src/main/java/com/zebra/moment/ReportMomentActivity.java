/*
 * Lets the user report a moment or a comment. onCreate reads both ids from the intent, shows eight
 * fixed reasons in a grid and sets the title. Tapping commit turns the selected reasons into
 * comma-joined codes, disables the button and calls reportMoment, which sends a ChatMessage on an
 * io thread. Success shows a toast and closes the screen, and failure shows the error and enables
 * commit again. The one subscription field holds the latest request and is released in onDestroy.
 */
package com.zebra.moment;

import androidx.annotation.Nullable;

import androidx.core.graphics.Insets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.moment.databinding.ActivityReportMomentBinding;
import com.zebra.profile.R2;
import com.zebra.profile.ProfileApi;
import com.zebra.profile.report.ReportReasonAdapter;

import java.util.ArrayList;
import java.util.List;

import app.BaseApplication;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.api.ServiceCache;

import app.response.ResponseHandler;

import app.call.message.ChatMessage;

import app.ui2.CustomToast;

import rx.schedulers.Schedulers;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

/**
 * 动态、评论举报
 */
@RouterUri(path = "/report_moment")
public class ReportMomentActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Only the latest report request is held here; reportMoment cancels any earlier one before
     * replacing it.
     */
    public Subscription subscription;
    /**
     * Both ids are 0 when the intent extra is missing, and in the target and the title a nonzero
     * commentId wins over momentId.
     */
    public long momentId;
    public long commentId;
    /**
     * The order of this list sets the 1-based index that onClick maps to a reason code.
     */
    public ArrayList<String> reasons = new ArrayList<>();
    public ReportReasonAdapter reasonAdapter;
    public ActivityReportMomentBinding binding;

    /**
     * onCreate turns off decor fitting, so this pushes topSpace below the system bars by setting
     * its top margin to their top inset; returning CONSUMED keeps the insets from reaching child
     * views.
     */
    private WindowInsetsCompat applyTopInset(View v, WindowInsetsCompat insets) {
        Insets topPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                binding.topSpace.getLayoutParams();
        lp.topMargin = topPadding.top;
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * 举报动态或评论
     */
    public final void reportMoment(String type) {
        ChatMessage chatMessage = new ChatMessage();

        chatMessage.type = type;
        // A comment is sent as target type 2 and a moment as type 1; when both ids are 0 or less,
        // neither target field is set.
        if (commentId > 0) {//评论举报
            chatMessage.targetType = 2;
            chatMessage.targetId = commentId;
        } else if (momentId > 0) {//动态举报
            chatMessage.targetType = 1;
            chatMessage.targetId = momentId;
        }
        // Cancelling the pending request means only the newest response can finish the screen or
        // enable the button again.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
        this.subscription = ServiceCache.get(ProfileApi.class).reportUser(chatMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        finishReport();
                    }

                    public final void finishReport() {
                        // Skipping an activity that is already closing avoids a second toast and a
                        // second finish call.
                        if (ReportMomentActivity.this.isFinishing()) {
                            return;
                        }
                        CustomToast.createStandardToast(BaseApplication.getInstance(), "举报成功")
                                .show();
                        ReportMomentActivity.this.finish();
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String message) {
                        super.onResponseFailed(errorCode, message);
                        ResponseHandler.instance.handleCodeMsg(errorCode, message);
                        // onClick disabled commit before sending, so a failure must enable it
                        // again to allow a retry.
                        binding.commitTv.setEnabled(true);
                    }
                });
    }


    @Override
    public void onClick(View view) {
        // Only the commit view comes here; the close button has its own listener.
        if (view.getId() == R2.Id.reportCommit) {
            List<String> checkedReason = reasonAdapter.getSelectedReasons();
            if (checkedReason != null) {
                checkedReason.size();
            }
            StringBuilder reason = new StringBuilder();
            String curId;
            if (!checkedReason.isEmpty()) {
                for (String checkedStr : checkedReason) {
                    // A selected string that is not in reasons adds no code.
                    if (reasons.contains(checkedStr)) {
                        // The first four positions are swapped: 1 gives "4", 2 gives "3", 3 gives
                        // "1" and 4 gives "2", while 5 to 8 keep their own number. Choosing the
                        // first and sixth reasons builds "4,6,".
                        int index = reasons.indexOf(checkedStr) + 1;
                        if (index == 4) {
                            curId = "2";
                        } else if (index == 1) {
                            curId = "4";
                        } else if (index == 2) {
                            curId = "3";
                        } else if (index == 3) {
                            curId = "1";
                        } else {
                            curId = String.valueOf(index);
                        }
                        reason.append(curId).append(",");
                    }
                }
                curId = reason.toString();
                // Drops the last separator, so "4,6," becomes "4,6".
                if (curId.endsWith(",")) {
                    curId = curId.substring(0, curId.length() - 1);
                }
            } else {
                // With nothing selected, the report is sent with an empty type.
                curId = "";
            }
            // Disabled until the request fails, so repeated taps can't send duplicate reports.
            binding.commitTv.setEnabled(false);
            reportMoment(curId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is drawn edge to edge, and applyTopInset adds the top spacing back.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = ActivityReportMomentBinding.inflate(getLayoutInflater());
        ConstraintLayout rootView = binding.getRoot();
        setContentView(rootView);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, this::applyTopInset);
        Intent intent = this.getIntent();
        momentId = intent.getLongExtra("momentId", 0);
        commentId = intent.getLongExtra("commentId", 0);

        binding.commitTv.setOnClickListener(this);

        reasonAdapter = new ReportReasonAdapter(true);

        reasons.add("色情低俗");
        reasons.add("骚扰广告");
        reasons.add("政治敏感");
        reasons.add("涉嫌诈骗");
        reasons.add("辱骂他人");
        reasons.add("违法乱纪");
        reasons.add("血腥暴力");
        reasons.add("其他");

        reasonAdapter.setReasons(reasons);
        binding.reasonRv.setAdapter(reasonAdapter);

        // Three columns lay the eight reasons out in three rows.
        binding.reasonRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.closeBtn.setOnClickListener(view -> this.finish());

        // If both ids are 0, the title keeps the text set by the layout.
        if (commentId != 0) {
            binding.titleTv.setText("举报评论");
        } else if (momentId != 0) {
            binding.titleTv.setText("举报动态");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the callbacks from touching this activity after it is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
