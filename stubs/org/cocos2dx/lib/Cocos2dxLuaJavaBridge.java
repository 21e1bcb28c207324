/*
 * Stand-in for the Cocos2d-x engine's Lua bridge: there is no Lua VM here. It keeps a reference
 * count per Lua function id, as the engine does, and logs each call with the id and the value that
 * the function received.
 */
package org.cocos2dx.lib;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Cocos2dxLuaJavaBridge {
    public static final String TAG = "LuaBridge";
    private static final Map<Integer, Integer> references = new HashMap<Integer, Integer>();

    /** Returns -1 when the function is not (or no longer) referenced, as the engine does. */
    public static synchronized int callLuaFunctionWithString(int luaFunctionId, String value) {
        if (!references.containsKey(luaFunctionId)) {
            Log.w(TAG, "function " + luaFunctionId + " not found, value dropped: " + value);
            return -1;
        }
        Log.i(TAG, "function " + luaFunctionId + " <- " + value);
        return 0;
    }

    public static synchronized int retainLuaFunction(int luaFunctionId) {
        return count(luaFunctionId, 1);
    }

    public static synchronized int releaseLuaFunction(int luaFunctionId) {
        return count(luaFunctionId, -1);
    }

    private static int count(int luaFunctionId, int change) {
        Integer old = references.get(luaFunctionId);
        int count = Math.max(0, (old == null ? 0 : old) + change);
        if (count == 0) {
            references.remove(luaFunctionId);
        } else {
            references.put(luaFunctionId, count);
        }
        Log.i(TAG, "function " + luaFunctionId + " references " + count);
        return count;
    }
}
