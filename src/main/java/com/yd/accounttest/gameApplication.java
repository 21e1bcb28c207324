/*
 * Application subclass that simply defers startup to QuickSdkApplication.
 */
package com.yd.accounttest;

import com.quicksdk.QuickSdkApplication;

public class gameApplication  extends QuickSdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
