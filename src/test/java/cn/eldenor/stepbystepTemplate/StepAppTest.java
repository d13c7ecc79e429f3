/*
 * Checks that the running application is StepApp and that getContentInfos gives the three entries
 * of assets/data.xml in file order, each with its title, logo and description.
 */
package cn.eldenor.stepbystepTemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.eldenor.stepbystepTemplate.util.ContentInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StepAppTest {
    @Test
    public void loadsTheEntriesOfDataXml() {
        Object app = RuntimeEnvironment.getApplication();
        // Robolectric creates the application class named in the manifest, so this confirms that
        // StepApp is registered there.
        assertTrue(app instanceof StepApp);
        List<ContentInfo> infos = ((StepApp) app).getContentInfos();
        assertEquals(3, infos.size());
        assertEquals("Brew tea", infos.get(0).getTitle());
        assertEquals("tea.png", infos.get(0).getItemLogo());
        // The description is the first type-1 content item of the entry.
        assertEquals("Boil water, then steep the leaves for three minutes.", infos.get(0).getDesc());
        assertEquals("Plant a seed", infos.get(1).getTitle());
        assertEquals("seed.png", infos.get(1).getItemLogo());
        assertEquals("Press the seed into moist soil and keep it in the sun.", infos.get(1).getDesc());
        assertEquals("Fold a shirt", infos.get(2).getTitle());
        // An entry without a logo gives null, not an empty string.
        assertEquals(null, infos.get(2).getItemLogo());
        assertEquals("Lay it flat, fold the sleeves back, then fold it in half.", infos.get(2).getDesc());
    }
}
