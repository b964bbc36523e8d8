/*
 * Sets Wi-Fi connected through Screens.online so the screens' network checks see a connection,
 * then prints the simple class name of the activity the splash started. An assertion failing
 * inside Screens.start stops it before the print.
 */
package com.norbedor.wallpaperhd.background.formickey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric from its launcher activity, on a connected Wi-Fi network, and
 * prints the screen showing after the splash. Run it with mvn test -Dtest=AppLauncher; the test
 * run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Screens.online();
        System.out.println("Showing: " + Screens.start().getClass().getSimpleName());
    }
}
