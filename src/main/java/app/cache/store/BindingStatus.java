package app.cache.store;

import java.net.BindException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;

/**
 * A source that data given by path or text can be bound to: it says whether it takes the input ({@link #matches}),
 * binds it and reports the result on its port ({@link #attach}), and forgets it ({@link #reset}).
 */
public interface BindingStatus {

    int getPort() throws UnknownHostException;

    boolean isOpen() throws BindException;

    void attach(String input, ResultCallback2 callback) throws PortUnreachableException, UnknownHostException;

    boolean matches(String input);

    void reset();
}
