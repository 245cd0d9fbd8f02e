/*
 * Drives the tutorial screen: a three-page tip pager with a circle indicator, left and right
 * buttons, a banner, and a go-to-menu dialog tied to an interstitial. Each test starts from a
 * freshly set-up activity held in the fields. assertPage ties the pager's current item to the tip
 * text above it. The static logs and answerDialog helpers are shared with the other screen tests.
 */
package com.valrovan.launchertheme_bt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    /**
     * setup runs create, start, resume and makes the activity visible, so layout has happened
     * before any test reads sizes.
     */
    private final ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class).setup();
    private final TutorialActivity activity = controller.get();
    private final ViewPager pager = activity.findViewById(R.id.view_pager_tutorial);
    private final String[] tips = activity.getResources().getStringArray(R.array.TutorialSteps);

    /**
     * Gathers, in order, the messages logged under one tag; the ad and +1 views log each call they
     * get, so the list shows which calls reached them.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Clicks one button of the most recent dialog, then idles the main looper so any work the
     * click posted has run before the caller asserts.
     */
    static AlertDialog answerDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void tap(int buttonId, int page) {
        activity.findViewById(buttonId).performClick();
        assertPage(page);
    }

    /**
     * A page counts as shown only when the pager item and the top tip text agree.
     */
    private void assertPage(int page) {
        assertEquals(page, pager.getCurrentItem());
        assertEquals(tips[page], ((TextView) activity.findViewById(R.id.tutorialTopText)).getText().toString());
    }

    @Test
    public void swipingAPageShowsItsTipThroughTheBoundIndicator() {
        assertEquals(3, pager.getAdapter().getCount());
        // A positive height shows layout left the pager real room beside the banner.
        assertTrue(pager.getHeight() > 0);
        ((CirclePageIndicator) activity.findViewById(R.id.view_pager_tutorial_indicator)).setCurrentItem(2);
        // The indicator is bound to the pager, so setting its item moves the pager, and the tip
        // text follows.
        assertPage(2);
    }

    @Test
    public void buttonsTurnPagesStopAtTheFirstAndWrapAfterTheLast() {
        // Left on page 0 stays at 0; the last tap shows right from page 2 wrapping to 0.
        tap(R.id.TutorialLeftButton, 0);
        tap(R.id.TutorialRightButton, 1);
        tap(R.id.TutorialLeftButton, 0);
        tap(R.id.TutorialRightButton, 1);
        tap(R.id.TutorialRightButton, 2);
        tap(R.id.TutorialRightButton, 0);
    }

    @Test
    public void bannerLoadsAndFollowsTheActivity() {
        // Setup yields loadAd then resume; pause and destroy follow their lifecycle steps, and
        // stop adds no entry.
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("loadAd", "resume", "pause", "destroy"), logs("AdView"));
    }

    @Test
    public void goToMenuAnsweredNoStaysOnTheTutorial() {
        activity.findViewById(R.id.TutorialGoToMenuButton).performClick();
        AlertDialog dialog = answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.tutorialAlertDialogMessage),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.tutorialAlertDialogTitle),
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Null means the No answer started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void goToMenuAnsweredYesOpensTheMenuAndShowsTheInterstitial() {
        // One interstitial load has already happened during setup.
        assertEquals(Arrays.asList("loadAd interstitial-ad-unit"), logs("InterstitialAd"));
        activity.findViewById(R.id.TutorialGoToMenuButton).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
        // After show, another load for the same unit is expected, making three entries.
        assertEquals(Arrays.asList("loadAd interstitial-ad-unit", "show interstitial-ad-unit", "loadAd interstitial-ad-unit"),
                logs("InterstitialAd"));
    }
}
