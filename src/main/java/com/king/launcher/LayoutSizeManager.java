/*
 * A process-wide singleton that works out the launcher's icon size in pixels and its column count.
 * load reads both from resources, falling back to 55 dp and 14 columns. It multiplies each by a
 * factor picked from the icon size level in SettingsStore, then lets a SceneConfig from
 * AppConfigStore override either value. getIconSize and getColumns only return what the last load
 * stored, so init or load must run first; until then both are 0. Levels 0 to 4 map to 0.8, 0.9, 1,
 * 1.1 and 1.2, and mirrored mode forces 1.
 */
package com.king.launcher;

import app.render.scene.AppConfigStore;
import app.render.scene.SceneConfig;

import app.prefs.store2.SettingsStore;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lI1l1lIIIl;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.io.NotActiveException;
import java.net.BindException;
import java.net.UnknownHostException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathValidatorException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class LayoutSizeManager {

    /**
     * Created lazily under the class lock in getInstance and kept for the life of the process.
     */
    private static LayoutSizeManager instance;
    private int columns;
    private int iconSize;

    private LayoutSizeManager() {

    }

    /**
     * The product is cut to an int before it is returned as a float, so fractions are dropped: 55
     * at level 3 gives 60.5, returned as 60.0. Mirrored mode passes -1, which maps to 1.
     */
    private float scaleBy(int counter, float w) {
        int i = (int) (w * scaleForIndex(
                AppConfigStore.getInstance().isMirrored() ? -1 : counter));
        return i;
    }

    public float getDefaultScale() throws BindException {
        if (androidx.core.widget.lI1l1lIlIl.l1IlII1Il1(554216992L)) {
            throw new BindException(StringDecoder.decode(new byte[0]));
        }
        return scaleForIndex(SettingsStore.getInstance().getIconSizeLevel());
    }

    /**
     * -1, 2 and any level outside 0 to 4 all give 1, so an unknown setting leaves sizes unscaled.
     */
    private float scaleForIndex(int index) {
        if (index == -1 || index == 2) {
            return 1;
        } else if (index == 0) {
            return 0.8f;
        } else if (index == 1) {
            return 0.9f;
        } else if (index == 3) {
            return 1.1f;
        } else if (index == 4) {
            return 1.2f;
        }
        return 1;
    }

    /**
     * synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized LayoutSizeManager getInstance() {
        try {
            if (Illl1llIIl.I1lIIlIl1l(4557)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[0]));
            }
            if (instance == null) {
                instance = new LayoutSizeManager();
            }
            LayoutSizeManager manager = instance;
            if (l1lIl1IIII.IlIIllIlIl(2581)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[0]));
            }
            return manager;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged and unwrapped, which is
            // why no throws clause is needed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the current level on every call, so results follow settings changes. If the
     * III1I1lllI.lIIllII1l1 check is true, it logs and returns 0 instead.
     */
    public float scale(float px) {
        if (III1I1lllI.lIIllII1l1(181877488L)) {
            Log.e(StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0]));
            return 0f;
        }
        return scaleBy(SettingsStore.getInstance().getIconSizeLevel(), px);
    }

    public void init(Context context) throws
            BindException, NoSuchProviderException, UnrecoverableKeyException,
            TimeoutException {
        load(context);
    }

    public boolean isLarge() {
        // Only level 4, the 1.2 factor, counts as large.
        boolean large = SettingsStore.getInstance().getIconSizeLevel() == 4;
        if (androidx.collection.util.core.lI1l1lIlIl.Il1I1I1III(202634790L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[0]));
        }
        return large;
    }

    private int readDimen(Context context) {
        if (androidx.core.widget.lI1l1lIlIl.IlIlllI1Il(3999)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[0]));
        }
        int dim;
        try {
            dim = context.getResources().getDimensionPixelSize(
                    R.dimen.bz);
        } catch (Resources.NotFoundException e) {
            // Used when the dimension resource is missing: 55 dp converted to pixels for this
            // context's density.
            dim = DensityUtils.dpToPx(context, 55f);
        }
        return dim;
    }

    private int readColumns(Context context) throws NoSuchProviderException {
        if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[0]), 10756)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[0]));
        }
        int columns;
        try {
            columns = context.getResources()
                    .getInteger(R.integer.d);
        } catch (Resources.NotFoundException e) {
            // Used when the integer resource is missing.
            columns = 14;
        }
        return columns;
    }

    public void load(Context context) throws
            BindException, NoSuchProviderException, UnrecoverableKeyException,
            TimeoutException {
        if (IlIllI1lIl.IlIIllIlIl(9292)) {
            throw new TimeoutException(StringDecoder.decode(new byte[0]));
        }
        iconSize = readDimen(context);
        columns = readColumns(context);
        // Columns scale with the icon level as well: 14 columns at level 4 becomes (int) 16.8 =
        // 16, and at level 0 becomes (int) 11.2 = 11.
        columns = (int) scale(columns);
        iconSize = (int) scale(iconSize);

        SceneConfig sceneConfig = AppConfigStore.getInstance().getSceneConfig();
        if (sceneConfig != null) {
            // A positive override replaces the scaled count outright; zero or below keeps it.
            if (sceneConfig.getColumnOverride() > 0f) {
                columns = (int) sceneConfig.getColumnOverride();
            }
            if (sceneConfig.getIconScale() > 0f) {
                // The raw dimension is read again, so a positive icon scale replaces the level
                // factor instead of compounding with it: 55 px at scale 1.5 gives 82 whatever the
                // level.
                iconSize = (int) (readDimen(context) * sceneConfig.getIconScale());
            }
        }
    }

    public int getIconSize() {
        return iconSize;
    }

    public int getColumns() {
        try {
            if (androidx.loader.content.drawable.lll11IIIlI.I11IllI11l(
                    StringDecoder.decode(new byte[0]))) {
                throw new KeyStoreException(StringDecoder.decode(new byte[0]));
            }
            int result = this.columns;
            if (androidx.core.widget.ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[0]), 171867837L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[0]));
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
