/*
 * Works out which installed activity should handle a set of intents: a browser, a picker and the
 * other handlers the class asks about. Most resolve methods build an intent and load candidate
 * entries through AssetComponentLoader.loadEntries. They then pass both to
 * resolveInfoWithFallback, which tries the system default, explicit entries, allowed packages and
 * launcher-visible matches in a set order. The cache methods resolve the same intent shapes
 * through resolveBestComponent and queryAllComponents and record the results in two static maps
 * that getKeyForComponent and getKeysForComponent read back. Many steps also call a guard helper
 * that can end the method with an exception.
 */
package app.device.state;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.net.BindException;
import java.security.DigestException;
import java.security.ProviderException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lI1l1lIlIl;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

/**
 * All cached state lives in the two static maps, so each caller in the process reads and writes
 * the same cache; cacheDefaultComponents must run before the key lookups can return anything.
 */
public class ComponentLookup {

    /**
     * Each of the six labels is decoded once when the class loads. A cache method tags components
     * with its label, and the resolve method that builds the same intent passes that label to
     * loadEntries: primary with resolveComponentByUri, secondary with resolveComponentByUriStrict,
     * tertiary with resolveComponentWithExtra.
     */
    public static final String primaryKey =
            StringDecoder.decode(new byte[]{});


    public static final String secondaryKey =
            StringDecoder.decode(new byte[]{});


    public static final String tertiaryKey =
            StringDecoder.decode(new byte[]{});

    /**
     * Quaternary pairs with resolveComponentWithUri and quinary with resolveComponentByAction;
     * senary further down pairs with resolveActionInfo.
     */
    public static final String quaternaryKey =
            StringDecoder.decode(new byte[]{});

    public static final String quinaryKey =
            StringDecoder.decode(new byte[]{});
    public static final String senaryKey =
            StringDecoder.decode(new byte[]{});


    /**
     * For each component, holds every label whose intent it can handle under MATCH_DEFAULT_ONLY;
     * mapComponentsToKey keeps each label at most once per list.
     */
    private static final HashMap<ComponentName, ArrayList<String>> keysByComponent = new HashMap<>();
    /**
     * Holds one label per component, the one whose intent it resolved to as default; a later cache
     * call for the same component overwrites the earlier label.
     */
    private static final HashMap<ComponentName, String> keyByComponent = new HashMap<>();

    /**
     * Finds the handler for a view-style intent with data, using a decoded second argument for
     * loadEntries rather than one of the label fields, and puts the system default first because
     * forceUnity is true.
     */
    public static ComponentName resolveBrowser(Context context) throws BrokenBarrierException {
        String testCase = StringDecoder.decode(new byte[]{});

        // The guard receives the decoded string and 3120 + 7747 = 10867; a true result ends the
        // call before any intent is built.
        boolean shouldThrow = lll11IllI1.I111lI11lI(testCase, 3120 + 7747);

        if (shouldThrow) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }


