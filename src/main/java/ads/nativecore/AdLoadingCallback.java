package ads.nativecore;

public interface AdLoadingCallback {
        void initLoadingTimers()  ;

    void addAdData(AdPlacement adPlacements, AdItem responseData) ;
    }
