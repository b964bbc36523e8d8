/*
 * Posts one delayed runnable from onCreate on a Handler bound to the main looper, so the hand-over
 * runs on the UI thread; each onCreate, including one after recreation, posts another.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher screen. After SPLASH_DELAY it hands over to FirstActivity through
 * LaunchFirstActivityRunnable.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * In milliseconds. Screens.start idles the test looper for exactly this value, so the tests
     * follow any change to it.
     */
    static final long SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        new Handler(Looper.getMainLooper()).postDelayed(new LaunchFirstActivityRunnable(this), SPLASH_DELAY);
    }
}
