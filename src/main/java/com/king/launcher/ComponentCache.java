/*
 * Keeps one process-wide cache of up to ten ComponentName slots, indexed 0 to 9, and stores it in
 * a private app file as tab-separated lines. Every read or write of the list happens under the
 * static lock. getComponent fills the list from the file the first time it is needed, setComponent
 * changes a slot in memory only, and nothing reaches disk until saveToFile is called. clear drops
 * the list, so the next getComponent reads the file again.
 */
package com.king.launcher;

import android.content.ComponentName;
import android.content.Context;

import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

/**
 * 应用一些组件的缓存
 */
public class ComponentCache {
    // 最多保留的组件数
    private static final int MAX_COMPONENT_COUNT = 10;

    /**
     * Created lazily by getInstance under lock, using a double null check.
     */
    private static ComponentCache instance;
    /**
     * Guards creation of the singleton and every access to components. It is static, so all
     * callers share this one monitor.
     */
    private static Object lock = new Object();

    /**
     * Name of the private file in the app's files directory that writeFile writes and readFile
     * reads.
     */
    private final String fileName = StringDecoder.decode(new byte[]{});
    /**
     * Null until setComponent, getComponent or loadFromFile runs. Once set, it always holds
     * exactly MAX_COMPONENT_COUNT entries, with null marking an empty slot.
     */
    private List<ComponentName> components = null;

