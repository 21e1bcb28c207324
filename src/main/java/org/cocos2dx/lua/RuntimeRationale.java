/*
 * Shows a dialog explaining why runtime permissions are needed, letting the user either continue
 * or abandon the pending request held by the executor.
 */
package org.cocos2dx.lua;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.galrarex.tfzhs.zk2.R;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * <p>Rationale dialog for runtime permission requests.</p>
 */
public final class RuntimeRationale implements Rationale<List<String>> {


    @Override
    public void showRationale(final Context context, final List<String> permissions, final RequestExecutor executor) {
        // Permission names are turned into readable labels and joined one per line, then
        // substituted into the rationale string resource.
        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", Permission.transformText(context, permissions)));
        // Cancelable is off so back presses cannot dismiss the dialog, leaving one of the two
        // buttons to settle the request.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("tips")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Resumes the paused permission request.
                        executor.execute();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Abandons the pending request instead of proceeding.
                        executor.cancel();
                    }
                })
                .show();
    }
}
