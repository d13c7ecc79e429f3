/*
 * Static helpers for favourite positions, image scaling, colour and alignment words, ads and the
 * network state. Favourite positions are kept as one comma-joined string in the "like"
 * preferences. getFavItemPos reads that string, and addFavItemPos toggles one position and
 * rewrites the whole string. Colour and alignment words from content items map to Android
 * constants.
 */
package cn.eldenor.stepbystepTemplate.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;

import cn.eldenor.stepbystepTemplate.StepApp;

import com.kyview.AdViewInterface;
import com.kyview.AdViewLayout;
import com.kyview.AdViewTargeting;

import java.util.ArrayList;
import java.util.List;

public class PrefMgr {
    private static final String prefName = "like";
    private static final String favKey = "favs";

    public static List<Integer> getFavItemPos(Context ctx)
    {
        List<Integer> result = new ArrayList<Integer>();
        SharedPreferences pref = ctx.getSharedPreferences(prefName, 0);
        String stored = pref.getString(favKey, "");
        // An empty string splits into one empty token, which fails to parse and is skipped, so an
        // unset value yields an empty list.
        String[] keys = stored.split(",");
        for(String key : keys){
            try
            {
                // A token that is not an integer is logged and dropped rather than failing the
                // whole read.
                result.add(Integer.parseInt(key));
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Toggles a position: it is added if absent and the method returns true, or removed if present
     * and the method returns false. The whole list is then written back synchronously with commit.
     * For example, stored "3,7" with pos 7 becomes "3" and returns false.
     */
    public static Boolean addFavItemPos(Context ctx, int pos){
        List<Integer> saved = getFavItemPos(ctx);
        Boolean bAdd = false;
        if (!saved.contains(pos)) {
            bAdd = true;
            saved.add(pos);
        }
        else
        {
            // indexOf returns an int, so the element at that index is removed; passing pos
            // directly would treat the position itself as an index.
            saved.remove(saved.indexOf(pos));
        }
        SharedPreferences pref = ctx.getSharedPreferences(prefName, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(favKey, join(saved, ","));// 数据存放进去
        editor.commit();// 记得提交
        return bAdd;
    }

    /**
     * The separator goes only between elements, so [3, 7] gives "3,7" and an empty list gives an
     * empty string.
     */
    public static String join(List<Integer> data, String splitChar){
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < data.size(); i++){
            builder.append(data.get(i));
            if (i != data.size() - 1)
                builder.append(splitChar);
        }
        return builder.toString();
    }

    // Scales the bitmap to the display width minus 40, keeping the aspect ratio.
    public static Bitmap zoomImg(Bitmap bm, Display disp){
        int newWidth = disp.getWidth() - 40;
        // 得到图片的宽，高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // For example, a 1080-wide display gives newWidth 1040, and a 520x300 image gets rate 2.0
        // and comes out 1040x600.
        float rate = ((float) newWidth) / width;
        float newHeight = rate * height;
        // 计算缩放比例
        // This equals rate up to float rounding, so the aspect ratio is kept.
        float scaleHeight = newHeight / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(rate, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
                true);
    }

    /**
     * Matches six colour names without regard to case; any other text falls back to black.
     */
    public static int getColor(String colorText){
        int color = Color.BLACK;
        colorText = colorText.toLowerCase();
        if (colorText.equals("blue")){
            color = Color.BLUE;
        }
        else if(colorText.equals("cyan")){
            color = Color.CYAN;
        }
        else if(colorText.equals("gray")){
            color = Color.GRAY;
        }
        else if(colorText.equals("green")){
            color = Color.GREEN;
        }
        else if(colorText.equals("red")){
            color = Color.RED;
        }
        else if(colorText.equals("yellow")){
            color = Color.YELLOW;
        }
        return color;
    }

    /**
     * Exact, case-sensitive match: "right" and "center" map to their gravity, and everything else
     * maps to left.
     */
    public static int getLayout(String txt){
        int tgravity = Gravity.LEFT;
        if(txt.equals("right"))
            tgravity = Gravity.RIGHT;
        else if (txt.equals("center"))
            tgravity = Gravity.CENTER;
        return tgravity;
    }

    /**
     * Sets the ad library's run and update modes, then adds a banner built with the application's
     * key to the container. The listener only logs display, close and click events.
     */
    public static void insertAd(Activity mContext, ViewGroup container){
        AdViewTargeting.setRunMode(AdViewTargeting.RunMode.NORMAL);
        AdViewTargeting.setUpdateMode(AdViewTargeting.UpdateMode.DEFAULT);
        AdViewLayout layout = new AdViewLayout(mContext, ((StepApp)mContext.getApplicationContext()).getAdViewRTBKey());
        Log.v("Key", ((StepApp)mContext.getApplicationContext()).getAdViewRTBKey());
        layout.setAdViewInterface(new AdViewInterface() {

            @Override
            public void onDisplayAd() {
                Log.v("", "Displau");
            }

            @Override
            public void onClosedAd() {
                Log.v("", "onClosedAd");
            }

            @Override
            public void onClickAd() {
                Log.v("", "onClickAd");
            }
        });
        container.addView(layout);
        container.invalidate();
    }

    /**
     * Shows an ad layout, built with the same application key, inside a plain dialog.
     */
    public static void showInAd(Activity mContext){
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(new AdViewLayout(mContext, ((StepApp)mContext.getApplicationContext()).getAdViewRTBKey()));
        dialog.show();
    }

    //detect network connected.
    public static boolean detectNetWork(Context act)
    {
        ConnectivityManager cm = (ConnectivityManager) act.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null)
        {
            NetworkInfo network = cm.getActiveNetworkInfo();
            // True only when an active network exists and reports itself available; a missing
            // service or no active network gives false.
            if (network != null && network.isAvailable())
                return true;
        }
        return false;
    }
}
