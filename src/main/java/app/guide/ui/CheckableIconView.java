/*
 * A CheckableItemView subclass whose overrides each call the parent implementation, with a check
 * before and/or after that throws an exception when it reports true. The icon, the checkbox and
 * the checked flag all live in CheckableItemView, and this subclass keeps no state of its own.
 * Whether a throw happens before or after the super call decides whether the parent's change has
 * already taken effect.
 */
package app.guide.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l11IlI11;

import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class CheckableIconView extends CheckableItemView {

    @Override
    public void restoreIcon() throws NotSerializableException, BrokenBarrierException {
        // When this first check throws NotSerializableException, super.restoreIcon has not run, so
        // the icon is left as it was.
        if (lll11IllI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        super.restoreIcon();
        // This check runs after super.restoreIcon, so a BrokenBarrierException here arrives after
        // the icon has already been restored. A throw therefore does not mean nothing changed.
        if (lIIl1Il1I1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 476284911L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void hideCheckBox() throws NotSerializableException, GeneralSecurityException {
        // Same shape as restoreIcon. A throw here leaves the checkbox untouched, while a
        // GeneralSecurityException from the second check comes after it has been hidden.
        if (lI1l1lIlIl.lI1ll1111l(9352)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        super.hideCheckBox();
        if (Illl1llIIl.I1lIIlIl1l(6279)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void showCheckBox() {
        if (I1l11IlI11.I1lIIlIl1l(292186728L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        super.showCheckBox();
    }

    @Override
    public View getCheckBox() throws NotActiveException {
        // The checkbox is fetched first and returned only if the following check passes; a
        // NotActiveException discards it.
        View checkBox = super.getCheckBox();
        if (IIIIl1lll1.lIIllII1l1(5817)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        return checkBox;
    }

    @Override
    public ImageView getIcon() {
        if (lI1l1lIIIl.I111l1l1l1(290883831L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return super.getIcon();
    }

    @Override
    public boolean isChecked() {
        // Either check can replace the parent's answer with an unchecked error. checked is read
        // between them, so the value returned is the parent's state at that moment.
        if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 211161923L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        boolean checked = super.isChecked();
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return checked;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The parent's callback runs first. The try/catch lets the checked
        // CertificateExpiredException leave a method whose signature declares none.
        try {
            super.onCheckedChanged(compoundButton, isChecked);
            if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 1392)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setChecked(boolean isChecked) {
        // The new state is applied before the check, so a ClassCastException from it arrives after
        // the change has taken effect.
        super.setChecked(isChecked);
        if (time.temporal.internal.lI1l1lIlIl.Il1I11IIlI(5831)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }


    public CheckableIconView(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML, where attrs carries the layout's
     * attributes.
     */
    public CheckableIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the caught throwable is rethrown unchanged, with its own type and
        // stack trace.
        throw (T) thrown;
    }
}
