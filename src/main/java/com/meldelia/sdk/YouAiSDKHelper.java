/*
 * Connects a Cocos2d-x Lua game to the QuickSDK channel SDK on Android. Lua calls the static
 * methods with integer function handles or JSON strings, and most SDK work is posted to the main
 * looper, where it runs against the activity held in s_activity. initChannelSDK registers the SDK
 * notifiers, reads the product code and key from manifest metadata and initializes the SDK. It
 * runs either straight from applyPermission when every permission is already held, or from
 * onRequestPermissionsResult. Login and logout/switch results go back to Lua on the GL thread
 * through stored handles, while role and payment data are parsed from JSON into SDK entity
 * objects.
 */
package com.meldelia.sdk;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.meldelia.lua.Cocos2dxLuaJavaBridgeEx;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.yanzhenjie.permission.Permission;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is static, so the singleton instance serves only to call the instance methods
 * initChannelSDK, sdkPayInMainLooper and isInited.
 */
public class YouAiSDKHelper {
    /**
     * Created on the first getInstance call.
     */
    private static YouAiSDKHelper _instance = null;
    /**
     * Set by setActivity and used by the SDK, dialog, clipboard and package-manager calls below,
     * so setActivity has to run before any of them.
     */
    private static Activity s_activity;
    /**
     * Set to true only when the init notifier reports success, unlike _isInited, which becomes
     * true as soon as the init call returns without throwing.
     */
    private static boolean _bInitSdk = false;
    /**
     * Lua function handle stored by sdkLogin and invoked by the login notifier.
     */
    private static int loginCallBack;
    /**
     * Handle shared by the logout and switch-account notifiers; 0 means none is stored, and
     * setLogoutCallback releases the old handle before replacing it.
     */
    private static int switchCallBack;
    /**
     * Stored by setExitCallback, which follows the same release-before-replace rule with 0 meaning
     * none.
     */
    private static int s_callback_exit;
    /**
     * Guards initChannelSDK so that registration and init happen once, even though both
     * applyPermission and onRequestPermissionsResult call it.
     */
    private static Boolean _isInited = false;
    /**
     * Filled from manifest metadata with every "PRE_" removed, for example a value "PRE_1234"
     * becomes "1234".
     */
    private static String ProductCode = "";
    private static String ProductKey = "";
    private static String birthdayValue = "";

    public static YouAiSDKHelper getInstance() {
        if (_instance == null) {
            _instance = new YouAiSDKHelper();
        }

        return _instance;
    }
    public static void setActivity(Activity activity) {
        s_activity = activity;
    }

    public static boolean isInitSdk() {
        return _bInitSdk;
    }

    /**
     * Logs under the tag "cocos", and writes a fixed placeholder message for a null argument
     * instead of the text "null".
     */
    public static void LogDown(String log) {
        if (log == null) {
            Log.i("cocos", "log by YouAiSDKHelper -> 空");
        } else {
            Log.i("cocos", "log by YouAiSDKHelper -> " + log);
        }
    }

