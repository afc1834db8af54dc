/*
 * Hosts AnyDateFragment and shows a full-screen interstitial ad when the user presses back.
 * onCreate adds the fragment only on a fresh start, because a recreated activity gets it back from
 * the fragment manager. It then builds the ad and requests one through CalendarApplication. Each
 * time an ad is closed, another is requested for the next back press.
 */
package com.pelvivia.calendar2015.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.pelvivia.calendar2015.CalendarApplication;
import com.pelvivia.calendar2015.R;
import com.pelvivia.calendar2015.ui.fragment.AnyDateFragment;

public class GoAnyDateActivity extends AppCompatActivity {

    private InterstitialAd adInterstitial;

    public void showAdIfLoaded() {
        // Shows nothing if no ad has finished loading; back navigation goes ahead either way.
        if (adInterstitial.isLoaded()) {
            adInterstitial.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_any_date);
        if (savedInstanceState == null) {
            // commitAllowingStateLoss lets the transaction go through even if the state has
            // already been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.container,
                    new AnyDateFragment(), AnyDateFragment.TAG).commitAllowingStateLoss();
        }
        adInterstitial = new InterstitialAd(this);
        adInterstitial.setAdUnitId(getString(R.string.banner_full_screen_id));
        adInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requesting again on close means a shown ad is replaced for the next back press.
                CalendarApplication.requestInterstitial(GoAnyDateActivity.this, adInterstitial);
            }
        });
        CalendarApplication.requestInterstitial(GoAnyDateActivity.this, adInterstitial);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAdIfLoaded();
        }
        // Returning super's result keeps normal back handling, so the ad is shown as the screen
        // closes.
        return super.onKeyDown(keyCode, event);
    }
}
