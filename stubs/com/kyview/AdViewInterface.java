// A stand-in for the AdView SDK's AdViewInterface: no registry serves the SDK.
package com.kyview;

public interface AdViewInterface {
    void onDisplayAd();

    void onClosedAd();

    void onClickAd();
}
