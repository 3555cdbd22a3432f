/*
 * Contract for building a FolderItem from an AppInfo2 together with a list of ComponentEntry
 * records.
 */
package app.pager;

import app.device.state.ComponentEntry;

import com.king.launcher.AppInfo2;
import com.king.launcher.FolderItem;

import java.io.UTFDataFormatException;
import java.net.MalformedURLException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.security.KeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateParsingException;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

public interface ItemResolver {
    /**
     * Implementations may throw any of the declared checked exceptions, so callers must catch or
     * declare each one; handling of an empty list is left to the implementation.
     */
    FolderItem resolve(AppInfo2 appInfo2, List<ComponentEntry> list) throws UTFDataFormatException, MalformedURLException, PortUnreachableException, UnknownHostException, KeyException, CRLException, CertPathBuilderException, CertificateParsingException, BrokenBarrierException;
}
