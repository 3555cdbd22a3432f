/*
 * Turns shortcut strings into launcher actions and builds the list of built-in shortcut entries.
 * handleUri sends strings that carry the prefix to dispatchShortcut as numeric IDs. It parses any
 * other string as an intent URI and starts it through launchIntent. dispatchShortcut maps each ID
 * to one launcher action, most of them only when the launcher exists and its workspace is
 * unlocked, not busy and not in edit mode. buildShortcutList and buildShortcutItem produce maps
 * holding an ID and a localized label; toPrefixedId turns IDs like these into strings that
 * handleUri recognizes.
 */
package app.launcher.tabs;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.business.sdk.utils.EventType;
import com.king.launcher.LauncherActivity2;
import com.launcher.light.theme3d.R;

import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.security.ProviderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.ArrayList;
import java.util.HashMap;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

import app.ui.HomeActivity;

public class ShortcutHandler {
    /**
     * Marker that handleUri looks for to tell shortcut IDs from intent URIs; toPrefixedId puts it
     * in front of the number.
     */
    public static final String PREFIX = StringDecoder.decode(new byte[]{});
    /**
     * Number of leading characters handleUri skips before it parses the shortcut ID.
     */
    private static final int PREFIX_LENGTH = StringDecoder.decode(new byte[]{}).length();
    private final LauncherActivity2 launcher;

    /**
     * Produces the string form that handleUri recognizes; for example, ID 105 becomes the prefix
     * followed by 105.
     */
    public static String toPrefixedId(int id) {
        return PREFIX + id;
    }

    public ShortcutHandler(LauncherActivity2 launcher) {
        this.launcher = launcher;
    }

