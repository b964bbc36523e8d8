/*
 * Robolectric tests of the navigation outside the viewer. Each test reaches its screen from the
 * launcher through Screens, clicks real views, and then checks the Intent that was started or
 * whether the activity is finishing. The @Before method sets Wi-Fi online, so every screen behaves
 * as if connected unless a test calls Screens.offline.
 */
package com.norbedor.wallpaperhd.background.formickey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first screen, the category list and the settings screen, each reached from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void online() {
        Screens.online();
    }

    @Test
    public void splashHandsOverToFirstScreen() throws Exception {
        // Only holds after Screens.start has let the splash delay pass.
        assertTrue(Screens.start() instanceof FirstActivity);
    }

    @Test
    public void storeTileOpensItsListing() throws Exception {
        FirstActivity first = (FirstActivity) Screens.start();
        first.findViewById(R.id.btnWinxClubRate).performClick();
        Intent intent = shadowOf(first).getNextStartedActivity();
        // The store tile starts an ACTION_VIEW Intent that carries the listing URL as its data.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=sampledev.wallpapers.forwinxclub",
                intent.getDataString());
    }

    @Test
    public void startButtonOpensCategoryList() throws Exception {
        FirstActivity first = (FirstActivity) Screens.start();
        first.findViewById(R.id.btnStart).performClick();
        Screens.next(first, SecondActivity.class);
        // Starting the list also finishes the first screen, so it is gone from the back stack.
        assertTrue(first.isFinishing());
    }

    @Test
    public void backDialogStaysRatesOrLeaves() throws Exception {
        FirstActivity first = (FirstActivity) Screens.start();
        // Each onBackPressed builds a new dialog, and press acts on the latest one, so the three
        // answers are tested in turn on the same screen.
        first.onBackPressed();
        Screens.press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(first.isFinishing());

        first.onBackPressed();
        Screens.press(DialogInterface.BUTTON_NEUTRAL);
        // Rate opens AppUtils.playStoreUrl and keeps the first screen open.
        assertEquals(AppUtils.playStoreUrl, shadowOf(first).getNextStartedActivity().getDataString());
        assertFalse(first.isFinishing());

        first.onBackPressed();
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        // Only Exit finishes the screen.
        assertTrue(first.isFinishing());
    }

    @Test
    public void categoryTileAndHeaderButtons() throws Exception {
        SecondActivity list = Screens.categoryList();
        assertEquals("Mickey Wallpapers", ((TextView) list.findViewById(R.id.txtTitleMain)).getText().toString());
        // The header's save button stays hidden on the list; HomeActivity is the screen that makes
        // it visible.
        assertEquals(View.GONE, list.findViewById(R.id.imgBtnDownload).getVisibility());

        list.findViewById(R.id.linCategory7).performClick();
        // The default 0 makes a missing extra fail here, rather than pass as the 1 that
        // HomeActivity would fall back to.
        assertEquals(7, Screens.next(list, HomeActivity.class).getIntent().getIntExtra("patternkey", 0));

        // Screens.next removes each started Intent, so the settings and back checks that follow
        // each see only their own.
        list.findViewById(R.id.imgBtnSetting).performClick();
        Screens.next(list, SettingsActivity.class);

        list.findViewById(R.id.imgBtnBack_setting).performClick();
        Screens.next(list, FirstActivity.class);
        // Header back opens FirstActivity and finishes the list.
        assertTrue(list.isFinishing());
    }

    @Test
    public void bannerShowsOnlyOnline() throws Exception {
        SecondActivity online = Screens.categoryList();
        assertEquals(View.VISIBLE, online.findViewById(R.id.linBannerAD).getVisibility());
        // The interstitial was shown at start, and its listener loaded the next one.
        assertTrue(online.interstitialAd.isLoaded());

        // Only screens built after this call see the offline networks; the online list already
        // built is not checked again.
        Screens.offline();
        SecondActivity offline = Screens.categoryList();
        assertEquals(View.GONE, offline.findViewById(R.id.linBannerAD).getVisibility());
    }

    @Test
    public void settingsVersionShareAndListing() throws Exception {
        SecondActivity list = Screens.categoryList();
        list.findViewById(R.id.imgBtnSetting).performClick();
        SettingsActivity settings = Screens.next(list, SettingsActivity.class);
        // The settings screen shows the version as "V 1.0".
        assertEquals("V 1.0", ((TextView) settings.findViewById(R.id.txtVersionDisplay)).getText().toString());

        settings.findViewById(R.id.linShareApp).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the app name, a space, then the store URL.
        assertEquals("Mickey Wallpapers " + AppUtils.playStoreUrl, share.getStringExtra(Intent.EXTRA_TEXT));

        settings.findViewById(R.id.linPhotoEditorWigs).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=otherdevapps.wallpapers.forsonic",
                shadowOf(settings).getNextStartedActivity().getDataString());

        settings.findViewById(R.id.imgBtnBack_setting).performClick();
        // The settings header's back button finishes SettingsActivity.
        assertTrue(settings.isFinishing());
    }
}
