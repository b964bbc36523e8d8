/*
 * Entry screen after the splash. onCreate gives every button its own small listener class that
 * holds this activity and calls back into it, such as onStartClicked for start or openLink for
 * store tiles and the privacy text. Back never leaves directly: onBackPressed only builds a
 * three-button dialog, and the listener of the button pressed decides whether the screen stays,
 * opens the rating page or finishes.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * The first screen: start, a wallpapers shortcut, store tiles and the privacy link. Back asks
 * before leaving.
 */
public class FirstActivity extends AppCompatActivity {

    /**
     * Opens urlString with ACTION_VIEW.
     */
    void openLink(String urlString) {
        // Uri.parse does not check the string; when no installed app handles the VIEW intent,
        // startActivity throws ActivityNotFoundException to the caller.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
    }

    /**
     * Opens the category list and closes this screen; SecondActivity's Back starts it anew.
     */
    void onStartClicked() {
        startActivity(new Intent(this, SecondActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back alone cannot finish this screen; Cancel has
        // a null listener and only dismisses the dialog, which ScreensTest checks by asserting the
        // screen is not finishing.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.exit, new ExitDialogClick(this))
                .setNeutralButton(R.string.rate, new RateDialogOkClick(this))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity);

        findViewById(R.id.btnStart).setOnClickListener(new FirstActivityStartClick(this));
        findViewById(R.id.btnWallpapers).setOnClickListener(new OpenHomeClick(this));
        findViewById(R.id.btnForSonicRate).setOnClickListener(new ForSonicRateClick(this));
        findViewById(R.id.btnFormickeyPhotoFrame).setOnClickListener(new FormickeyPhotoFrameClick(this));
        findViewById(R.id.btnFormickeyPhotoFrameRate).setOnClickListener(new FormickeyPhotoFrameRateClick(this));
        findViewById(R.id.btnOwnPackageRate).setOnClickListener(new OwnPackageRateClick(this));
        findViewById(R.id.btnRegalAcademyRate).setOnClickListener(new RegalAcademyRateClick(this));
        findViewById(R.id.btnWinxClubPhotoFrame).setOnClickListener(new WinxClubPhotoFrameClick(this));
        findViewById(R.id.btnWinxClubRate).setOnClickListener(new WinxClubRateClick(this));
        findViewById(R.id.txtPrivacy).setOnClickListener(new PrivacyLinkClick(this));
    }
}
