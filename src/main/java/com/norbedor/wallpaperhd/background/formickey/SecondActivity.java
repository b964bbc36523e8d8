/*
 * Shows the category menu. onCreate sets the layout, creates the interstitial ad with
 * SecondActivityAdListener and starts its first load; only then does it call initViews, which
 * needs interstitialAd already set. initViews finds the nine category rows and the header buttons,
 * then wires each row to its numbered click listener. It loads the banner ad only when AppUtils
 * reports a network and hides the banner row otherwise. Back press always leads to FirstActivity.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SecondActivity extends AppCompatActivity {
    private LinearLayout category1Layout, category2Layout, category3Layout, category4Layout, category5Layout, category6Layout, category7Layout, category8Layout, category9Layout;
    private LinearLayout bannerLayout;
    private AdView adView;
    InterstitialAd interstitialAd;
    AdRequest adRequest;

    public SecondActivity() {
    }
    /**
     * Called from onCreate and from SecondActivityAdListener.onAdOpened. Each call builds a fresh
     * request, stores it in adRequest and then loads it.
     */
    final void loadInterstitialAd() {
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void initViews() {
        // One try block covers every lookup and wiring step, so the first missing view skips all
        // steps after it and only prints the stack trace.
        try {
            category1Layout = (LinearLayout) findViewById(R.id.linCategory1);
            category2Layout = (LinearLayout) findViewById(R.id.linCategory2);
            category3Layout = (LinearLayout) findViewById(R.id.linCategory3);
            category4Layout = (LinearLayout) findViewById(R.id.linCategory4);
            category5Layout = (LinearLayout) findViewById(R.id.linCategory5);
            category6Layout = (LinearLayout) findViewById(R.id.linCategory6);
            category7Layout = (LinearLayout) findViewById(R.id.linCategory7);
            category8Layout = (LinearLayout) findViewById(R.id.linCategory8);
            category9Layout = (LinearLayout) findViewById(R.id.linCategory9);

            TextView titleText = ((TextView) findViewById(R.id.txtTitleMain));
            titleText.setText("Mickey Wallpapers");
            ImageButton backButton = (ImageButton) findViewById(R.id.imgBtnBack_setting);
            backButton.setImageResource(R.drawable.star);
            backButton.setOnClickListener(new BackClickListener(this));

            ((ImageButton) findViewById(R.id.imgBtnDownload)).setVisibility(View.GONE);
            ((ImageButton) findViewById(R.id.imgBtnSetting)).setOnClickListener(new SettingsClickListener(this));

            // Must run after the nine fields above are filled, since it reads them.
            setCategoryClickListeners();

            adView = (AdView) findViewById(R.id.ad_view);
            bannerLayout = (LinearLayout) findViewById(R.id.linBannerAD);

            // Without a connected network, no banner request is made and the whole banner row is
            // hidden.
            if(AppUtils.isNetworkAvailable(this)){
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
            else{
                bannerLayout.setVisibility(View.GONE);
            }

            // Shows the interstitial only if the load begun in onCreate has already finished by
            // this point; otherwise nothing here shows it.
            if (interstitialAd.isLoaded()) {
                // Ad is Loaded. Now show it
                interstitialAd.show();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void setCategoryClickListeners() {
        try {
            category1Layout.setOnClickListener(new Category1ClickListener(this));
            category2Layout.setOnClickListener(new Category2ClickListener(this));
            category3Layout.setOnClickListener(new Category3ClickListener(this));
            category4Layout.setOnClickListener(new Category4ClickListener(this));
            category5Layout.setOnClickListener(new Category5ClickListener(this));
            category6Layout.setOnClickListener(new Category6ClickListener(this));
            category7Layout.setOnClickListener(new Category7ClickListener(this));
            category8Layout.setOnClickListener(new Category8ClickListener(this));
            category9Layout.setOnClickListener(new Category9ClickListener(this));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: it opens FirstActivity and finishes this screen.
        startActivity(new Intent(SecondActivity.this, FirstActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("");
        // The listener is attached before loadInterstitialAd, so callbacks for this first load
        // reach it.
        interstitialAd.setAdListener(new SecondActivityAdListener(this));
        loadInterstitialAd();

        initViews();
    }
}
