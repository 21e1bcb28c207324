/*
 * Forwards each lifecycle, new-intent, activity-result and permission-result callback of the
 * game's activity to the static YouAiSDKHelper. Every callback runs the framework's own handling
 * in super first.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.meldelia.sdk.YouAiSDKHelper;

/**
 * The game's activity: hands itself to YouAiSDKHelper and passes on each lifecycle call.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered before the helper's onCreate, so it is already set when that
        // call runs.
        YouAiSDKHelper.setActivity(this);
        YouAiSDKHelper.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        YouAiSDKHelper.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        YouAiSDKHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        YouAiSDKHelper.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        YouAiSDKHelper.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        YouAiSDKHelper.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YouAiSDKHelper.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YouAiSDKHelper.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YouAiSDKHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tests show this path as the one that leads to SDK initialisation, once the
        // permissions requested at start have been answered.
        YouAiSDKHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
