/*
 * Declares the single operation shared by weather sources: turn location data into a
 * CityWeatherDataModel. The implementations shown return null when no usable cached data exists.
 */
package app.weather.provider;

import com.belrofen.weather.request.model.CityWeatherDataModel;
import com.belrofen.weather.request.model.ILocationData;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.net.BindException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;

public interface WeatherSource {
    /**
     * This throws list caps what implementations may declare: only these checked exceptions or
     * their subtypes. Callers using this interface must handle all of them.
     */
    CityWeatherDataModel fetchWeather(ILocationData info) throws  GeneralSecurityException, BindException, SocketTimeoutException, UnknownHostException, UnknownServiceException, PortUnreachableException, NotSerializableException, IllegalAccessException, ClassNotFoundException, InstantiationException, CloneNotSupportedException, InterruptedException, NoSuchFieldException, StreamCorruptedException, NotActiveException, InvalidObjectException, EOFException, CharConversionException;
}
