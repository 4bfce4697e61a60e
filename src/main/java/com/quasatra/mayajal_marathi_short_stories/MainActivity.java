/*
 * Keeps one page at a time in the container view. onCreate wires the banner to GoogleAdListener
 * before loading it, and adds the cover only on a fresh start, because after recreation the
 * fragment manager restores whichever page was shown. Each menu item builds a new fragment, and
 * show swaps it in.
 */
package com.quasatra.mayajal_marathi_short_stories;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The app's start: opens on the cover page, swaps pages from the options menu and shows the
 * banner ad below them.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView adView = findViewById(R.id.adView);
        // The listener is set before loadAd, so the loaded callback always has a receiver.
        adView.setAdListener(new GoogleAdListener(this, adView));
        adView.loadAd(new AdRequest.Builder().build());

        if (savedInstanceState == null) {
            show(new PagesFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.cover:
                show(new PagesFragment());
                return true;
            case R.id.story:
                show(new HomeFragment("split_001"));
                return true;
            case R.id.community:
                show(new CommunityFragment("split_002", "story_picture"));
                return true;
            case R.id.photos:
                show(new PhotosFragment("split_003", R.drawable.story_picture));
                return true;
            case R.id.whats_hot:
                show(new WhatsHotFragment());
                return true;
            case R.id.settings:
                show(new SettingsFragment());
                return true;
        }
        // Items not matched above go to the superclass, which reports them as not handled.
        return super.onOptionsItemSelected(item);
    }

    void show(Fragment page) {
        // The transaction is never added to the back stack, so Back leaves the activity rather
        // than returning to the previous page.
        getFragmentManager().beginTransaction().replace(R.id.container, page).commit();
    }
}
