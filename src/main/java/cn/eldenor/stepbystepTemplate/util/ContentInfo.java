/*
 * Holds one parsed entry: a title, a logo asset name and its list of content items, and makes it
 * serializable.
 */
package cn.eldenor.stepbystepTemplate.util;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class ContentInfo implements Serializable {
    private static final long serialVersionUID = 8799813383178449778L;

    private String title;

    private String itemLogo;

    private List<ContentItem> items;

    //get title.
    public String getTitle() {
        return title;
    }

    //set title.
    public void setTitle(String title) {
        this.title = title;
    }

    //get itemLogo
    public String getItemLogo() {
        return this.itemLogo;
    }

    //set itemLogo.
    public void setItemLogo(String itemLogo) {
        this.itemLogo = itemLogo;
    }

    public List<ContentItem> getItems() {
        return this.items;
    }

    /**
     * The summary is the content of the first item whose type is 1. A missing items list, or one
     * with no such item, yields an empty string.
     */
    public String getDesc() {
        if (items != null) {
            for (ContentItem item : items) {
                if (item.getType() == 1)
                    return item.getContent();
            }
            return "";
        }
        return "";
    }

    public void setItems(List<ContentItem> items) {
        this.items = items;
    }
}
