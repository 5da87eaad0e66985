/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: a banner that, once its
 * ad has loaded, shows as a plain solid bar. Not the real SDK.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private static final long LOAD_MILLIS = 500;

    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(255, 193, 7));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored and the load never fails, so unlike the real SDK, onAdFailedToLoad
     * never comes.
     */
    public void loadAd(AdRequest request) {
        // No ad server: the load answers on the main thread a moment later, as a served ad would.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }, LOAD_MILLIS);
    }
}
