package com.zebra.profile.custom_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.biz_common.ResourceIds;

import com.zebra.home.HomeFragmentTest;
import com.zebra.login.LoginSession;
import com.zebra.moment.SignedIn;
import com.zebra.profile.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.media.AppIds;

import app.config7.HomeResourceIds.HomeViewIds;
import server.Store;
import server.StubServer;

/** Greeting templates, reached as a woman without any is sent there by her first accost (40005). */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingActivityTest {

    @After
    public void stop() {
        LoginSession.clearSession();
        StubServer.stop();
    }

    /** The activity the last one started, as Android would create it from its intent. */
    private static Activity follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void aWomanAddsListsAndDeletesTextGreetingsWithinTheirLimits() throws Exception {
        Store.User woman = SignedIn.as(SignedIn.WOMAN);
        HomeFragmentTest.mainWithList().findViewById(HomeViewIds.itemHeartButton).performClick();
        Activity selector = follow();
        selector.findViewById(R.id.ll_sollatix).performClick();
        Activity settings = follow();
        View root = settings.getWindow().getDecorView();

        settings.findViewById(R.id.addMsgBtn).performClick();
        ShadowLooper.idleMainLooper();
        // the add box (an XPopup) shows over the screen
        ((EditText) root.findViewById(R.id.et_content)).setText("你好呀，今天过得怎么样？一起聊聊天吧，我很喜欢旅行和看电影，你呢？");
        root.findViewById(R.id.tv_add).performClick();
        SignedIn.await(() -> woman.greetings.size() == 1);
        // the box takes 30 characters at most
        assertEquals(30, woman.greetings.get(0).content.length());
        String text = woman.greetings.get(0).content;
        SignedIn.await(() -> HomeFragmentTest.shows(root, text));
        assertTrue(HomeFragmentTest.shows(root, text));

        // ten more wait at the server; deleting one reloads the list: ten, the most she may keep
        for (int i = 0; i < 10; i++) {
            Store.Greeting g = new Store.Greeting();
            g.id = 500 + i;
            g.type = 1;
            g.content = "招呼" + i;
            woman.greetings.add(g);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settings.findViewById(R.id.iv_delete).performClick();
        SignedIn.await(() -> woman.greetings.size() == 10 && HomeFragmentTest.shows(root, "招呼0"));
        assertFalse(HomeFragmentTest.shows(root, text));

        Thread.sleep(500); // the button ignores a second tap within half a second
        settings.findViewById(R.id.addMsgBtn).performClick();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertEquals("最多可设置 10 条文字招呼", String.valueOf(((app.ui2.CustomToast) toast).messageView.getText()));
        assertEquals(10, woman.greetings.size());
    }

    /** The image tab (hers after the accost's prompt): a picked photo uploads and lists; six at most; delete. */
    @Test
    public void aWomanAddsAPickedImageGreetingAndDeletesOne() throws Exception {
        Store.User woman = SignedIn.as(SignedIn.WOMAN);
        HomeFragmentTest.mainWithList().findViewById(HomeViewIds.itemHeartButton).performClick();
        follow().findViewById(R.id.ll_sollatix).performClick();
        androidx.fragment.app.FragmentActivity settings = (androidx.fragment.app.FragmentActivity) follow();
        ((androidx.viewpager.widget.ViewPager) settings.findViewById(R.id.viewPager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View page = null;
        for (androidx.fragment.app.Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomImageFragment) page = f.requireView();
        }
        RecyclerView images = page.findViewById(R.id.rv);
        SignedIn.await(() -> images.getAdapter().getItemCount() == 1);

        // the add tile, the album entry, the storage prompt, then the gallery's answer
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        ListView albums = settings.getWindow().getDecorView().findViewById(ResourceIds.ViewIds.dialog_alert_list);
        albums.getAdapter().getView(1, null, albums).performClick();
        ShadowLooper.idleMainLooper();
        ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog"))
                .requireDialog().findViewById(AppIds.Id.dialogConfirm).performClick();
        ShadowLooper.idleMainLooper();
        com.zebra.profile.edit.ProfileEditActivityTest.pickAPhoto();
        SignedIn.await(() -> woman.greetings.size() == 1 && images.getAdapter().getItemCount() == 2);
        assertEquals(3, woman.greetings.get(0).type);
        assertEquals(1, StubServer.store().uploads.size()); // the photo was uploaded, its url added

        // five more wait at the server: six images fill the grid, the add tile goes
        for (int i = 0; i < 5; i++) {
            Store.Greeting g = new Store.Greeting();
            g.id = 600 + i;
            g.type = 3;
            g.content = "p/hello" + i + ".jpg";
            woman.greetings.add(g);
        }
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) page.findViewById(R.id.refresh)).autoRefresh();
        SignedIn.await(() -> images.getAdapter().getItemCount() == 6
                && images.findViewHolderForAdapterPosition(5) instanceof UploadCustomImgAdapter.ImageVH);
        ((UploadCustomImgAdapter.ImageVH) images.findViewHolderForAdapterPosition(0)).binding.deleteIcon.performClick();
        SignedIn.await(() -> woman.greetings.size() == 5
                && images.findViewHolderForAdapterPosition(5) instanceof UploadCustomImgAdapter.AddVH);
        assertEquals(600, woman.greetings.get(0).id);
    }

    /** A server route (a banner's link) opens the template editor; text and a picked photo save a template. */
    @Test
    public void aRouteOpensTheTemplateEditorWhereSheSavesOne() throws Exception {
        Store.User woman = SignedIn.as(SignedIn.WOMAN);
        int before = woman.greetings.size();
        app.router.AppRouter.INSTANCE.routeUri(Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get(),
                "route", new org.json.JSONObject().put("name", "/custom_message_edit"), 0);
        CustomModelEditActivity editor = (CustomModelEditActivity) follow();
        assertEquals("添加模版", ((android.widget.TextView) editor.findViewById(R.id.titleTv)).getText().toString());

        editor.binding.etTxt.setText("你好，认识一下吧");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        editor.binding.ivImgBg.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the selector ignores taps within 600 ms of the last (or of uptime)
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
        ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("permission_alert_dialog"))
                .requireDialog().findViewById(AppIds.Id.dialogConfirm).performClick();
        ShadowLooper.idleMainLooper();
        com.zebra.profile.edit.ProfileEditActivityTest.pickAPhoto();
        SignedIn.await(() -> editor.imageReady);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // saves a second apart at most
        editor.binding.tvSave.performClick();
        SignedIn.await(() -> woman.greetings.size() == before + 1);
        Store.Greeting saved = woman.greetings.get(woman.greetings.size() - 1);
        assertEquals("你好，认识一下吧", saved.text); // kept with its text and its uploaded photo
        assertTrue(saved.image.startsWith(StubServer.baseUrl() + "files/"));
    }

    /** The old settings page (a server route), its 常用语 tab: 添加常用语 opens a row; what she types is saved at Done and listed back; her voice template stays on its own tab. */
    @Test
    public void aWomanAddsACommonPhraseOnItsTab() throws Exception {
        Store.User woman = SignedIn.as(SignedIn.WOMAN);
        Store.Greeting first = new Store.Greeting();
        first.id = 700;
        first.type = 1;
        first.content = first.text = "在吗";
        first.kind = Store.Greeting.PHRASE;
        woman.greetings.add(first);
        Store.Greeting template = new Store.Greeting();
        template.id = 701;
        template.type = 2;
        template.content = template.voice = "v/hi.aac";
        template.voiceLength = 7;
        template.kind = Store.Greeting.TEMPLATE;
        woman.greetings.add(template);
        androidx.fragment.app.FragmentActivity settings = oldSettings();
        SignedIn.await(() -> HomeFragmentTest.shows(settings.getWindow().getDecorView(), "7''"));
        ((androidx.viewpager.widget.ViewPager) settings.findViewById(R.id.viewPager)).setCurrentItem(1);
        View tab = null;
        for (androidx.fragment.app.Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomMsgFragment) tab = f.requireView();
        }
        RecyclerView phrases = tab.findViewById(R.id.customMsgRv);
        SignedIn.await(() -> phrases.getAdapter().getItemCount() == 1);

        tab.findViewById(R.id.addMsgBtn).performClick();
        ShadowLooper.idleMainLooper();
        phrases.findViewHolderForAdapterPosition(1).itemView.performClick();
        EditText box = ((CustomMsgAdapter.EditMsgVh) phrases.findViewHolderForAdapterPosition(1)).editText;
        box.setText("今晚有空聊聊吗");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        SignedIn.await(() -> woman.greetings.size() == 3);
        assertEquals("今晚有空聊聊吗", woman.greetings.get(2).content);
        assertEquals(1, woman.greetings.get(2).type);
        // the list is loaded again: the phrase is the second row, under the server's id
        CustomMsgAdapter adapter = (CustomMsgAdapter) phrases.getAdapter();
        SignedIn.await(() -> adapter.messages.size() == 2 && adapter.messages.get(1).customMsgId == woman.greetings.get(2).id);
        assertEquals("今晚有空聊聊吗", adapter.messages.get(1).customMsgContent);
        // her template is still listed on its tab, with its voice
        View again = oldSettings().getWindow().getDecorView();
        SignedIn.await(() -> HomeFragmentTest.shows(again, "7''"));
    }

    private static androidx.fragment.app.FragmentActivity oldSettings() throws Exception {
        app.router.AppRouter.INSTANCE.routeUri(Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get(),
                "route", new org.json.JSONObject().put("name", "/custom_message_old"), 0);
        return (androidx.fragment.app.FragmentActivity) follow();
    }
}
