/*
 * Declares an AppCompatActivity subclass with no fields, methods or overrides.
 */
package com.valrovan.launchertheme_bt;

import android.support.v7.app.AppCompatActivity;

public class MainActivity2 extends AppCompatActivity {

}
