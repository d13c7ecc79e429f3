/*
 * Serializable holder for one piece of a guide's content: a numeric type code, its text and
 * styling strings. Only type and content can be read back through this class.
 */
package cn.eldenor.stepbystepTemplate.util;

import java.io.Serializable;

public class ContentItem implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ContentInfo.getDesc takes the content of the first item whose type is 1, as ContentInfoTest
     * shows.
     */
    private int type;

    private String content;

    private int textSize;

    private String textColor;

    private String bold;

    private String textAlign;

    //get type.
    public int getType() {
        return type;
    }

    //set type.
    public void setType(int type) {
        this.type = type;
    }

    //get content.
    public String getContent() {
        return content;
    }

    //set content.
    public void setContent(String content) {
        this.content = content;
    }

    //set textSize.
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    //set textColor.
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    //set bold.
    public void setBold(String bold) {
        this.bold = bold;
    }

    //set textAlign.
    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }
}
