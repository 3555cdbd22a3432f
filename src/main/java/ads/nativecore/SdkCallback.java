package ads.nativecore;

import app.search.ui.TrendingSearchApi;

import com.king.business.sdk.utils.EventType;

/**
 * The host's callback for the search SDK (SdkManager.getCallback()): told how the search bar and its panels move
 * and change state, and asked whether the host still lives, which search view it offers and which of its
 * listeners hear of searches and of the desktop setting.
 */
public interface SdkCallback extends AddressController {

    boolean isAvailable();

    boolean isDestroyed();

    boolean shouldHideAdSwitch();

    TrendingSearchApi getSearchApi();

    SearchListener getSearchListener();

    DesktopListener getDesktopListener();

    void onEvent(EventType event);

    void onOffset(float offset);

    void onOffsetChanged(float offset);

    void onPageOffsetChanged(float offset);

    void onTranslate(float offset);

    void onProgress(float progress);

    void onProgressChanged(float progress);

    void onRadiusChanged(float radius);

    void updateOffset(float offset);

    void updateRelativeOffset(float offset);

    void updateRadius(float radius);

    void updatePending(boolean pending);

    void setOffset(float offset);

    void setLoadingOffset(float offset);

    void setPosition(float position);

    void setSearchBarShown(boolean shown);

    void setSearchBarOffset(float offset);

    void setSearchBarPadding(int padding);

    /** Hears that a search starts. */
    interface SearchListener {
        void onSearchStart();
    }

    /** Hears that the user turned the search bar's desktop setting on or off. */
    interface DesktopListener {
        void onDesktopSettingChanged(boolean enabled);
    }
}
