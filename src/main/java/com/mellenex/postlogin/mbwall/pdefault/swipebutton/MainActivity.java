/*
 * Inflates the activity layout and gives each of its three SwipeButton views a swipe listener;
 * every listener's onSwipeComplete body is empty, so a completed swipe runs no action here beyond
 * the button's own reset.
 */
package com.mellenex.postlogin.mbwall.pdefault.swipebutton;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.SwipeListener;

public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SwipeButton sbSwipe = findViewById(R.id.sb_swipe);
        // Assigned straight to the public field, which SwipeButton calls on release past its
        // threshold.
        sbSwipe.swipeListener = new SwipeListener() {
            @Override
            public void onSwipeComplete() {
            }
        };

        SwipeButton sbLocation = findViewById(R.id.sb_location);
        sbLocation.swipeListener = new SwipeListener() {
            @Override
            public void onSwipeComplete() {
            }
        };

        SwipeButton sbArchive = findViewById(R.id.sb_archive);
        sbArchive.swipeListener = new SwipeListener() {
            @Override
            public void onSwipeComplete() {
            }
        };

    }
}
