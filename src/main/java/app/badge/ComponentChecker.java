/*
 * Contract for objects that report a count for a ComponentName and look one up, where the lookup
 * may fail with checked exceptions.
 */
package app.badge;

import android.content.ComponentName;

import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.security.cert.CRLException;

public interface ComponentChecker
{
    public abstract int getComponentCount(ComponentName componentName);
    public abstract int lookupComponent(ComponentName list) throws InvalidObjectException, StreamCorruptedException, CRLException;
}
