/*
 * Stand-in for QuickSDK's billing: there is no billing service here, so every order is logged and
 * answered unpaid through the pay notifier's failure.
 */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();

    public static Payment getInstance() {
        return instance;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Log.i(QuickSDK.TAG, "Payment.pay " + orderInfo + " role " + roleInfo);
        // Fails before returning, where QuickSDK opens the channel's payment page instead.
        QuickSDK.getInstance().getPayNotifier().onFailed("unpaid", "no billing service", "");
    }
}
