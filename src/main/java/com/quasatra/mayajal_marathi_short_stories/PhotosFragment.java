/*
 * Shows a text asset followed by a drawable. The constructor packs the asset name ("sfile") and a
 * drawable resource id ("simg") into the arguments. onCreateView reads and HTML-renders the text
 * in Adobe.otf, sets the image from the id, and appends the text and then the image to
 * resultsLayout. Text size and night-mode colors come from shared preferences.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class PhotosFragment extends Fragment {

    Typeface tf;
    InputStream is;
    /**
     * A drawable resource id, not a file name; getInt returns 0 when "simg" is missing from the
     * arguments.
     */
    int sImgtoProcess;
    String sFiletoProcess;
    String txtData = "";

    public PhotosFragment(){
    }

    /**
     * Both values travel in the arguments bundle, so they survive the fragment being re-created
     * through the empty constructor.
     */
    public PhotosFragment(String sfile,int simg){
        Bundle args = new Bundle();
        args.putString("sfile", sfile);
        args.putInt("simg", simg);
        setArguments(args);
    }

    @SuppressWarnings("deprecation")
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        sFiletoProcess = getArguments().getString("sfile");
        sImgtoProcess = getArguments().getInt("simg");

        // Inflates fragment_photos rather than fragment_home, so that layout must also contain a
        // view with id resultsLayout.
        View rootView = inflater.inflate(R.layout.fragment_photos, container, false);

        TextView txt_page = new TextView(getActivity());
        ImageView img_to_show = new ImageView(getActivity());
        LinearLayout resLayout = rootView.findViewById(R.id.resultsLayout);

        tf = Typeface.createFromAsset(rootView.getContext().getAssets(), "Adobe.otf");
        try {
            is = rootView.getContext().getAssets().open(sFiletoProcess);

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // On an IOException, txtData keeps its "" initializer and only the image carries
            // content.
            txtData = new String(buffer);

        } catch (IOException e) {
            e.printStackTrace();
        }

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        float textSize = Float.parseFloat(sharedPrefs.getString("text_size","25"));
        boolean night_mode = sharedPrefs.getBoolean("night_mode",false);
        
        txt_page.setTypeface(tf);
        txt_page.setPadding(10,10,10,0);
        txt_page.setTextSize(textSize);
        txt_page.setText(Html.fromHtml(txtData));
        // Night mode does not affect the image; only the text color and the container background
        // change.
        img_to_show.setImageResource(sImgtoProcess);

        resLayout.removeAllViews();

        if(night_mode){
            txt_page.setTextColor(Color.WHITE);
            resLayout.setBackgroundColor(Color.BLACK);
        }
        else{
            txt_page.setTextColor(Color.BLACK);
            resLayout.setBackgroundColor(Color.WHITE);
        }
        // Adding order sets the display order: the text is child 0 and the image child 1, so the
        // image comes after the text.
        resLayout.addView(txt_page);
        resLayout.addView(img_to_show);
        return rootView;
    }

}
