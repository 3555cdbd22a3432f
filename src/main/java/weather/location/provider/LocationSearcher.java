package weather.location.provider;

import app.weather.support.LocationCallbackHolder;

import com.belrofen.weather.request.model.ILocationData;

import java.util.List;

/**
 * 城市搜索接口
 */
public interface LocationSearcher {
    /**
     * 搜索城市
     * @param query 搜索关键词
     * @param callback 取消回调
     * @return 城市列表
     */
    List<ILocationData> search(String query, LocationCallbackHolder callback);
}
