/*
 * Bridges a Unity game to the naverlogin OAuth library and holds helpers that look for signs of a
 * rooted device. Unity first stores a Context through SetMyContext. NaverLogin then sets up the
 * shared OAuthLogin instance and starts the login activity with the static handler. On success the
 * handler passes the access token to Unity; on failure it logs the error. NaverLogout reuses that
 * same instance, so it must follow NaverLogin.
 */
package com.jalnomex.onestore.masambang;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginDefine;
import com.nhn.android.naverlogin.OAuthLoginHandler;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class MainActivity extends UnityPlayerActivity {

    private static final String OAUTH_CLIENT_ID = "YOUR_NAVER_CLIENT_ID";
    private static final String OAUTH_CLIENT_SECRET = "YOUR_NAVER_CLIENT_SECRET";
    private static final String OAUTH_CLIENT_NAME = "마왕이 되는 345가지 방법";

    /**
     * Shared by every static method and by the handler, and set only through SetMyContext, so it
     * must be set before NaverLogin runs.
     */
    public static Context context;
    private static OAuthLogin mOAuthLoginInstance;

    /**
     * Runs after the login activity ends and reads both mOAuthLoginInstance and context, so both
     * must still hold the values NaverLogin used.
     */
    public static OAuthLoginHandler mOAuthLoginHandler = new OAuthLoginHandler() {
        @Override
        public void run(boolean success) {
            if (success) { // 로그인 성공시
                String accessToken = mOAuthLoginInstance.getAccessToken(context);
                mOAuthLoginInstance.getRefreshToken(context);

                Toast.makeText(context, "네이버 아이디로 로그인했습니다.", Toast.LENGTH_SHORT).show();

                // Unity delivers the token string to the NaverLoginSuccess method of the
                // GameObject named AndroidManager.
                UnityPlayer.UnitySendMessage("AndroidManager", "NaverLoginSuccess", accessToken);
            }
            else {
                String errorCode = mOAuthLoginInstance.getLastErrorCode(context).getCode();
                String errorDesc = mOAuthLoginInstance.getLastErrorDesc(context);

                Log.e("errorCode", errorCode);
                Log.e("errorDesc", errorDesc);
            }
        }
    };

    /**
     * Concatenating with an empty string turns the File into its path text.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory() + "";
    public static final String ROOTING_PATH_1 = "/system/bin/su";
    public static final String ROOTING_PATH_2 = "/system/xbin/su";
    public static final String ROOTING_PATH_3 = "/system/app/SuperUser.apk";
    public static final String ROOTING_PATH_4 = "/data/data/com.noshufou.android.su";

    /**
     * The candidate paths are the paths above.
     */
    public static String[] RootFilesPath = new String[] {
            ROOTING_PATH_1,
            ROOTING_PATH_2,
            ROOTING_PATH_3,
            ROOTING_PATH_4
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void SetMyContext(Context _c){
        context = _c;
    }

    public static void NaverLogin(){
        mOAuthLoginInstance = OAuthLogin.getInstance();

        OAuthLoginDefine.DEVELOPER_VERSION = false;

        mOAuthLoginInstance.init(context, OAUTH_CLIENT_ID, OAUTH_CLIENT_SECRET, OAUTH_CLIENT_NAME);


        // The cast throws ClassCastException if the stored Context is not an Activity.
        mOAuthLoginInstance.startOauthLoginActivity((Activity) context, mOAuthLoginHandler);

    }

    public static void NaverLogout(){
        mOAuthLoginInstance.logout(context);
    }


    /**
     * Runs a shell search for su and, only if that finds nothing or fails, tests the fixed
     * RootFilesPath list.
     */
    private static boolean checkRootingDevice(){
        Process process = null;
        boolean isRootingFlag = false;

        try {
            process = Runtime.getRuntime().exec("find / -name su");
            BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // no output available yet: the file check below decides
            if( r.ready() ) {
                String path = r.readLine();
                // Only the first line of output is read; a line such as /system/bin/su would
                // match.
                if (path.contains("/su")) isRootingFlag = true;
            }
        }catch (Exception e){
            // fall back to the file check below
        }finally {
            if (process != null) process.destroy();
        }

        if(isRootingFlag == false) isRootingFlag = checkRootingFiles(RootFilesPath);

        return isRootingFlag;
    }


    private static boolean checkRootingFiles(String[] RootingFilesPath){
        boolean isExistFile = false;

        for(String path : RootingFilesPath){
            File rootingFile = new File(path);
            // A path must exist and be a regular file; a path that exists only as a directory does
            // not count, and the loop stops at the first match.
            if(rootingFile != null && rootingFile.exists() && rootingFile.isFile()){
                isExistFile = true;
                break;
            }
            isExistFile = false;
        }

        return isExistFile;
    }

}
