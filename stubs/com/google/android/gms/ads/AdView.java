// Stand-in for the Google Mobile Ads client's banner AdView: loadAd shows a plain placeholder; no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setPadding(0, 12, 0, 12);
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
