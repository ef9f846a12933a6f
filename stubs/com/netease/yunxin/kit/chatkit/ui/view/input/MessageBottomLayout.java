// Stands in for the NetEase UIKit chatkit-ui view of this name (not served): the chat input bar,
// over the vendored chat_message_bottom_layout binding: text with emoji, hold-to-talk voice
// (recorded with the IM AudioRecorder) and the action buttons. What it produces goes to the chat
// page (IMessageProxy); the page's interceptors and callbacks set here see each step.
package com.netease.yunxin.kit.chatkit.ui.view.input;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageProxy;
import com.zebra.yuxin.databinding.ChatMessageBottomLayoutBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MessageBottomLayout extends FrameLayout implements IAudioRecordCallback {
    public static final String ACTION_GIFT = "gift_action";
    private static final int MAX_RECORD_SECONDS = 60;

    public interface OnKeyboardVisibleCallback {
        void onKeyboardShow();

        void onKeyboardHide(InputState inputState);

        void onOtherPanelShow();

        void onOtherPanelHide();
    }

    public interface OnInputHintInterceptor {
        /** true: the hint is handled, the bar leaves it alone. */
        boolean onInputHintUpdate(EditText editText, String text);
    }

    /** Sees each message before it is sent; sends it (or not) through the callback. */
    public interface OnMsgPreSendInterceptor {
        void onPreSend(String msg, ChatMessageBean messageBean, IMMessage imMessage, ChatBaseFragment.SendMsgAsyncCallback callback);

        void preSendMsg(long toUid, File contentFile, long duration, String msg, IMMessage imMessage, int chatMessageType,
                        ChatBaseFragment.SendMsgAsyncCallback callback);
    }

    public interface OnClickAudioCallback {
        /** false: voice input stays closed. */
        boolean checkAllowHeartScore();
    }

    public interface OnSendMsgByServerCallback {
        void sendMsgByServer(int id);
    }

    private final ChatMessageBottomLayoutBinding binding;
    private final List<ActionItem> actions = new ArrayList<>();
    private final ActionAdapter actionAdapter = new ActionAdapter();
    private IMessageProxy proxy;
    private InputState inputState = InputState.none;
    private AudioRecorder recorder;
    private boolean giftDot;
    private boolean keyboardShown;

    private OnKeyboardVisibleCallback keyboardVisibleCallback;
    private OnInputHintInterceptor inputHintInterceptor;
    private OnMsgPreSendInterceptor msgPreSendInterceptor;
    private OnClickAudioCallback clickAudioCallback;
    private OnSendMsgByServerCallback sendMsgByServerCallback;

    private final ViewTreeObserver.OnGlobalLayoutListener keyboardListener = this::checkKeyboard;

    public MessageBottomLayout(@NonNull Context context) {
        this(context, null);
    }

    public MessageBottomLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ChatMessageBottomLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.chatMessageActionsPanel.setVisibility(GONE);
        binding.llyReply.setVisibility(GONE);
        binding.customMsgBtn.setVisibility(GONE);
        binding.chatMessageRecordView.setVisibility(GONE);
        binding.chatMessageEmojiView.setVisibility(GONE);
        binding.chatMessageActionContainer.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.chatMessageActionContainer.setAdapter(actionAdapter);
        binding.imSendBtn.setOnClickListener(v -> sendText());
        binding.chatMessageInputEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                switchTo(InputState.input);
            }
        });
        binding.voiceBtn.setOnClickListener(v -> {
            if (inputState == InputState.voice) {
                switchTo(InputState.none);
            } else if (clickAudioCallback == null || clickAudioCallback.checkAllowHeartScore()) {
                switchTo(InputState.voice);
            }
        });
        binding.stickerBtn.setOnClickListener(v -> switchTo(inputState == InputState.emoji ? InputState.none : InputState.emoji));
        binding.chatMessageEmojiView.setOnEmojiSelectedListener(emoji ->
                binding.chatMessageInputEt.getText().insert(Math.max(0, binding.chatMessageInputEt.getSelectionStart()), emoji));
        binding.chatMessageRecordView.setRecordCallback(new RecordView.RecordCallback() {
            @Override
            public void onRecordStart() {
                if (recorder == null) {
                    recorder = new AudioRecorder(getContext(), RecordType.AAC, MAX_RECORD_SECONDS, MessageBottomLayout.this);
                }
                recorder.startRecord();
            }

            @Override
            public void onRecordEnd(boolean cancel) {
                if (recorder != null) {
                    recorder.completeRecord(cancel);
                }
            }
        });
    }

    /** The page that gets what is typed, recorded or tapped, and the action buttons. */
    public void init(IMessageProxy proxy, List<ActionItem> actionItems) {
        this.proxy = proxy;
        actions.clear();
        actions.addAll(actionItems);
        actionAdapter.notifyDataSetChanged();
    }

    public void setOnKeyboardVisibleCallback(OnKeyboardVisibleCallback callback) {
        this.keyboardVisibleCallback = callback;
    }

    public void setOnInputHintInterceptor(OnInputHintInterceptor interceptor) {
        this.inputHintInterceptor = interceptor;
    }

    public void setOnMsgPreSendInterceptor(OnMsgPreSendInterceptor interceptor) {
        this.msgPreSendInterceptor = interceptor;
    }

    public OnMsgPreSendInterceptor getOnMsgPreSendInterceptor() {
        return msgPreSendInterceptor;
    }

    public void setOnClickAudioCallback(OnClickAudioCallback callback) {
        this.clickAudioCallback = callback;
    }

    public void setOnSendMsgByServerCallback(OnSendMsgByServerCallback callback) {
        this.sendMsgByServerCallback = callback;
    }

    public InputState getInputState() {
        return inputState;
    }

    public void setInputHint(String text) {
        if (inputHintInterceptor != null && inputHintInterceptor.onInputHintUpdate(binding.chatMessageInputEt, text)) {
            return;
        }
        binding.chatMessageInputEt.setHint(text);
    }

    /** Closes the keyboard or panel that is open. */
    public void hideCurrentInput() {
        switchTo(InputState.none);
    }

    /** Shows or hides the red dot of the gift button. */
    public void actionGiftUpdateDot(boolean show) {
        giftDot = show;
        actionAdapter.notifyDataSetChanged();
    }

    /** Follows the keyboard through the layouts of the window that vto belongs to. */
    public void addOnGlobalLayoutListener(ViewTreeObserver vto) {
        vto.addOnGlobalLayoutListener(keyboardListener);
    }

    public void removeOnGlobalLayoutListener(ViewTreeObserver vto) {
        if (vto.isAlive()) {
            vto.removeOnGlobalLayoutListener(keyboardListener);
        }
    }

    private void checkKeyboard() {
        View root = getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        boolean shown = root.getHeight() - visible.bottom > root.getHeight() / 4;
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        if (keyboardVisibleCallback != null) {
            if (shown) {
                keyboardVisibleCallback.onKeyboardShow();
            } else {
                keyboardVisibleCallback.onKeyboardHide(inputState);
            }
        }
    }

    private void switchTo(InputState state) {
        InputState old = inputState;
        if (old == state) {
            return;
        }
        inputState = state;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (state == InputState.input) {
            binding.chatMessageInputEt.requestFocus();
            imm.showSoftInput(binding.chatMessageInputEt, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(binding.chatMessageInputEt.getWindowToken(), 0);
            binding.chatMessageInputEt.clearFocus();
        }
        binding.chatMessageRecordView.setVisibility(state == InputState.voice ? VISIBLE : GONE);
        binding.chatMessageInputLayout.setVisibility(state == InputState.voice ? GONE : VISIBLE);
        binding.chatMessageEmojiView.setVisibility(state == InputState.emoji ? VISIBLE : GONE);
        if (keyboardVisibleCallback == null) {
            return;
        }
        if (state == InputState.voice || state == InputState.emoji) {
            keyboardVisibleCallback.onOtherPanelShow();
        } else if (state == InputState.none && (old == InputState.voice || old == InputState.emoji)) {
            keyboardVisibleCallback.onOtherPanelHide();
        } else if (state == InputState.none) {
            keyboardVisibleCallback.onKeyboardHide(state);
        }
    }

    private void sendText() {
        String text = binding.chatMessageInputEt.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || proxy == null) {
            return;
        }
        binding.chatMessageInputEt.setText("");
        proxy.sendTextMessage(text);
    }

    @Override
    public void onRecordReady() {
    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        binding.chatMessageVoiceInTip.setVisibility(VISIBLE);
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        binding.chatMessageVoiceInTip.setVisibility(GONE);
        if (proxy != null) {
            proxy.sendAudio(audioFile, audioLength);
        }
    }

    @Override
    public void onRecordFail() {
        binding.chatMessageVoiceInTip.setVisibility(GONE);
    }

    @Override
    public void onRecordCancel() {
        binding.chatMessageVoiceInTip.setVisibility(GONE);
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        recorder.handleEndRecord(true, maxTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recorder != null) {
            recorder.destroyAudioRecorder();
        }
    }

    private class ActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView icon = new ImageView(parent.getContext());
            int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
            icon.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            return new RecyclerView.ViewHolder(icon) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ActionItem item = actions.get(position);
            ImageView icon = (ImageView) holder.itemView;
            icon.setImageResource(item.getIconRes());
            icon.setContentDescription(item.getAction());
            icon.setActivated(ACTION_GIFT.equals(item.getAction()) && giftDot);
            icon.setOnClickListener(v -> {
                switchTo(InputState.none);
                if (proxy != null) {
                    proxy.onCustomAction(v, item.getAction());
                }
            });
        }

        @Override
        public int getItemCount() {
            return actions.size();
        }
    }
}
