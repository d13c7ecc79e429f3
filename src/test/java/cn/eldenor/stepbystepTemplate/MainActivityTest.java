/*
 * Robolectric tests that drive MainActivity through its ListView. start builds and populates the
 * list, tap clicks a row, and switchList presses the switch button. After each action the rows are
 * populated again so that getChildAt sees views from the current adapter. The favourites test also
 * checks that favourites outlast the activity.
 */
package cn.eldenor.stepbystepTemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.kyview.AdViewLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static ListView start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.content_list);
        // Without this, the list has no child views to inspect.
        shadowOf(list).populateItems();
        return list;
    }

    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void tap(ListView list, int row) {
        shadowOf(list).performItemClick(row);
        shadowOf(list).populateItems();
    }

    private static void switchList(ListView list) {
        list.getRootView().findViewById(R.id.switch_list).performClick();
        shadowOf(list).populateItems();
    }

    @Test
    public void startShowsTheGuidesAndTheBanner() {
        ListView list = start();
        assertEquals(3, list.getChildCount());
        assertEquals("Brew tea", text(list, 0, R.id.content_item_title));
        assertEquals("Press the seed into moist soil and keep it in the sun.", text(list, 1, R.id.content_item_content));
        assertEquals("Fold a shirt", text(list, 2, R.id.content_item_title));
        assertTrue(((ImageView) list.getChildAt(0).findViewById(R.id.content_item_logo)).getDrawable() != null);
        // A row without a logo, drawn into a recycled row that had one, shows none.
        View reused = list.getAdapter().getView(2, list.getChildAt(0), list);
        assertEquals(null, ((ImageView) reused.findViewById(R.id.content_item_logo)).getDrawable());
        ViewGroup container = list.getRootView().findViewById(R.id.ad_container);
        // PrefMgr.insertAd puts the AdViewLayout in as the container's first child.
        assertTrue(container.getChildAt(0) instanceof AdViewLayout);
    }

    @Test
    public void favouritesAreToggledSwitchedToAndKept() {
        ListView list = start();
        tap(list, 0);
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        // Rows 0 and 2 are now favourites, so the favourites list holds Brew tea and then Fold a
        // shirt.
        tap(list, 2);
        switchList(list);
        assertEquals(2, list.getChildCount());
        assertEquals("Brew tea", text(list, 0, R.id.content_item_title));
        assertEquals("Fold a shirt", text(list, 1, R.id.content_item_title));
        // The item id is the position among all guides (2), not the row in the favourites list
        // (1).
        assertEquals(2, list.getAdapter().getItemId(1));
        // Tapping Brew tea in the favourites list removes it, and the list is rebuilt at once.
        tap(list, 0);
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getChildCount());
        assertEquals("Fold a shirt", text(list, 0, R.id.content_item_title));

        // A new activity still shows only entry 2 as a favourite, because favourites live in
        // shared preferences.
        list = start();
        switchList(list);
        assertEquals(1, list.getChildCount());
        assertEquals(2, list.getAdapter().getItemId(0));
    }
}
