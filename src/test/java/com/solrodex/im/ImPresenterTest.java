package com.solrodex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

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
import com.sankuai.waimai.router.service.ServiceLoader;
import com.zebra.login.LoginServiceImpl;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppContextBase;
import app.api.AppSettings;
import app.config5.DomainConfigService;
import app.contract.NameProvider;
import app.core.ImHostCallback;
import app.core.ImMsgManager;
import app.buildinfo2.AppNetworkConfig;
import app.callback3.UserSession;
import app.network.DownloaderHolder;
import app.network.HttpConfig;
import app.picturepicker.MmkvStore;
import app.util2.GsonHelper;
import server.Store;
import server.StubServer;
import service.ServiceLocator;

/**
 * A chat text is paid through the stub server first and only then sent through the IM stand-in;
 * a refused payment (40002, no coins) keeps the message as failed and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ImPresenterTest {

    /** The stub server's seeded users: the first woman and the man. */
    private static final long WOMAN = 100001, MAN = 100003;

    private Store.User man;

    @Before
    public void setUp() throws Exception {
        MmkvStore.getInstance().init(RuntimeEnvironment.getApplication());
        man = SignedIn.as(MAN);
        AppContextBase.sAppContext = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // the client ZebraApplication.initNetwork builds, pointed at the stub server
        ServiceLoader.put(NameProvider.class, "com.valvatec.social.network.FlavorConfig", DomainConfigService.class, true);
        ServiceLoader.put(UserSession.class, "com.zebra.login.LoginInfoProvider", LoginServiceImpl.class, true);
        ServiceLoader.put(AppSettings.class, "com.valvatec.social.router_impl.IInfoConfigImpl", AppNetworkConfig.class, true);
        AppSettings settings = ServiceLocator.getService(AppSettings.class);
        DownloaderHolder.setDownloader(new HttpConfig.Builder().setGson(GsonHelper.getGson())
                .setInterceptors(settings.getInterceptors())
                .setConverterFactories(settings.getConverterFactories(GsonHelper.getGson())).build());
    }

    @After
    public void tearDown() {
        StubServer.stop();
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
        Store.User woman = StubServer.store().user(WOMAN);
        man.balance = 100;
        closedChat(man).payAndSendIm(null, woman.uid, ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_TEXT,
                "你好", null, null, null);

        SignedIn.await(() -> ImStore.sentMessages().size() == 1);
        IMMessage sent = ImStore.sentMessages().get(0);
        assertEquals(String.valueOf(WOMAN), sent.getSessionId());
        assertEquals("你好", sent.getContent());
        assertEquals(100 - woman.imPrice, man.balance);
    }

    @Test
    public void withoutCoinsTheTextStaysFailedAndUnsent() throws Exception {
        man.balance = 0;
        closedChat(man).payAndSendIm(null, WOMAN, ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_TEXT,
                "在吗", null, null, null);

        SignedIn.await(() -> ImStore.get().allMessages().stream()
                .anyMatch(m -> m.getStatus() == MsgStatusEnum.fail));
        assertTrue(ImStore.sentMessages().isEmpty());
        assertEquals(0, man.balance);
    }
}
