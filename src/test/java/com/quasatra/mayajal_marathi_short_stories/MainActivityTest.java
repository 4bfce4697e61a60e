/*
 * Drives the real activity under Robolectric and checks what each page shows: its text as child 0
 * of resultsLayout, any image after it, styling taken from the settings, survival through
 * recreation, and the banner's visibility. Menu actions go through the shadow options menu, and
 * the main looper is idled before views are looked up.
 */
package com.quasatra.mayajal_marathi_short_stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a user would and opens each page from the options menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new instance per test, so each test gets a fresh activity already taken
     * through create, start, resume and visible.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private LinearLayout open(int menuItem) {
        shadowOf(activity).getOptionsMenu().performIdentifierAction(menuItem, 0);
        // commit() only schedules the fragment swap, and idling the looper runs it so the lookup
        // sees the new page.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.resultsLayout);
    }

    private TextView text(LinearLayout page) {
        return (TextView)page.getChildAt(0);
    }

    @Test
    public void startsOnTheCentredCover() {
        TextView cover = text(activity.findViewById(R.id.resultsLayout));
        // trim() ignores whitespace around the two title lines.
        assertEquals("मायाजाल\nमराठी लघुकथांचा संग्रह", cover.getText().toString().trim());
        assertEquals(Gravity.CENTER, cover.getGravity());
    }

    @Test
    public void storyShowsItsAsset() {
        LinearLayout page = open(R.id.story);
        assertEquals(1, page.getChildCount());
        assertTrue(text(page).getText().toString().startsWith("पाऊस"));
    }

    @Test
    public void communityShowsItsAsset() {
        assertTrue(text(open(R.id.community)).getText().toString().startsWith("जुनी सायकल"));
    }

    @Test
    public void pictureFollowsTheStory() {
        LinearLayout page = open(R.id.photos);
        assertTrue(text(page).getText().toString().startsWith("आंब्याचे झाड"));
        // This ties the drawable back to the resource id that MainActivity passes to
        // PhotosFragment.
        assertEquals(R.drawable.story_picture,
                shadowOf(((ImageView)page.getChildAt(1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void storiesStayOpenWhenTheActivityIsRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        int[] pages = {R.id.story, R.id.community, R.id.photos};
        String[] starts = {"पाऊस", "जुनी सायकल", "आंब्याचे झाड"};
        for (int i = 0; i < pages.length; i++) {
            shadowOf(controller.get()).getOptionsMenu().performIdentifierAction(pages[i], 0);
            shadowOf(Looper.getMainLooper()).idle();
            // The new instance skips adding the cover when it has saved state, so each page must
            // be restored by the fragment manager and rebuild the same story text.
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            LinearLayout page = controller.get().findViewById(R.id.resultsLayout);
            assertTrue(text(page).getText().toString().startsWith(starts[i]));
        }
    }

    @Test
    public void whatsHotHoldsTenImages() {
        LinearLayout page = open(R.id.whats_hot);
        assertEquals(10, page.getChildCount());
        assertTrue(page.getChildAt(9) instanceof ImageView);
    }

    @Test
    public void missingAssetShowsEmptyText() {
        // No menu item names a missing asset, so show is called directly, and the page must then
        // show empty text.
        activity.show(new HomeFragment("no_such_story"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(activity.findViewById(R.id.resultsLayout)).getText().toString());
    }

    @Test
    public void settingsStyleTheNextPage() {
        open(R.id.settings);
        SettingsFragment settings = (SettingsFragment)activity.getFragmentManager().findFragmentById(R.id.container);
        ((CheckBoxPreference)settings.findPreference("night_mode")).setChecked(true);
        ((ListPreference)settings.findPreference("text_size")).setValue("35");

        LinearLayout page = open(R.id.story);
        assertEquals(Color.WHITE, text(page).getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable)page.getBackground()).getColor());
        // The list value "35" must be applied as 35 sp, so the expected size is converted with the
        // display's metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 35, activity.getResources().getDisplayMetrics()),
                text(page).getTextSize(), 0.01);
    }

    @Test
    public void bannerShowsOnceTheAdLoads() {
        // create() alone leaves the callback posted by loadAd waiting in the looper, so the banner
        // must still be hidden.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        View banner = controller.get().findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
