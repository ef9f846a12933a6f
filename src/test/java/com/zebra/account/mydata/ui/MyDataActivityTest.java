package com.zebra.account.mydata.ui;

import com.zebra.home.HomeFragmentTest;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;
import server.StubServer;

/** My data shows the server's counts of the user: visitors, fans and the rest. */
@RunWith(RobolectricTestRunner.class)
public class MyDataActivityTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void showsTheServersCounts() throws Exception {
        Store.User woman = SignedIn.as(SignedIn.WOMAN);
        woman.visitors.add(new long[]{SignedIn.MAN, System.currentTimeMillis()});
        woman.visitors.add(new long[]{SignedIn.WOMAN2, System.currentTimeMillis()});
        woman.income = 321;
        MyDataActivity page = Robolectric.buildActivity(MyDataActivity.class).setup().get();
        SignedIn.await(() -> HomeFragmentTest.shows(page.getWindow().getDecorView(), "访客")
                && HomeFragmentTest.shows(page.getWindow().getDecorView(), "321")
                && HomeFragmentTest.shows(page.getWindow().getDecorView(), "2"));
    }
}
