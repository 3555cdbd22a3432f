/*
 * Callback that sets up loading timers and receives each loaded ad with its cache type.
 */
package ads.nativecore;

import app.cache.entries.CacheType;

public interface AdLoadingCallback {
        void initLoadingTimers()  ;

    void addAdData(CacheType adPlacements, AdItem responseData) ;
    }
