/*
 * Builds the list of ContentInfo entries from XML as a SAX handler. An item element starts an
 * entry, contentList starts its item list, and each list element starts one ContentItem. Every
 * other element opens a fresh text buffer, whose text is assigned by element name on the end tag.
 * The list is filled once parsing ends and is replaced at the start of each new document.
 */
package cn.eldenor.stepbystepTemplate.util;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SaxDataParseHandler extends DefaultHandler {

    private List<ContentInfo> dataItems = null;

    private ContentInfo contentInfo;

    private ContentItem contentItem;

    private List<ContentItem> contentItems;

    private StringBuilder builder = null;

    //get info.
    public List<ContentInfo> getDataItems() {
        return dataItems;
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        // Text before the first leaf element is dropped, and later text is appended to the most
        // recently opened buffer.
        if (builder != null) {
            builder.append(new String(ch, start, length));
        }

        super.characters(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        // Matching uses localName, which a SAX parser fills only when it is namespace-aware.
        if (localName.equals("item")) {
            this.dataItems.add(contentInfo);
        } else if (localName.equals("contentList")) {
            contentInfo.setItems(contentItems);
        } else if (localName.equals("list")) {
            contentItems.add(contentItem);
        } else if (localName.equals("title")) {
            contentInfo.setTitle(builder.toString());
        } else if (localName.equals("itemLogo")) {
            contentInfo.setItemLogo(builder.toString());
        } else if (localName.equals("type")) {
            // type and textSize must hold plain integers with no surrounding whitespace, because
            // parseInt throws on other text and that ends the parse.
            contentItem.setType(Integer.parseInt(builder.toString()));
        } else if (localName.equals("content")) {
            contentItem.setContent(builder.toString());
        } else if (localName.equals("textSize")) {
            contentItem.setTextSize(Integer.parseInt(builder.toString()));
        } else if (localName.equals("textColor")) {
            contentItem.setTextColor(builder.toString());
        } else if (localName.equals("bold")) {
            contentItem.setBold(builder.toString());
        } else if (localName.equals("textAlign")) {
            contentItem.setTextAlign(builder.toString());
        }
    }

    @Override
    public void startDocument() throws SAXException {
        this.dataItems = new ArrayList<ContentInfo>();
        super.startDocument();
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        if (localName.equals("item")) {
            this.contentInfo = new ContentInfo();
        } else if (localName.equals("contentList")) {
            this.contentItems = new ArrayList<ContentItem>();
        } else if (localName.equals("list")) {
            this.contentItem = new ContentItem();
        } else {
            // Every element except the three containers, the root included, gets a new buffer, so
            // leaf text never mixes with earlier text.
            this.builder = new StringBuilder();
        }
    }
}
