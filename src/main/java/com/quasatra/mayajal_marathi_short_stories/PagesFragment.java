/*
 * Shows the fixed asset split_000 as centered HTML text. It uses the Adobe.otf typeface, the
 * preferred text size and night-mode colors. It takes no arguments, so every instance displays the
 * same page.
 */
package com.quasatra.mayajal_marathi_short_stories;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class PagesFragment extends Fragment {

    Typeface tf;
    InputStream is;
    InputStream isb;
    /**
     * Only txtData1 takes the empty-string initializer; txtData starts as null and gets a value
     * only when the asset read succeeds.
     */
    String txtData,txtData1 = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        TextView txt_page = new TextView(getActivity());
        TextView txt_page1 = new TextView(getActivity());
        ImageView img_left = new ImageView(getActivity());
        ImageView img_right = new ImageView(getActivity());
        LinearLayout resLayout = rootView.findViewById(R.id.resultsLayout);

        tf = Typeface.createFromAsset(rootView.getContext().getAssets(), "Adobe.otf");
        try {
            is = rootView.getContext().getAssets().open("split_000");
            // The buffer is sized from the byte count the stream reports as available, and then
            // the whole buffer is decoded with the platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            txtData = new String(buffer);

        } catch (IOException e) {
            e.printStackTrace();
        }

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // "text_size" is kept as a string, so it is parsed here: the default "25" gives 25 scaled
        // pixels, and a non-numeric value makes parseFloat throw.
        float textSize = Float.parseFloat(sharedPrefs.getString("text_size","25"));
        boolean night_mode = sharedPrefs.getBoolean("night_mode",false);

        txt_page.setTypeface(tf);
        txt_page.setPadding(10,10,10,0);
        txt_page.setTextSize(textSize);
        txt_page.setText(Html.fromHtml(txtData));
        // Gravity.CENTER centers each line within the TextView, which sets this page apart from
        // the left-aligned text fragments.
        txt_page.setGravity(Gravity.CENTER);
        // Emptying the container before adding makes the new TextView its single child.
        resLayout.removeAllViews();

        if(night_mode){
            txt_page.setTextColor(Color.WHITE);
            resLayout.setBackgroundColor(Color.BLACK);
        }
        else{
            txt_page.setTextColor(Color.BLACK);
            resLayout.setBackgroundColor(Color.WHITE);
        }

        resLayout.addView(txt_page);

        return rootView;
    }

}
