/* Stand-in for QuickSDK, the channel's sign-in and billing SDK: its pay notifier. */
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String message, String trace, String extraInfo);
    void onCancel(String message);
    void onFailed(String message, String trace, String extraInfo);
}
