/*
 * Keeps one string extra read from an Intent and, when it equals a fixed value, rewrites a
 * ListItem2 link by inserting or swapping a key after a divider. Callers share the holder through
 * getInstance. readExtra must run before handleResult or matchesExtra can match, and resetExtra
 * clears the stored value to empty. handleResult passes the item to applyResult, which skips empty
 * links and stores what buildResultValue returns.
 */
package app.ui.widget3;

import app.log2.AppLog;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.graphics.sqlite.llIll1I1I1;

import java.net.MalformedURLException;
import java.security.KeyStoreException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.BrokenBarrierException;

import app.ads.loader2.ListItem2;

import util.strings.text.StringDecoder;

public class IntentLinkHolder {

    private static final String logTag = StringDecoder.decode(new byte[]{});

    public static IntentLinkHolder getInstance() {
        return SingleSelectHolder.INSTANCE;
    }

    /**
     * Null until readExtra runs or when the Intent lacks the extra; the fixed string is compared
     * against it, so null never matches.
     */
    private String extraValue;

    IntentLinkHolder() {

    }

    public boolean matchesExtra() {
        boolean res = StringDecoder.decode(new byte[]{}).equals(extraValue);
        AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + res);
        return res;
    }

    public void handleResult(ListItem2 listItem) {
        try {
            if(ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1981)){
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }

            AppLog.logTrace(logTag,StringDecoder.decode(new byte[]{}) + listItem.getLink() + StringDecoder.decode(new byte[]{}));

            if (StringDecoder.decode(new byte[]{}).equals(extraValue)) {
                applyResult(StringDecoder.decode(new byte[]{}), listItem);
            }

            if(IIIIl1lll1.lIIllII1l1(4902)){
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void applyResult(String listKey, ListItem2 listItem) throws BrokenBarrierException {
        if (!TextUtils.isEmpty(listItem.getLink())) {
            String geshi = buildResultValue(listKey, listItem.getLink());
            listItem.setLink(geshi);
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + listItem.getLink());

            if(lIIIlll1l1.Il1llIlI1l(196201582L)){
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Without a divider, two fixed strings and listKey are appended. Otherwise the key after the
     * first divider, up to a separator, is swapped for listKey: with divider D and separator S,
     * xDaSy and key b give xDbSy.
     */
    private String buildResultValue(String listKey, String storedValue) throws BrokenBarrierException {
        if (TextUtils.isEmpty(storedValue)) return storedValue;

        //没有分隔符时，直接追加
        String divider = StringDecoder.decode(new byte[]{});
        if (!storedValue.contains((divider))) {
            String finalValue = storedValue + StringDecoder.decode(new byte[]{}) + StringDecoder.decode(new byte[]{}) +  listKey;

            if(I11I1ll1l1.IlIIllIlIl(7222)){
                throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return finalValue;
        }

        //替换已有的值
        String finalValue = "";

        String[] choicesKV = storedValue.split(divider);
        // When splitting leaves fewer than two parts, finalValue stays empty and that empty string
        // becomes the link.
        if (choicesKV.length > 1) {
            String oldChoices = choicesKV[1];
            String oldKey;
            int index =  oldChoices.indexOf(StringDecoder.decode(new byte[]{}));
            // An index of 0 or -1 keeps the whole second part as the old key.
            if (index > 0) {
                oldKey = oldChoices.substring(0, index);
            } else {
                oldKey = oldChoices;
            }

            String oldConstraint = divider + oldKey;
            String newConstraint = divider + listKey;
            // replace changes every occurrence of the divider plus old key, not only the first.
            finalValue = storedValue.replace(oldConstraint, newConstraint);
        }
        else {
            if(III1llI11I.IlIll11lI1(167376375L)){
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        }

        return finalValue;
    }

    public void readExtra(Intent data) throws MalformedURLException {
        extraValue = data.getStringExtra(StringDecoder.decode(new byte[]{}));
        AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + extraValue);

        if(llIll1I1I1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 194254064L)){
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }

    }

    public void resetExtra() {
        extraValue = "";
    }

    //不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
