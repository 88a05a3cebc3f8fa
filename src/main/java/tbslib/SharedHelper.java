/*
 * Parses an XML stream with SAX, keeping a slash-joined path of local element names and passing
 * each element's attributes to the handler registered for that exact path. Handlers must be added
 * before parse is called, because each start tag is looked up as it arrives and unmatched paths
 * are simply passed over. The Context constructor only loads one stored preference into reportUrl.
 * Neither constructor reads kind.
 */
package tbslib;

import android.content.Context;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import app.tbs.download.ContentTypeHandler;
import xml.XmlParseException;

/**
 * Kind 20 reads XML, calling the handler registered for each element's path ("/Types/Default").
 * Built with a Context it is the SDK's shared config, read from its preferences.
 */
public class SharedHelper {
    public static SharedHelper sInstance;

    /**
     * Keyed by the full path; a later addHandler for the same path replaces the earlier handler.
     */
    private final Map<String, ContentTypeHandler> handlers = new HashMap<>();
    public Object reportUrl;

    public SharedHelper(int kind) {
    }

    public SharedHelper(Context context, int kind) {
        // Stays null when the preference file has no report_url entry.
        reportUrl = context.getSharedPreferences("tbs_download_config", Context.MODE_PRIVATE).getString("report_url", null);
    }

    public void addHandler(String path, ContentTypeHandler handler) {
        handlers.put(path, handler);
    }

    public void parse(InputStream in) throws XmlParseException {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Namespace awareness is what makes SAX fill in localName; without it local names may
            // come through empty and no registered path would ever match.
            factory.setNamespaceAware(true);
            factory.newSAXParser().parse(in, new DefaultHandler() {
                private final StringBuilder path = new StringBuilder();

                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) {
                    // Prefixes are dropped here, so <a:Types> and <Types> add the same path
                    // segment.
                    path.append('/').append(localName);
                    ContentTypeHandler handler = handlers.get(path.toString());
                    if (handler != null) {
                        // Attributes are keyed by local name, so two attributes that differ only
                        // by namespace leave just the last value.
                        Map<String, String> values = new HashMap<>();
                        for (int i = 0; i < attributes.getLength(); i++) {
                            values.put(attributes.getLocalName(i), attributes.getValue(i));
                        }
                        handler.onElement(path.toString(), values);
                    }
                }

                @Override
                public void endElement(String uri, String localName, String qName) {
                    // Cuts back to the last slash, so "/Types/Default" becomes "/Types"; each end
                    // tag follows its own start tag, so a slash is always there to cut to.
                    path.setLength(path.lastIndexOf("/"));
                }
            });
        } catch (Exception e) {
            // Parser setup, I/O and handler failures all come out as one checked exception
            // carrying only the message; the original cause is not attached.
            throw new XmlParseException(e.getMessage());
        }
    }
}
