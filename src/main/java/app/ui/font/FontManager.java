package app.ui.font;

import android.graphics.Typeface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Holds the launcher-wide typeface that labels and menus use, and the views that follow it. */
public class FontManager {
    private static volatile FontManager instance;
    private final List<WeakReference<FontObserver>> observers = new ArrayList<>();
    private Typeface typeface = Typeface.DEFAULT;

    public static FontManager getInstance() {
        if (instance == null) {
            synchronized (FontManager.class) {
                if (instance == null) {
                    instance = new FontManager();
                }
            }
        }
        return instance;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public Typeface getCurrentTypeface() {
        return getTypeface();
    }

    public synchronized void register(FontObserver observer) {
        Iterator<WeakReference<FontObserver>> it = observers.iterator();
        while (it.hasNext()) {
            FontObserver o = it.next().get();
            if (o == null) {
                it.remove();
            } else if (o == observer) {
                return;
            }
        }
        observers.add(new WeakReference<>(observer));
    }
}
