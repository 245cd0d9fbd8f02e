/*
 * Shows tutorial step images in a swipeable pager, with a caption above each page and a dot
 * indicator. onCreate resolves drawable names from a string array into resource IDs, which
 * ImagePagerAdapter shows as pages, and the caption comes from a tips array by page index. The
 * left and right buttons move one page, with the right one wrapping to the start. The menu button
 * asks for confirmation, then returns to MainActivity and shows the application's interstitial.
 */
package com.valrovan.launchertheme_bt;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class TutorialActivity extends Activity implements ViewPager.OnPageChangeListener{

    private ViewPager viewPager;
    private List<Integer> images;
    private AdView bannerView;
    private int currentID = 0;
    private AlertDialog mConfirmDialog = null;
    private InterstitialAd interstitialAd;
    private TextView topTextView;
    private String [] tutorialTips;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        images = new ArrayList<>();
        topTextView = (TextView) findViewById(R.id.tutorialTopText);
        String [] imageNames = getResources().getStringArray(R.array.TutorialImages);
        tutorialTips = getResources().getStringArray(R.array.TutorialSteps);
        // With an empty name array nothing below runs, so viewPager and bannerView stay null,
        // which is why the lifecycle methods check them.
        if(imageNames.length!=0) {
            for (String imageName : imageNames) {
                // getIdentifier returns 0 for a name with no drawable; such names are skipped, so
                // later pages shift down one index while tutorialTips is still indexed by page.
                int resID = getApplicationContext().getResources().getIdentifier(imageName, "drawable", getApplicationContext().getPackageName());
                if (resID != 0) {
                    images.add(resID);
                }
            }
            viewPager = (ViewPager) findViewById(R.id.view_pager_tutorial);
            viewPager.setCurrentItem(currentID);
            viewPager.addOnPageChangeListener(this);
            ImagePagerAdapter adapterImgPager = new ImagePagerAdapter(images, getApplicationContext(), ImageView.ScaleType.CENTER_INSIDE);
            viewPager.setAdapter(adapterImgPager);
            // Caption for the first page; tutorialTips needs at least as many entries as there are
            // pages, since it is indexed by page position.
            topTextView.setText(tutorialTips[viewPager.getCurrentItem()]);


            CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.view_pager_tutorial_indicator);

            indicator.setViewPager(viewPager);

            indicator.setStrokeColor(0xFF000000);
            indicator.setFillColor(0xFF888888);
            indicator.setPageColor(0xFFFFFFFF);

            indicator.setRadius(8f);
            // The banner is requested only when the isWeed boolean is false; otherwise bannerView
            // remains null.
            if(!getResources().getBoolean(R.bool.isWeed)) {
                requestBanner();
            }
        }
    }
    private void requestBanner(){
        bannerView = (AdView) findViewById(R.id.adViewTutorial);
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device. e.g.
        // "Use AdRequest.Builder.addTestDevice("ABCDEF012345") to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("0DBF7914C36684B5E25A020FF2A0EC0B").addTestDevice("3931CB94B693A35C090AD78EC5670A3C")
                .build();

        // Start loading the ad in the background.
        bannerView.loadAd(adRequest);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the caption in step with the page whether it changed by swipe or by the buttons, since
     * setCurrentItem also reports a selection.
     */
    @Override
    public void onPageSelected(int position) {
        currentID = position;

        topTextView.setText(tutorialTips[viewPager.getCurrentItem()]);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Public and taking a View, the form an XML onClick handler needs; dispatch is by the clicked
     * view's id and other ids are ignored.
     */
    public void TutorialOnClick(View view) {
        switch (view.getId()){
            case R.id.TutorialLeftButton:
                setPreviousStep();
                break;
            case R.id.TutorialRightButton:
                setNextStep();
                break;
            case R.id.TutorialGoToMenuButton:
                goToMenu();
                break;

        }
    }

    private void goToMenu() {
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setTitle(getResources().getString(R.string.tutorialAlertDialogTitle));
        build.setMessage(getResources().getString(R.string.tutorialAlertDialogMessage));
        build.setPositiveButton("Yes",new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which){
                Intent nextAct = new Intent(TutorialActivity.this, MainActivity.class);
                // CLEAR_TOP closes the activities above an existing MainActivity in the task
                // rather than stacking a second one on top.
                nextAct.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(nextAct);
                finish();
                // The cast needs MyApplication to be the app's Application class; the ad shows
                // only if one is loaded.
                MyApplication mApplication = (MyApplication) getApplicationContext();
                mApplication.ShowInterstitial();
            }


        });
        build.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alert = build.create();
        alert.show();
    }

    /**
     * At page 0 it stays on page 0, so unlike setNextStep there is no wrap-around.
     */
    private void setPreviousStep() {
        int tmp = viewPager.getCurrentItem();
        if(tmp>0){
            tmp--;
            viewPager.setCurrentItem(tmp);
        }else if (tmp==0){
            viewPager.setCurrentItem(tmp);
        }
    }

    // Advances one page, wrapping around to the first page after the last one.
    private void setNextStep() {
        int tmp = viewPager.getCurrentItem();
        // With 3 images, page 1 goes to 2 and page 2 goes back to 0; with no images the bound is
        // -1 and the page is set to 0.
        if (tmp<images.size()-1){
            tmp++;
            viewPager.setCurrentItem(tmp);
        }else{
            tmp=0;
            viewPager.setCurrentItem(tmp);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(viewPager!=null) {
            viewPager.addOnPageChangeListener(this);
        }
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        if(viewPager!=null) {
            viewPager.removeOnPageChangeListener(this);
        }
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(viewPager!=null) {
            // Drops every registered listener, so none outlives the activity.
            viewPager.clearOnPageChangeListeners();
        }
        if (bannerView != null) {
            bannerView.destroy();
        }
    }
}
