package com.zebra.profile.edit;

import static com.zebra.profile.Profile2ActivityTest.await;
import static com.zebra.profile.Profile2ActivityTest.login;

import android.view.inputmethod.EditorInfo;

import com.zebra.common.model.UserProfile;
import com.zebra.login.LoginSession;
import com.zebra.profile.ProfileApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ServiceCache;
import server.StubServer;

/** Editing my profile (/edit_profile): a new nickname is saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {

    @Test
    public void savesTheNickname() throws Exception {
        StubServer.start(0, 0);
        login("13700000012");
        long me = LoginSession.getCurrentUid();
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();

        activity.binding.nickEdit.setText("新的昵称");
        activity.binding.nickEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> {
            UserProfile mine = ServiceCache.get(ProfileApi.class).getProfile(me, 0).toBlocking().first().result;
            return "新的昵称".equals(mine.nickName);
        });
    }
}
