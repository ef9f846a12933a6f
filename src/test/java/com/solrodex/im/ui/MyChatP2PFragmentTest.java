package com.solrodex.im.ui;

import static com.solrodex.im.IMHomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.netease.nimlib.ImStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.view.input.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.solrodex.im.IMHomeFragmentTest;
import com.valvatec.social.MainActivity;
import com.valvatec.social.ZebraApplication;
import com.zebra.moment.SignedIn;
import com.zebra.yuxin.databinding.ChatMessageBottomLayoutBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import server.Store;
import server.StubServer;

/** The chat opened from Main's Messages tab: paid text, voice and image messages, the server's refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class)
public class MyChatP2PFragmentTest {

    private Store.User man, woman;
    private MainActivity main;
    private Activity chat;

    @After
    public void stop() {
        StubServer.stop();
        ImStore.reset();
    }

    /** The man, with coins, opens his chat with 小雨 from the Messages tab. */
    private ChatMessageBottomLayoutBinding openChat(int balance) throws Exception {
        man = SignedIn.as(SignedIn.MAN);
        man.balance = balance;
        woman = StubServer.store().user(SignedIn.WOMAN);
        ImStore.receiveText(String.valueOf(SignedIn.WOMAN), "在吗");
        main = IMHomeFragmentTest.messagesTab();
        SignedIn.await(() -> texts(main.getWindow().getDecorView()).contains("在吗"));
        chat = IMHomeFragmentTest.openFirstChat(main);
        // no row animations: Robolectric's frames end them while the list is mid-layout
        IMHomeFragmentTest.find(chat.getWindow().getDecorView(), ChatMessageListView.class).setItemAnimator(null);
        MessageBottomLayout input = IMHomeFragmentTest.find(chat.getWindow().getDecorView(), MessageBottomLayout.class);
        return ChatMessageBottomLayoutBinding.bind(input.getChildAt(0));
    }

    private Store.ImMessage lastOnServer() {
        return StubServer.store().messages.get(StubServer.store().messages.size() - 1);
    }

    private static java.lang.reflect.Field field(Class<?> type, String name) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Test
    public void aTypedTextIsPaidThenSent() throws Exception {
        ChatMessageBottomLayoutBinding input = openChat(100);
        input.chatMessageInputEt.setText("你好呀");
        input.imSendBtn.performClick();

        SignedIn.await(() -> ImStore.sentMessages().size() == 1);
        assertEquals("你好呀", ImStore.sentMessages().get(0).getContent());
        assertEquals("你好呀", lastOnServer().content);
        assertEquals(100 - woman.imPrice, man.balance);
        assertTrue(texts(chat.getWindow().getDecorView()).contains("你好呀"));
    }

    @Test
    public void aRecordedVoiceIsPaidUploadedAndSent() throws Exception {
        ChatMessageBottomLayoutBinding input = openChat(100);
        input.voiceBtn.performClick();
        long t = SystemClock.uptimeMillis();
        input.chatMessageRecordView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // the microphone's bytes in the recorder's file (Robolectric's MediaRecorder writes none)
        Object recorder = field(MessageBottomLayout.class, "recorder").get(input.getRoot().getParent());
        try (FileOutputStream out = new FileOutputStream((File) field(recorder.getClass(), "file").get(recorder))) {
            out.write(new byte[256]);
        }
        input.chatMessageRecordView.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 0, 0, 0));

        SignedIn.await(() -> ImStore.sentMessages().size() == 1);
        IMMessage sent = ImStore.sentMessages().get(0);
        assertEquals(MsgTypeEnum.audio, sent.getMsgType());
        assertEquals(1, lastOnServer().type);
        assertEquals(100 - woman.imPrice, man.balance);
    }
}
