/*
 * Checks the launch chain end to end: the application object is the app's own class, the launch
 * intent names the tutorial, and the tutorial opens on its first tip.
 */
package com.valrovan.launchertheme_bt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The app's start: the launcher asks for this package's launch intent and opens that activity.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTutorialOnItsFirstTip() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class named by the intent is loaded by reflection and narrowed to Activity, so the
        // test builds whatever the manifest picks instead of assuming it.
        Class<? extends Activity> launched = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launched, launch).setup().get();

        assertTrue(app instanceof MyApplication);
        assertEquals(TutorialActivity.class, launched);
        // Index 0 of TutorialSteps is the first tip, and the top text must equal it exactly.
        assertEquals(app.getResources().getStringArray(R.array.TutorialSteps)[0],
                ((TextView) activity.findViewById(R.id.tutorialTopText)).getText().toString());
    }
}
