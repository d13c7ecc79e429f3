/*
 * Records when, and for which ad type, the last click happened, then decides whether an
 * interstitial may show. Five minutes must pass after a type 1 click and three after type 0; any
 * other type gets false.
 */
package cn.eldenor.stepbystepTemplate.util;

import android.content.Context;

public class AdClickManager {
    private Context mContext;
    private static final String clickKey = "adClickKey";
    private long LastClickTime = 0;
    private int LastAdType = 0;

    public AdClickManager(Context ctx){
        this.mContext = ctx;
    }

    public void clickAd(int type){
        LastClickTime = System.currentTimeMillis();
        LastAdType = type;
    }

    public Boolean showIns(){
        // Before any click the time is 0 and the type is 0, so the check passes at once.
        if (LastAdType == 1 && System.currentTimeMillis() - LastClickTime > 60 * 5 * 1000)
            return true;
        else if (LastAdType == 0 && System.currentTimeMillis() - LastClickTime > 60 * 3 * 1000)
            return true;
        else
            return false;
    }
}
