/*
 * Robolectric tests of HomeActivity, each reached from the launcher through a category tile. They
 * cover paging and the counter, the closing of asset streams, pinch zoom and drag on the page
 * view, saving and setting the wallpaper under the storage permission, and offline use. Touch
 * events are built by hand with MotionEvent.obtain and sent to the first page's ZoomableImageView.
 * Permission answers are simulated: the test presses the dialog's OK, grants on the application
 * shadow when needed, then calls onRequestPermissionsResult with code 3 itself.
 */
package com.norbedor.wallpaperhd.background.formickey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.res.android.Registries;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

/**
 * The wallpaper viewer, reached from the launcher through a category tile.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    @Before
    public void online() {
        Screens.online();
    }

    private static String pageCount(HomeActivity viewer) {
        return ((TextView) viewer.findViewById(R.id.txtPageCount)).getText().toString();
    }

    private static HomeActivity onSecondImage(int tileId) throws Exception {
        HomeActivity viewer = Screens.viewer(tileId);
        viewer.findViewById(R.id.btnNext).performClick();
        // Idling lets anything that Next posted run, so position 1 is the image shown before any
        // action; tests then name it imageList.get(1).
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    @Test
    public void categoryImagesAndCounter() throws Exception {
        HomeActivity viewer = Screens.viewer(R.id.linCategory3);
        // Same names in the same order as the asset folder listing.
        assertEquals(Arrays.asList(viewer.getAssets().list("category3")), viewer.imageList);
        assertEquals("1 of 3", pageCount(viewer));

        viewer.findViewById(R.id.btnNext).performClick();
        viewer.findViewById(R.id.btnNext).performClick();
        assertEquals("3 of 3", pageCount(viewer));
        viewer.findViewById(R.id.btnPrev).performClick();
        assertEquals("2 of 3", pageCount(viewer));
        // The counter is 1-based: item 1 reads "2 of 3".
        assertEquals(1, viewer.viewPager.getCurrentItem());
    }

    /** Asset streams that are open now, as Robolectric's asset manager counts them. */
    private static int openAssets() {
        // Reads a private map in Robolectric's native asset registry by reflection, where each
        // open asset stream stays registered until it is closed; the test depends on that field
        // name.
        return ((Map<?, ?>) ReflectionHelpers.getField(Registries.NATIVE_ASSET_REGISTRY, "nativeObjToIdMap")).size();
    }

    @Test
    public void swipingClosesEachImage() throws Exception {
        int open = openAssets();
        HomeActivity viewer = Screens.viewer(R.id.linCategory3);
        viewer.findViewById(R.id.btnNext).performClick();
        viewer.findViewById(R.id.btnNext).performClick();
        viewer.findViewById(R.id.btnPrev).performClick();
        viewer.findViewById(R.id.btnPrev).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An unchanged count after paging to the end and back shows that every asset stream the
        // pages opened has been closed again.
        assertEquals(open, openAssets());
    }

    @Test
    public void shortcutShowsFirstCategory() throws Exception {
        FirstActivity first = (FirstActivity) Screens.start();
        first.findViewById(R.id.btnWallpapers).performClick();
        HomeActivity viewer = Screens.next(first, HomeActivity.class);
        // The shortcut shows the loveimages folder, the one patternKey 1 maps to.
        assertEquals(Arrays.asList(viewer.getAssets().list("loveimages")), viewer.imageList);
        assertTrue(first.isFinishing());
    }

    @Test
    public void headerBackGoesToCategoryList() throws Exception {
        HomeActivity viewer = Screens.viewer(R.id.linCategory2);
        viewer.findViewById(R.id.imgBtnBack_setting).performClick();
        Screens.next(viewer, SecondActivity.class);
        assertTrue(viewer.isFinishing());
    }

    private static MotionEvent touch(int action, float... xs) {
        int count = xs.length;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        long now = SystemClock.uptimeMillis();
        // Arguments after the coordinates are meta state, button state, x and y precision, device
        // id, edge flags, source and flags; down time and event time are both now.
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void pinch(ZoomableImageView page, float fromSpan, float... spans) {
        page.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        // Pointer index 1 goes into the action bits above ACTION_POINTER_INDEX_SHIFT, so the
        // second finger goes down; a fromSpan of 400 puts it at x 500, 400 pixels from the first.
        page.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100 + fromSpan));
        for (float span : spans) {
            // The first finger stays at x 100, so each span is the distance between the two
            // fingers.
            page.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100 + span));
        }
        // The second finger lifts at the last span, then the first with ACTION_UP.
        page.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100 + spans[spans.length - 1]));
        page.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100));
    }

    private static float translationX(ZoomableImageView page) {
        float[] values = new float[9];
        // Reads the view's imageMatrix field; index MTRANS_X of the 9 values is the horizontal
        // translation.
        page.imageMatrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    @Test
    public void pinchZoomsWithinOneToFourAndDragPans() throws Exception {
        HomeActivity viewer = Screens.viewer(R.id.linCategory4);
        // The first child view the pager created holds the zoomable page.
        ZoomableImageView page = (ZoomableImageView) viewer.viewPager.getChildAt(0).findViewById(R.id.imgTouchZoom);

        // The span goes 400, 450, then 4000, ten times the start, so an exact 4 shows the zoom is
        // capped rather than following the gesture.
        pinch(page, 400, 450, 4000);
        assertEquals(4f, page.currentZoom, 0f);

        float before = translationX(page);
        page.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        page.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150));
        page.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 150));
        // A 50-pixel drag at zoom 4 must move the x translation by more than half a pixel.
        assertNotEquals(before, translationX(page), 0.5f);

        // From 4000 to 400 is a tenth, which would take 4 to 0.4 if the zoom followed the gesture;
        // an exact 1 shows the lower cap.
        pinch(page, 4000, 3950, 400);
        assertEquals(1f, page.currentZoom, 0f);
    }

    private static void answerPermissionDialog(HomeActivity viewer, int result) {
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        // OK on the explanation dialog must have requested the permission with code 3, the only
        // code HomeActivity answers.
        assertEquals(3, shadowOf(viewer).getLastRequestedPermission().requestCode);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting on the application shadow makes later permission checks agree with the
            // answer passed below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Robolectric records the request but does not answer it, so the test delivers the result
        // itself.
        viewer.onRequestPermissionsResult(3, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{result});
    }

    private static File savedFile(String name) {
        // The same path that downloadImage writes to.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                HomeActivity.SAVE_FOLDER + "/" + name);
    }

    @Test
    public void saveAsksPermissionThenWritesTheShownImage() throws Exception {
        HomeActivity viewer = onSecondImage(R.id.linCategory5);
        viewer.findViewById(R.id.imgBtnDownload).performClick();
        answerPermissionDialog(viewer, PackageManager.PERMISSION_GRANTED);

        String name = viewer.imageList.get(1);
        File saved = savedFile(name);
        try (InputStream asset = viewer.getAssets().open("category5/" + name)) {
            // Byte-for-byte equality shows that the image at position 1 was saved, not the first
            // page.
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        // The saved path must have been passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
    }

    @Test
    public void refusedPermissionSavesNothing() throws Exception {
        HomeActivity viewer = onSecondImage(R.id.linCategory5);
        viewer.findViewById(R.id.imgBtnDownload).performClick();
        answerPermissionDialog(viewer, PackageManager.PERMISSION_DENIED);

        assertEquals("Storage permission refused", ShadowToast.getTextOfLatestToast());
        // The refusal leaves only a toast, and no file is written.
        assertFalse(savedFile(viewer.imageList.get(1)).exists());
    }

    @Test
    public void setWallpaperUsesTheShownImage() throws Exception {
        // Granting up front lets the permission check pass, so no dialog is needed before the
        // wallpaper is set.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity viewer = onSecondImage(R.id.linCategory6);
        viewer.findViewById(R.id.btnSetWallpaper).performClick();

        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(viewer)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap shown;
        try (InputStream asset = viewer.getAssets().open("category6/" + viewer.imageList.get(1))) {
            shown = android.graphics.BitmapFactory.decodeStream(asset);
        }
        // Only the sizes are compared, against the asset decoded again; the pixels are not
        // checked.
        assertEquals(shown.getWidth(), wallpaper.getWidth());
        assertEquals(shown.getHeight(), wallpaper.getHeight());
    }

    @Test
    public void offlineOnlyShowsToast() throws Exception {
        Screens.offline();
        HomeActivity viewer = Screens.viewer(R.id.linCategory8);
        viewer.findViewById(R.id.imgBtnDownload).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        viewer.findViewById(R.id.btnSetWallpaper).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // No dialog at all means no permission dialog was shown for either button.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
