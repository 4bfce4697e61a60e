/*
 * Displays a single text asset named by the "sfile" argument. onCreateView opens that asset, reads
 * all its bytes into a string, and renders the string as HTML in the Adobe.otf typeface. Size and
 * colors come from the default shared preferences.
 */
package com.quasatra.mayajal_marathi_short_stories;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class HomeFragment extends Fragment {

    Typeface tf;
    InputStream is;
    String txtData = "";
    String sfiletoProcess;

    /**
     * The framework uses this no-argument form when it rebuilds the fragment; the saved arguments
     * bundle still carries "sfile".
     */
    public HomeFragment(){
    }

    /**
     * Passing the file name through the arguments bundle keeps it across re-creation, where a
     * plain field would be lost.
     */
    public HomeFragment(String sfile){
        Bundle args = new Bundle();
        args.putString("sfile", sfile);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        sfiletoProcess = getArguments().getString("sfile");
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        TextView txt_page = new TextView(getActivity());
        LinearLayout resLayout = rootView.findViewById(R.id.resultsLayout);

        tf = Typeface.createFromAsset(rootView.getContext().getAssets(), "Adobe.otf");
        try {
            is = rootView.getContext().getAssets().open(sfiletoProcess);

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // If the asset cannot be opened, txtData stays at its "" initializer, so the page
            // renders empty.
            txtData = new String(buffer);

        } catch (IOException e) {
            e.printStackTrace();
        }

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // For example, a stored "18" gives 18f scaled pixels, and a missing key falls back to 25.
        // Any non-numeric string makes parseFloat throw.
        float textSize = Float.parseFloat(sharedPrefs.getString("text_size","25"));
        boolean night_mode = sharedPrefs.getBoolean("night_mode",false);

        txt_page.setTypeface(tf);
        txt_page.setPadding(10,10,10,0);
        txt_page.setTextSize(textSize);
        txt_page.setText(Html.fromHtml(txtData));
        resLayout.removeAllViews();

        // Night mode inverts the pair: white text on black. Otherwise the text is black on white.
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
