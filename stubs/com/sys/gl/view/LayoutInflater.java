/**
 * Stand-in for the GL view toolkit's layout inflater: reads a layout resource and builds the GL
 * views it names, each through its (Context, AttributeSet) constructor, keeping the tree.
 */
package com.sys.gl.view;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.lang.reflect.Constructor;

public class LayoutInflater {
    private static final String[] PREFIXES = {
        "com.sys.gl.widget.", "com.sys.gl.view.", "com.sys.gl.widget.GL", "com.sys.gl.view.GL"
    };

    private final Context context;

    protected LayoutInflater(Context context) {
        this.context = context;
    }

    public static LayoutInflater from(Context context) {
        return new LayoutInflater(context);
    }

    public Context getContext() {
        return context;
    }

    public GLView inflate(int resource, GLViewGroup root) {
        return inflate(resource, root, root != null);
    }

    public GLView inflate(int resource, GLViewGroup root, boolean attachToRoot) {
        XmlResourceParser parser = context.getResources().getLayout(resource);
        try {
            return inflate(parser, root, attachToRoot);
        } finally {
            parser.close();
        }
    }

    private GLView inflate(XmlResourceParser parser, GLViewGroup root, boolean attachToRoot) {
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            do {
                type = parser.next();
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
            if (type != XmlPullParser.START_TAG) {
                throw new InflateException("No start tag found in layout");
            }
            String name = parser.getName();
            if ("merge".equals(name)) {
                if (root == null || !attachToRoot) {
                    throw new InflateException("<merge /> needs a root to attach to");
                }
                inflateChildren(parser, root, attrs);
                return root;
            }
            GLView view = createView(name, attrs);
            GLViewGroup.LayoutParams params = root == null ? null : root.generateLayoutParams(attrs);
            if (params != null && !attachToRoot) {
                view.setLayoutParams(params);
            }
            if (view instanceof GLViewGroup) {
                inflateChildren(parser, (GLViewGroup) view, attrs);
            } else {
                skipChildren(parser);
            }
            finish(view);
            if (root != null && attachToRoot) {
                root.addView(view, params);
                return root;
            }
            return view;
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException(e);
        }
    }

    private void inflateChildren(XmlResourceParser parser, GLViewGroup parent, AttributeSet attrs)
            throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if ("include".equals(name)) {
                int layout = attrs.getAttributeResourceValue(null, "layout", 0);
                skipChildren(parser);
                if (layout != 0) {
                    inflate(layout, parent, true);
                }
                continue;
            }
            if ("requestFocus".equals(name) || "tag".equals(name)) {
                skipChildren(parser);
                continue;
            }
            GLView view = createView(name, attrs);
            GLViewGroup.LayoutParams params = parent.generateLayoutParams(attrs);
            if (view instanceof GLViewGroup) {
                inflateChildren(parser, (GLViewGroup) view, attrs);
            } else {
                skipChildren(parser);
            }
            parent.addView(view, params);
            finish(view);
        }
    }

    private static void skipChildren(XmlResourceParser parser) throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {
            // nested content of a view that holds no children
        }
    }

    private static void finish(GLView view) {
        try {
            view.onFinishInflate();
        } catch (IOException e) {
            throw new InflateException(e);
        }
    }

    private GLView createView(String name, AttributeSet attrs) {
        if ("view".equals(name)) {
            name = attrs.getAttributeValue(null, "class");
        }
        Class<?> type = null;
        if (name.indexOf('.') >= 0) {
            type = load(name);
        } else {
            for (String prefix : PREFIXES) {
                type = load(prefix + name);
                if (type != null) {
                    break;
                }
            }
        }
        if (type == null || !GLView.class.isAssignableFrom(type)) {
            throw new InflateException("Not a GL view class: " + name);
        }
        try {
            Constructor<?> constructor = type.getDeclaredConstructor(Context.class, AttributeSet.class);
            constructor.setAccessible(true);
            return (GLView) constructor.newInstance(context, attrs);
        } catch (ReflectiveOperationException e) {
            throw new InflateException("Cannot build " + name, e);
        }
    }

    private Class<?> load(String className) {
        try {
            return Class.forName(className, false, context.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
