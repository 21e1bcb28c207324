/*
 * Serves both as a JUnit entry point that replays a script of Lua calls and as a set of static
 * helpers that GameTest reuses. run() prepares the device in a fixed order: the signature first,
 * then the activity and its permissions, then the exit trap, and only after that does it read the
 * script. Each line goes through call() and is followed by settle(). A trapped exit ends the
 * replay with its status printed, and the trap is always removed at the end.
 */
package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.Button;

import com.meldelia.sdk.YouAiSDKHelper;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;

/**
 * Plays the device and the engine for the game: starts the app as Android does, allows the
 * permissions that it asks for, then makes the Lua calls of the file named by -Dcalls, one a line:
 * a public static method of YouAiSDKHelper and its argument (a Lua function id where it takes an
 * int, else the rest of the line), or "tap TEXT" to tap a button of the dialog on screen.
 * Run: mvn -q test -Dtest=LuaHost -Dcalls=src/test/java/org/cocos2dx/lua/sample.calls
 */
@RunWith(RobolectricTestRunner.class)
public class LuaHost {

    /** Thrown in place of ending the process, so that the host can report the exit status. */
    static final class ExitTrap extends SecurityException {
        /**
         * The status passed to System.exit, read by run() and by GameTest's exit checks.
         */
        final int status;

        ExitTrap(int status) {
            this.status = status;
        }
    }

    @Test
    public void run() throws Exception {
        // Sends every Android log line to standard output, so the SDK and bridge logs appear
        // between the lua> echoes.
        ShadowLog.stream = System.out;
        // The signature must be set before the activity starts; -Dsignature replaces the default
        // certificate hex.
        sign(System.getProperty("signature", "30820122300d06092a864886f70d"));
        allow(Robolectric.buildActivity(AppActivity.class).setup().get());
        trapExit();
        try {
            // The calls property has no default, so without it the replay fails before any call is
            // made.
            for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("lua> " + line);
                try {
                    call(line);
                    // Settling after each call means that posted answers and dialogs exist before
                    // the next line runs, such as a tap on a dialog that the previous call opened.
                    settle();
                } catch (Throwable e) {
                    // A failure that has no ExitTrap among its causes is rethrown and fails the
                    // test.
                    ExitTrap exit = exitOf(e);
                    if (exit == null) {
                        throw e;
                    }
                    System.out.println("process exited with status " + exit.status);
                    return;
                }
            }
        } finally {
            // Removes the trap whether the script ended, exited or failed.
            System.setSecurityManager(null);
        }
    }

    /** Gives the installed package its signing certificate, as the device does. */
    static void sign(String hex) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo packageInfo = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Replaces whatever certificates the package had with exactly one, built from the hex
        // string.
        packageInfo.signatures = new Signature[]{new Signature(hex)};
    }

    /** Answers the activity's permission request, if any, as a user who allows it. */
    static void allow(AppActivity activity) {
        // When there is no request, as when the permissions were granted beforehand, nothing is
        // answered.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
            // permission is reported as granted.
            int[] results = new int[request.requestedPermissions.length];
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    private static void call(String line) throws Exception {
        // Splits only at the first space, so copyMsg {"msg":"a b"} gives the method copyMsg and
        // the whole JSON, spaces included, as its argument.
        String[] parts = line.split(" ", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        if (parts[0].equals("tap")) {
            // Only the latest dialog is searched, and it must be an AlertDialog. The button text
            // must equal the argument exactly.
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
                Button button = dialog.getButton(which);
                if (button != null && button.getText().toString().equals(arg)) {
                    button.performClick();
                    return;
                }
            }
            throw new IllegalArgumentException("no button " + arg);
        }
        // Only the first public method found with that name is tried, and getMethods lists methods
        // in no fixed order.
        for (Method method : YouAiSDKHelper.class.getMethods()) {
            if (!method.getName().equals(parts[0])) {
                continue;
            }
            Object result;
            if (method.getParameterTypes().length == 0) {
                result = method.invoke(null);
            } else if (method.getParameterTypes()[0] == int.class) {
                // A non-numeric argument throws NumberFormatException here, before anything is
                // retained.
                int function = Integer.parseInt(arg);
                // The engine holds a reference to each Lua function that it hands to Java.
                Cocos2dxLuaJavaBridge.retainLuaFunction(function);
                result = method.invoke(null, function);
            } else {
                // Any other first parameter receives the rest of the line, which is empty when the
                // line had no argument.
                result = method.invoke(null, arg);
            }
            if (method.getReturnType() != void.class) {
                // Non-void results are printed, so the output shows what Lua would get back.
                System.out.println("returned " + result);
            }
            return;
        }
        throw new IllegalArgumentException("no method " + parts[0]);
    }

    /** Lets the main looper run what the call posted, from this thread and from others. */
    static void settle() throws InterruptedException {
        // Five rounds of running the queue and sleeping 20 ms, about 100 ms in all, give other
        // threads time to post work that a later round then runs.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static void trapExit() {
        // checkExit turns System.exit into an ExitTrap. The empty checkPermission allows every
        // other check, including the later setSecurityManager(null) that removes the trap.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitTrap(status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
    }

    static ExitTrap exitOf(Throwable e) {
        // Walks the cause chain because the trap may arrive wrapped, for instance in the
        // InvocationTargetException from Method.invoke. Returns null when no cause is an ExitTrap.
        for (; e != null; e = e.getCause()) {
            if (e instanceof ExitTrap) {
                return (ExitTrap) e;
            }
        }
        return null;
    }
}
