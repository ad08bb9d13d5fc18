/*
 * Robolectric tests of when FullscreenActivity's run button starts the emulator and whether its
 * interstitial ad is shown, run against stubbed ad classes whose load finishes one second later on
 * the main looper. Each test builds the activity from the package's launch intent and lets queued
 * main-looper work run to finish the ad load. It clicks the run button, reads the next started
 * intent and then checks the public IntersShownFirst flag.
 */
package org.garranix.garranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valsario.pspemulatorpsp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {
    private FullscreenActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valsario.pspemulatorpsp");
        return Robolectric.buildActivity(FullscreenActivity.class, launcher).setup().get();
    }

    private Intent run(FullscreenActivity activity) {
        activity.findViewById(R.id.runButton).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Runs every queued main-looper task, delayed ones included, so the stub's one-second load
     * finishes without real waiting.
     */
    private void loadAd() {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    @Test
    public void launchShowsRunButtonAndNoAd() {
        FullscreenActivity activity = launch();
        assertTrue(activity.findViewById(R.id.runButton).isShown());
        loadAd();
        assertFalse(activity.IntersShownFirst);
    }

    @Test
    public void runStartsEmulatorAsNewTaskAndShowsLoadedAd() {
        FullscreenActivity activity = launch();
        loadAd();
        Intent started = run(activity);
        assertEquals(GarranixActivity.class.getName(), started.getComponent().getClassName());
        // The flags must equal exactly this pair, so any extra flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        assertTrue(activity.IntersShownFirst);
        assertFalse(Robolectric.buildActivity(GarranixActivity.class, started).setup().get().isFinishing());
    }

    @Test
    public void adShowsOnceAfterRunAndNeverForPro() {
        FullscreenActivity activity = launch();
        // This second instance is run and destroyed before the ad loads, so only the live instance
        // is expected to show it.
        FullscreenActivity destroyed = launch();
        run(activity);
        run(destroyed);
        destroyed.onDestroy();
        loadAd();
        assertTrue(activity.IntersShownFirst);
        assertFalse(destroyed.IntersShownFirst);

        FullscreenActivity pro = launch();
        // Set before the load finishes and before run, so neither event is expected to show the
        // ad.
        pro.ProEnabled = true;
        loadAd();
        run(pro);
        assertFalse(pro.IntersShownFirst);
    }
}
