// Stand-in for the Google Mobile Ads SDK's banner view: no ad service is reached; loadAd delivers a
// blank ad, a grey bar with the word "Ad", and tells the listener once it has returned.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        // The stub never reports a failed load, unlike the real SDK, which calls onAdFailedToLoad.
        post(() -> adListener.onAdLoaded());
    }
}
