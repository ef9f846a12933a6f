/*
 * Runs a feedback screen where the user types an issue and a contact; the submit button is enabled
 * only while both pass validation, and a tap posts them through FeedbackApi. Two text watchers
 * call updateSubmitState on every edit. Through hasValidContact, that call also refreshes the
 * shared contact field that submitFeedback later sends, so the field holds the contact as of the
 * last edit. The result is shown as a toast on the main thread, and on success both inputs are
 * cleared. Other controls copy a support address to the clipboard and open a web chat page with
 * user and client parameters.
 */
package com.zebra.account.feedback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.databinding.ActivityFeedbackBinding;
import com.zebra.biz_common.model.BaseUser;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.databinding.MergeCommonTitleBinding;

import textutil.SimpleTextWatcher;

import app.BaseApplication;

import app.util2.CommonUtils;

import service.ServiceLocator;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.api.ServiceCache;

import app.media.WebUrlUtils;

import app.response.ResponseHandler;

import app.callback3.UserApi;

import app.ui2.CustomToast;

import app.picturepicker.AesCipher;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

@RouterUri(path = "/feedback_activity")
public class FeedbackActivity extends AppCompatActivity {
    public EditText issueEdit;
    public EditText contactEdit;
    /**
     * Holds the trimmed contact text. Only hasValidContact writes it, and submitFeedback sends it
     * without reading the input field again.
     */
    public String contact;
    public TextView submitButton;
    /**
     * Upper bound on the trimmed issue length, also shown as the denominator of the character
     * counter.
     */
    public static final int MAX_CONTENT_LENGTH = 200;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFeedbackBinding binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        ConstraintLayout root = binding.getRoot();
        setContentView(root);
        // The title bar is a merged layout, so it is bound from the same root view rather than
        // inflated separately.
        MergeCommonTitleBinding titleBinding = MergeCommonTitleBinding.bind(root);
        titleBinding.titleText.setText("帮助及反馈");
        titleBinding.backButton.setOnClickListener(v -> finish());
        submitButton = binding.commitButton;
        issueEdit = binding.contentEdit;
        contactEdit = binding.phoneEdit;
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitFeedback();
            }
        });
        binding.contactText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.copyToClipboard("service@app.example");
                CustomToast.makeText(BaseApplication.getInstance(), "复制成功", 0).show();
            }
        });
        issueEdit.addTextChangedListener(new SimpleTextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                super.afterTextChanged(s);
                updateSubmitState();
                // The counter shows the raw length while validation trims, so an issue of two
                // spaces, ab, and two spaces shows 6/200 but counts as 2 when deciding whether
                // submit is enabled.
                binding.contentCounter.setText(String.format("%d/%d", s.length(), MAX_CONTENT_LENGTH));
            }
        });
        // Contact edits also refresh the button, because enabling depends on both fields.
        contactEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateSubmitState();
            }
        });
        binding.consumerServiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseUser userInfo = ServiceLocator.getService(UserApi.class).getCachedUserInfo();
                String username = userInfo != null ? userInfo.getNick() : null;
                // One timestamp value serves as both the clientId parameter and the suffix of the
                // nickname, so the two always match for a session.
                String clientId = String.valueOf(AesCipher.getTimestamp());
                Pair<String, String> otherParams = Pair.create("otherParams", String.format("{\"agent\":\"8000\",\"peerId\":\"YOUR_PEER_ID\",\"nickName\":\"%s\"}", username + "_" + clientId));
                Pair<String, String> clientIdPair = Pair.create("clientId", clientId);
                Pair<String, String> urlTitle = Pair.create("urlTitle", "APP-意见反馈");
                String sb = WebUrlUtils.appendParams("https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=https://www.app.example/&language=ZHCN",
                        otherParams,
                        urlTitle,
                        clientIdPair);
                WebUrlUtils.openBridgeWebView(FeedbackActivity.this, sb);
            }
        });
    }

    /**
     * Enables submit only when the trimmed issue has 1 to 200 characters and the contact is
     * non-empty. For example, 201 trimmed characters or an issue of only spaces leaves it
     * disabled.
     */
    public final void updateSubmitState() {
        int length = issueEdit.getText().toString().trim().length();
        boolean issueValid = length > 0 && length <= MAX_CONTENT_LENGTH;
        submitButton.setEnabled(issueValid && hasValidContact());
    }

    /**
     * Refreshes the contact field as a side effect before testing it, so each call keeps that
     * field current; whitespace-only input counts as empty.
     */
    public final boolean hasValidContact() {
        contact = contactEdit.getText().toString().trim();
        return !TextUtils.isEmpty(contact);
    }

    /**
     * Setting the text fires both watchers, which disables submit, resets contact to an empty
     * string and sets the counter back to 0/200.
     */
    public final void clearInputs() {
        contactEdit.setText("");
        issueEdit.setText("");
    }

    public final void submitFeedback() {
        Feedback feedback = new Feedback();
        // The issue is sent untrimmed, unlike the trimmed value used for validation.
        feedback.issue = issueEdit.getText().toString();
        feedback.contact = contact;
        // The request runs on the IO scheduler and callbacks arrive on the main thread, because
        // they touch views and show toasts.
        ServiceCache.get(FeedbackApi.class)
                .commitFeedback(feedback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        // Skips the UI work when the screen is already closing, since the response
                        // can arrive after the user has left.
                        if (FeedbackActivity.this.isFinishing()) {
                            return;
                        }
                        clearInputs();
                        CustomToast.makeText(BaseApplication.getInstance(), "感谢您的反馈\n我们会尽快与您取得联系", 0).show();
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (FeedbackActivity.this.isFinishing()) {
                            return;
                        }
                        String showMsg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        // Falls back to a generic retry message when the handler yields no text
                        // for the code.
                        CustomToast.makeText(BaseApplication.getInstance(), TextUtils.isEmpty(showMsg) ? "提交失败，请重试" : showMsg, 0).show();
                    }
                });
    }
}
