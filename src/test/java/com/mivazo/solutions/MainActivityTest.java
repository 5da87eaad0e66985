/*
 * Checks the screen the launch intent opens: that it is MainActivity with its Spanish button
 * label, that its banner waits for the stub's delayed ad load, and that the button asks to start
 * ByLength.
 */
package com.mivazo.solutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsTheStartScreenWhoseBannerShowsOnceLoaded() throws Exception {
        Activity activity = Launcher.startApp();

        assertTrue(activity instanceof MainActivity);
        assertEquals("Ver soluciones",
                ((Button) activity.findViewById(R.id.buttonSeeSolutions)).getText().toString());
        View banner = activity.findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void seeSolutionsOpensByLength() throws Exception {
        Activity activity = Launcher.startApp();

        activity.findViewById(R.id.buttonSeeSolutions).performClick();

        // This only returns the recorded intent; ByLength itself is never created here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ByLength.class.getName(), started.getComponent().getClassName());
    }
}
