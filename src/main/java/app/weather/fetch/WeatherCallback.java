package app.weather.fetch;

import app.weather.provider.ProviderType;

import com.belrofen.weather.request.model.ILocationData;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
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

/**
 * 天气数据加载回调接口
 */
public interface WeatherCallback {
    /**
     * 递交结果
     * @param result 天气加载结果
     */
    void deliverResult(WeatherResult result) throws CharConversionException, FileNotFoundException, InterruptedIOException, InvalidObjectException, NotSerializableException, StreamCorruptedException, CloneNotSupportedException, ReflectiveOperationException, PortUnreachableException, UnknownHostException, DigestException, KeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertPathBuilderException, CertificateException, BrokenBarrierException;
    /**
     * 加载天气数据
     * @param location 位置信息
     */
    void loadWeather(ILocationData location, ProviderType reason);
}
