// Plain stand-in for the Naver sign-in service's error codes (not rebuilt).
package com.nhn.android.naverlogin;

public enum OAuthErrorCode {
    NETWORK_ERROR;

    public String getCode() {
        return name();
    }
}
