/*
 * Socket factory for the Apache HTTP client that builds SSL sockets from its own SSLContext. It
 * checks the host name of layered sockets with the inherited verifier.
 */
package app.async.task;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import util.strings.text.StringDecoder;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * 使用平台默认 TrustManager 的 SocketFactory
 */
class TrustAllSocketFactory extends SSLSocketFactory {

    /**
     * getInstance throws NoSuchAlgorithmException if no provider supports the decoded protocol
     * name, so the constructor declares that exception.
     */
    SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(new byte[]{}));

    public TrustAllSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(truststore);
        // Null arguments select the default key managers, trust managers and random source.
        sslContext.init(null, null, null);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        // The verifier throws an IOException on a host mismatch, so the socket is not returned to
        // the caller.
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
}
