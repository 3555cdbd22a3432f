/*
 * Mutable holder for a RetryException source, a count and a list of names, whose accessors run
 * guard checks before reading or writing. isMissing reports whether the holder was built without a
 * source exception. None of the fields are synchronized.
 */
package app.report;

import android.util.Log;

import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IIll1Illll;

import java.security.SignatureException;
import java.util.List;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.net.dispatch.RetryException;

public class ResultHolder {
    /**
     * Stays null when the no-argument constructor is used, which is the case isMissing tests for.
     */
    private RetryException source = null;
    private List<String> names;
    private int count = 0;

    public ResultHolder() {
    }

    public ResultHolder(RetryException source) {
        this.source = source;
    }

    public boolean isMissing() {
        return source == null;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() throws SignatureException {
        if (l1II1l11Il.IlIll11lI1(450000409L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        return count;
    }

    public void setNames(List<String> names) throws TimeoutException {
        // When this guard matches, the method logs and returns early without storing, so getNames
        // keeps returning the earlier list, or null.
        if (l1II1l11Il.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 169714935L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // Stores the caller's list reference directly, so later changes to that list show through
        // getNames.
        this.names = names;
        if (IIll1Illll.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
    }

    public List<String> getNames() throws InstantiationException {
        // The field is read before the guard, so the returned list is the one present when the
        // call began.
        List<String> temp = this.names;
        if (I1I11II1lI.I111l1l1l1(160264022L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        return temp;
    }
}
