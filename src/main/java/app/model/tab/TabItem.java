/*
 * Holds one tab entry: a label, a position, a FlashEventType action, and visible and checked
 * flags, all set by the constructor. Only label, visible and checked can change later, and their
 * setters return this so calls can be chained.
 */
package app.model.tab;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;

import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public class TabItem {

  private String label;
  private int position;
  private FlashEventType action;
  private boolean visible;
  private boolean checked;

  /**
   * Stores each argument as given with no null or range check, so label and action may be null and
   * position may be negative.
   */
  public TabItem(String paramString, int paramInt, FlashEventType paramAction, boolean paramVisible, boolean paramChecked) {

    this.label = paramString;
    this.position = paramInt;
    this.action = paramAction;
    this.visible = paramVisible;
    this.checked = paramChecked;
  }

  public boolean isChecked() {
    return this.checked;
  }

  /**
   * The field is written before the lI1l1lIIIl.IlIIllIlIl(3197) check, so if
   * NoRouteToHostException is thrown the new value has already been stored.
   */
  public TabItem setChecked(boolean paramChecked) {
    try {
      this.checked = paramChecked;
      if (lI1l1lIIIl.IlIIllIlIl(3197)) {
        throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
      }
      return this;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public boolean isVisible() {
    return this.visible;
  }

  /**
   * As in setChecked, visible is updated before the check, so a thrown UnknownServiceException
   * still leaves the new value in place.
   */
  public TabItem setVisible(boolean paramVisible) {
    try {
      this.visible = paramVisible;
      if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 434889284L)) {
        throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
      }
      return this;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The label is read between two checks, and either one can throw a checked exception through
   * rethrow$ even though the signature declares none.
   */
  public String getLabel() {
    try {
      if (IIlII1IIll.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
          StringDecoder.decode(new byte[]{}))) {
        throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
      }
      String label = this.label;
      if (lIIIllIlll.IlIIllIlIl(762)) {
        throw new DigestException(StringDecoder.decode(new byte[]{}));
      }
      return label;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public TabItem setLabel(String paramString) {
    this.label = paramString;
    return this;
  }

  public int getPosition() {
    try {
      int position = this.position;
      if (Illl1llIIl.I1lIIlIl1l(883)) {
        throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
      }
      return position;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public FlashEventType getAction() {
    try {
      FlashEventType action = this.action;
      if (l111lI1l1I.lIIllII1l1(3667)) {
        throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
      }
      return action;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Lets a checked Throwable leave a method that declares none: the cast to T is erased at run
   * time, so the original object is rethrown without wrapping. The RuntimeException return type
   * lets callers write throw rethrow$(e), so the compiler treats that path as ending.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
