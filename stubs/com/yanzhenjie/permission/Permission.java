/*
 * Stand-in for the runtime-permission library: the permissions that the game asks for, its own
 * group TFZHS, and the names of the permissions' groups from the app's strings.
 */
package com.yanzhenjie.permission;

import android.content.Context;

import com.galrarex.tfzhs.zk2.R;

import java.util.ArrayList;
import java.util.List;

public final class Permission {
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public static final class Group {
        public static final String[] TFZHS = new String[]{READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE};
    }

    /** Each permission's group name, each name once, in the order first met. */
    public static List<String> transformText(Context context, List<String> permissions) {
        List<String> textList = new ArrayList<String>();
        for (String permission : permissions) {
            String name;
            if (READ_PHONE_STATE.equals(permission)) {
                name = context.getString(R.string.permission_name_phone);
            } else if (WRITE_EXTERNAL_STORAGE.equals(permission)) {
                name = context.getString(R.string.permission_name_storage);
            } else {
                // Only the phone and storage permissions get a name here; any other is skipped,
                // while the library's version names every dangerous-permission group.
                continue;
            }
            if (!textList.contains(name)) {
                textList.add(name);
            }
        }
        return textList;
    }
}
