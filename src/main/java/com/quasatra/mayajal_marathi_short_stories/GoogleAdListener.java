/*
 * Keeps an AdView hidden until the ads SDK reports a loaded ad, then shows it; this only works
 * once it is attached as that view's listener.
 */
package com.quasatra.mayajal_marathi_short_stories;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class GoogleAdListener extends AdListener {

	private Context _context;
	private AdView _adView;

	public GoogleAdListener(final Context context, final AdView adView) {
		_context = context;
		_adView = adView;
		// Keep the banner hidden until an ad has been loaded
		_adView.setVisibility(View.GONE);
	}

	@Override
	public void onAdLoaded() {
		// Until the SDK calls this, GONE keeps the banner from taking any layout space.
		_adView.setVisibility(View.VISIBLE);
	}

}
