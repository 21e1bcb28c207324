/* Stand-in for the runtime-permission library: shows why permissions are asked for. */
package com.yanzhenjie.permission;

import android.content.Context;

public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