        Intent browserIntent = new Intent();
        browserIntent.setAction(StringDecoder.decode(new byte[]{}));
        browserIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{})));
        String componentEnc = StringDecoder.decode(new byte[]{});

        // The entry list decides which explicit components and allowed packages
        // resolveInfoWithFallback may pick after the default check.
        List<ComponentEntry> componentList = AssetComponentLoader.loadEntries(context, componentEnc, StringDecoder.decode(new byte[]{}));
        return resolveFromTargets(context.getPackageManager(), browserIntent, componentList, true);
    }

    /**
     * Unlike the other resolvers, this one returns the raw ResolveInfo. With forceUnity false,
     * explicit entries are tried before the system default.
     */
    public static ResolveInfo resolveActionInfo(Context context) throws CharConversionException, CertPathBuilderException, CertificateException {

        // The guard receives 7586 + 1845 = 9431.
        boolean isThrow = lIlIllIllI.IlIIllIlIl(7586 + 1845);
        if (isThrow) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }


        Intent testIntent = new Intent();
        testIntent.setAction(StringDecoder.decode(new byte[]{}));
        String assetFile = StringDecoder.decode(new byte[]{});
        List<ComponentEntry> rules = AssetComponentLoader.loadEntries(context, assetFile, senaryKey);
        return resolveInfoFromTargets(context.getPackageManager(), testIntent, rules, false);
    }

    /**
     * Uses an action-only intent with the quinary label, and the default handler is tried first.
     */
    public static ComponentName resolveComponentByAction(Context context) {

        String methodName = StringDecoder.decode(new byte[]{});
        int methodHash = 1047;

        // NoSuchMethodError is an Error, so it passes through callers that catch only Exception.
        boolean shouldThrow = IIIl1I11Il.Il1llIlI1l(methodName, methodHash);
        if (shouldThrow) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }

        Intent testIntent = new Intent();
        testIntent.setAction(StringDecoder.decode(new byte[]{}));
        String componentEnc = StringDecoder.decode(new byte[]{});
        List<ComponentEntry> componentList = AssetComponentLoader.loadEntries(context, componentEnc, quinaryKey);
        return resolveFromTargets(context.getPackageManager(), testIntent, componentList, true);
    }

    /**
     * Resolves an action-plus-data intent with the primary label, with explicit entries before the
     * default. A second guard runs after resolution, so a component that was found can still be
     * discarded by the thrown error.
     */
    public static ComponentName resolveComponentByUri(Context context) {

        String methodName = StringDecoder.decode(new byte[]{});
        // 2269 + 202655837 gives 202658106 for the first guard; the later one receives 2991 +
        // 177136866 = 177139857.
        long methodHash = 2269 + 202655837;

        boolean shouldThrow = lll11IllI1.ll1lll1IIl(methodName, methodHash);
        if (shouldThrow) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }

        Intent testIntent = new Intent();
        testIntent.setAction(StringDecoder.decode(new byte[]{}));
        testIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{})));
        String componentEnc = StringDecoder.decode(new byte[]{});
        List<ComponentEntry> componentList = AssetComponentLoader.loadEntries(context, componentEnc, primaryKey);
        ComponentName componentName = resolveFromTargets(context.getPackageManager(), testIntent, componentList, false);

        String methodName2 = StringDecoder.decode(new byte[]{});
        long methodHash2 = 2991 + 177136866;

        boolean shouldThrowAfter = lII11l1Il1.Il1Il1lII1(methodName2, methodHash2);
        if (shouldThrowAfter) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return componentName;
    }

    /**
     * Resolves through package launch intents instead of the entry list, taking the first package
     * in possiblePackages that has a launchable component.
     */
    public static ComponentName resolveComponentFromPackageNames(Context context) {
        Intent testIntent = new Intent();
        testIntent.setAction(StringDecoder.decode(new byte[]{}));
        testIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{})));
        String[] possiblePackages = new String[]{};
        return resolveFromPackages(context.getPackageManager(), testIntent, possiblePackages);
    }

    /**
     * Same shape as resolveComponentByUri but with the secondary label and a guard on 5416 that
     * runs after the lookup; the result is null when no tier in resolveInfoWithFallback finds a
     * match.
     */
    public static ComponentName resolveComponentByUriStrict(Context context) throws DigestException {
        Intent testIntent = new Intent();
        testIntent.setAction(StringDecoder.decode(new byte[]{}));
        testIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{})));
        String componentEnc = StringDecoder.decode(new byte[]{});
        List<ComponentEntry> componentList = AssetComponentLoader.loadEntries(context, componentEnc, secondaryKey);
        ComponentName componentName = resolveFromTargets(context.getPackageManager(), testIntent, componentList, false);

        int methodHash2 = 5416;
        boolean shouldThrow = l11I11I11l.IlIIllIlIl(methodHash2);
        if (shouldThrow) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        return componentName;
    }

    /**
     * The extra does not change which activities match, but it keeps the intent the same as the
     * one cacheTertiaryComponents builds, so both resolve under the tertiary label alike.
     */
    public static ComponentName resolveComponentWithExtra(Context context) {

        Intent testIntent = new Intent();
        testIntent.setAction(StringDecoder.decode(new byte[]{}));
        testIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{})));
        testIntent.putExtra(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        String componentEnc = StringDecoder.decode(new byte[]{});
        List<ComponentEntry> componentList = AssetComponentLoader.loadEntries(context, componentEnc, tertiaryKey);
        ComponentName componentName = resolveFromTargets(context.getPackageManager(), testIntent, componentList, true);

        // This guard takes only a decoded string, and it runs after resolution, so its
        // RuntimeException discards a found component.
        boolean shouldThrow = lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}));

        if (shouldThrow) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return componentName;
    }

    /**
     * Used by buildViewIntent to choose which package should receive a URL; the default handler
     * comes first.
     */
    public static ComponentName resolveComponentWithUri(Context context) {
        Intent testIntent = new Intent();
        testIntent.setAction(StringDecoder.decode(new byte[]{}));
        testIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{})));
        String componentEnc = StringDecoder.decode(new byte[]{});
        List<ComponentEntry> componentList = AssetComponentLoader.loadEntries(context, componentEnc, quaternaryKey);
        return resolveFromTargets(context.getPackageManager(), testIntent, componentList, true);
    }

    /**
     * Turns the ResolveInfo chosen by resolveInfoFromTargets into a ComponentName built from its
     * activity's package and class. The catch-all hands every throwable, checked ones included, to
     * sneakyThrow, so the public resolvers need not declare CertificateException or
     * IllegalAccessException.
     */
    private static ComponentName resolveFromTargets(
            PackageManager pm,
            Intent testIntent,
            List<ComponentEntry> componentList,
            boolean forceUnity) {
        try {
            ResolveInfo resolveInfo = resolveInfoFromTargets(pm, testIntent, componentList, forceUnity);

            if (resolveInfo != null) {
                // Only activityInfo is read, so a result from resolveInfo or providerInfo alone
                // would fail here with a NullPointerException, which the catch rethrows.
                ComponentName name = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);

                // The guard receives 58422393 + 261465293 = 319887686 and can still reject a found
                // component.
                boolean shouldThrow = lIIIlll1l1.I11IllI11l(58422393 + 261465293);
                if (shouldThrow) {
                    throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
                return name;
            }

            String checkName = StringDecoder.decode(new byte[]{});
            int checkHash = 3188 + 1870;

            // On a miss the guard receives 3188 + 1870 = 5058; when it returns false the caller
            // just gets null.
            boolean shouldThrowOnMiss = androidx.appcompat.app.l1lIl1IIII.III11I1II1(checkName, checkHash);
            if (shouldThrowOnMiss) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always passes queryUnity as true, so the first-entry fallback at the end of
     * resolveInfoWithFallback is never reached along this path.
     */
    private static ResolveInfo resolveInfoFromTargets(
            PackageManager pm,
            Intent testIntent,
            List<ComponentEntry> componentList,
            boolean forceUnity) throws CertPathBuilderException, CertificateException {

        ResolveInfo result = resolveInfoWithFallback(pm, testIntent, componentList, true, forceUnity);

        return result;
    }


    /**
     * Asks the system for the default handler and converts it into a launcher-visible ResolveInfo.
     * It returns null when there is no default, when resolveActivity throws, or when the default's
     * package equals the decoded name checked below. It also returns null when the default
     * activity is not found among that package's activities for the second decoded intent.
     */
    private static ResolveInfo resolveDefaultInfo(PackageManager pm, Intent testIntent) throws CertificateException {
        ResolveInfo defaultInfo = null;

        // 12637 + 232441052 = 232453689 goes to the guard before any package query.
        long methodHash2 = 12637 + 232441052;
        boolean shouldThrow = I1lllI1l1l.I1lIIlIl1l(methodHash2);

        if (shouldThrow) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }

        try {
            // MATCH_DEFAULT_ONLY limits the answer to activities that accept the default category;
            // any exception is printed and leaves defaultInfo null.
            defaultInfo = pm.resolveActivity(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }

        if (defaultInfo != null) {
            if (defaultInfo.activityInfo != null && defaultInfo.activityInfo.packageName != null && !defaultInfo.activityInfo.packageName.equals(StringDecoder.decode(new byte[]{}))) {
                // When the data string has the decoded prefix, the default is redirected to its
                // package's launch activity instead of the activity that matched the intent.
                if (testIntent.getDataString() != null && testIntent.getDataString().startsWith(StringDecoder.decode(new byte[]{}))) {
                    Intent pLaucnhInt = pm.getLaunchIntentForPackage(defaultInfo.activityInfo.packageName);
                    if (null != pLaucnhInt) {
                        // This overwrites the fields of the ResolveInfo returned by
                        // resolveActivity, so the caller receives that object pointing at the
                        // launch component.
                        defaultInfo.activityInfo.packageName = pLaucnhInt.getComponent().getPackageName();
                        defaultInfo.activityInfo.name = pLaucnhInt.getComponent().getClassName();

                        boolean shouldThrowAfterLaunch = lI1lII1Il1.IlIIllIlIl(334713457 + 7486);
                        if (shouldThrowAfterLaunch) {
                            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                        }
                        return defaultInfo;
                    }
                }
                // Checks that the default activity is also listed by the package for the second
                // decoded intent. The returned object comes from this second query, not from
                // resolveActivity.
                Intent testIntent2 = new Intent(StringDecoder.decode(new byte[]{}), null);
                testIntent2.addCategory(StringDecoder.decode(new byte[]{}));
                testIntent2.setPackage(defaultInfo.activityInfo.packageName);

                List<ResolveInfo> infoList2 = pm.queryIntentActivities(testIntent2, 0);
                if (infoList2 != null) {
                    for (ResolveInfo info2 : infoList2) {
                        if (defaultInfo.activityInfo.name.equals(info2.activityInfo.name)) {
                            return info2;
                        }
                    }
                }
                // A default that isn't listed counts as no default, so the caller moves on to its
                // next tier.
                return null;
            }
        }

        return null;
    }


    /**
     * Tries up to five tiers and stops at the first hit. First comes the default (when forceUnity
     * is true), then explicit entries in list order, then the default (when forceUnity is false),
     * then the allowed packages. Last come the launcher-visible matches and, only when queryUnity
     * is false, the first raw match.
     */
    private static ResolveInfo resolveInfoWithFallback(PackageManager pm, Intent testIntent, List<ComponentEntry> componentList, boolean queryUnity, boolean forceUnity) throws CertPathBuilderException, CertificateException {

        // The default is tried first here, or after the explicit entries further down, never both.
        if (forceUnity) {
            ResolveInfo defInfo = resolveDefaultInfo(pm, testIntent);
            if (defInfo != null) {
                return defInfo;
            }
        }

        // Entries with an explicit component are matched directly; the rest only name a package.
        List<String> allowedPackages = null;
        // A null list skips both the explicit entries and the allowed-package tier. An empty list
        // still creates an empty allowedPackages, which makes that tier run without a match.
        if (componentList != null) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}), null);
            intent.addCategory(StringDecoder.decode(new byte[]{}));

            allowedPackages = new ArrayList<>();
            for (ComponentEntry model : componentList) {
                if (model.component == null) {
                    allowedPackages.add(model.packageName);
                } else {
                    List<ResolveInfo> infoList = null;
                    // One intent object is reused and only its package changes per entry, so each
                    // query covers only the entry's own package.
                    intent.setPackage(model.component.getPackageName());
                    try {
                        // A failed query is treated like an empty one, and the loop moves on to
                        // the next entry.
                        infoList = pm.queryIntentActivities(intent, 0);
                    } catch (Exception ex4) {
                    }

                    if (infoList != null) {
                        for (ResolveInfo info : infoList) {
                            if (model.component.getClassName().equals(info.activityInfo.name)) {
                                // The first entry in list order whose class is found wins, even if
                                // later entries name the default.
                                return info;
                            }
                        }
                    }
                }
            }
        }

        if (!forceUnity) {
            ResolveInfo defInfo = resolveDefaultInfo(pm, testIntent);
            if (defInfo != null) {
                return defInfo;
            }
        }

        // Uses flags 0, so this query also returns activities without the default category, unlike
        // resolveDefaultInfo.
        List<ResolveInfo> infoList = pm.queryIntentActivities(testIntent, 0);

        if (infoList != null && !infoList.isEmpty()) {

            List<ResolveInfo> newInfoList = new ArrayList<ResolveInfo>();
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}), null);
            intent.addCategory(StringDecoder.decode(new byte[]{}));

            // Walks from the last match to the first, so newInfoList ends up in reverse order:
            // with matches A, B, C all launcher-visible, newInfoList is C, B, A and the final
            // fallback returns C.
            for (int i = infoList.size() - 1; i >= 0; i--) {
                // Keeps a match only if its package lists the same activity for the second decoded
                // intent, which filters out activities that only match the test intent.
                intent.setPackage(infoList.get(i).activityInfo.packageName);

                List<ResolveInfo> infoList2 = pm.queryIntentActivities(intent, 0);
                if (infoList2 != null) {

                    String name = infoList.get(i).activityInfo.name;
                    Iterator<ResolveInfo> it = infoList2.iterator();

                    boolean activityFound = false;
                    while (it.hasNext()) {
                        if (name.equals(it.next().activityInfo.name)) {
                            activityFound = true;
                            break;
                        }
                    }
                    if (activityFound) {
                        newInfoList.add(infoList.get(i));
                    }
                }
            }

            // Allowed packages are tried against the filtered list first, then against every raw
            // match, so an allowed package wins even when its activity is not launcher-visible.
            if (allowedPackages != null) {
                for (ResolveInfo info : newInfoList) {
                    // indexOf compares package names exactly, and a duplicated package in
                    // allowedPackages makes no difference.
                    if (allowedPackages.indexOf(info.activityInfo.packageName) >= 0) {

                        // The guard receives 3072 + -1222 = 1850; the one in the raw-match loop
                        // receives 5825 + 1925 = 7750.
                        boolean shouldThrow = lI1l1lIlIl.l1111ll1lI(3072 + -1222);
                        if (shouldThrow) {
                            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
                        }
                        return info;
                    }
                }

                for (ResolveInfo info : infoList) {
                    if (allowedPackages.indexOf(info.activityInfo.packageName) >= 0) {

                        boolean shouldThrowFallback = l111lI1l1I.IlIIllIlIl(5825 + 1925);
                        if (shouldThrowFallback) {
                            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                        }

                        return info;
                    }
                }
            }

            if (!newInfoList.isEmpty()) {
                return newInfoList.get(0);
            }

            // Returns the first raw match unless the guard, given 3165 + 161747372 = 161750537,
            // says to log and return null.
            if (!queryUnity) {
                ResolveInfo resolveInfo = infoList.get(0);

                String checkName = StringDecoder.decode(new byte[]{});
                long checkHash = 3165 + 161747372;

                boolean shouldSkip = l11IIl1l11.ll1lll1IIl(checkName, checkHash);
                if (shouldSkip) {
                    android.util.Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    return null;
                }
                return resolveInfo;
            }
        }

        return null;
    }


    /**
     * Returns the component of the first package whose launch intent names one. Packages that are
     * missing, have no launch intent or throw are skipped, and null comes back when none qualifies
     * or the array is null.
     */
    private static ComponentName resolveFromPackages(PackageManager pm, Intent testIntent, String[] packageNames) {

        String firstCheck = StringDecoder.decode(new byte[]{});
        String secondCheck = StringDecoder.decode(new byte[]{});

        // This guard compares two decoded strings instead of a number.
        boolean shouldThrow = l1l1l11III.Il1IllI1Il(firstCheck, secondCheck);
        if (shouldThrow) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }

        if (packageNames != null) {
            for (String packageName : packageNames) {
                try {
                    Intent launchFrag = pm.getLaunchIntentForPackage(packageName);
                    if (launchFrag != null) {
                        if (launchFrag.getComponent() != null) {
                            return launchFrag.getComponent();
                        }
                    }
                } catch (Exception ex) {
                }
            }
        }

        return null;
    }

    /**
     * Starts the activity and reports the outcome as a boolean. Any exception from startActivity
     * is logged with the intent and gives false unless the guard, on 20516 + 608163739 =
     * 608184255, turns it into NoSuchFieldException.
     */
    public static boolean startActivitySafely(Context context, Intent intent) throws NoSuchFieldException {
        try {
            context.startActivity(intent);
        } catch (Exception e) {

            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + intent, e);

            String checkName = StringDecoder.decode(new byte[]{});
            long checkHash = 20516 + 608163739;

            boolean shouldThrow = l1l1l11III.I111lI11lI(checkName, checkHash);
            if (shouldThrow) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }

        String storeCheckName = StringDecoder.decode(new byte[]{});
        long storeCheckHash = 6929 + 168136422;

        // Even after a successful start, the guard on 6929 + 168136422 = 168143351 can throw
        // ArrayStoreException, so a true result means both the start and this check passed.
        boolean shouldThrowAfter = l11I11I11l.ll11Ill1Il(storeCheckName, storeCheckHash);

        if (shouldThrowAfter) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }


    /**
     * Builds a view-style intent for url and, when possible, pins it to an activity in the package
     * that resolveComponentWithUri picks. A null context or a failed resolution leaves the intent
     * implicit, so the system chooses at launch time.
     */
    public static Intent buildViewIntent(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}));
            // Uri.parse does not validate url, so a malformed string still yields an intent; the
            // sneakyThrow below only rethrows what the steps inside the try raise.
            intent.setData(Uri.parse(url));

            if (context != null) {
                ComponentName defaultUri = resolveComponentWithUri(context);
                if (defaultUri == null) {
                    // The guard receives 223 + 6586 = 6809 and is consulted only when no component
                    // was resolved.
                    boolean shouldThrow = lIll11Illl.I1lIIlIl1l(223 + 6586);

                    if (shouldThrow) {
                        throw new BindException(StringDecoder.decode(new byte[]{}));
                    }
                } else {
                    List<ResolveInfo> rList = context.getPackageManager().queryIntentActivities(intent, 0);
                    if (rList != null && !rList.isEmpty()) {
                        // Scanning from the end picks the last listed activity of the chosen
                        // package. If the package has no activity in rList, the intent stays
                        // implicit.
                        for (int i = rList.size() - 1; i >= 0; i--) {
                            if (defaultUri.getPackageName().equals(rList.get(i).activityInfo.packageName)) {
                                intent.setComponent(new ComponentName(rList.get(i).activityInfo.packageName, rList.get(i).activityInfo.name));
                                break;
                            }
                        }
                    }
                }
            }
            return intent;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Tries up to three intents in turn, moving to the next only when startActivityForResult
     * throws. Nothing is returned and no failure reaches the caller, so the caller only learns the
     * outcome through onActivityResult for requestCode.
     */
    public static void launchImagePicker(Activity activity, int requestCode) {
        Intent testIntent = new Intent(StringDecoder.decode(new byte[]{}));
        testIntent.addCategory(StringDecoder.decode(new byte[]{}));
        testIntent.setType(StringDecoder.decode(new byte[]{}));
        try {
            activity.startActivityForResult(testIntent, requestCode);
            String checkName = StringDecoder.decode(new byte[]{});
            // 3 + 8461 = 8464 goes to the guard, which can only add a warning log; both branches
            // return after the successful start.
            int checkHash = 3 + 8461;
            boolean shouldWarn = lll1I1lIlI.lIIllII1l1(checkName, checkHash);
            if (shouldWarn) {
                Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            return;
        } catch (Exception e1) {
        }
        testIntent = new Intent(StringDecoder.decode(new byte[]{}), null);
        // EXTERNAL_CONTENT_URI scopes the second and third attempts to the shared image
        // collection; they differ only in their decoded action and type.
        testIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}));
        try {
            activity.startActivityForResult(testIntent, requestCode);
        } catch (Exception e2) {
            testIntent = new Intent(StringDecoder.decode(new byte[]{}), null);
            testIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}));
            try {
                activity.startActivityForResult(testIntent, requestCode);
            } catch (Exception e3) {
                // When all three attempts fail, the guard only decides whether an info line is
                // logged.
                if (lIIl1Il1I1.I1I11IIlII(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                    Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
            }
        }
    }

    /**
     * Converts resolveDefaultInfo into a ComponentName, so the same default, launch-redirect and
     * launcher-visibility rules apply. Null means no default survived those checks.
     */
    public static ComponentName resolveBestComponent(PackageManager pm, Intent testIntent) throws CloneNotSupportedException, CertificateException {

        // 77 + 174110401 = 174110478 goes to the first guard, and 4419 + -153 = 4266 to the one
        // after a hit.
        long methodHash2 = 77 + 174110401;
        boolean shouldThrow = lI1l1lIlIl.lII1I1llIl(methodHash2);
        if (shouldThrow) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }


        ResolveInfo resolveInfo = resolveDefaultInfo(pm, testIntent);

        if (resolveInfo != null) {
            if (resolveInfo.activityInfo != null && resolveInfo.activityInfo.packageName != null) {
                ComponentName name = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);

                int methodHash = 4419 + -153;

                boolean shouldThrowAfter = lI1l1lIIIl.IlIll11lI1(methodHash);
                if (shouldThrowAfter) {
                    throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
                }
                return name;
            }
        }

        return null;
    }

    /**
     * Fills both maps for all six intents. The order matters for keyByComponent: a component that
     * is default for several intents keeps the label of the last call, so quinary beats senary,
     * which beats the four data-carrying intents.
     */
    public static void cacheDefaultComponents(Context context) throws InvalidClassException, CloneNotSupportedException, NoSuchMethodException, CertificateException {
        PackageManager pm = context.getPackageManager();
        // With no PackageManager, nothing is cached and the lookups keep returning null.
        if (pm != null) {
            cachePrimaryComponents(pm);
            cacheSecondaryComponents(pm);
            cacheTertiaryComponents(pm);
            cacheQuaternaryComponents(pm);
            cacheSenaryComponents(pm);
            cacheQuinaryComponents(pm);
        }
    }


    /**
     * Lists every activity that handles the intent with the default category. If the query throws
     * part-way, the components gathered so far are still returned, possibly none.
     */
    public static List<ComponentName> queryAllComponents(PackageManager pm, Intent testIntent) throws NoSuchMethodException {
        List<ComponentName> names = new ArrayList<>();

        try {
            List<ResolveInfo> infoList2 = pm.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : infoList2) {
                if (resolveInfo != null) {
                    if (resolveInfo.activityInfo != null && resolveInfo.activityInfo.packageName != null) {
                        names.add(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                    }
                }
            }
        } catch (Exception e) {
        }

        // The guard runs even when the query failed, so an empty result can still end in
        // NoSuchMethodException.
        long methodHash2 = 1132669841;
        boolean shouldThrow = androidx.arch.core.internal.lI1l1lIlIl.l1IllII11I(methodHash2);
        if (shouldThrow) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }

        return names;
    }


    /**
     * Adds key to each component's list, creating the list on first sight; a null or empty names
     * leaves the map untouched.
     */
    private static void mapComponentsToKey(List<ComponentName> names, String key) {
        if (names != null) {
            if (!names.isEmpty()) {
                for (ComponentName name : names) {
                    ArrayList<String> keyList = keysByComponent.get(name);
                    if (keyList == null) {
                        keyList = new ArrayList<>();
                        keyList.add(key);
                    } else {
                        if (!keyList.contains(key)) {
                            keyList.add(key);
                        }
                    }
                    // The put matters only for newly created lists; existing lists are changed in
                    // place and stored again unchanged.
                    keysByComponent.put(name, keyList);
                }
            }
        }
    }

    /**
     * Mirrors resolveActionInfo's action-only intent: it records the default handler under
     * senaryKey in keyByComponent and every capable handler in keysByComponent.
     */
    public static void cacheSenaryComponents(PackageManager pm) throws CloneNotSupportedException, NoSuchMethodException, CertificateException {
        Intent testIntent = new Intent();
        testIntent.setAction(StringDecoder.decode(new byte[]{}));

        ComponentName batteryComponent = resolveBestComponent(pm, testIntent);
        if (batteryComponent != null) {
            keyByComponent.put(batteryComponent, senaryKey);
        }

        List<ComponentName> names = queryAllComponents(pm, testIntent);
        mapComponentsToKey(names, senaryKey);

        String methodName2 = StringDecoder.decode(new byte[]{});
        // 8686375 + 191052976 = 199739351; this guard runs after both maps are updated, so its
        // exception does not undo the caching.
        long methodHash2 = 8686375 + 191052976;
        boolean shouldThrow = lIIIlll1l1.l11II1lI1I(methodName2, methodHash2);
        if (shouldThrow) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Same steps as cacheSenaryComponents for the quinary action; the guard on 629268147 + -7006 +
     * -119 = 629261022 runs before any map change.
     */
    public static void cacheQuinaryComponents(PackageManager pm) throws CloneNotSupportedException, NoSuchMethodException, CertificateException {

        long methodHash2 = 629268147 + -7006 + -119;
        boolean shouldThrow = llIll1I1I1.IlIll1III1(methodHash2);
        if (shouldThrow) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }

        Intent testIntent = new Intent();
        testIntent.setAction(StringDecoder.decode(new byte[]{}));


        ComponentName batteryComponent = resolveBestComponent(pm, testIntent);
        if (batteryComponent != null) {
            keyByComponent.put(batteryComponent, quinaryKey);
        }

        List<ComponentName> names = queryAllComponents(pm, testIntent);
        mapComponentsToKey(names, quinaryKey);
    }

    /**
     * Caches the action-plus-data intent shared with resolveComponentByUri under primaryKey. The
     * guards receive 508 + 307328335 = 307328843 before and 9960 + 205341748 = 205351708 after
     * caching.
     */
    public static void cachePrimaryComponents(PackageManager pm) throws CloneNotSupportedException, NoSuchMethodException, CertificateException {

        long methodHash2 = 508 + 307328335;
        boolean shouldThrow = Il1IIl1lII.Il1llIlI1l(methodHash2);
        if (shouldThrow) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        Intent testIntent = new Intent();

        testIntent.setAction(StringDecoder.decode(new byte[]{}));
        testIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{})));

        ComponentName batteryComponent = resolveBestComponent(pm, testIntent);
        if (batteryComponent != null) {
            keyByComponent.put(batteryComponent, primaryKey);
        }

        List<ComponentName> names = queryAllComponents(pm, testIntent);
        mapComponentsToKey(names, primaryKey);

        long methodHash25 = 9960 + 205341748;
        boolean shouldThrowAfter = lI1l1lIlIl.IIl1lI1IIl(methodHash25);
        if (shouldThrowAfter) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Caches the intent shared with resolveComponentByUriStrict under secondaryKey, after the
     * guard on 54 + 201314565 = 201314619.
     */
    public static void cacheSecondaryComponents(PackageManager pm) throws InvalidClassException, CloneNotSupportedException, NoSuchMethodException, CertificateException {

        long methodHash2 = 54 + 201314565;

        boolean shouldThrow = androidx.appcompat.app.l1lIl1IIII.I1lIIlIl1l(methodHash2);
        if (shouldThrow) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }

        Intent testIntent = new Intent();

        testIntent.setAction(StringDecoder.decode(new byte[]{}));
        testIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{})));

        ComponentName batteryComponent = resolveBestComponent(pm, testIntent);
        if (batteryComponent != null) {
            keyByComponent.put(batteryComponent, secondaryKey);
        }

        List<ComponentName> names = queryAllComponents(pm, testIntent);
        mapComponentsToKey(names, secondaryKey);
    }

    /**
     * The extra keeps this intent identical to the one in resolveComponentWithExtra, so both look
     * at the same tertiary intent.
     */
    public static void cacheTertiaryComponents(PackageManager pm) throws CloneNotSupportedException, NoSuchMethodException, CertificateException {

        Intent testIntent = new Intent();
        testIntent.setAction(StringDecoder.decode(new byte[]{}));
        testIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{})));
        testIntent.putExtra(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        ComponentName batteryComponent = resolveBestComponent(pm, testIntent);
        if (batteryComponent != null) {
            keyByComponent.put(batteryComponent, tertiaryKey);
        }

        List<ComponentName> names = queryAllComponents(pm, testIntent);
        mapComponentsToKey(names, tertiaryKey);
    }

    /**
     * Caches the intent shared with resolveComponentWithUri under quaternaryKey, after a guard on
     * a decoded name and 164407878.
     */
    public static void cacheQuaternaryComponents(PackageManager pm) throws CloneNotSupportedException, NoSuchMethodException, CertificateException {

        String methodName = StringDecoder.decode(new byte[]{});
        long methodHash = 164407878;

        boolean shouldThrow = Ill11l1I1I.I1lIIlIl1l(methodName, methodHash);
        if (shouldThrow) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }

        Intent testIntent = new Intent();

        testIntent.setAction(StringDecoder.decode(new byte[]{}));
        testIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{})));

        ComponentName batteryComponent = resolveBestComponent(pm, testIntent);
        if (batteryComponent != null) {
            keyByComponent.put(batteryComponent, quaternaryKey);
        }

        List<ComponentName> names = queryAllComponents(pm, testIntent);
        mapComponentsToKey(names, quaternaryKey);
    }

    /**
     * Returns the single label recorded by the cache methods for this component, or null if none.
     * thisComponent must be non-null once the map has entries, since equals is called on it.
     */
    public static String getKeyForComponent(ComponentName thisComponent) throws FileNotFoundException {

        // 2302 + 2324 = 4626 goes to the guard; 2994 + 811656730 = 811659724 goes to the one after
        // a match.
        int checkHash = 2302 + 2324;

        boolean shouldThrow = l111I11ll1.I1lIIlIl1l(checkHash);

        if (shouldThrow) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        if (keyByComponent != null) {
            // A linear scan with equals finds the same entry that keyByComponent.get would.
            for (ComponentName component : keyByComponent.keySet()) {
                if (component != null && thisComponent.equals(component)) {
                    String key = keyByComponent.get(component);

                    long methodHash = 2994 + 811656730;

                    boolean shouldThrowAfter = lllIlllll1_2.IlIll1III1(methodHash);
                    if (shouldThrowAfter) {
                        throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
                    }
                    return key;
                }
            }
            return null;
        } else {
            String methodName = StringDecoder.decode(new byte[]{});
            long methodHash = -688 + 160527629;
            boolean shouldThrowEmpty = III1I1lllI.l1l11Il1I1(methodName, methodHash);
            if (shouldThrowEmpty) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
        }
        return null;
    }

    /**
     * Returns every label cached for the component. With partial set and no exact entry, it
     * instead returns the list of some other component from the same package, and which one
     * depends on HashMap iteration order. The list returned is the one stored in the map, so
     * changing it changes the cache.
     */
    public static ArrayList<String> getKeysForComponent(ComponentName thisComponent, boolean partial) throws IOException, ClassNotFoundException {
        // 5203 + 12 = 5215 goes to the first guard and 2924 + 281130611 = 281133535 to the one
        // after an exact match.
        int ClassNotFoundExceptionHash = 5203 + 12;

        boolean shouldThrow = Il1Ill1lII.I1lIIlIl1l(ClassNotFoundExceptionHash);

        if (shouldThrow) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        if (keysByComponent != null && !keysByComponent.isEmpty()) {
            for (ComponentName component : keysByComponent.keySet()) {
                if (component != null) {
                    if (thisComponent.equals(component)) {
                        ArrayList<String> keys = keysByComponent.get(component);

                        long methodHash = 2924 + 281130611;

                        boolean shouldThrowAfter = IIll1Illll.ll1lI1I1l1(methodHash);
                        if (shouldThrowAfter) {
                            throw new ProviderException(StringDecoder.decode(new byte[]{}));
                        }
                        return keys;
                    } else {
                        if (partial) {
                            if (!TextUtils.isEmpty(thisComponent.getPackageName()) && !TextUtils.isEmpty(component.getPackageName())) {
                                // The containsKey check stops a package-only match while an exact
                                // entry exists, so the loop goes on until it reaches that exact
                                // entry.
                                if (thisComponent.getPackageName().equals(component.getPackageName()) && !keysByComponent.containsKey(thisComponent)) {
                                    return keysByComponent.get(component);
                                }
                            }
                        }
                    }
                }
            }

            // Reached after a scan with no match; the guard on a decoded name decides between
            // IOException and null.
            String methodName = StringDecoder.decode(new byte[]{});
            boolean shouldThrowMissing = III111llIl_2.IlIIllIlIl(methodName);
            if (shouldThrowMissing) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        return null;
    }


    /**
     * Always returns false, whatever the context.
     */
    public static boolean isDefaultAppsSupported(Context context) {

        return false;

    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
