// A stand-in for the AdView SDK's AdViewLayout: it fetches no ad and shows a plain placeholder bar
// with the word "Ad", telling its interface when it is shown and when it is tapped.
package com.kyview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdViewLayout extends FrameLayout {
    private AdViewInterface adViewInterface;

    /**
     * key is ignored in this stub, whereas the SDK's AdViewLayout uses it to request ads.
     */
    public AdViewLayout(Activity activity, String key) {
        super(activity);
        TextView bar = new TextView(activity);
        bar.setText("Ad");
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.rgb(40, 70, 160));
        bar.setGravity(Gravity.CENTER);
        bar.setMinHeight(120);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adViewInterface != null)
                    adViewInterface.onClickAd();
            }
        });
    }

    public void setAdViewInterface(AdViewInterface adViewInterface) {
        this.adViewInterface = adViewInterface;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adViewInterface != null)
            adViewInterface.onDisplayAd();
    }
}
