// Stand-in for the AdMob SDK's AdView: a plain grey box of the banner's size that fetches no ad.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

public class AdView extends View {
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setLayoutParams(new LayoutParams((int) (size.width * density), (int) (size.height * density)));
		setBackgroundColor(Color.GRAY);
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
