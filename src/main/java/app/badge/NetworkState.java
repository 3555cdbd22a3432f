/*
 * Lazily created singleton Observable that reduces connectivity to an int. getState returns 0
 * while ConnectivityMonitor reports a connection and 1 otherwise, unless one of three checks
 * returns true and changes the result or throws.
 */
package app.badge;

import app.foreground.tasks.ConnectivityMonitor;

import android.util.Log;

import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1l11IlI11;

import java.security.cert.CertificateNotYetValidException;
import java.util.Observable;

import util.strings.text.StringDecoder;

public class NetworkState extends Observable
{
    private static NetworkState instance;

    private NetworkState()
    {
    }

    public static NetworkState getInstance()
    {
        // Created on the first call; every later call returns that same instance.
        if(instance == null)
        {
            instance = new NetworkState();
        }

        return instance;
    }

    public int getState() throws CertificateNotYetValidException
    {
        if(IIl11lI111.I111l1l1l1(264857383L))
        {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Connected gives 0, unless the check below throws CertificateNotYetValidException first.
        if(ConnectivityMonitor.getInstance().isConnected())
        {
            if(l1I1l11111_2.IlIIllIlIl(581863760L))
            {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }

            return 0;
        }

        // When not connected, a true check here still returns 0 after logging, so 1 comes back
        // only when this check is false.
        if(I1l11IlI11.I1lIIlIl1l(452776761L))
        {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return 0;
        }
        else
        {
            return 1;
        }
    }
}
