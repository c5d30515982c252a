/*
 * Robolectric tests that launch MainActivity as the launcher would, call its static sign-in
 * methods as the game does, and check the outcome through toasts, the sign-in singleton and log
 * lines. Messages to the game are read from the Unity log tag, where the UnityPlayer stub writes
 * them.
 */
package com.jalnomex.onestore.masambang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.nhn.android.naverlogin.OAuthLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as the launcher does and hands the activity to the plug-in, as the game does. */
    static MainActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The static methods are only called after this, so the stored activity is in place before
        // any sign-in.
        MainActivity.SetMyContext(activity);
        return activity;
    }

    @Test
    public void startsFromTheLauncherWithItsPermissionDeclared() throws Exception {
        MainActivity activity = start();
        PackageManager pm = activity.getPackageManager();
        assertEquals(activity.getComponentName(), pm.getLaunchIntentForPackage(activity.getPackageName()).getComponent());
        assertEquals(Manifest.permission.C2D_MESSAGE, com.adcolony.unityplugin.Manifest.permission.C2D_MESSAGE);
        // getPermissionInfo throws NameNotFoundException when the permission is not declared,
        // which is why the test declares throws Exception.
        assertNotNull(pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0));
    }

    @Test
    public void signInHandsTheAccessTokenToTheGame() {
        start();
        MainActivity.NaverLogin();
        String token = OAuthLogin.getInstance().getAccessToken(MainActivity.context);
        assertEquals("네이버 아이디로 로그인했습니다.", ShadowToast.getTextOfLatestToast());
        // The UnityPlayer stub logs object.method(message), so this expects
        // AndroidManager.NaverLoginSuccess with the token as the first Unity message.
        assertEquals("AndroidManager.NaverLoginSuccess(" + token + ")", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void failedSignInIsLoggedAndTheGameHearsNothing() {
        MainActivity activity = start();
        // With no active network, the sign-in stub takes its failure branch and records
        // NETWORK_ERROR.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity.NaverLogin();
        assertEquals("NETWORK_ERROR", ShadowLog.getLogsForTag("errorCode").get(0).msg);
        assertEquals(1, ShadowLog.getLogsForTag("errorDesc").size());
        // An empty Unity tag means no UnitySendMessage call reached the game.
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
    }

    @Test
    public void signOutDropsTheToken() {
        start();
        MainActivity.NaverLogin();
        MainActivity.NaverLogout();
        // The stub's logout sets both tokens to null.
        assertNull(OAuthLogin.getInstance().getAccessToken(MainActivity.context));
    }
}
