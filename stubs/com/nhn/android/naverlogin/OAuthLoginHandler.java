// Plain stand-in for the Naver sign-in service's callback (not rebuilt).
package com.nhn.android.naverlogin;

public abstract class OAuthLoginHandler {
    public abstract void run(boolean success);
}
