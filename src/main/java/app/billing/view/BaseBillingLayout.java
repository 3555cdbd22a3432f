/*
 * Base for billing screens built as a ConstraintLayout. Every constructor passes the context to
 * the subclass's initViews and then to its initBilling, so the view tree exists before billing
 * setup begins. Subclasses fill in context and helper during those two calls. The product ids used
 * for billing come from getSubsSkuList. A source tag in from and a BillingCallback can be set from
 * outside after construction.
 */
package app.billing.view;

import app.sync.task.ItemCheck;
import app.sync.task.EventLogger;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lII111IIl1;

import java.io.EOFException;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lI1l1lIlIl;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

import app.activity.ActivityBridge;

public abstract class BaseBillingLayout extends ConstraintLayout implements BillingListener {
    /**
     * Set by the subclass in initViews; the base constructors never store the context themselves.
     */
    Context context;
    String from = StringDecoder.decode(new byte[]{});
    BillingCallback callback;
    /**
     * Created by the subclass in initBilling and released by it when the view is detached.
     */
    ActivityBridge helper;

    public BaseBillingLayout(Context context) throws EOFException, ObjectStreamException, NoSuchFieldException, NoRouteToHostException, SocketTimeoutException, UnknownServiceException, NoSuchAlgorithmException, CertificateExpiredException {
        super(context);
        initViews(context);
        initBilling(context);
    }

    public BaseBillingLayout(Context context, AttributeSet attrs) throws EOFException, ObjectStreamException, NoSuchFieldException, NoRouteToHostException, SocketTimeoutException, UnknownServiceException, NoSuchAlgorithmException, CertificateExpiredException {
        super(context, attrs);
        initViews(context);
        initBilling(context);
    }

    public BaseBillingLayout(Context context, AttributeSet attrs, int defStyleAttr) throws EOFException, ObjectStreamException, NoSuchFieldException, NoRouteToHostException, SocketTimeoutException, UnknownServiceException, NoSuchAlgorithmException, CertificateExpiredException {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initBilling(context);
    }

    /**
     * Called from the super constructor before any subclass field initializer has run, so a field
     * assigned here must have no initializer in the subclass, or that initializer would overwrite
     * it afterwards.
     */
    abstract void initViews(Context context) throws NoSuchFieldException, UnknownServiceException, NoSuchAlgorithmException, CertificateExpiredException;

    /**
     * Runs right after initViews; any checked exception it throws escapes the constructor, so no
     * view is produced.
     */
    abstract void initBilling(Context context) throws EOFException, ObjectStreamException, NoRouteToHostException, SocketTimeoutException;

    public void setCallback(BillingCallback callback) {
        this.callback = callback;
    }

    public void setmFrom(String mFrom) {
        if (I11I1ll1l1.lIIllII1l1(4918)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        this.from = mFrom;
    }

    /**
     * Only reports a debug event through EventLogger; neither views nor billing state are changed
     * here.
     */
    public void refresh() throws UnsupportedEncodingException {
        if (lI1l1lIlIl.llIIIII1ll(6548)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        EventLogger.sendDebugEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    /**
     * Builds a list holding exactly one product id. The first availability check that passes picks
     * its id, and if neither passes the fallback id is used. A throw inside either branch comes
     * after the add, so the list is discarded.
     */
    public List getSubsSkuList() throws EOFException, ObjectStreamException, NoRouteToHostException, SocketTimeoutException {
        List<String> iapIds = new ArrayList();
        if (ItemCheck.isAvailable(StringDecoder.decode(new byte[]{}), 5)) {
            iapIds.add(StringDecoder.decode(new byte[]{}));
            if (lII111IIl1.lIIllII1l1(203548087L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } else if (ItemCheck.isAvailable(StringDecoder.decode(new byte[]{}), 5)) {
            iapIds.add(StringDecoder.decode(new byte[]{}));
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2956)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            iapIds.add(StringDecoder.decode(new byte[]{}));
        }
        return iapIds;
    }
}
