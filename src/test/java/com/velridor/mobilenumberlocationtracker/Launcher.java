/*
 * Walks the app's chain of screens from its launcher entry until it stops on a screen. It then
 * prints that screen's class, its visible non-empty texts and any intent it started that names no
 * target class. It runs as a JUnit test only so that Robolectric can host it, and it asserts
 * nothing.
 */
package com.velridor.mobilenumberlocationtracker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the host would (README): the manifest's launcher activity, then each screen it
 * starts, running the main looper until the app settles; prints the screen reached and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setPackage limits the query to this package; get(0) takes the first match and throws if
        // the manifest has no launcher activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity activity = null;
        // This first intent always names a component, so the loop runs at least once and activity
        // is never null when printed.
        Intent next = main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        while (next != null && next.getComponent() != null) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Building with the intent hands each screen the extras its predecessor set.
            activity = Robolectric.buildActivity(screen, next).setup().get();
            // Ten one-second steps move the looper's clock ahead ten seconds, so work posted with
            // a delay of up to ten seconds runs.
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            next = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Reached: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        // A non-null next here has no component, such as an implicit view intent, so the walk
        // stopped without building it.
        if (next != null) {
            System.out.println("Opened: " + next);
        }
    }

    private static void printTexts(View view) {
        // Skips invisible and gone views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
