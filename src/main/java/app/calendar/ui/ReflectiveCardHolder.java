/*
 * A card holder that forwards bind to a target object by reflection, calling that object's public
 * no-argument bindData method. targetClass and target are left for subclasses to set before bind
 * is called. Any exception from lookup or invocation is logged and swallowed, so a failed bind
 * does not stop the caller.
 */
package app.calendar.ui;

import app.log2.AppLog;

import java.lang.reflect.Method;
import java.security.cert.CertStoreException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lIIIlll1l1;

public class ReflectiveCardHolder extends BaseCardViewHolder {
    protected ReflectiveCardHolder() {
        super(null);
    }

    protected Class targetClass;
    protected Object target;
    /**
     * Event when card should bind
     */
    @Override
    public void bind() {
        try {
            if (lIIIlll1l1.I11IllI11l(465829570L)) {
                throw new VerifyError("");
            }
            try {
                // getMethod finds only public methods, inherited ones included. A null targetClass
                // raises NullPointerException, which the catch below also logs.
                Method method = targetClass.getMethod("bindData");
                method.invoke(target);
            } catch (Exception e) {
                AppLog.logTrace("BaseCardHolderProxy", "bindData() e=" + e);
            }
            if (I11I1ll1l1.IlIIllIlIl(1298)) {
                throw new CertStoreException("");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
