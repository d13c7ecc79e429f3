/*
 * Parses assets/data.xml into a list of ContentInfo entries on the first getContentInfos call,
 * using a namespace-aware SAX parser, and keeps the list for later calls; it also reads the ad key
 * from string resources.
 */
package cn.eldenor.stepbystepTemplate;

import android.app.Application;

import cn.eldenor.stepbystepTemplate.util.ContentInfo;
import cn.eldenor.stepbystepTemplate.util.SaxDataParseHandler;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

public class StepApp extends Application {
    private List<ContentInfo> contentInfos;

    //get the entries of assets/data.xml, parsed once.
    public List<ContentInfo> getContentInfos() {
        if (contentInfos == null) {
            SaxDataParseHandler handler = new SaxDataParseHandler();
            try {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                // The handler dispatches on localName, which SAX fills only when namespace processing is on.
                factory.setNamespaceAware(true);
                InputStream in = getAssets().open("data.xml");
                factory.newSAXParser().parse(in, handler);
                in.close();
            } catch (Exception e) {
                // Any failure surfaces as an unchecked exception, and contentInfos stays null, so
                // the next call parses again.
                throw new RuntimeException(e);
            }
            // The cache is filled only after a parse that did not throw.
            contentInfos = handler.getDataItems();
        }
        return contentInfos;
    }

    public String getAdViewRTBKey() {
        return getString(R.string.adview_rtb_key);
    }
}
