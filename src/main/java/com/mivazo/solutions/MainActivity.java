/*
 * Shows the main screen with a banner ad and a single button that opens the ByLength screen.
 */
package com.mivazo.solutions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
	
	Button seeSolutions;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		  final AdView adView = findViewById(R.id.adView);
		 // The banner stays hidden until an ad has actually loaded
		 AdListener listener = new AdListener(){
			  @Override
			  public void onAdLoaded() {
			    adView.setVisibility(View.VISIBLE);
			    super.onAdLoaded();
			  }
		 };
		 adView.setAdListener(listener);
		 // The banner is hidden before loadAd, with the listener already attached, so a fast load
		 // is not missed and only onAdLoaded reveals it.
		 adView.setVisibility(View.GONE);
		 AdRequest adRequest = new AdRequest.Builder().build();
		 adView.loadAd(adRequest);
		
		seeSolutions = findViewById(R.id.buttonSeeSolutions);
		seeSolutions.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	seeSolutions();
            }
        });
	}
	
	/**
	 * Starts ByLength on top of this activity, which stays on the back stack.
	 */
	private void seeSolutions() {
	    Intent intent = new Intent(this, ByLength.class);
	    startActivity(intent);
	}
}
