/*
 * Image viewer for one category. onCreate reads the patternkey extra, lists that asset folder into
 * imageList and gives the list to the ViewPager's adapter; currentPosition, set through
 * onPageChanged, names the image that save and set-wallpaper act on. Both actions go through
 * withStoragePermission, which stores the choice in wallpaperRequested because the permission
 * answer can come later, in onRequestPermissionsResult. Each action reopens the asset by folder
 * and file name rather than using the bitmap on screen.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Pages through the asset images of the category in "patternkey" (1 to 9, default 1), and saves
 * the image shown or sets it as the wallpaper.
 */
public class HomeActivity extends AppCompatActivity {
    static final String TAG = HomeActivity.class.getSimpleName();
    static final String LOG_PREFIX = "Home >> ";
    // Folder under the shared pictures storage that saved images go to.
    static final String SAVE_FOLDER = "MickeyWallpapers";

    ViewPager viewPager;
    TextView pageCountText;
    /**
     * Asset file names in the order AssetManager.list gave them; index i is pager position i. The
     * list stays empty if listing fails.
     */
    ArrayList<String> imageList = new ArrayList<>();
    /**
     * Index into imageList of the image shown; it starts at 0, the first page, and within this
     * class only onPageChanged changes it.
     */
    int currentPosition;
    private int patternKey;
    private InterstitialAd interstitialAd;
    // Which action waits for the storage permission: the wallpaper, or else the saved image.
    private boolean wallpaperRequested;

    /**
     * The page step pages away from the one shown; ViewPager keeps it within the pages.
     */
    int getPageIndex(int step) {
        return viewPager.getCurrentItem() + step;
    }

    void onPageChanged(int position) {
        currentPosition = position;
        Log.d(TAG, LOG_PREFIX + "onPageSelected >" + position);
    }

    void onHomeActionClicked() {
        startActivity(new Intent(this, SecondActivity.class));
        // Finishing keeps the viewer off the back stack, so the list that opens is a new instance.
        finish();
    }

    /**
     * Loads a fresh interstitial; HomeAdListener calls it when a shown ad is opened.
     */
    void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    // The folder ImagePagerAdapter reads this category from.
    private String assetFolder() {
        // Key 1 maps to loveimages and any other key k to "category" + k, e.g. 5 gives category5;
        // a key with no such folder leaves imageList empty.
        return patternKey == 1 ? "loveimages" : "category" + patternKey;
    }

    private InputStream openShownImage() throws IOException {
        // The caller must close the stream, and both callers do so with try-with-resources. On an
        // empty imageList, get throws IndexOutOfBoundsException.
        return getAssets().open(assetFolder() + "/" + imageList.get(currentPosition));
    }

    /**
     * Copies the image shown into the shared pictures storage and has it scanned.
     */
    void downloadImage() {
        // The file keeps the asset's name, so saving the same image twice overwrites the first
        // copy.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), SAVE_FOLDER);
        // If the folder cannot be made, the FileOutputStream constructor throws and the catch
        // below reports it.
        folder.mkdirs();
        File file = new File(folder, imageList.get(currentPosition));
        try (InputStream in = openShownImage(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in chunks of up to 8192 bytes until read returns -1; a 20000-byte image needs
            // at least three writes (8192, 8192, 3616).
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e(TAG, LOG_PREFIX + "downloadImage " + e);
            Toast.makeText(this, "Could not save the image", Toast.LENGTH_SHORT).show();
            // Returning here means a failed copy is never passed to the scanner, though a partly
            // written file can stay on disk.
            return;
        }
        // Runs only after try-with-resources has closed both streams, so the scanner sees the
        // complete file; MediaScanListener is the callback for the finished scan.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new MediaScanListener(this));
        Toast.makeText(this, "Image saved to " + folder, Toast.LENGTH_SHORT).show();
    }

    void downloadWallpaper() {
        try (InputStream in = openShownImage()) {
            // setStream reads the stream before returning; the try closes the asset stream whether
            // it returns or throws.
            WallpaperManager.getInstance(this).setStream(in);
            Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Log.e(TAG, LOG_PREFIX + "downloadWallpaper " + e);
            Toast.makeText(this, "Could not set the wallpaper", Toast.LENGTH_SHORT).show();
        }
    }

    void downloadImageWithPermission() {
        withStoragePermission(false);
    }

    void downloadWallpaperWithPermission() {
        withStoragePermission(true);
    }

    /**
     * Runs the action at once when storage may be written; else a dialog explains, and its OK
     * requests the permission with code 3.
     */
    private void withStoragePermission(boolean wallpaper) {
        // Set before the check because onRequestPermissionsResult reads it later; a second request
        // made before the answer arrives replaces the first.
        wallpaperRequested = wallpaper;
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            runRequestedAction();
            return;
        }
        // If the dialog is dismissed without OK, nothing is requested and neither action runs.
        new AlertDialog.Builder(this)
                .setMessage(R.string.storage_permission_reason)
                .setPositiveButton(android.R.string.ok, new PermissionRequestClick(this, Collections.singletonList(permission)))
                .show();
    }

    private void runRequestedAction() {
        if (wallpaperRequested) {
            downloadWallpaper();
        } else {
            downloadImage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other code are left alone.
        if (requestCode != 3) {
            return;
        }
        // An empty grantResults, as when the request is interrupted, counts as refused; only the
        // first entry is read because one permission is asked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            runRequestedAction();
        } else {
            Toast.makeText(this, "Storage permission refused", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // With no extra, the key is 1 and the folder is loveimages, which is what ViewerTest
        // expects the wallpapers shortcut to show.
        patternKey = getIntent().getIntExtra("patternkey", 1);
        try {
            imageList.addAll(Arrays.asList(getAssets().list(assetFolder())));
        } catch (IOException e) {
            // A listing failure is only logged; the viewer still opens, with no pages.
            Log.e(TAG, LOG_PREFIX + "no images in " + assetFolder() + ": " + e);
        }

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // imageList is filled above, before the adapter is set, so the pager's first layout sees
        // every page.
        viewPager.setAdapter(new ImagePagerAdapter(this, imageList, patternKey));
        viewPager.addOnPageChangeListener(new PagerChangeListener(this));
        pageCountText = (TextView) findViewById(R.id.txtPageCount);
        // The counter is 1-based: position 0 of a three-image category reads "1 of 3".
        pageCountText.setText("1 of " + imageList.size());

        findViewById(R.id.btnPrev).setOnClickListener(new PrevPageClick(this));
        findViewById(R.id.btnNext).setOnClickListener(new NextPageClick(this));
        findViewById(R.id.btnSetWallpaper).setOnClickListener(new WallpaperDownloadClick(this));
        findViewById(R.id.imgBtnBack_setting).setOnClickListener(new HomeActionClick(this));
        // The header hides the save button on the screens that have nothing to save.
        findViewById(R.id.imgBtnDownload).setVisibility(View.VISIBLE);
        findViewById(R.id.imgBtnDownload).setOnClickListener(new ImageDownloadClick(this));
        findViewById(R.id.imgBtnSetting).setVisibility(View.GONE);

        // With no network, the banner container is hidden instead of having an ad loaded into it.
        if (AppUtils.isNetworkAvailable(this)) {
            ((AdView) findViewById(R.id.ad_view)).loadAd(new AdRequest.Builder().build());
        } else {
            findViewById(R.id.linBannerAD).setVisibility(View.GONE);
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("");
        interstitialAd.setAdListener(new HomeAdListener(this));
        // The listener is attached before the first load, so events from that load reach it.
        loadInterstitialAd();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
