/*
 * A TaskBase subclass whose isStale reports its own private stale flag. The protected constructor
 * passes 0, 0 and null to TaskBase.
 */
package app.asynctask;

import java.net.UnknownHostException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class StaleTask extends TaskBase
{
    private boolean stale;


    @Override
    public boolean isStale() throws UnknownHostException {
        if (lI1l1lIlIl.l1Ill1lll1(309325887L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        return stale;
    }

    protected StaleTask() {
        super(0, 0, null);
    }
}
