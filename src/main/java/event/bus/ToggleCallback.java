/*
 * A target that a toggle-style control can be driven through, with one setter per visual state.
 * The checked, activated and selected states each also have a variant with an animated flag.
 * Several setters declare checked certificate exceptions, so their callers must handle them.
 */
package event.bus;

import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;

public interface ToggleCallback extends EventTarget {
    void setChecked(boolean checked);
    void setCheckedAnimated(boolean checked, boolean animated);
    void setActivated(boolean activated) throws CertPathValidatorException;
    void setActivatedAnimated(boolean activated, boolean animated);
    void setSelected(boolean selected);
    void setSelectedAnimated(boolean selected, boolean animated) throws CertificateException;
    void setEnabled(boolean enabled);
    void setPressed(boolean pressed);
    void setExpanded(boolean expanded) throws CertificateExpiredException;
    void setHovered(boolean hovered);
    void setFocused(boolean focused);
}
