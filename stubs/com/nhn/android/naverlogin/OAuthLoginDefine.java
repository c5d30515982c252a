// Plain stand-in for the Naver sign-in service's settings (not rebuilt).
package com.nhn.android.naverlogin;

public class OAuthLoginDefine {
    public static boolean DEVELOPER_VERSION;
}
