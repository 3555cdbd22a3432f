/*
 * Passes each visited view on to the page adapter's host visitor. The host is read at visit time,
 * so a host that is set or cleared later takes effect on the next visit. With no host, the view is
 * ignored. Checked exceptions from the host propagate to the caller.
 */
package app.pager;

import com.sys.gl.view.GLView;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.ObjectStreamException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.KeyException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;

class ViewClickDispatcher implements ViewVisitor {
    final PageAdapter adapter;

    ViewClickDispatcher(PageAdapter pageAdapter) {
        this.adapter = pageAdapter;
    }

    @Override
    public void visit(GLView view) throws CharConversionException, EOFException, ObjectStreamException,
            NoSuchMethodException, NoRouteToHostException, SocketTimeoutException, KeyException,
            UnrecoverableEntryException, CertStoreException, CertificateParsingException {
        if (this.adapter.host != null) {
            this.adapter.host.visit(view);
        }
    }
}
