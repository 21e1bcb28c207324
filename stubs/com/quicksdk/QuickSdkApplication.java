/* Stand-in for QuickSDK's application class: a plain Application. */
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}
