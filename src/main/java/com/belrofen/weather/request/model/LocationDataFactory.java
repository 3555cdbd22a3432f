/*
 * Builds a new LocationData through its no-argument constructor and returns it as the
 * ILocationData interface. A throwable raised along the way leaves through rethrow unchanged.
 */
package com.belrofen.weather.request.model;

import androidx.appcompat.app.III1llI11I;

import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

/**
 * 位置数据工厂类，用于创建ILocationData实例
 */
public class LocationDataFactory {
    
    /**
     * 创建一个位置数据实例
     * @return ILocationData 实例
     */
    public static ILocationData createLocationData() {
        try {
            LocationData data = new LocationData();
            if (III1llI11I.I111l1l1l1(428436293L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            return data;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // 不声明受检异常，直接原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the caught object as it is.
        throw (T) thrown;
    }
}
