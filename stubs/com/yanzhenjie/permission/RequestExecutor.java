/* Stand-in for the runtime-permission library: goes on with a pending request, or abandons it. */
package com.yanzhenjie.permission;

public interface RequestExecutor {
    void execute();

    void cancel();
}
