/*
 * Plain JUnit test of ContentInfo.getDesc, which gives an empty string without a type-1 item and
 * otherwise the first one's content.
 */
package cn.eldenor.stepbystepTemplate.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ContentInfoTest {
    /**
     * Only type and content are set, which is enough for getDesc.
     */
    private static ContentItem item(int type, String content) {
        ContentItem item = new ContentItem();
        item.setType(type);
        item.setContent(content);
        return item;
    }

    @Test
    public void descIsTheFirstType1ContentOrEmpty() {
        ContentInfo info = new ContentInfo();
        assertEquals("", info.getDesc());
        info.setItems(Arrays.asList(item(2, "picture")));
        assertEquals("", info.getDesc());
        info.setItems(Arrays.asList(item(2, "picture"), item(1, "first"), item(1, "second")));
        assertEquals("first", info.getDesc());
    }
}
