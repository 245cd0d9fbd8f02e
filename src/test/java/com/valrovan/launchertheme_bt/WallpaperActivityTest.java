/*
 * Exercises the wallpaper chooser: a two-page pager of center-cropped images with an indicator and
 * a banner, plus a set-wallpaper dialog. Yes must set the drawable of the page on screen through
 * WallpaperManager and close the screen, while No changes nothing. It reuses answerDialog and logs
 * from TutorialActivityTest.
 */
package com.valrovan.launchertheme_bt;

import static com.valrovan.launchertheme_bt.TutorialActivityTest.answerDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

    private final ActivityController<WallpaperActivity> controller = Robolectric.buildActivity(WallpaperActivity.class).setup();
    private final WallpaperActivity activity = controller.get();
    private final ViewPager pager = activity.findViewById(R.id.view_pager_wallpapers);
    /**
     * hasResourceWallpaper reports whether a given drawable resource is the wallpaper now set.
     */
    private final WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);

    @Test
    public void pagesShowEachWallpaperCroppedWithIndicatorAndBannerFollowingTheActivity() {
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(pager.getHeight() > 0);
        // Child 0 is the first page the pager built.
        assertEquals(ImageView.ScaleType.CENTER_CROP, ((ImageView) pager.getChildAt(0)).getScaleType());
        ((CirclePageIndicator) activity.findViewById(R.id.view_pager_wallpapers_indicator)).setCurrentItem(1);
        assertEquals(1, pager.getCurrentItem());
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("loadAd", "resume", "pause", "destroy"), TutorialActivityTest.logs("AdView"));
    }

    @Test
    public void setWallpaperAnsweredNoKeepsTheScreen() {
        activity.findViewById(R.id.setWallpaperButton).performClick();
        assertFalse(answerDialog(DialogInterface.BUTTON_NEGATIVE).isShowing());
        // wallpaper1, on the page shown first, must still not be set.
        assertFalse(wallpaperManager.hasResourceWallpaper(R.drawable.wallpaper1));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void setWallpaperAnsweredYesSetsThePageOnScreen() {
        // Page 1 holds wallpaper2, so the set must follow the current page rather than the first.
        pager.setCurrentItem(1);
        activity.findViewById(R.id.setWallpaperButton).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(wallpaperManager.hasResourceWallpaper(R.drawable.wallpaper2));
        assertFalse(wallpaperManager.hasResourceWallpaper(R.drawable.wallpaper1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setWallpaperAfterRotationSetsThePageOnScreen() {
        pager.setCurrentItem(1);
        // recreate rebuilds the activity as a rotation would; the chosen page must carry over into
        // the new instance, whose button is then clicked.
        WallpaperActivity rotated = controller.recreate().get();
        rotated.findViewById(R.id.setWallpaperButton).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(wallpaperManager.hasResourceWallpaper(R.drawable.wallpaper2));
    }
}
