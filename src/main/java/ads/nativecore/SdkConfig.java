package ads.nativecore;

import android.content.Context;

import com.king.business.sdk.search.model.ResultHandler;
import com.king.business.sdk.search.model.SearchListener2;

import ads.nativead.core.AdConfig;
import ads.nativead.core.StateSource;
import app.ads.AdInfo;

/** What the host hands the search SDK when it starts it (SdkManager.initialize). */
public class SdkConfig {
    public Context context;
    /** The SDK's settings; when null the SDK keeps them in SharedPreferences (PrefsSettings). */
    public BasePreferences adConfig;
    public SdkCallback callback;
    public AddressController provider;
    public AdRequestListener store;
    public AdRequestListener secondaryStore;
    public FontLoader fontLoader;
    public AdEventListener settings;
    /** The search widget's theme (a style resource). */
    public int themeResId;
    public StateSource stateDelegate;
    public AdInfo adInfo;
    public AdConfig holderConfig;
    public AdProvider adProvider;
    public ResultHandler handler;
    public SearchListener2 listener;
}
