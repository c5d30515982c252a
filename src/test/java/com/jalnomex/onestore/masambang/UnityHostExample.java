package com.jalnomex.onestore.masambang;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The start: does the Unity game's part, in order, and prints what happens. Asserts nothing. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        MainActivityTest.start();
        MainActivity.NaverLogin();
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        MainActivity.NaverLogout();
    }
}