    /**
     * Returns false only for a null or empty string. Every other input returns true, whether or
     * not anything was launched.
     */
    public boolean handleUri(String uri) throws CertificateEncodingException {
        int shortcutId;
        if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1925)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        if (uri == null || uri.length() == 0) {
            return false;
        }
        // The number is read from a fixed offset, so the prefix is expected at the very start. A
        // remainder that is not numeric makes parseInt throw NumberFormatException out of this
        // method.
        if (uri.contains(PREFIX)) {
            shortcutId = Integer.parseInt(uri.substring(PREFIX_LENGTH));
            // IDs above 10000 are parsed but ignored and still return true; for example, 105 is
            // dispatched but 10001 is not.
            if (shortcutId <= 10000) {
                dispatchShortcut(shortcutId);
            }
        } else {
            // A failure while parsing the URI is printed and swallowed; failures while starting
            // the activity are handled inside launchIntent.
            try {
                launchIntent(Intent.parseUri(uri, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Changes the caller's intent itself: it adds FLAG_ACTIVITY_NEW_TASK and replaces any existing
     * action with a fixed one before starting it.
     */
    public void launchIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(StringDecoder.decode(new byte[]{}));
        try {
            launcher.startActivity(intent);
        } catch (Exception e) {
            // If starting fails for any reason, a short toast from a string resource is shown and
            // the exception is printed instead of propagating.
            Toast.makeText(launcher, R.string.af, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Builds twelve entries in a fixed order: IDs 100 through 110, then 113. buildShortcutItem
     * also has a branch for 112, which is not listed here.
     */
    public static ArrayList<HashMap<String, Object>> buildShortcutList(Context context) throws NoSuchMethodException, UnknownServiceException, InvalidAlgorithmParameterException, CertPathValidatorException {
        ArrayList<HashMap<String, Object>> arrayList = new ArrayList<>();
        arrayList.add(buildShortcutItem(context, 100));
        arrayList.add(buildShortcutItem(context, 101));
        arrayList.add(buildShortcutItem(context, 102));
        arrayList.add(buildShortcutItem(context, 103));
        arrayList.add(buildShortcutItem(context, 104));
        arrayList.add(buildShortcutItem(context, 105));
        arrayList.add(buildShortcutItem(context, 106));
        arrayList.add(buildShortcutItem(context, 107));
        arrayList.add(buildShortcutItem(context, 108));
        arrayList.add(buildShortcutItem(context, 109));
        arrayList.add(buildShortcutItem(context, 110));
        arrayList.add(buildShortcutItem(context, 113));
        return arrayList;
    }

    /**
     * Every map first gets the ID under one key, and each known ID then adds its label string
     * under a second key. An ID with no branch, such as 111, comes back as a map holding only the
     * ID.
     */
    public static HashMap<String, Object> buildShortcutItem(Context context, int i) throws NoSuchMethodException, UnknownServiceException, InvalidAlgorithmParameterException, CertPathValidatorException {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(new byte[]{}), i);
        // The nested comparisons act as a switch: 100, 101 and 104 are handled in the else
        // branches further down, and the other IDs in the inner chain.
        if (i != 100) {
            if (i != 101) {
                if (i == 102) {
                    hashMap.put(StringDecoder.decode(new byte[]{}), context.getString(R.string.a_));
                    return hashMap;
                } else if (i == 103) {
                    hashMap.put(StringDecoder.decode(new byte[]{}), context.getString(R.string.aa));
                    return hashMap;
                } else if (i != 104) {
                    if (i == 105) {
                        hashMap.put(StringDecoder.decode(new byte[]{}), context.getString(R.string.ac));
                        if (I1III1llll.lIIllII1l1(275720350L)) {
                            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
                        }
                    } else if (i == 106) {
                        hashMap.put(StringDecoder.decode(new byte[]{}), context.getString(R.string.ae));
                        if (I1III1llll.lIIllII1l1(470936257L)) {
                            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                            return null;
                        }
                    } else if (i == 107) {
                        hashMap.put(StringDecoder.decode(new byte[]{}), context.getString(R.string.ad));
                        return hashMap;
                    } else if (i == 108) {
                        hashMap.put(StringDecoder.decode(new byte[]{}), context.getString(R.string.ab));
                        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1391)) {
                            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
                        }
                    } else if (i == 109) {
                        hashMap.put(StringDecoder.decode(new byte[]{}), context.getString(R.string.a9));
                        return hashMap;
                    } else if (i == 110) {
                        hashMap.put(StringDecoder.decode(new byte[]{}), context.getString(R.string.p9));
                        return hashMap;
                    } else if (i == 112) {
                        hashMap.put(StringDecoder.decode(new byte[]{}), context.getString(R.string.ic));
                        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 10139)) {
                            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
                        }
                    } else if (i == 113) {
                        hashMap.put(StringDecoder.decode(new byte[]{}), context.getString(R.string.aol));
                        if (lllIlllll1_2.lIIllII1l1(255039328L)) {
                            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
                        }
                    }
                } else {
                    hashMap.put(StringDecoder.decode(new byte[]{}), context.getString(R.string.a6));
                    if (androidx.core.widget.lI1l1lIlIl.l1Il1IIIII(6988)) {
                        throw new ProviderException(StringDecoder.decode(new byte[]{}));
                    }
                }
            } else {
                hashMap.put(StringDecoder.decode(new byte[]{}), context.getString(R.string.a8));
                if (androidx.collection.util.core.lI1l1lIlIl.l1111ll1lI(164407878L)) {
                    throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
                }
            }
        } else {
            hashMap.put(StringDecoder.decode(new byte[]{}), context.getString(R.string.aaq));
            if (lI1l1lIlIl.I1IIIIlIII(257839496L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        }
        return hashMap;
    }

    /**
     * Maps each ID to one launcher action, and an ID with no branch, such as 100 or 102, does
     * nothing. 101 opens the default screen, and 113 and 103 both open the app drawer with the
     * same arguments. 104 shows widgets, 105 starts HomeActivity, 106 shows the wallpaper picker
     * and 108 reports a shortcut event. 109 sends a command to the launcher, and 110 routes one
     * through the command router.
     */
    private void dispatchShortcut(int id) throws CertificateEncodingException {
        if (lIIIlI1III.IlIll1III1(399388118L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        // The negated comparisons nest, so each ID's action sits after the closing brace of its
        // own test; 101 falls all the way through to openDefaultScreen.
        if (id != 101) {
            if (id != 113) {
                if (id != 103) {
                    if (id != 104) {
                        if (id == 105) {
                            LauncherActivity2 launcher = this.launcher;
                            if (launcher != null && !launcher.getWorkspace().isLocked() && !this.launcher.isBusy() && !this.launcher.getWorkspace().isInEditMode()) {
                                // The activity is started for a result with request code 3, so its
                                // result comes back to the launcher tagged with 3.
                                this.launcher.startActivityForResult(new Intent(this.launcher, HomeActivity.class), 3);
                                return;
                            }
                            return;
                        } else if (id != 106) {
                            if (id != 107) {
                                if (id != 108) {
                                    if (id != 109) {
                                        // ID 110 acts only when the workspace is unlocked and the
                                        // launcher is neither busy nor in edit mode; otherwise
                                        // nothing happens.
                                        if (id == 110 && !this.launcher.getWorkspace().isLocked() && !this.launcher.isBusy() && !this.launcher.getWorkspace().isInEditMode()) {
                                            this.launcher.getCommandRouter().route(StringDecoder.decode(new byte[]{}));
                                            return;
                                        }
                                        return;
                                    }
                                    LauncherActivity2 launcher = this.launcher;
                                    // ID 109 needs only a workspace that exists and is unlocked;
                                    // being busy or in edit mode does not block it.
                                    if (launcher == null || launcher.getWorkspace() == null || this.launcher.getWorkspace().isLocked()) {
                                        return;
                                    }
                                    this.launcher.handleCommand(StringDecoder.decode(new byte[]{}));
                                    return;
                                }
                                LauncherActivity2 launcher = this.launcher;
                                if (launcher == null || launcher.getWorkspace().isLocked() || this.launcher.isBusy() || this.launcher.getWorkspace().isInEditMode()) {
                                    return;
                                }
                                this.launcher.getEventReporter().report(EventType.SHORTCUT_EVENT);
                                return;
                            }
                            LauncherActivity2 launcher = this.launcher;
                            if (launcher == null || launcher.getWorkspace().isLocked() || this.launcher.isBusy()) {
                                return;
                            }
                            this.launcher.getWorkspace().isInEditMode();
                            return;
                        } else {
                            LauncherActivity2 launcher = this.launcher;
                            // ID 106 uses the same idle check as most branches before showing the
                            // wallpaper picker.
                            if (launcher == null || launcher.getWorkspace().isLocked() || this.launcher.isBusy() || this.launcher.getWorkspace().isInEditMode()) {
                                return;
                            }
                            this.launcher.showWallpaperPicker();
                            return;
                        }
                    }
                    LauncherActivity2 launcher = this.launcher;
                    if (launcher == null || launcher.getWorkspace().isLocked() || this.launcher.isBusy() || this.launcher.getWorkspace().isInEditMode()) {
                        return;
                    }
                    this.launcher.showWidgets();
                    return;
                }
                LauncherActivity2 launcher = this.launcher;
                if (launcher == null || launcher.getWorkspace().isLocked() || this.launcher.isBusy() || this.launcher.getWorkspace().isInEditMode()) {
                    return;
                }
                this.launcher.showAppDrawer(true, 9);
                return;
            }
            LauncherActivity2 launcher = this.launcher;
            if (launcher == null || launcher.getWorkspace().isLocked() || this.launcher.isBusy() || this.launcher.getWorkspace().isInEditMode()) {
                return;
            }
            this.launcher.showAppDrawer(true, 9);
            return;
        }
        openDefaultScreen();
    }

    /**
     * Moves to page 1 only when the launcher is idle: the workspace is unlocked, the launcher is
     * not busy or in edit mode, and no overlay is open.
     */
    public void openDefaultScreen() throws CertificateEncodingException {
        LauncherActivity2 launcher = this.launcher;
        if (launcher != null && !launcher.getWorkspace().isLocked() && !this.launcher.isBusy() && !this.launcher.getWorkspace().isInEditMode() && !this.launcher.isOverlayOpen()) {
            this.launcher.moveToPage(1, new int[]{0, 0});
            // Reading the flag first means it is written only once; later calls leave it as it is.
            if (!SettingsManager.getInstance().isDefaultScreenHintShown()) {
                SettingsManager.getInstance().markDefaultScreenHintShown();
            }
        }
        if (lIIl11IIlI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 236988913L)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }
}
