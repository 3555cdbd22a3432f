/*
 * Receiver of push data; ListDispatchTask calls deliverAll with the list a PushTaskRunner loaded,
 * while deliver takes a single item of any type and may throw any of its declared checked
 * exceptions.
 */
package app.push.dispatch;

import com.king.launcher.customitem.PushData;

import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.security.UnrecoverableEntryException;
import java.util.List;

public interface PushListener {

    void deliverAll(List<PushData> items) throws UnsupportedEncodingException;

    void deliver(Object object) throws InterruptedIOException, ObjectStreamException, CloneNotSupportedException,
            NoRouteToHostException, UnknownHostException, UnrecoverableEntryException;
}
