package app.ads.loader2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads a theme bundled in a package from its XML resource ({@link ThemeResourceUtils#parseTheme}): each element
 * whose tag has a styleable in the data map gives its attributes, and the preview drawables go into the result.
 */
class ThemeXmlParser {
    final String packageName;
    final HashMap<String, Object> datas;

    ThemeXmlParser(String packageName, HashMap<String, Object> datas) {
        this.packageName = packageName;
        this.datas = datas;
    }

    IdImageSource parse(Context context, String packageName, String rootKey, HashMap<String, Object> datas)
            throws XmlPullParserException, IOException {
        Resources resources = context.getResources();
        int xmlId = ThemeResourceUtils.getResourceId(resources, packageName, rootKey);
        if (xmlId == 0) {
            return null;
        }
        IdImageSource item = new IdImageSource();
        XmlResourceParser parser = resources.getXml(xmlId);
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = ThemeResourceUtils.resolveAlias(parser.getName());
                int[] styleable = ThemeResourceUtils.getIntArray(datas, tag != null ? tag : parser.getName());
                if (styleable == null) {
                    continue;
                }
                TypedArray array = context.obtainStyledAttributes(attrs, styleable);
                ThemeResourceUtils.applyResourceId(datas, array, item);
                array.recycle();
            }
        } finally {
            parser.close();
        }
        return item;
    }
}
