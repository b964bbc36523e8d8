/*
 * When run, opens FirstActivity from the splash screen, then finishes SplashActivity so that back
 * does not return to it.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.content.Intent;

class LaunchFirstActivityRunnable implements Runnable {
    final SplashActivity activity;
    LaunchFirstActivityRunnable(SplashActivity a) {
        activity = a;
    }
    @Override
    public void run() {
        activity.startActivity(new Intent(activity, FirstActivity.class));
        activity.finish();
    }
}
