package app.weather.fetch;

import app.weather.support.LocationCallbackHolder;

import com.belrofen.weather.request.model.ILocationData;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeoutException;

/**
 * 天气抓取器接口
 * 负责从网络获取天气数据
 */
public interface WeatherFetcher {
    
    /**
     * 抓取指定位置的天气数据
     * @param locationData 城市位置数据
     * @param abortHolder 中断持有者，用于取消耗时操作
     * @return 天气抓取结果
     */
    WeatherResult fetch(ILocationData locationData, LocationCallbackHolder abortHolder) throws CharConversionException, FileNotFoundException, InvalidObjectException, NotActiveException, NotSerializableException, StreamCorruptedException, ClassNotFoundException, CloneNotSupportedException, IllegalAccessException, InstantiationException, InterruptedException, NoSuchFieldException, BindException, MalformedURLException, NoRouteToHostException, PortUnreachableException, SocketTimeoutException, UnknownHostException, UnknownServiceException, GeneralSecurityException, TimeoutException;
}
