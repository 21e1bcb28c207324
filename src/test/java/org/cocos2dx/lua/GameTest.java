/*
 * Robolectric tests that start AppActivity and drive YouAiSDKHelper's static methods as Lua would.
 * They check the results through the log lines of the QuickSDK classes and of
 * Cocos2dxLuaJavaBridge, through dialogs and through the clipboard. Each test resets the helper's
 * static flags before it runs, and the shared QuickSDK singletons and the exit trap after it,
 * because all of them are static and would otherwise carry over. Most tests call start(), which
 * also answers the permission request, and then idle(), so that work posted to the main looper has
 * run before the assertions.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.meldelia.sdk.YouAiSDKHelper;
import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.RequestExecutor;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.regex.Pattern;

/** The game's jobs, with the app started from its manifest and YouAiSDKHelper called as Lua calls it. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Log tag of the QuickSDK classes; every Sdk, User and Payment call is read back from the log
     * under this tag.
     */
    private static final String SDK = "QuickSDK";
    private ActivityController<AppActivity> controller;

    @Before
    public void freshProcess() throws Exception {
        // Sets both static flags of YouAiSDKHelper to false by reflection, as a fresh process
        // would have them, so that no test depends on what an earlier one initialised.
        for (String name : new String[]{"_isInited", "_bInitSdk"}) {
            Field field = YouAiSDKHelper.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, false);
        }
    }

    @After
    public void resetChannel() {
        // Removes the exit trap that the exit test installs. It then puts the QuickSDK singletons
        // back to no exit dialog of their own, channel type 0 and no fixed account, so that login
        // makes up a guest.
        System.setSecurityManager(null);
        QuickSDK.getInstance().setShowExitDialog(false);
        Extend.getInstance().setChannelType(0);
        User.getInstance().setAccount(null);
    }

    private AppActivity start() {
        // setup() runs onCreate, onStart and onResume. allow then grants what the activity asked
        // for, which the permission tests show is what lets the SDK initialise.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        LuaHost.allow(controller.get());
        return controller.get();
    }

    private static String log(String tag) {
        StringBuilder text = new StringBuilder();
        // Joins the messages under the tag, one per line, so every message ends in a newline that
        // luaReceived can search for.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    private static int count(String text, String part) {
        // The -1 limit keeps trailing empty strings, so a match at the very end is counted:
        // count("a,b,", ",") splits into a, b and an empty string, and gives 2.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    private static JSONObject luaReceived(int function) throws Exception {
        // Expects the bridge to log each call as "function N <- payload". It takes the latest such
        // line for the id and parses the rest of that line as JSON.
        String log = log(Cocos2dxLuaJavaBridge.TAG);
        String mark = "function " + function + " <- ";
        int at = log.lastIndexOf(mark);
        assertTrue("Lua function " + function + " got nothing", at >= 0);
        return new JSONObject(log.substring(at + mark.length(), log.indexOf('\n', at)));
    }

    private static void idle() {
        // Runs what is queued on the main looper, so that work a call posted there has happened
        // before the test reads logs or dialogs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startRequestsPermissionsThenInitialisesSdk() {
        // Builds the activity without start(), so the request is seen before it is answered. The
        // group is asked for with request code 1, and the SDK stays uninitialised until allow
        // replies.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(Permission.Group.TFZHS, request.requestedPermissions);
        assertFalse(YouAiSDKHelper.isInitSdk());

        LuaHost.allow(controller.get());
        // The log line carries the product code and key that the helper passes to Sdk.init.
        assertTrue(log(SDK).contains("Sdk.init productCode=00000000000000000000000000000000 productKey=00000000\n"));
        assertTrue(YouAiSDKHelper.isInitSdk());
        assertTrue(YouAiSDKHelper.getInstance().isInited());
    }

    @Test
    public void grantedPermissionsInitialiseAtOnceAndOnlyOnce() {
        // With the group granted beforehand, the activity makes no request and the SDK is
        // initialised during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.TFZHS);
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        assertNull(shadowOf(controller.get()).getLastRequestedPermission());
        assertTrue(YouAiSDKHelper.isInitSdk());

        // A late permission result, with zeros meaning granted, must not start a second init, so
        // the log holds Sdk.init exactly once.
        YouAiSDKHelper.onRequestPermissionsResult(1, Permission.Group.TFZHS, new int[2]);
        assertEquals(1, count(log(SDK), "Sdk.init"));
    }

    @Test
    public void lifecycleReachesSdk() {
        AppActivity activity = start();
        // Drives pause, stop, restart, a new intent, an activity result and destroy; each is
        // expected as a Sdk line under the QuickSDK tag.
        controller.pause().stop().restart();
        controller.newIntent(new Intent("game.NEW"));
        activity.onActivityResult(5, -1, null);
        controller.pause().stop().destroy();
        String log = log(SDK);
        for (String call : new String[]{"onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart",
                "onNewIntent", "onActivityResult requestCode=5", "onDestroy"}) {
            assertTrue(call, log.contains("Sdk." + call));
        }
    }

    @Test
    public void loginSendsAccountToLua() throws Exception {
        start();
        UserInfo account = new UserInfo();
        account.setUID("u42");
        account.setToken("t42");
        account.setChannelToken("");
        // Fixes the account that User.login hands to the login notifier, so the answer sent to Lua
        // is predictable.
        User.getInstance().setAccount(account);
        // Retains 31 as the engine would before handing it to Java, so its reference count is now
        // 1.
        Cocos2dxLuaJavaBridge.retainLuaFunction(31);

        YouAiSDKHelper.sdkLogin(31);
        idle();
        JSONObject answer = luaReceived(31);
        // uid, openId and other all carry the UID, userType is "0" and authState is "1".
        assertEquals("{\"other\":\"u42\",\"token\":\"t42\",\"userType\":\"0\",\"openId\":\"u42\",\"uid\":\"u42\","
                + "\"authState\":\"1\",\"channelToken\":\"\"}", answer.toString());
        // Retaining again gives 2, so one reference to 31 is expected to remain held after the
        // login answer has been delivered.
        assertEquals(2, Cocos2dxLuaJavaBridge.retainLuaFunction(31));

        // A null channel token must reach Lua as an empty string. Clearing the log makes sure the
        // answer read comes from the second login and not from the first.
        account.setChannelToken(null);
        ShadowLog.clear();
        YouAiSDKHelper.sdkLogin(31);
        idle();
        assertEquals("", luaReceived(31).getString("channelToken"));
    }

    @Test
    public void logoutAndSwitchAnswerLatestHandler() throws Exception {
        start();
        Cocos2dxLuaJavaBridge.retainLuaFunction(41);
        // logout(41) is expected to answer 41 with an empty JSON object.
        YouAiSDKHelper.logout(41);
        idle();
        assertEquals(0, luaReceived(41).length());

        // An account switch reported by the SDK is answered to the same handler 41 with {},
        // bringing the total to 2. The count is taken without idle().
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo());
        assertEquals(2, count(log(Cocos2dxLuaJavaBridge.TAG), "function 41 <- {}"));

        Cocos2dxLuaJavaBridge.retainLuaFunction(42);
        // Registering 42 through switchAccount releases 41, whose count the bridge logs as 0, and
        // 42 then receives {}.
        YouAiSDKHelper.switchAccount(42);
        idle();
        assertTrue(log(Cocos2dxLuaJavaBridge.TAG).contains("function 41 references 0"));
        assertEquals(0, luaReceived(42).length());
    }

    @Test
    public void roleReportMarksCreation() {
        start();
        String role = "\"serverid\":\"3\",\"servername\":\"S3\",\"roleid\":\"1001\",\"rolename\":\"Hero\",\"rolesex\":\"1\","
                + "\"rolelevel\":\"9\",\"vip\":\"2\",\"battlePower\":\"120\",\"diamond\":\"50\",\"createtime\":\"1700\"";
        // createRole and calltype "1" are both expected to be reported with isCreate=true, and
        // enterServer with isCreate=false.
        YouAiSDKHelper.submitRoleData("{\"calltype\":\"createRole\"," + role + "}");
        YouAiSDKHelper.submitRoleData("{\"calltype\":\"1\"," + role + "}");
        YouAiSDKHelper.submitRoleData("{\"calltype\":\"enterServer\",\"guildId\":\"88\"," + role + "}");
        idle();
        // Mapping traced from the JSON: serverid 3 becomes serverID, rolename Hero becomes
        // gameRoleName, diamond 50 becomes gameBalance, vip 2 becomes vipLevel and rolelevel 9
        // becomes gameUserLevel. partyName stays null, and partyId is the guildId, 88 when given
        // and 0 when absent. rolesex and battlePower give gender 1 and power 120.
        String fields = "serverID=3, serverName=S3, gameRoleName=Hero, gameRoleID=1001, gameBalance=50, vipLevel=2, "
                + "gameUserLevel=9, partyName=null, roleCreateTime=1700, partyId=";
        String log = log(SDK);
        assertEquals(2, count(log, "isCreate=true GameRoleInfo{" + fields + "0, gameRoleGender=1, gameRolePower=120"));
        assertEquals(1, count(log, "isCreate=false GameRoleInfo{" + fields + "88, "));
    }

    @Test
    public void payHandsOrderToSdkAndIsAnsweredUnpaid() {
        start();
        // Traced example: orderid A100 and goodsId 7 make cpOrderID A100_7, and price 600 becomes
        // amount and price 6.0. goodsDesc repeats goodsName and count is 1. serverid, roleid,
        // goodsId and smallChannleName joined by _ give 3_1001_7_x.
        YouAiSDKHelper.sdkPay("{\"orderid\":\"A100\",\"goodsId\":\"7\",\"goodsName\":\"Gems\",\"price\":\"600\","
                + "\"roleid\":\"1001\",\"serverid\":\"3\",\"smallChannleName\":\"x\",\"rolename\":\"Hero\"}");
        idle();
        assertTrue(log(SDK).contains("Payment.pay OrderInfo{cpOrderID=A100_7, goodsName=Gems, goodsID=7, "
                + "goodsDesc=Gems, count=1, amount=6.0, price=6.0, extrasParams=3_1001_7_x} role GameRoleInfo{serverID=3"));
        // Every order is answered as failed, and the helper is expected to log that failure under
        // the cocos tag.
        assertTrue(log("cocos").contains("SDK 支付失败"));
    }

    @Test
    public void exitAsksFirstUnlessChannelHasDialog() {
        start();
        // From here on every System.exit throws ExitTrap instead of ending the JVM, and
        // resetChannel removes the trap.
        LuaHost.trapExit();
        YouAiSDKHelper.showExitDialog(71);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出", shadowOf(dialog).getTitle().toString());
        // The negative button only closes the dialog, so Sdk.exit must not have been called.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(log(SDK).contains("Sdk.exit"));

        // Without a channel dialog, exitGame also asks first. The positive button leads to
        // Sdk.exit and then to an exit with status 0.
        YouAiSDKHelper.exitGame();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertExits();

        // When the channel shows its own exit dialog, exitGame reaches Sdk.exit without asking,
        // which gives two Sdk.exit lines in all.
        QuickSDK.getInstance().setShowExitDialog(true);
        YouAiSDKHelper.exitGame();
        assertExits();
        assertEquals(2, count(log(SDK), "Sdk.exit"));
    }

    /**
     * The exit is expected during idle(), from work queued on the main looper, and with status 0.
     * exitOf also finds the trap when it arrives wrapped in another exception.
     */
    private static void assertExits() {
        try {
            idle();
            fail("the process went on");
        } catch (RuntimeException e) {
            assertEquals(0, LuaHost.exitOf(e).status);
        }
    }

    @Test
    public void copyPutsTextOnClipboard() throws Exception {
        AppActivity activity = start();
        YouAiSDKHelper.copyMsg("{\"msg\":\"invite 7F3K\"}");
        // settle is used rather than idle because it also waits for work that another thread posts
        // to the main looper.
        LuaHost.settle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite 7F3K", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void malformedJsonFailsOnCallingThread() {
        start();
        try {
            // Invalid JSON must make copyMsg throw NullPointerException before it returns, on the
            // caller's thread.
            YouAiSDKHelper.copyMsg("{msg");
            fail("no failure");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void signatureIsMd5OfFirstCertificate() {
        start();
        // d41d8cd98f00b204e9800998ecf8427e is the MD5 of zero bytes, written as 32 lowercase hex
        // digits.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", YouAiSDKHelper.encryptionMD5(new byte[0]));
        // Installs a single certificate, whose MD5 getSignMd5Str is then expected to return.
        LuaHost.sign("00ff10");
        assertEquals("481e4551ec039aada760901cf52b1917", YouAiSDKHelper.getSignMd5Str());
    }

    @Test
    public void channelIdFallsBackWhenNone() {
        // Runs without start(). Channel type 0, the value resetChannel leaves, gets the fixed
        // fallback id, while type 7 comes back as "7".
        assertEquals("zhszfzk", YouAiSDKHelper.getGameChannelId());
        Extend.getInstance().setChannelType(7);
        assertEquals("7", YouAiSDKHelper.getGameChannelId());
    }

    @Test
    public void rationaleListsGroupsAndResolvesRequest() {
        AppActivity activity = start();
        final StringBuilder outcome = new StringBuilder();
        // Records which way the rationale dialog resolved the pending request.
        RequestExecutor executor = new RequestExecutor() {
            @Override
            public void execute() {
                outcome.append("execute;");
            }

            @Override
            public void cancel() {
                outcome.append("cancel;");
            }
        };
        // One rationale per button: positive is expected to call execute and negative cancel, so
        // the record reads execute;cancel;.
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            new RuntimeRationale().showRationale(activity, Arrays.asList(Permission.Group.TFZHS), executor);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The message is expected to end with the names of the group's permissions, one per
            // line.
            assertTrue(shadowOf(dialog).getMessage().toString().endsWith("电话\n存储"));
            dialog.getButton(button).performClick();
            idle();
        }
        assertEquals("execute;cancel;", outcome.toString());
    }
}
