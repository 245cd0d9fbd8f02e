/*
 * Lets the user browse wallpaper drawables in a swipeable pager and set the shown one as the
 * device wallpaper. onCreate turns names from a string array into drawable resource IDs that
 * ImagePagerAdapter shows as pages. onPageSelected records the current page in currentID. After a
 * Yes in a confirmation dialog, setWallpaperClick passes the ID at that index to WallpaperManager.
 * The page listener is attached only while resumed, and the banner loads unless the isWeed boolean
 * is set.
 */
package com.valrovan.launchertheme_bt;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WallpaperActivity extends Activity implements ViewPager.OnPageChangeListener{
    private ViewPager viewPager;
    private List<Integer> images;
    private ImageSwitcher imageSwitcher;
    private ImageView imageView;
    private int currentID = 0;
    private  AdView bannerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        images = new ArrayList<>();
        String [] imageNames = getResources().getStringArray(R.array.wallpaperlist);
        if(imageNames.length!=0) {
            for (String imageName : imageNames) {
                // Names with no drawable resolve to 0 and are skipped, so page positions index
                // images, not the names array.
                int resID = getApplicationContext().getResources().getIdentifier(imageName, "drawable", getApplicationContext().getPackageName());
                if (resID != 0) {
                    images.add(resID);
                }
            }
            viewPager = (ViewPager) findViewById(R.id.view_pager_wallpapers);
            viewPager.setCurrentItem(currentID);

            // No page listener is added here; onResume, which follows onCreate, attaches it.
            ImagePagerAdapter adapterImgPager = new ImagePagerAdapter(images, getApplicationContext(), ImageView.ScaleType.CENTER_CROP);
            viewPager.setAdapter(adapterImgPager);
            CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.view_pager_wallpapers_indicator);

            indicator.setViewPager(viewPager);

            indicator.setStrokeColor(0xFF000000);
            indicator.setFillColor(0xFF888888);
            indicator.setPageColor(0xFFFFFFFF);

            indicator.setRadius(8f);
            if(!getResources().getBoolean(R.bool.isWeed)) {
                requestBanner();
            }
        }
    }

    /**
     * Public with a View parameter, the form an XML onClick handler needs.
     */
    public void setWallpaperClick(View view) {
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setTitle("Info");
        build.setMessage("Do you like to set new wallpaper?");
        build.setPositiveButton("Yes",new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which){
                WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // currentID is the pager position, which is also the index into images;
                    // setResource decodes that drawable and installs it as the wallpaper.
                    manager.setResource(images.get(currentID));
                } catch (IOException e) {
                    // On IOException the trace is printed, a toast is shown and the return keeps
                    // the activity open; only success reaches finish.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Wallpaper could not be set", Toast.LENGTH_LONG).show();
                    return;
                }
              finish();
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
    private void requestBanner(){
        // Looks up the AdView by the adViewTutorial id, so activity_wallpaper must contain a view
        // with that id or loadAd is called on null.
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
    protected void onResume() {
        super.onResume();
        if(viewPager!=null){
            viewPager.addOnPageChangeListener(this);
            // The listener is detached between onPause and onResume, so currentID is re-read from
            // the pager rather than trusted.
            currentID = viewPager.getCurrentItem();
        }
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(viewPager!=null){
            viewPager.removeOnPageChangeListener(this);
        }
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Apart from onResume, this is the only place currentID changes.
        currentID=position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
