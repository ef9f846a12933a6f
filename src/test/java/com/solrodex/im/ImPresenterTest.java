package com.solrodex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.netease.nimlib.ImStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.ChatMessageType;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.ImHostCallback;
import app.core.ImMsgManager;
import server.Store;
import server.StubServer;

/**
 * A chat text is paid through the stub server first and only then sent through the IM stand-in;
 * a refused payment (40002, no coins) keeps the message as failed and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ImPresenterTest {

    @After
    public void tearDown() {
        ImStore.reset();
        ImMsgManager.viewModel = null;
    }

    /** The presenter of a chat page that has already closed, so it finishes the send itself. */
    private static ImPresenter closedChat(Store.User me) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(String.valueOf(me.uid), "token"));
        ViewModelStore store = new ViewModelStore();
        return new ImPresenter(new ImHostCallback() {
            final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }

            @Override
            public ViewModelProvider getViewModelProvider() {
                return new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory());
            }

            @Override
            public void onPaySuccess() {
            }
        });
    }

    @Test
    public void aPaidTextIsChargedThenSent() throws Exception {
        Store.User man = SignedIn.as(3);
        Store.User woman = StubServer.store().user(1);
        man.balance = 100;
        closedChat(man).payAndSendIm(null, woman.uid, ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_TEXT,
                "你好", null, null, null);

        SignedIn.await(() -> ImStore.sentMessages().size() == 1);
        IMMessage sent = ImStore.sentMessages().get(0);
        assertEquals("1", sent.getSessionId());
        assertEquals("你好", sent.getContent());
        assertEquals(100 - woman.imPrice, man.balance);
    }

    @Test
    public void withoutCoinsTheTextStaysFailedAndUnsent() throws Exception {
        Store.User man = SignedIn.as(3);
        man.balance = 0;
        closedChat(man).payAndSendIm(null, 1, ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_TEXT,
                "在吗", null, null, null);

        SignedIn.await(() -> ImStore.get().allMessages().stream()
                .anyMatch(m -> m.getStatus() == MsgStatusEnum.fail));
        assertTrue(ImStore.sentMessages().isEmpty());
        assertEquals(0, man.balance);
    }
}
