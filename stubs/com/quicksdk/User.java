/*
 * Stand-in for QuickSDK, the channel's sign-in and billing SDK: login signs in a guest account,
 * made up anew at each login unless a test sets the account, and answers the login notifier;
 * logout answers the logout notifier; role reports are logged.
 */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final User instance = new User();
    private UserInfo account;

    public static User getInstance() {
        return instance;
    }

    public void setAccount(UserInfo account) {
        this.account = account;
    }

    public void login(Activity activity) {
        UserInfo userInfo = account;
        if (userInfo == null) {
            userInfo = new UserInfo();
            userInfo.setUID("guest" + Math.abs(UUID.randomUUID().getLeastSignificantBits() % 1000000000L));
            userInfo.setToken(UUID.randomUUID().toString().replace("-", ""));
            userInfo.setChannelToken("");
        }
        Log.i(QuickSDK.TAG, "User.login " + userInfo);
        QuickSDK.getInstance().getLoginNotifier().onSuccess(userInfo);
    }

    public void logout(Activity activity) {
        Log.i(QuickSDK.TAG, "User.logout");
        QuickSDK.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreate) {
        // Only logs, unlike QuickSDK, which passes the role on to the channel.
        Log.i(QuickSDK.TAG, "User.setGameRoleInfo isCreate=" + isCreate + " " + gameRoleInfo);
    }
}