    /**
     * Turns a flat JSON object into a Bundle of strings, reading each value with getString, so a
     * number such as {"price":600} is stored as "600". On a JSON parse error it prints the stack
     * trace and returns null.
     */
    private static Bundle parseParams(String str) {
        try {
            JSONObject param = new JSONObject(str);
            Bundle bundle = new Bundle();
            // 获取所有键
            JSONArray paramsKey = param.names();
            final int len = paramsKey.length();
            for (int i = 0; i < len; ++i) {
                String paramKey = paramsKey.getString(i);
                bundle.putString(paramKey, param.getString(paramKey));
            }
            return bundle;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the map into a JSONObject and passes it to the bridge, either queued to the GL thread
     * or called directly. An empty map arrives in Lua as {}, which is what the logout and switch
     * notifiers send.
     */
    private static void callLuaFunctionWithString(final int luaFunctionId, final HashMap<String, String> code, boolean onGLThread) {
        JSONObject param = new JSONObject();
        Iterator<Map.Entry<String, String>> iter = code.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            String key = entry.getKey();
            String val = entry.getValue();
            try {
                param.put(key, val);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (onGLThread) {
            Cocos2dxLuaJavaBridgeEx.callLuaFunctionOnGLThread(luaFunctionId, param);
        } else {
            Cocos2dxLuaJavaBridgeEx.callLuaFunction(luaFunctionId, param);
        }
    }

    public Boolean isInited(){
        return _isInited;
    }
    /**
     * Registers every notifier before calling Sdk init, so init and the later SDK calls report to
     * these listeners.
     */
    private void initChannelSDK() {
        if (_isInited){
            return;
        }
        // 注册SDK初始化监听
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                LogDown("SDK 初始化成功");
                _bInitSdk = true;
            }

            @Override
            public void onFailed(String message, String trace) {
                LogDown("SDK 初始化失败");
            }
        });
        // 注册SDK登录监听
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                LogDown("SDK 登录成功");
                // The same UID fills the other, openId and uid fields of the login payload.
                String uidOnly = userInfo.getUID();
                String tokenOnly = userInfo.getToken();

                String channelToken = userInfo.getChannelToken();
                // A null or empty channel token becomes "", so Lua always gets a string under
                // channelToken.
                channelToken = channelToken == null || channelToken.isEmpty() ? "" : channelToken;

                JSONObject paramMap = new JSONObject();
                try {
                    paramMap.put("other", uidOnly);
                    paramMap.put("token", tokenOnly);
                    // userType "0" and authState "1" are sent as fixed values on every login.
                    paramMap.put("userType", "0");
                    paramMap.put("openId", uidOnly);
                    paramMap.put("uid", uidOnly);
                    paramMap.put("authState", "1");
                    paramMap.put("channelToken", channelToken);
                    // The handle is retained before each call, which keeps the Lua function
                    // referenced across repeated logins.
                    Cocos2dxLuaJavaBridge.retainLuaFunction(loginCallBack);
                    Cocos2dxLuaJavaBridgeEx.callLuaFunctionOnGLThread(loginCallBack, paramMap);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
                LogDown("SDK 登录取消");
            }

            @Override
            public void onFailed(String message, String trace) {
                LogDown("SDK 登录失败 :" + message);
            }
        });
        // 注册SDK注销监听
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                LogDown("SDK 注销成功");
                HashMap<String, String> paramMap = new HashMap<String, String>();
                Cocos2dxLuaJavaBridge.retainLuaFunction(switchCallBack);
                callLuaFunctionWithString(switchCallBack, paramMap, true);
            }

            @Override
            public void onFailed(String message, String trace) {
                LogDown("SDK 注销失败");
            }
        });
        //注册SDK切换账号监听
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // The new UserInfo is not forwarded; Lua only receives an empty object.
                LogDown("SDK 切换账号");
                HashMap<String, String> paramMap = new HashMap<String, String>();
                Cocos2dxLuaJavaBridge.retainLuaFunction(switchCallBack);
                callLuaFunctionWithString(switchCallBack, paramMap, true);
            }
            @Override
            public void onCancel() {
                LogDown("SDK 切换账号取消");
            }

            @Override
            public void onFailed(String message, String trace) {
                LogDown("SDK 切换账号失败");
            }
        });
        //注册SDK支付监听
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String message, String trace, String extraInfo) {
                LogDown("SDK 支付成功");
            }
            @Override
            public void onCancel(String message) {
                LogDown("SDK 支付取消");
            }
            @Override
            public void onFailed(String message, String trace, String extraInfo) {
                LogDown("SDK 支付失败");
            }
        });
        // 注册SDK退出监听
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // A successful exit ends the process at once with System.exit(0), so code after an
                // exit request cannot rely on running.
                LogDown("SDK 退出成功");
                System.exit(0);
            }
            @Override
            public void onFailed(String message, String trace) {
                LogDown("SDK 退出失败");
            }
        });
        ApplicationInfo info = null;
        try {
            // Only NameNotFoundException is caught; on that path _isInited stays false, so a later
            // call runs the registration and init again.
            info = s_activity.getPackageManager().getApplicationInfo(s_activity.getPackageName(), PackageManager.GET_META_DATA);
            ProductCode = info.metaData.getString("ProductCode");
            ProductKey = info.metaData.getString("ProductKey");
            ProductCode = ProductCode.replace("PRE_", "");
            ProductKey = ProductKey.replace("PRE_", "");

            LogDown("SDK ProductCode :" + ProductCode + " ProductKey : " + ProductKey);
            // _isInited is set only after this init call returns normally.
            Sdk.getInstance().init(s_activity, ProductCode, ProductKey);
            _isInited = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Channel SDK initialization goes through applyPermission or onRequestPermissionsResult, not
     * through this method.
     */
    public static void initSDK() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * A nonzero previous handle is released before the new one is stored; for example, calling
     * with 5 and then with 7 releases 5 and keeps 7.
     */
    public static void setLogoutCallback(final int luaCallBack) {
        LogDown("设置登出回调--");
        if (switchCallBack != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(switchCallBack);
        }
        switchCallBack = luaCallBack;
    }

    public static void setExitCallback(final int luaCallBack) {
        LogDown("设置 退出 回调");
        if (s_callback_exit != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(s_callback_exit);
        }
        s_callback_exit = luaCallBack;
    }

    /**
     * The handle is stored before the login is posted, so the login notifier always sees it; the
     * login itself runs on the main thread.
     */
    public static void sdkLogin(final int loginCallBackLua) {
        LogDown("java调用登录接口");
        YouAiSDKHelper.loginCallBack = loginCallBackLua;
        LogDown(" 调用登录接口 sdkLogin");

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                User.getInstance().login(s_activity);
            }
        });
    }

