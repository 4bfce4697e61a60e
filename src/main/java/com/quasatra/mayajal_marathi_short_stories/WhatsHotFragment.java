/*
 * Builds a page of ten ImageViews inside resultsLayout of the fragment_whats_hot layout. It takes
 * no arguments and reads only the night-mode preference, which picks a black or white background.
 */
package com.quasatra.mayajal_marathi_short_stories;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class WhatsHotFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_whats_hot, container, false);

        LinearLayout resLayout = rootView.findViewById(R.id.resultsLayout);

        // Each ImageView is created against the hosting activity and gets no image, size or
        // listener set here.
        ImageView img_01 = new ImageView(getActivity());
        ImageView img_02 = new ImageView(getActivity());
        ImageView img_03 = new ImageView(getActivity());
        ImageView img_04 = new ImageView(getActivity());
        ImageView img_05 = new ImageView(getActivity());

        ImageView img_06 = new ImageView(getActivity());
        ImageView img_07 = new ImageView(getActivity());
        ImageView img_08 = new ImageView(getActivity());
        ImageView img_09 = new ImageView(getActivity());
        ImageView img_10 = new ImageView(getActivity());

        // Only "night_mode" is read, since this page holds no text that would need "text_size".
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        boolean night_mode = sharedPrefs.getBoolean("night_mode",false);
        // Clearing any children first means that after this method the container holds exactly
        // these ten views.
        resLayout.removeAllViews();

        if(night_mode){
            resLayout.setBackgroundColor(Color.BLACK);
        }
        else{
            resLayout.setBackgroundColor(Color.WHITE);
        }

        // Views are appended in numeric order, so img_01 comes first and img_10 last.
        resLayout.addView(img_01);
        resLayout.addView(img_02);
        resLayout.addView(img_03);
        resLayout.addView(img_04);
        resLayout.addView(img_05);

        resLayout.addView(img_06);
        resLayout.addView(img_07);
        resLayout.addView(img_08);
        resLayout.addView(img_09);
        resLayout.addView(img_10);

        return rootView;
    }
}
