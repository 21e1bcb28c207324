/* Stand-in for QuickSDK, the channel's sign-in and billing SDK: its exit notifier. */
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();
    void onFailed(String message, String trace);
}
