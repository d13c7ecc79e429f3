// A stand-in for the AdView SDK's AdViewTargeting: the stand-in fetches no ads, so the modes change
// nothing.
package com.kyview;

public class AdViewTargeting {
    public enum RunMode { NORMAL }

    public enum UpdateMode { DEFAULT }

    public static void setRunMode(RunMode mode) {
    }

    public static void setUpdateMode(UpdateMode mode) {
    }
}
