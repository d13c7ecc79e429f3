/*
 * Robolectric tests of PrefMgr's helpers: favourites kept as comma-joined positions under "favs"
 * in the "like" preferences, colour and gravity from names, bitmap scaling to the display, network
 * detection and the ad dialog.
 */
package cn.eldenor.stepbystepTemplate.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.kyview.AdViewLayout;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class PrefMgrTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private void store(String favs) {
        // commit writes synchronously, so the next PrefMgr read sees this string.
        ctx.getSharedPreferences("like", 0).edit().putString("favs", favs).commit();
    }

    @Test
    public void favouritesSkipBadPiecesAndToggleByValue() {
        store("2,x,5");
        // The piece "x" is not a number and is skipped, not fatal.
        assertEquals(Arrays.asList(2, 5), PrefMgr.getFavItemPos(ctx));
        store("5,0");
        // Position 0 is already stored, so adding it removes it and returns false, and 5 stays.
        assertEquals(false, PrefMgr.addFavItemPos(ctx, 0));
        assertEquals(Arrays.asList(5), PrefMgr.getFavItemPos(ctx));
        // The separator appears only between values, and an empty list joins to "".
        assertEquals("3,7,12", PrefMgr.join(Arrays.asList(3, 7, 12), ","));
        assertEquals("", PrefMgr.join(Collections.<Integer>emptyList(), ","));
    }

    @Test
    public void colorIgnoresCaseAndLayoutDoesNot() {
        // Colour names match in any case, and an unknown name gives black.
        assertEquals(Color.BLUE, PrefMgr.getColor("BLUE"));
        assertEquals(Color.BLACK, PrefMgr.getColor("purple"));
        // Layout names must match exactly: "Right" falls back to LEFT while "center" gives CENTER.
        assertEquals(Gravity.LEFT, PrefMgr.getLayout("Right"));
        assertEquals(Gravity.CENTER, PrefMgr.getLayout("center"));
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp-mdpi")
    public void zoomImgFitsTheDisplayWidthLess40() {
        // The display is 1080 px wide at mdpi, and 1080 - 40 = 1040, so 520 doubles to 1040 and
        // the height keeps the ratio, 300 to 600.
        Bitmap bm = Bitmap.createBitmap(520, 300, Bitmap.Config.ARGB_8888);
        Bitmap zoomed = PrefMgr.zoomImg(bm, ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        assertEquals(1040, zoomed.getWidth());
        assertEquals(600, zoomed.getHeight());
    }

    @Test
    public void detectNetWorkNeedsAConnectedActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected active network gives true; no active network (null) gives false.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(true, PrefMgr.detectNetWork(ctx));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(false, PrefMgr.detectNetWork(ctx));
    }

    @Test
    public void showInAdShowsTheAdInADialog() {
        // showInAd needs a started activity; it shows a dialog whose content view holds an
        // AdViewLayout.
        PrefMgr.showInAd(Robolectric.setupActivity(Activity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof AdViewLayout);
    }
}
