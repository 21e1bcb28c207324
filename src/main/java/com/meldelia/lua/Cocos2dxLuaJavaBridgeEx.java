/*
 * Converts a JSONObject to its string form and hands it to a Lua function through the cocos2d-x
 * bridge, then drops the function's reference. This happens either on the calling thread or posted
 * to the engine's GL thread.
 */
package com.meldelia.lua;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

/**
 * Hands JSON answers to Lua functions. Callers retain the function before each dispatch; the
 * reference is released here once the function has been called.
 */
public class Cocos2dxLuaJavaBridgeEx {

    public static void callLuaFunction(int luaFunctionId, JSONObject param) {
        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, param.toString());
        // Release comes only after the call, so the function is still referenced while the bridge
        // runs it.
        Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
    }

    public static void callLuaFunctionOnGLThread(final int luaFunctionId, final JSONObject param) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                callLuaFunction(luaFunctionId, param);
            }
        });
    }
}
