/*
 * Shows the main menu layout and, when its menu handler runs, opens the wallpaper screen on top.
 */
package com.valrovan.launchertheme_bt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * The public, single-View signature is the form a layout's onClick attribute needs.
     */
    public void MenuOnClick(View view) {
        startActivity(new Intent(this, WallpaperActivity.class));
    }
}
