/*
 * Checks AdClickManager.showIns timing with Robolectric's clock: it is false for about three
 * minutes after clickAd(0) and about five after clickAd(1), and still false ten minutes after
 * clickAd(2).
 */
package cn.eldenor.stepbystepTemplate.util;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
// Instrumenting the class makes its System.currentTimeMillis follow Robolectric's clock.
@Config(instrumentedPackages = "cn.eldenor.stepbystepTemplate.util")
public class AdClickManagerTest {
    @Test
    public void showInsWaitsThreeMinutesAfterType0AndFiveAfterType1() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        AdClickManager manager = new AdClickManager(null);
        assertEquals(true, manager.showIns());
        manager.clickAd(0);
        assertEquals(false, manager.showIns());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4));
        assertEquals(true, manager.showIns());
        manager.clickAd(1);
        assertEquals(false, manager.showIns());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4));
        // Four minutes after a type-1 click it is still false, and at six it is true, so the wait
        // lies between the two.
        assertEquals(false, manager.showIns());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        assertEquals(true, manager.showIns());
        manager.clickAd(2);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        // Ten minutes after a type-2 click, showIns still gives false.
        assertEquals(false, manager.showIns());
    }
}
