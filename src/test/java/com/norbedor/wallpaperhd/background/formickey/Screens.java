/*
 * Test helper that moves through the app the way navigation does. Each step clicks a real view,
 * takes the Intent the activity started from its shadow, and builds that activity with setup(),
 * which runs it through create, start and resume. start() is the root of every path, and
 * categoryList() and viewer() build on it. Call online() or offline() before building a screen,
 * since HomeActivity decides in onCreate whether to show its banner.
 */
package com.norbedor.wallpaperhd.background.formickey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Walks the app as a user does: from the manifest's launcher activity, screen by screen.
 */
final class Screens {

    /**
     * Starts the launcher activity, lets the splash delay pass and returns the screen it opened.
     */
    @SuppressWarnings("unchecked")
    static Activity start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Reading the launcher from the manifest means the path follows whatever activity the
        // manifest names, not a fixed class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Moves the paused main looper's clock forward by the splash delay, so the runnable posted
        // in onCreate runs; with a shorter wait nothing is started, and next below would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The started Intent must name an explicit component, or getComponent returns null here.
        return open(next, (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()));
    }

    /** The category list, through the first screen's start button. */
    static SecondActivity categoryList() throws ClassNotFoundException {
        FirstActivity first = (FirstActivity) start();
        first.findViewById(R.id.btnStart).performClick();
        return next(first, SecondActivity.class);
    }

    /** The viewer, through category tile tileId. */
    static HomeActivity viewer(int tileId) throws ClassNotFoundException {
        SecondActivity list = categoryList();
        list.findViewById(tileId).performClick();
        return next(list, HomeActivity.class);
    }

    /** Opens the screen that from started last, checking that it is of the given type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the Intent from the shadow's queue, so a second call
        // returns a later one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing class names makes a wrong target fail here, before anything is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(intent, type);
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are laid out and clickable.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Sets the Wi-Fi and mobile networks, named as a device names them (Robolectric's own have
     * no names); mobile is down, Wi-Fi up when online.
     */
    private static void networks(boolean online) {
        Context context = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager manager =
                shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Both network types are set on every call, so switching from online to offline leaves no
        // network connected.
        manager.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, "WIFI", online));
        manager.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "MOBILE", false));
    }

    private static NetworkInfo network(int type, String name, boolean connected) {
        // The arguments are a null detailed state, the type, subtype 0, available true and the
        // connected flag.
        NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true, connected);
        // The field is private, so it is set by reflection; getTypeName then returns "WIFI" or
        // "MOBILE".
        ReflectionHelpers.setField(info, "mTypeName", name);
        return info;
    }

    static void online() {
        networks(true);
    }

    static void offline() {
        networks(false);
    }

    /** Presses a button of the dialog shown last; its listener runs through the main looper. */
    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Without this idle, an assertion made right after press would see the state from before
        // the listener ran.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Screens() {
    }
}
