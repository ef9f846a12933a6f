// Stands in for the NetEase UIKit chatkit-ui page of this name (not served): the chat page over
// the vendored ChatLayoutFragmentBinding. It shows the chat's history and new messages from
// ChatP2PViewModel, and sends what the input bar produces: each message is shown at once, handed
// to the input bar's OnMsgPreSendInterceptor (the app pays for it first) and sent through the IM
// service when the interceptor's callback allows it.
package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatMessageType;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatLayoutFragmentBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatP2PViewModel;
import com.netease.yunxin.kit.chatkit.ui.view.input.ActionItem;
import com.netease.yunxin.kit.chatkit.ui.view.input.InputState;
import com.netease.yunxin.kit.chatkit.ui.view.input.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageProxy;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageAdapter;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ChatBaseFragment extends Fragment implements IMessageProxy, IMessageItemClickListener {
    protected static final String LIB_TAG = "ChatKit-UI";

    /** The app's answer to a message about to be sent: send it or not, and how. */
    public interface SendMsgAsyncCallback {
        void onEnableSendMsg(boolean send, IMMessage imMessage, int reason, int code, String msg2, String msg);
    }

    protected ChatLayoutFragmentBinding binding;
    protected ChatP2PViewModel viewModel;
    protected ChatUIConfig chatConfig;
    protected String sessionID;
    protected SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    /** The other user's uid (the account as a number). */
    protected long mUid;
    protected boolean shouldShowQuickHelloModel;
    private int sentCount;

    private final ActivityResultLauncher<String> pickImage =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);

    /** Reads the chat's account from the arguments into sessionID (and mUid). */
    protected abstract void initData(Bundle arguments);

    /** The input bar's action buttons. */
    protected abstract List<ActionItem> getActionItems();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ChatLayoutFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chatConfig = ChatKitClient.getChatUIConfig();
        initData(getArguments());
        viewModel = new ViewModelProvider(this).get(ChatP2PViewModel.class);
        viewModel.init(sessionID, sessionType);
        List<ActionItem> actions = getActionItems();
        if (chatConfig != null && chatConfig.chatInputMenu != null) {
            actions = chatConfig.chatInputMenu.customizeInputBar(actions);
        }
        binding.chatView.getInputView().init(this, actions);
        binding.chatView.getMessageListView().setItemClickListener(this);
        binding.chatView.getMessageListView().setOnLoadForwardListener(() -> {
            ChatMessageBean first = adapter().getFirstMessage();
            if (first != null && viewModel.hasMore() && enableLoadMoreForward(first)) {
                viewModel.getMessageList(first.getMessageData().getMessage());
            }
        });
        viewModel.getQueryMessageLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.getType() == FetchResult.FetchType.Init) {
                adapter().clearMessageList();
                adapter().appendMessages(result.getData());
                binding.chatView.scrollToEnd();
            } else {
                adapter().forwardMessages(result.getData());
            }
            onMessageListForwardUpdated(!viewModel.hasMore());
        });
        viewModel.getRecMessageLiveData().observe(getViewLifecycleOwner(), result -> {
            adapter().appendMessages(result.getData());
            binding.chatView.scrollToEnd();
        });
        viewModel.getSendMessageLiveData().observe(getViewLifecycleOwner(), result -> adapter().updateMessage(result.getData()));
        viewModel.getDeleteMessageLiveData().observe(getViewLifecycleOwner(), result -> {
            for (ChatMessageBean bean : result.getData()) {
                adapter().removeMessage(bean);
            }
        });
        viewModel.getMessageList(null);
    }

    private ChatMessageAdapter adapter() {
        return binding.chatView.getMessageListView().getMessageAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.setChattingAccount();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.clearChattingAccount();
    }

    @Override
    public void sendTextMessage(String text) {
        IMMessage message = MessageBuilder.createTextMessage(sessionID, sessionType, text);
        ChatMessageBean bean = showPending(message);
        SendMsgAsyncCallback callback = sender(message, ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_TEXT);
        MessageBottomLayout.OnMsgPreSendInterceptor interceptor = binding.chatView.getInputView().getOnMsgPreSendInterceptor();
        if (interceptor != null) {
            interceptor.onPreSend(text, bean, message, callback);
        } else {
            callback.onEnableSendMsg(true, message, 0, 0, "", "");
        }
    }

    @Override
    public void sendAudio(File audioFile, long duration) {
        IMMessage message = MessageBuilder.createAudioMessage(sessionID, sessionType, audioFile, duration);
        sendFile(message, audioFile, duration, ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_AUDIO);
    }

    public void sendImage(File imageFile) {
        IMMessage message = MessageBuilder.createImageMessage(sessionID, sessionType, imageFile);
        sendFile(message, imageFile, 0, ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_IMAGE);
    }

    private void sendFile(IMMessage message, File file, long duration, int type) {
        showPending(message);
        SendMsgAsyncCallback callback = sender(message, type);
        MessageBottomLayout.OnMsgPreSendInterceptor interceptor = binding.chatView.getInputView().getOnMsgPreSendInterceptor();
        if (interceptor != null) {
            interceptor.preSendMsg(mUid, file, duration, message.getUuid(), message, type, callback);
        } else {
            callback.onEnableSendMsg(true, message, 0, 0, "", "");
        }
    }

    private ChatMessageBean showPending(IMMessage message) {
        ChatMessageBean bean = new ChatMessageBean(new IMMessageInfo(message));
        binding.chatView.appendMessage(bean);
        return bean;
    }

    /**
     * Sends message when the app allows it: reason becomes its subtype and msg (the server's tips)
     * its "extension". A refused message stays for the app to remove.
     */
    private SendMsgAsyncCallback sender(IMMessage message, int type) {
        return (send, imMessage, reason, code, msg2, msg) -> {
            if (!send) {
                return;
            }
            if (!TextUtils.isEmpty(msg)) {
                Map<String, Object> extension = new HashMap<>();
                extension.put("extension", msg);
                message.setRemoteExtension(extension);
            }
            message.setSubtype(reason);
            if (type == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_AUDIO) {
                viewModel.sendAudioMessage(message);
            } else if (type == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_IMAGE) {
                viewModel.sendImageMessage(message);
            } else {
                viewModel.sendTextMessage(message);
            }
            handleSendMsgCount(++sentCount);
        };
    }

    /** Lets the user pick a picture, which is then sent. */
    public void startSelectImage() {
        pickImage.launch("image/*");
    }

    private void onImagePicked(Uri uri) {
        if (uri == null || getContext() == null) {
            return;
        }
        File file = new File(requireContext().getCacheDir(), "im_image_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | NullPointerException e) {
            logEvent("SendImage", "cannot read " + uri + ": " + e);
            return;
        }
        sendImage(file);
    }

    @Override
    public void onCustomAction(View view, String actionId) {
        beforeCustomActionClick(view, actionId);
        onCustomActionClick(view, actionId);
    }

    /** Called first when an action button of the input bar is tapped. */
    public void beforeCustomActionClick(View view, String actionId) {
    }

    public void onCustomActionClick(View view, String actionId) {
    }

    @Override
    public void onSendQuickMessage(View view, int position, ChatMessageBean message, String text) {
        sendTextMessage(text);
    }

    /** msgCount: the messages sent from this page so far. */
    public void handleSendMsgCount(int msgCount) {
    }

    public void handleQuickMsg() {
    }

    public void sendMsgByServer(int id) {
    }

    /** Whether to load messages older than firstMessage. */
    public boolean enableLoadMoreForward(ChatMessageBean firstMessage) {
        return true;
    }

    /** A page of older messages was shown; complete: there are no more. */
    public void onMessageListForwardUpdated(boolean complete) {
    }

    /** Back closes the open input panel first; true when it did. */
    public boolean onBackPressed() {
        if (binding != null && binding.chatView.getInputView().getInputState() != InputState.none) {
            binding.chatView.getInputView().hideCurrentInput();
            return true;
        }
        return false;
    }

    protected void logEvent(String event, String message) {
        ALog.i(LIB_TAG, event, message);
    }
}
