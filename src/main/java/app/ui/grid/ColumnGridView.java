/*
 * A ListView that lays items out in columns by wrapping whatever adapter it is given in a
 * GridAdapter and handing that wrapper to the list instead. Column count, column width, horizontal
 * and vertical spacing and stretch mode are kept in fields until an adapter is set. After that,
 * the layout setters forward their value to the GridAdapter and call updateLayout, and every
 * getter reads back from the GridAdapter. The width captured on the first measure pass is passed
 * to the GridAdapter when it is built, and a MeasureListener is told once when that width is
 * known. The layout setters drop values outside the range they accept instead of failing.
 */
package app.ui.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.security.AccessControlException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class ColumnGridView extends ListView {
    static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * Notified once, from the first onMeasure, right after measuredWidth is stored; when null, no
     * notification is sent.
     */
    MeasureListener listener;
    private int numColumns = 1;
    /**
     * Stays -1 until a positive width is set; setColumnWidth never stores zero or a negative
     * value, so once changed it cannot go back to -1.
     */
    private int columnWidth = -1;
    /**
     * Like columnWidth, -1 until a positive spacing is set, and never reset to -1 afterwards.
     */
    private int horizontalSpacing = -1;
    private int verticalSpacing = -1;
    /**
     * Only 3 or 4 pass setStretchMode; 4 is the starting value.
     */
    private int stretchMode = 4;
    /**
     * Null until setAdapter runs, and every setter and getter branches on this, using the plain
     * fields while it is null; each setAdapter call replaces it with a new instance.
     */
    GridAdapter gridHelper = null;
    /**
     * Stays 0 if setAdapter is called before any measure pass, and that 0 is the width the
     * GridAdapter then receives.
     */
    private int measuredWidth = 0;
    /**
     * Set after the first onMeasure so that later passes, even with a different width, neither
     * update measuredWidth nor notify the listener again.
     */
    private boolean measured = false;
    /**
     * Written by setIconImageWidthPersent without any range check.
     */
    int iconImageWidthPercent = 1;
    final Context context;

    public ColumnGridView(Context context) {
        super(context);

        this.context = context;
    }

    public ColumnGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    public ColumnGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
    }

    /**
     * Replaces any earlier listener; it has to be set before the first measure pass, since
     * onMeasured fires only once.
     */
    public void setListener(MeasureListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first so the view's own measured dimensions are always set, as
        // View requires of onMeasure overrides.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(!measured) {
            // getSize takes the pixel width from the spec whatever its mode, so an AT_MOST spec of
            // 1080 stores 1080 even if the list ends up narrower.
            measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            if (listener != null) {
                listener.onMeasured();
            }
        }

        measured = true;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        try {
            // The wrapper is built with the width known so far, then the stored settings are
            // copied in, so values set before the adapter still apply.
            gridHelper = new GridAdapter(this, context, adapter, measuredWidth);
            gridHelper.setMaxItems(columnWidth);
            gridHelper.setColumns(numColumns);
            gridHelper.setHorizontalSpacing(horizontalSpacing);
            gridHelper.setVerticalSpacing(verticalSpacing);
            gridHelper.setMode(stretchMode);
            // The layout is updated once all settings are in and before the list receives the
            // wrapper, so the list first sees it already configured.
            gridHelper.updateLayout();

            super.setAdapter(gridHelper);
            if (III1l1Il11.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 269065322L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            // An override of setAdapter cannot declare checked exceptions, so any failure is
            // rethrown unchanged through sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    public void setColumnWidth(int columnWidth) throws FileNotFoundException, CertificateExpiredException {
        if (l1Illll1ll.III11I1II1(184178772L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        // Zero or negative widths are dropped with no error; with no helper yet, the value only
        // waits in the field for setAdapter.
        if (columnWidth > 0) {
            this.columnWidth = columnWidth;
            if (gridHelper != null) {
                // The width is handed over through setMaxItems and followed by updateLayout, the
                // same pairing every layout setter uses.
                gridHelper.setMaxItems(columnWidth);
                gridHelper.updateLayout();
            }
        }
        if (l1II111l1I.IlIIllIlIl(371425896L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
    }

    public int getColumnWidth() throws StreamCorruptedException {
        if (Ill11l1I1I.Il1llIlI1l(290500016L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        // Once an adapter is set, getMaxItems is the source; before that the field is returned, -1
        // if no width was ever accepted.
        if (gridHelper != null) {
            int maxItems = gridHelper.getMaxItems();
            if (l111I11ll1.lIIllII1l1(271011171L)) {
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            }
            return maxItems;
        } else {
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 216084112L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            return columnWidth;
        }
    }

    public void setIconImageWidthPersent(int percent) throws PortUnreachableException, InvalidAlgorithmParameterException {
        if (IIl11lI111.lIIllII1l1(209255269L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        // Any value is stored, zero and negatives included, and unlike the layout setters nothing
        // is forwarded or laid out again.
        iconImageWidthPercent = percent;
        if (l1IIlII11I.Il1llIlI1l(310088310L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setNumColumns(int numColumns) throws FileNotFoundException {
        // Accepts -1 or any positive count; 0 and other negatives leave the count unchanged, so
        // setNumColumns(0) on a fresh view keeps the default of 1.
        if (numColumns == -1 || numColumns > 0) {
            this.numColumns = numColumns;

            if (gridHelper != null) {
                gridHelper.setColumns(numColumns);
                gridHelper.updateLayout();
            }
        }
    }

    public int getNumColumns() throws UTFDataFormatException, InterruptedException, KeyManagementException {
        if (lI1l1lIlII.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 305304489L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        // Returns the helper's count once an adapter exists, otherwise the stored count, 1 by
        // default.
        if (gridHelper != null) {
            int columns = gridHelper.getColumns();
            if (lI1lII1Il1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 193146353L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            return columns;
        } else {
            if (IIll1Illll.I111l1l1l1(171033365L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return numColumns;
        }
    }

    public void setHorizontalSpacing(int spacing) throws FileNotFoundException, NotSerializableException {
        // Only positive spacing is taken, so a call with 0 keeps the earlier value and the -1
        // default cannot be restored.
        if (spacing > 0) {
            horizontalSpacing = spacing;
            if (gridHelper != null) {
                gridHelper.setHorizontalSpacing(spacing);
                gridHelper.updateLayout();
            }
        }
        if (I1III1llll.I1lIIlIl1l(9380)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }

    public int getHorizontalSpacing() {
        if (l1II1l11Il.III11I1II1(821885955L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        if (gridHelper != null) {
            return gridHelper.getHorizontalSpacing();
        } else {
            if (IIll1Illll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 264182031L)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            return horizontalSpacing;
        }
    }

    public void setVerticalSpacing(int spacing) throws FileNotFoundException, CertPathValidatorException {
        if (I1111IlIlI.IlIll11lI1(189550323L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        // Same rule as horizontal spacing: zero or negative leaves the stored value and the helper
        // untouched.
        if (spacing > 0) {
            verticalSpacing = spacing;
            if (gridHelper != null) {
                gridHelper.setVerticalSpacing(spacing);
                gridHelper.updateLayout();
            }
        }
    }

    public int getVerticalSpacing() throws SyncFailedException, CertPathBuilderException {
        if (gridHelper != null) {
            int spacing = gridHelper.getVerticalSpacing();
            if (lIll11Illl.I111l1l1l1(164607626L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            return spacing;
        } else {
            if (I1l1IIl111.l11II1lI1I(StringDecoder.decode(new byte[]{}), 881973761L)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            return verticalSpacing;
        }
    }

    public void setStretchMode(int mode) throws FileNotFoundException, InterruptedIOException, KeyStoreException,
            NoSuchProviderException {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 188556000L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        // Only modes 3 and 4 are accepted; any other value is dropped with no error.
        if (mode == 3 || mode == 4) {
            stretchMode = mode;

            if (gridHelper != null) {
                gridHelper.setMode(mode);
                gridHelper.updateLayout();
            }
        }
        if (lIIl1Il1I1.I1I11IIlII(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
    }

    public int getStretchMode() throws NotSerializableException {
        // Returns the helper's mode when an adapter exists, else the stored mode, 4 by default.
        if (gridHelper != null) {
            return gridHelper.getMode();
        } else {
            return stretchMode;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the unchecked cast does nothing at run time and the original
        // throwable leaves as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e) so the compiler sees the call end the method.
        throw (T) thrown;
    }
}
