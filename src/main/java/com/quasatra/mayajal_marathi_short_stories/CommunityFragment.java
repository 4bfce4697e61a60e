/*
 * Shows one HTML-formatted text asset as a reading page. The two-string constructor stores an
 * asset file name and a second string in the fragment arguments, and onCreateView reads the named
 * asset whole. It renders the text through Html.fromHtml in the Adobe.otf typeface, then sizes and
 * colors it from the shared "text_size" and "night_mode" preferences.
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

public class CommunityFragment extends Fragment {

    Typeface tf;
    InputStream is;
    String txtData = "";
    String simgtoProcess,sfiletoProcess;

    /**
     * The framework calls this empty constructor when it re-creates the fragment, and it restores
     * the saved arguments bundle separately, so onCreateView still finds "sfile" and "sImg".
     */
    public CommunityFragment(){
    }

    /**
     * The values go into setArguments rather than into fields, which is what lets a re-created
     * instance read the same names back in onCreateView.
     */
    public CommunityFragment(String sfile,String sImg){
        Bundle args = new Bundle();
        args.putString("sfile", sfile);
        args.putString("sImg", sImg);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        sfiletoProcess = getArguments().getString("sfile");
        simgtoProcess = getArguments().getString("sImg");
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

            // The decode uses the platform default charset; if opening or reading throws, txtData
            // keeps its "" initializer and the page shows blank text.
            txtData = new String(buffer);

        } catch (IOException e) {
            e.printStackTrace();
        }

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Text size is stored as a string preference. The default "25" becomes 25f, which
        // setTextSize applies as 25 scaled pixels, and a stored value that is not a number makes
        // parseFloat throw NumberFormatException.
        float textSize = Float.parseFloat(sharedPrefs.getString("text_size","25"));
        boolean night_mode = sharedPrefs.getBoolean("night_mode",false);

        txt_page.setTypeface(tf);
        txt_page.setPadding(10,10,10,0);
        txt_page.setTextSize(textSize);
        txt_page.setText(Html.fromHtml(txtData));
        // Clearing the container first leaves this page's TextView as its only child.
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
