/*
 * Stand-in for QuickSDK, the channel's sign-in and billing SDK: init answers the init notifier,
 * exit the exit notifier, and the activity's lifecycle calls are logged.
 */
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

public class Sdk {
    private static final Sdk instance = new Sdk();

    public static Sdk getInstance() {
        return instance;
    }

    public void init(Activity activity, String productCode, String productKey) {
        Log.i(QuickSDK.TAG, "Sdk.init productCode=" + productCode + " productKey=" + productKey);
        // Checks only that both values are non-empty and answers at once, unlike QuickSDK, which
        // initialises the channel first.
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
            QuickSDK.getInstance().getInitNotifier().onFailed("productCode and productKey are required", "");
        } else {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    public void exit(Activity activity) {
        Log.i(QuickSDK.TAG, "Sdk.exit");
        // Succeeds at once, where QuickSDK first runs the channel's exit flow.
        QuickSDK.getInstance().getExitNotifier().onSuccess();
    }

    public void onCreate(Activity activity) {
        Log.i(QuickSDK.TAG, "Sdk.onCreate");
    }

    public void onStart(Activity activity) {
        Log.i(QuickSDK.TAG, "Sdk.onStart");
    }

    public void onRestart(Activity activity) {
        Log.i(QuickSDK.TAG, "Sdk.onRestart");
    }

    public void onResume(Activity activity) {
        Log.i(QuickSDK.TAG, "Sdk.onResume");
    }

    public void onPause(Activity activity) {
        Log.i(QuickSDK.TAG, "Sdk.onPause");
    }

    public void onStop(Activity activity) {
        Log.i(QuickSDK.TAG, "Sdk.onStop");
    }

    public void onDestroy(Activity activity) {
        Log.i(QuickSDK.TAG, "Sdk.onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.i(QuickSDK.TAG, "Sdk.onNewIntent " + intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(QuickSDK.TAG, "Sdk.onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
    }
}
