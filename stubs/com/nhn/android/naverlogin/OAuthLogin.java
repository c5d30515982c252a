// Plain stand-in for the Naver sign-in service (not rebuilt): with a connected network it signs in
// at once with a fresh random token pair; without one it keeps an error and reports failure.
package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.UUID;

public class OAuthLogin {

    private static final OAuthLogin instance = new OAuthLogin();

    private String accessToken, refreshToken;
    private OAuthErrorCode lastErrorCode;
    private String lastErrorDesc;

    public static OAuthLogin getInstance() {
        return instance;
    }

    /**
     * The empty body ignores the client id, secret and name, unlike the Naver library, whose init
     * keeps them for the sign-in that follows.
     */
    public void init(Context context, String clientId, String clientSecret, String clientName) {
    }

    public void startOauthLoginActivity(Activity activity, OAuthLoginHandler handler) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            accessToken = UUID.randomUUID().toString();
            refreshToken = UUID.randomUUID().toString();
            handler.run(true);
        } else {
            lastErrorCode = OAuthErrorCode.NETWORK_ERROR;
            lastErrorDesc = "no connected network";
            handler.run(false);
        }
    }

    public String getAccessToken(Context context) {
        return accessToken;
    }

    public String getRefreshToken(Context context) {
        return refreshToken;
    }

    public OAuthErrorCode getLastErrorCode(Context context) {
        return lastErrorCode;
    }

    public String getLastErrorDesc(Context context) {
        return lastErrorDesc;
    }

    public void logout(Context context) {
        accessToken = null;
        refreshToken = null;
    }
}
