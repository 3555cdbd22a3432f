/*
 * Defines a one-method callback through which a finished CityWeatherDataModel is handed to
 * whatever object implements it.
 */
package app.weather.provider;

import com.belrofen.weather.request.model.CityWeatherDataModel;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import java.util.concurrent.BrokenBarrierException;

public interface CityWeatherCallback {

    /**
     * Implementations receive the model and may throw any of the listed checked exceptions, which
     * come from the I/O, network, security and concurrency packages, so every caller of deliver
     * must catch or declare each of them, or a common supertype such as Exception.
     */
    void deliver(CityWeatherDataModel dataModel) throws CharConversionException, FileNotFoundException, InterruptedIOException, InvalidObjectException, StreamCorruptedException, CloneNotSupportedException, ReflectiveOperationException, PortUnreachableException, UnknownHostException, DigestException, KeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertPathBuilderException, CertificateException, BrokenBarrierException;


}