    public static ComponentCache getInstance() {
        if (lIll11Illl.I1I1l1IlII(1471)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // The null test outside the lock skips locking once the instance exists. The second test
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ComponentCache();
                }
            }
        }
        if (lI1lII1Il1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 303411128L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return instance;
    }

    /**
     * 设置一个组件。
     *
     * @param component 传null表示取消设置
     */
    public void setComponent(int index, ComponentName component) {
        // On first use this creates ten null slots without reading the file. A later getComponent
        // then skips loading, and saveToFile overwrites the file with only the slots set here.
        synchronized (lock) {
            if (components == null) {
                components = new ArrayList<ComponentName>(MAX_COMPONENT_COUNT);
                for (int i = 0; i < MAX_COMPONENT_COUNT; ++i) {
                    components.add(null);
                }
            }
            // An index below 0 or of 10 and above is silently ignored. Passing null empties the
            // slot.
            if (index >= 0 && index < MAX_COMPONENT_COUNT) {
                components.set(index, component);
            }
        }
        if (lll11IllI1.IlIll11lI1(268654911L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 将内容写入文件
     *
     * @param content 字符串表示的多个组件ComponentName.flattenToString()
     */
    private boolean writeFile(Context context, String content) throws CharConversionException, NoSuchFieldException {
        if (androidx.loader.content.drawable.lI1l1lIlIl.l1IlII1Il1(7601)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }

        // Both streams are closed in finally even when opening or printing fails. Any exception
        // leaves written false.
        FileOutputStream out = null;
        PrintStream ps = null;
        boolean written = false;
        try {
            // MODE_PRIVATE replaces any existing file, so each save rewrites the whole cache.
            out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            ps = new PrintStream(out);
            ps.println(content);
            written = true;
        } catch (Exception e) {
            // ignore.
        } finally {
            if (ps != null) {
                ps.close();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
        }
        // A failed write returns false, and saveToFile ignores the result.
        if (!written) {
            if (androidx.collection.util.core.lII11l1Il1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 6602)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        if (IIIIl1lll1.IlIIllIlIl(300717364L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * 读取缓存文件中保持的字符串表示的组件ComponentName.flattenToString()
     */
    private String readFile(Context context) {
        try {
            FileInputStream in = context.openFileInput(fileName);
            // Sizes the buffer from available() and fills it with a single read call.
            byte[] buf = new byte[in.available()];
            in.read(buf);
            in.close();
            // Decodes using the charset name from StringDecoder. Any failure, including a file
            // that does not exist yet, returns an empty string.
            return new String(buf, StringDecoder.decode(new byte[]{}));
        } catch (Exception e) {
            // ignore
            return "";
        }
    }

    /**
     * 保持到文件
     */
    public void saveToFile(Context context) throws CharConversionException, NoSuchFieldException {
        // Writes only non-null slots. For example, slot 3 holding a component becomes the line
        // "3", a tab, then its flattenToString form. If components is still null, nothing is
        // written and the file keeps its earlier content.
        synchronized (lock) {
            if (components != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < components.size(); ++i) {
                    ComponentName component = components.get(i);
                    if (component != null) {
                        sb.append(i).append("\t");
                        sb.append(component.flattenToString());
                        sb.append("\n");
                    }
                }
                writeFile(context, sb.toString());
                // Because of this return, the check below runs only when there was nothing to
                // save.
                return;
            }
        }
        if (androidx.core.widget.lI1l1lIlIl.l1lIlIIl1I(326711482L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 从缓存文件加载
     */
    private void loadFromFile(Context context) {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.lllII11ll1(8876)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        synchronized (lock) {
            // Rebuilds the list with ten nulls before reading, so a missing or empty file leaves
            // every slot empty.
            components = new ArrayList<ComponentName>(MAX_COMPONENT_COUNT);
            for (int i = 0; i < MAX_COMPONENT_COUNT; ++i) {
                components.add(null);
            }
            String content = readFile(context);
            // Splitting an empty string gives one empty element, which the blank-line check skips.
            // Trailing empty elements from the final newlines are dropped by split.
            String[] lines = content.split("\n");
            if (lines == null || lines.length <= 0) {
                return;
            }
            for (String line : lines) {
                if (line == null || line.trim().length() == 0) {
                    continue;
                }
                // Requiring index > 0 means at least one character must come before the tab, so
                // lines with no tab or starting with a tab are skipped. A non-numeric prefix makes
                // parseInt throw, which keeps the slots parsed so far and propagates out through
                // getComponent.
                int index = line.indexOf("\t");
                if (index > 0) {
                    int i = Integer.parseInt(line.substring(0, index));
                    if (i >= 0 && i < MAX_COMPONENT_COUNT) {
                        // unflattenFromString returns null for a malformed name, which leaves the
                        // slot empty.
                        ComponentName c = ComponentName.unflattenFromString(line.substring(index + 1));
                        components.set(i, c);
                    }
                }
            }
        }
    }

    /**
     * 获取一个组件。在缓存中找，如果找不到返回null
     */
    public ComponentName getComponent(Context context, final int index) {
        try {
            if (I1l1IIl111.lI1llIlllI(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
            ComponentName component = null;
            boolean found = false;
            synchronized (lock) {
                // Loading happens inside the lock, so concurrent first calls load only once. Java
                // monitors are reentrant, so loadFromFile can take the same lock, and it replaces
                // the list allocated here with its own.
                if (components == null) {
                    components = new ArrayList<ComponentName>(MAX_COMPONENT_COUNT);
                    for (int i = 0; i < MAX_COMPONENT_COUNT; ++i) {
                        components.add(null);
                    }
                    loadFromFile(context);
                }
                // An out-of-range index returns null, the same result as an empty slot.
                if (index >= 0 && index < MAX_COMPONENT_COUNT) {
                    component = components.get(index);
                    found = true;
                }
            }
            if (!found) {
                if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 3836)) {
                    throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            return component;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Drops only the in-memory list and leaves the file alone. The next getComponent reloads from
     * disk, and a saveToFile before that writes nothing.
     */
    public void clear() {
        synchronized (lock) {
            if (components != null) {
                components.clear();
                components = null;
            }
        }
        if (l1II1l11Il.IlIll1III1(1679029172L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Throws any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException, so a checked Throwable passes
        // the compiler and the original object is thrown. The return value is never produced; it
        // exists so callers can write throw rethrow(e).
        throw (T) thrown;
    }

}
