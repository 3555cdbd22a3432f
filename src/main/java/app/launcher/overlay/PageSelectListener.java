/*
 * Callback that receives the selected page index. OverlayView implements it and is handed to
 * PageIndicator.setListener. Callers must handle or declare the listed checked exceptions.
 */
package app.launcher.overlay;

import java.io.FileNotFoundException;
import java.net.BindException;
import java.security.InvalidKeyException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.util.concurrent.TimeoutException;

public interface PageSelectListener {
    void onPageSelected(int page) throws FileNotFoundException, BindException, InvalidKeyException,
            NoSuchProviderException, UnrecoverableKeyException, TimeoutException;
}
