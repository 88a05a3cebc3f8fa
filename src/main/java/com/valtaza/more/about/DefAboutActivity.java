/*
 * handleClick ignores which view was clicked and always runs the activity's back action, which
 * closes the screen.
 */
package com.valtaza.more.about;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The "about" screen; its back button closes it.
 */
public class DefAboutActivity extends AppCompatActivity {

    public static void handleClick(DefAboutActivity activity, View v) {
        activity.onBackPressed();
    }
}
