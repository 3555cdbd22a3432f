/*
 * Declares the callback side that pairs with OverlayHost: it receives its host, is told when the
 * scene changes by an integer id, and can be released. The @Throws lists only shape how Java sees
 * these methods, making each listed exception a checked one that Java callers must catch or
 * declare. Kotlin callers need not handle them.
 */
package overlay.host

import java.io.FileNotFoundException
import java.io.InvalidObjectException
import java.io.NotActiveException
import java.io.NotSerializableException
import java.io.SyncFailedException
import java.io.UTFDataFormatException
import java.io.UnsupportedEncodingException
import java.net.BindException
import java.net.MalformedURLException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.security.DigestException
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.security.UnrecoverableEntryException
import java.security.cert.CRLException
import java.security.cert.CertPathBuilderException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException

interface SceneState {
    /**
     * The host is nullable, so an implementation may be given null.
     */
    fun setHost(host: OverlayHost?)

    /**
     * Because of this annotation, Java callers of onSceneChanged must handle these five checked
     * exceptions.
     */
    @Throws(
        UnsupportedEncodingException::class, IllegalAccessException::class, NoRouteToHostException::class,
        KeyManagementException::class, KeyStoreException::class
    )
    /**
     * The interface places no range on sceneId.
     */
    fun onSceneChanged(sceneId: Int)

    /**
     * This long list means any Java code that calls release must catch or declare every listed
     * checked exception, or a common supertype of them.
     */
    @Throws(
        FileNotFoundException::class, InvalidObjectException::class, NotActiveException::class,
        NotSerializableException::class, SyncFailedException::class, UTFDataFormatException::class,
        UnsupportedEncodingException::class, ClassNotFoundException::class, IllegalAccessException::class,
        InstantiationException::class, NoSuchFieldException::class, NoSuchMethodException::class,
        BindException::class, MalformedURLException::class, NoRouteToHostException::class,
        SocketTimeoutException::class, UnknownHostException::class, UnknownServiceException::class,
        DigestException::class, KeyManagementException::class, NoSuchAlgorithmException::class,
        SignatureException::class, UnrecoverableEntryException::class, CRLException::class,
        CertPathBuilderException::class, CertPathValidatorException::class, CertificateException::class
    )
    /**
     * Takes no arguments and returns nothing, so any outcome an implementation needs to report has
     * to come through one of the declared exceptions.
     */
    fun release()
}
