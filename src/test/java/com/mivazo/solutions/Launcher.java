/*
 * Besides running on its own, its startApp is how the screen tests reach the first activity: they
 * follow the manifest's launch intent instead of naming a class.
 */
package com.mivazo.solutions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app on its host, Robolectric, as Android's launcher does: it asks the package manager
 * for the app's launch intent, starts that activity, lets its ad load and prints each visible view
 * of the screen. Run it with {@code mvn -q test -Dtest=Launcher}; it checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Activity activity = startApp();
        // One second passes the stub banner's 500 ms load, so the banner is visible when printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        print(activity.getWindow().getDecorView(), "");
    }

    /** Starts the activity that the app's launch intent names, as the launcher would. */
    static Activity startApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns the intent for the activity the manifest declares with
        // MAIN and LAUNCHER, or null if there is none.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    private static void print(View view, String indent) {
        // A hidden view hides its whole subtree, so nothing below it is printed. This is how the
        // GONE banner drops out before its ad loads.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with an id from the app's own package are printed and indented. Framework
        // containers are walked through, and their children stay at the same indent.
        if (view.getId() != View.NO_ID && view.getContext().getPackageName()
                .equals(view.getResources().getResourcePackageName(view.getId()))) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + " ("
                    + view.getClass().getSimpleName() + ")" + text);
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
