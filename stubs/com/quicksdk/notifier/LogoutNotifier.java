/* Stand-in for QuickSDK, the channel's sign-in and billing SDK: its logout notifier. */
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();
    void onFailed(String message, String trace);
}
