/*
 * Shows the start menu: a screen with no title bar, a banner ad placed in its ad container, and
 * two buttons. The activity handles both button clicks itself, opening the draw screen (Main) or
 * the settings screen (Settings). The ad view is created in onCreate and released in onDestroy.
 */
package com.galranor.luckyballs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class LuckyBalls extends Activity implements OnClickListener {
	
	ImageButton bStart, bSettings;
	private AdView adView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setContentView(R.layout.main);
        
        LinearLayout layoutAd = findViewById(R.id.reklam);
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        layoutAd.addView(adView);
        
        AdRequest request = new AdRequest();
        adView.loadAd(request);
        
        bStart = findViewById(R.id.start);
        bSettings = findViewById(R.id.settings);
        
        bStart.setOnClickListener(this);
        bSettings.setOnClickListener(this);
        Rate.app_launched(this);
    }

	
	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
	  // Releases the banner created in onCreate before the activity goes away; the null check
	  // covers the case where adView was never assigned.
	  if (adView != null) {
		    adView.destroy();
		  }
	  super.onDestroy();
	}
	
	
	public void onClick(View v) {
		switch(v.getId()) {
	        // Main reads the saved settings each time it is created, so starting it fresh here
	        // picks up whatever Settings last stored.
	        case R.id.start:
	            Intent i = new Intent(this, Main.class);
	            startActivity(i);
	            break;
	        case R.id.settings:
	        	Intent j = new Intent(getApplicationContext(),Settings.class);
	        	startActivity(j);
	            break;
	        
		}
	}
}
