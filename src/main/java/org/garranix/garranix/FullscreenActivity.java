package org.garranix.garranix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.IntentCompat;
import android.view.View;

import com.valsario.pspemulatorpsp.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class FullscreenActivity extends Activity {
    /**
     * Whether or not the system UI should be auto-hidden after
     * {@link #AUTO_HIDE_DELAY_MILLIS} milliseconds.
     */
    private static final boolean AUTO_HIDE = true;

    /**
     * If {@link #AUTO_HIDE} is set, the number of milliseconds to wait after
     * user interaction before hiding the system UI.
     */
    private static final int AUTO_HIDE_DELAY_MILLIS = 3000;

    /**
     * Flags passed to the {@link SystemUiHider}.
     */
    private static final int HIDER_FLAGS = 6;

    /**
     * Not read anywhere in this class.
     */
    private static final boolean TOGGLE_ON_CLICK = true;
    private InterstitialAd interstitial;

    public boolean loadedAds = false;
    public boolean loadedVids = false;

    public boolean ProEnabled = false;
    public boolean IntersShownFirst = false;
    public boolean IntersShownSecond = false;
    public boolean GameLoaded = false;

    /**
     * The instance of the {@link SystemUiHider} for this activity.
     */
    private SystemUiHider mSystemUiHider;
    View.OnClickListener mGetPro= new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

    View.OnClickListener mRunEmulator = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set before the ad check so a load finishing later can tell the emulator was
            // launched.
            GameLoaded = true;

            Intent mainIntent = new Intent(v.getContext(), GarranixActivity.class);
            // Clears the existing task so GarranixActivity starts as the new root, with this
            // activity out of the back stack.
            startActivity(IntentCompat.makeRestartActivityTask(mainIntent.getComponent()));
            if (!ProEnabled)
            {
                // If the ad is still loading here, nothing is shown now and the onAdLoaded
                // listener shows it if it loads before onDestroy.
                if(!IntersShownFirst)displayInterstitial();
            }

        }
    };




    public void CheckOwned(){

    }


    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
            // Set only after a successful show, so a press while the ad is still loading leaves
            // the later listener free to display it.
            IntersShownFirst = true;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        interstitial.setAdListener(null);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fullscreen);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitial.loadAd(adRequest);
        // The listener is attached after loadAd; a load that completes first still reaches
        // onAdLoaded.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Only shows when the run button has already been pressed; if the ad finished
                // loading before that, the click handler's own call shows it instead.
                if (!IntersShownFirst && GameLoaded)displayInterstitial();

            }
        });

        findViewById(R.id.fullscreen_content_controls);
        findViewById(R.id.fullscreen_content);


        findViewById(R.id.runButton).setOnClickListener(mRunEmulator);

    }

}