/**
 * 判断是否有渠道账号中心
 *
 * @return 始终为 false
 */
    public static Boolean hasChannelCenter()
    {
        return false;
    }

/**
 * 打开渠道账号中心
 */
    public static void openChannelCenter()
    {
        LogDown("打开用户中心");
    }

    /**
     * A null or 0 channel type maps to a fixed fallback id; any other value becomes its decimal
     * text, for example 24 gives "24".
     */
    public static String getGameChannelId() {
        LogDown("调用   java getGameChannelId");
        Integer channelType = Extend.getInstance().getChannelType();

        String channel = "";
        if (channelType == null || channelType == 0) {
            channel = "zhszfzk";
        } else {
            channel = String.valueOf(channelType);
        }
        LogDown("渠道id===" + channel);
        return channel;
    }
    /**
     * On the main thread, checks each permission in Permission.Group.TFZHS and collects the ones
     * not yet granted.
     */
    public static void applyPermission()
    {
        LogDown("调用   java applyPermission");

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                ArrayList<String> needSq = new ArrayList<String>();
                for (String loopPermission : Permission.Group.TFZHS) {
                    int permissionSelf = ContextCompat.checkSelfPermission(s_activity, loopPermission);
                    if (permissionSelf == PackageManager.PERMISSION_GRANTED) {
                        LogDown("已经申请的权限" + loopPermission);
                    } else {
                        // 当前权限没有申请
                        LogDown("还没申请权限" + loopPermission);
                        needSq.add(loopPermission);
                    }
                }


                // When any permission is missing, it requests them with request code 1, and init
                // is left to onRequestPermissionsResult; otherwise init runs at once.
                if (needSq.size() > 0) {
                    ActivityCompat.requestPermissions(
                            s_activity,
                            needSq.toArray(new String[0]),
                            1);
                } else {
                    YouAiSDKHelper.getInstance().initChannelSDK();
                }
            }
        });
    }
    public static String getBirthdayValue()
    {
        return birthdayValue;
    }
    public static int getCurLibVersion()
    {
        return 0;
    }
    /**
     * Maps the role JSON onto a GameRoleInfo and reports it to the SDK. The VIP level is read from
     * the key "vip" here, but from "viplevel" in sdkPayInMainLooper.
     */
    public static void upDateUserInfo(String dataStr)
    {
        Bundle dataBundle = parseParams(dataStr);


        final String serviceType = dataBundle.getString("calltype"); // 接口传值
        final String serverId = dataBundle.getString("serverid"); // 服务器ID
        final String serverName = dataBundle.getString("servername"); // 服务器名称
        final String roleId = dataBundle.getString("roleid"); // 角色ID
        final String roleName = dataBundle.getString("rolename"); // 角色名称
        final String roleSex = dataBundle.getString("rolesex"); //角色性别
        final String roleLevel = dataBundle.getString("rolelevel"); // 角色等级
        final String vipLevel = dataBundle.getString("vip"); // 角色VIP等级
        final String power = dataBundle.getString("battlePower"); // 角色战力
        // A missing guildId is sent as "0".
        String partyId = dataBundle.getString("guildId"); // 角色所在工会ID，没有为0
        if (partyId == null)
        {
            partyId = "0";
        }
        final String guildName = dataBundle.getString("guildname"); // 角色所在工会名称
        final String diamond = dataBundle.getString("diamond"); // 角色钻石
        final String createTime = dataBundle.getString("createtime"); // 角色创建时间
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(serverId);
        gameRoleInfo.setServerName(serverName);
        gameRoleInfo.setGameRoleName(roleName);
        gameRoleInfo.setGameRoleID(roleId);
        gameRoleInfo.setGameBalance(diamond);
        gameRoleInfo.setVipLevel(vipLevel);
        gameRoleInfo.setGameUserLevel(roleLevel);
        gameRoleInfo.setPartyName(guildName);
        gameRoleInfo.setRoleCreateTime(createTime);
        gameRoleInfo.setPartyId(partyId);
        gameRoleInfo.setGameRoleGender(roleSex);
        gameRoleInfo.setGameRolePower(power);
        // The party role, profession and friend list fields are always filled with the same fixed
        // values.
        gameRoleInfo.setPartyRoleId("0");
        gameRoleInfo.setPartyRoleName("无");
        gameRoleInfo.setProfessionId("0");
        gameRoleInfo.setProfession("无");
        gameRoleInfo.setFriendlist("无");
        // calltype "1" or "createRole" reports a new role with the create flag true; any other
        // value, for example "2", passes false.
        if (serviceType.equals("1") || serviceType.equals("createRole")) {
            LogDown("调用   upDateUserInfo 创建角色"  +serviceType  );
            User.getInstance().setGameRoleInfo(s_activity, gameRoleInfo, true);
        } else {
            LogDown("调用   upDateUserInfo 进入游戏及角色升级"  +serviceType  );
            User.getInstance().setGameRoleInfo(s_activity, gameRoleInfo, false);
        }

    }

    /**
     * Runs upDateUserInfo on the main thread, because the SDK call there needs the activity.
     */
    public static void submitRoleData(final String dataStr) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                YouAiSDKHelper.upDateUserInfo(dataStr);
            }
        });

    }

    public static void openResourcesStore()
    {
        LogDown("调用   java openResourcesStore");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable()
        {
            @Override
            public void run() {
            }
        });
    }
    public static String geResourcesStoreOpen()
    {
        return "";
    }
    public static String getUserType()
    {
        return "0";
    }
    public static void openStore()
    {
        LogDown("调用   java openStore");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
            }
        });
    }
    public static void openDiscount()
    {
        LogDown("调用   java openDiscount");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
            }
        });
    }
    public static String getDiscountOpen()
    {
        return "";
    }


    /**
     * These answers are fixed: switch login, logout and exit dialog are all reported to Lua as the
     * string "true".
     */
    public static String isHasSwitchLogin()
    {
        return "true";
    }
    public static String isHasLogout()
    {
        return "true";
    }
    public static String isHasExitDialog()
    {
        return "true";
    }
    public static String getPushToken()
    {
        return "";
    }



    /**
     * Runs on the main thread through sdkPay and builds the order and role objects from the
     * payment JSON.
     */
    public void sdkPayInMainLooper(final String dataStr)
    {
        LogDown("调用   java sdkPayInMainLooper");
        Bundle dataBundle = parseParams(dataStr);

        final String goodsId = dataBundle.getString("goodsId"); // 商品ID
        final String orderid = dataBundle.getString("orderid"); // 订单号
        // The order id sent to the SDK joins orderid and goodsId, for example "A100" and "g6" give
        // "A100_g6".
        String bjOrderId = orderid + "_" + goodsId;
        final String orderName = dataBundle.getString("goodsName"); // 商品名称
        final String userId = dataBundle.getString("roleid"); // 用户ID
        final String price = dataBundle.getString("price"); // 价格
        // price is taken in hundredths and divided by 100, so "600" gives 6.0; a missing or
        // non-numeric price throws here.
        double fprice = Double.parseDouble(price) / 100.0;
        final String payTitle = dataBundle.getString("payTitle");
        final String serverId = dataBundle.getString("serverid"); // 服务器ID
        final String serverName = dataBundle.getString("servername"); // 服务器名称
        final String specialId = dataBundle.getString("smallChannleName"); // 特殊渠道ID

        final String roleName = dataBundle.getString("rolename"); // 角色名称
        final String createTime = dataBundle.getString("createtime"); // 角色创建时间
        final String roleLevel = dataBundle.getString("rolelevel"); // 角色等级
        final String vipLevel = dataBundle.getString("viplevel"); // 角色VIP 等级
        final String diamond = dataBundle.getString("diamond"); // 角色当前钻石
        final String guildName = dataBundle.getString("guildname"); // 角色所在工会名称
        // Extra parameters join serverid, roleid, goodsId and smallChannleName with underscores,
        // for example "s1_r9_g6_x"; a missing key appears as the text "null".
        String userpara = serverId + "_" + userId + "_" + goodsId + "_" + specialId;

        LogDown("orderid:" + bjOrderId);
        LogDown("orderName:" + orderName);
        LogDown("userId:" + userId);
        LogDown("price:" + fprice);
        LogDown("payTitle:" + payTitle);
        LogDown("goodsId:" + goodsId);
        LogDown("userpara:" + userpara);

        LogDown("createtime:" + createTime);
        LogDown("guildname:" + guildName);

        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(serverId);
        gameRoleInfo.setServerName(serverName);
        gameRoleInfo.setGameRoleName(roleName);
        gameRoleInfo.setGameRoleID(userId);
        gameRoleInfo.setRoleCreateTime(createTime);
        gameRoleInfo.setGameUserLevel(roleLevel);
        gameRoleInfo.setVipLevel(vipLevel);
        gameRoleInfo.setGameBalance(diamond);
        gameRoleInfo.setPartyName(guildName);



        // Count is fixed at 1, so the amount and the unit price are both set to fprice.
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(bjOrderId);
        orderInfo.setGoodsName(orderName);
        orderInfo.setCount(1);
        orderInfo.setAmount(fprice);
        orderInfo.setGoodsID(goodsId);
        orderInfo.setGoodsDesc(orderName);
        orderInfo.setPrice(fprice);
        orderInfo.setExtrasParams(userpara);
        LogDown("支付参数："+orderInfo.toString());
        // The outcome of this call reaches only the pay notifier, which logs it.
        Payment.getInstance().pay(s_activity, orderInfo, gameRoleInfo);
    }
    /**
     * Posts the payment to the main looper and passes the raw JSON string through unchanged.
     */
    public static void sdkPay( final String dataStr ){
        LogDown("调用   java sdkPay");
        LogDown("dataStr = " + dataStr);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                YouAiSDKHelper.getInstance().sdkPayInMainLooper(dataStr);
            }
        });
    }

    // 切换 + 注销
    public static void logout(final int luaCallBack )
    {
        LogDown("java调用logout接口");

        // The handler is stored before the logout is posted, so the logout notifier answers it.
        setLogoutCallback(luaCallBack);

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                LogDown("切回 主 线程 调用 YDAccount.getInstance().logout()");
                User.getInstance().logout(s_activity);
            }
        });
    }

    // 切换 + 注销
    public static void switchAccount(final int switchAccount )
    {
        LogDown("java调用switchAccount接口");

        logout(switchAccount);
    }

    // 游戏退出对话框
    private static void doGameExit() {
        LogDown("退出 游戏 ->  doGameExit ");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LogDown("切回 主 线程 调用 YDAccount.getInstance()exit()");
                if (QuickSDK.getInstance().isShowExitDialog()) {
                    // 调用渠道退出框
                    Sdk.getInstance().exit(s_activity);
                } else {
                    // 弹出确认退出框
                    new android.app.AlertDialog.Builder(s_activity).setTitle("退出").setMessage("是否退出游戏?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Sdk.getInstance().exit(s_activity);
                        }
                    }).setNegativeButton("取消", null).show();
                }
            }
        });
    }

    // 游戏退出对话框
    public static void showExitDialog(final int exitGame) {
        LogDown("调用showExitDialog接口");
        setExitCallback(exitGame);
        doGameExit();
    }

    // 游戏退出对话框
    public static void exitGame() {
        LogDown("退出 游戏 ->  doGameExit ");
        doGameExit();
    }

    /**
     * Forwards creation to the SDK, then starts the permission check that leads to channel SDK
     * init.
     */
    public static void onCreate() {
        Sdk.getInstance().onCreate(s_activity);
        YouAiSDKHelper.getInstance().applyPermission();
    }

    /**
     * Each lifecycle hook forwards to the SDK with the stored activity, so the host activity must
     * call them from its matching callbacks.
     */
    public static void onStart() {
        Sdk.getInstance().onStart(s_activity);
    }

    public static void onStop() {
        Sdk.getInstance().onStop(s_activity);
    }

    public static void onDestroy() {
        Sdk.getInstance().onDestroy(s_activity);
    }

    public static void onResume() {
        Sdk.getInstance().onResume(s_activity);
    }

    public static void onPause() {
        Sdk.getInstance().onPause(s_activity);
    }

    public static void onRestart() {
        Sdk.getInstance().onRestart(s_activity);
    }

    public static void onNewIntent(Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Sdk.getInstance().onActivityResult(s_activity, requestCode, resultCode, data);
    }

    /**
     * Runs init whatever the request code or grant results; the _isInited guard keeps a repeat
     * call from registering or initializing twice.
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        LogDown("申请权限后初始化渠道sdk");
        YouAiSDKHelper.getInstance().initChannelSDK();
    }

    /**
     * Reads the "msg" key and copies it to the clipboard. The worker thread only posts to the main
     * looper, where the clipboard is set with a null label.
     */
    public static void copyMsg(String dataStr) {
        Bundle dataBundle = parseParams(dataStr);

        final String msg = dataBundle.getString("msg"); // 要复制的文本
        LogDown("android java begin to copy text msg = " + msg);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Handler handler = new Handler(Looper.getMainLooper());

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ClipboardManager clipboard = (ClipboardManager) s_activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(null, msg);
                        clipboard.setPrimaryClip(clip);
                        LogDown("android java copy text finish  msg = " + msg);
                    }
                });
            }
        }).start();
    }

    /**
     * Returns the MD5 of data as lowercase hex, two characters per byte, so 16 digest bytes give
     * 32 characters. If the algorithm is unavailable, the result is an empty string.
     */
    public static String encryptionMD5(byte[] data) {
        //第一步，创建一个MessageDigest类对象为md5类型
        StringBuffer stringBuffer = new StringBuffer();
        MessageDigest messageDigest = null;
        //Md5加密算法返回16位的字节数组
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            //第三步，计算md5函数
            messageDigest.update(data);
            //第四步，digest()返回md5 hash值
            byte byteArray[] = messageDigest.digest();
            // 每个字节转为两位十六进制字符串
            for (int i = 0; i < byteArray.length; i++) {
                // Masking with 0xFF stops sign extension: byte -1 becomes 255, giving "ff" rather
                // than "ffffffff". A single-digit result such as "a" for 0x0A gets a leading zero
                // and becomes "0a".
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                    stringBuffer.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                } else {
                    stringBuffer.append(Integer.toHexString(0xFF & byteArray[i]));
                }
            }
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }
        return stringBuffer.toString();
    }
    /**
     * Hashes the first signing certificate of the package with encryptionMD5, and returns "" if
     * the package lookup fails.
     */
    public static String getSignMd5Str(){
        Context context = s_activity;
        String signStr = null;
        try {
            signStr = encryptionMD5(context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES)
                    .signatures[0].toByteArray());
            System.out.println("signStr :" + signStr);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        return signStr;
    }

}
