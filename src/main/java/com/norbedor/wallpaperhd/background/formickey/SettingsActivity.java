/*
 * Runs the settings screen. onCreate sets the layout, installs the toolbar as the action bar and
 * calls initViews, which wires every row. Five promotional rows get their own listener classes,
 * and each of those passes a fixed address to openUrl. Share, review, more apps and back are
 * routed to this activity's onClick, which picks the action by view id. Each step stores its name
 * in currentStep so that catch blocks can log where a failure happened.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static and shared by all instances; it holds only the name of the step being run, for log
     * lines.
     */
    private static String currentStep = "";
    private static String TAG = SettingsActivity.class.getSimpleName();
    private LinearLayout photoCreatorLayout, photoEditorLayout, photoCollageLayout, shareAppLayout, fancyBlouseLayout, menHairStyleLayout;
    private RelativeLayout writeReviewLayout, emailUsLayout, moreAppsLayout;
    private ImageButton backButton;
    private TextView versionText;

    public SettingsActivity() {
    }

    /**
     * Package-visible so the promotional listeners can call it. It hands the parsed address to
     * whatever app handles a VIEW intent.
     */
    void openUrl(String urlString) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
        startActivity(intent);
    }

    private void initViews() {


        currentStep = "InitUI";
        Log.i(TAG, currentStep);

        // A lookup or cast that fails stops the rest of the wiring, and the error is logged with
        // the InitUI step name.
        try {
            photoCreatorLayout = (LinearLayout) findViewById(R.id.linPhotoCreatorSettings);
            photoCreatorLayout.setOnClickListener(new RegalAcademyClickListener(this));


            photoEditorLayout = (LinearLayout) findViewById(R.id.linPhotoEditorWigs);
            photoEditorLayout.setOnClickListener(new SonicClickListener(this));

            photoCollageLayout = (LinearLayout) findViewById(R.id.linPhotoCollageSettings);
            photoCollageLayout.setOnClickListener(new WinxClubClickListener(this));

            fancyBlouseLayout = (LinearLayout) findViewById(R.id.linFancyBlouseSettings);
            fancyBlouseLayout.setOnClickListener(new FancyBlouseClickListener(this));

            menHairStyleLayout = (LinearLayout) findViewById(R.id.linMenHairStyleSettings);
            menHairStyleLayout.setOnClickListener(new MenHairStyleClickListener(this));

            shareAppLayout = (LinearLayout) findViewById(R.id.linShareApp);
            // This activity is the listener here, so taps land in onClick under the linShareApp
            // case.
            shareAppLayout.setOnClickListener(SettingsActivity.this);

            backButton = (ImageButton) findViewById(R.id.imgBtnBack_setting);
            backButton.setOnClickListener(SettingsActivity.this);

            ((ImageButton) findViewById(R.id.imgBtnSetting)).setVisibility(View.GONE);
            writeReviewLayout = (RelativeLayout) findViewById(R.id.relwritereview);
            writeReviewLayout.setOnClickListener(SettingsActivity.this);
            emailUsLayout = (RelativeLayout) findViewById(R.id.relemailus);
            emailUsLayout.setOnClickListener(SettingsActivity.this);
            shareAppLayout = (LinearLayout) findViewById(R.id.linShareApp);
            shareAppLayout.setOnClickListener(SettingsActivity.this);
            moreAppsLayout = (RelativeLayout) findViewById(R.id.relMoreApps);
            moreAppsLayout.setOnClickListener(SettingsActivity.this);

            versionText = (TextView) findViewById(R.id.txtVersionDisplay);
            // Reads this app's own package info; if the lookup throws, the catch below logs it and
            // the version text is left unset.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            // Shows versionName prefixed with V and a space.
            versionText.setText("V " + version);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, currentStep + " error " + e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        currentStep = "onClick";
        Log.i(TAG, currentStep);

        try {
            // Each case matches one view id that initViews wires to this activity.
            switch (v.getId()) {

                case R.id.linShareApp:
                    // Builds a plain-text send intent whose text is a fixed title followed by
                    // AppUtils.playStoreUrl.
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Mickey Wallpapers " + AppUtils.playStoreUrl);
                    startActivity(sharingIntent);
                    break;

                case R.id.relwritereview:
                    // Opens the app's own store listing through a VIEW intent.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.playStoreUrl)));
                    break;

                case R.id.relMoreApps:
                    // Opens the developer page address from AppUtils.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.developerUrl)));
                    break;

                case R.id.imgBtnBack_setting:
                    // This class does not override onBackPressed, so the default back action runs.
                    onBackPressed();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, currentStep + " error " + e.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        currentStep = "onCreate";
        Log.i(TAG, currentStep);

        try {
            // The toolbar is set up before initViews. A failure here skips initViews entirely and
            // is logged under the onCreate step.
            Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbarmain);
            setSupportActionBar(toolbar);

            initViews();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, currentStep + " error " + e.toString());
        }
    }

}
