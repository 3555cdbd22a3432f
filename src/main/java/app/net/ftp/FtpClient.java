/*
 * Offers an FTP client surface (connect, log in, configure, transfer files, list and change
 * directories) but keeps no state and ignores every argument, so the order of calls has no effect.
 * Every boolean operation returns false, getReplyCode returns 0 and getSystemType returns a fixed
 * string. The void setters, connect and disconnect do nothing, so a caller checking these results
 * sees each request as not succeeding.
 */
package app.net.ftp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public class FtpClient {

    public String getSystemType() throws IOException {
        return "";
    }

    public FtpFile[] listFiles() throws IOException {
        // The array has length one and its single slot is null, so a caller looping over the
        // result must check each entry before using it.
        return new FtpFile[1];
    }

    public boolean changeWorkingDirectory(String path) throws IOException {
        return false;
    }

    public void configure(FtpClientConfig config) {

    }

    public void connect(String hostname) throws SocketException, IOException {

    }

    public void disconnect() throws IOException {

    }

    public void enterLocalPassiveMode() {

    }

    /**
     * The reply is 0 whatever was called before, since no call records anything.
     */
    public int getReplyCode() {
        return 0;
    }

    public boolean login(String username, String password) throws IOException {
        return false;
    }

    public boolean logout() throws IOException {
        return false;
    }

    public boolean makeDirectory(String path) throws IOException {
        return false;
    }

    public boolean retrieveFile(String remote, OutputStream local) throws IOException {
        return false;
    }

    public void setBufferSize(int size) {

    }

    public void setConnectTimeout(int timeout) {

    }

    public void setControlEncoding(String encoding) {

    }

    public boolean setFileTransferMode(int mode) throws IOException {
        return false;
    }

    public boolean setFileType(int fileType) throws IOException {
        return false;
    }

    public boolean storeFile(String remote, InputStream local) throws IOException {
        return false;
    }
}
