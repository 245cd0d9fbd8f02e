/*
 * Checks the main menu after Robolectric takes it through create, start and resume: its wallpaper
 * button must start the wallpaper screen, and its second fragment must be resumed with the +1
 * button set up once.
 */
package com.valrovan.launchertheme_bt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void wallpaperButtonOpensTheWallpaperScreen() {
        activity.findViewById(R.id.MenuWallpaperButton).performClick();
        assertEquals(WallpaperActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuShowsThePlusOneFragmentWithTheAppsStoreLink() {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.secondFragment).isResumed());
        // The list holds exactly one entry: a single initialize call with the store link and
        // request code 0.
        assertEquals(Arrays.asList("initialize https://play.google.com/store/apps/details?id=com.valrovan.launchertheme_bt 0"),
                TutorialActivityTest.logs("PlusOneButton"));
    }
}
