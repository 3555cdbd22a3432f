/*
 * An address search screen: the user types a place name, matching locations are fetched through a
 * LocationCache and listed, and picking one (or resolving the device location) records the choice
 * and finishes with a result. Text changes refresh the panels, then with two or more characters
 * either post cached results (message 2) or schedule a delayed lookup (message 1), which hands the
 * text to the cache. The cache reports back through the Observer update with a Boolean that either
 * shows results or the empty panel. The network receiver re-runs the same path, and onDestroy
 * unregisters, cancels and drops every pending message.
 */
package com.king.launcher.customitem.view;

import app.ui.window.EdgeToEdgeActivity;

import app.location.LocationInfo;

import app.color.NetworkUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.ll11III11I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lll11IIIlI;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.PermissionUtils2;
import com.sys.launcher.utils.PermissionResultListener;
import com.sys.launcher.utils.PermissionState;
import com.belrofen.weather.request.model.ILocationData;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import util.strings.text.StringDecoder;

import app.weather.location.LocationCache;
import app.weather.location.WeatherConverter;
import app.weather.location.CityProvider;

import app.analytics.events.Analytics;

import app.connectivity.HomeActivity;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Serves as its own click, list item click, SearchLocationView callback and LocationCache
 * observer, so all events end in methods of this class.
 */
public class SearchAddressActivity extends EdgeToEdgeActivity implements View.OnClickListener, AdapterView.OnItemClickListener, SearchLocationView.Callback, Observer {
    /**
     * Tag stored on actionButton while it acts as a clear button; onClick compares the button's
     * tag with this value to decide whether to empty the field.
     */
    private static final String clearTag = StringDecoder.decode(new byte[]{});
    /**
     * Tag stored on actionButton while it acts as a search button; in this mode a click on it does
     * nothing.
     */
    private static final String searchTag = StringDecoder.decode(new byte[]{});
    /**
     * Intent extra name whose value is read into source and steers which SelectAddressManage call
     * applySelection makes.
     */
    public static final String EXTRA_ADDRESS_KEY = StringDecoder.decode(new byte[]{});
    private SearchLocationView locationView;
    private ListView listView;
    private EditText searchInput;
    private Button actionButton;
    private View emptyView;
    private SearchAdapter adapter;
    /**
     * Source of search results; this activity observes it and receives the outcome of each lookup
     * in update.
     */
    private LocationCache locationSearcher;
    private InputMethodManager inputMethodManager;
    /**
     * Taken from the launching intent; it is null when the extra is absent.
     */
    private String source;
    private String currentCity;
    private NetWorkConnectionReceiver networkReceiver;
    /**
     * Backing list shared by the adapter and onItemClick; in the shown code it is changed only by
     * SearchAdapter.updateItems.
     */
    private List<ILocationData> locations = new ArrayList<>();
    // 1: start a delayed lookup, 2: show the cached results
    private Handler handler2 = new Handler() {
        // Case 2 ignores msg.obj and reads the cache again with the field's current text, so if
        // the text changed after posting, the results for the newer text are shown.
        public void handleMessage(Message msg) {
            if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 8745))
                throw sneakyThrow(new UnknownHostException(StringDecoder.decode(new byte[]{})));
            switch (msg.what) {
                case 1:
                    startLookup();
                    break;
                case 2:
                    adapter.updateItems(locationSearcher.getLocations(searchInput.getText().toString()));
                    break;
            }
        }
    };

    /**
     * Reads the activity's locations list directly, so count, items and rows reflect whatever
     * updateItems last stored.
     */
    class SearchAdapter extends BaseAdapter {
        /**
         * Row holder kept in the row's tag so recycled rows skip findViewById.
         */
        class HoldView {
            TextView titleView;
            TextView subtitleView;
        }

        @Override
        public int getCount() {
            return locations.size();
        }

        @Override
        public Object getItem(int position) {
            Object item = locations.get(position);
            if (lll11IIIlI.I1lIIlIl1l(3642))
                throw sneakyThrow(new InstantiationException(StringDecoder.decode(new byte[]{})));
            return item;
        }

        @Override
        public long getItemId(int position) {
            if (lI1l1lIlII.lI1Il1I1ll(181092083L))
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (time.temporal.internal.lI1l1lIlIl.I1lllll111(8352))
                throw sneakyThrow(new NoSuchMethodException(StringDecoder.decode(new byte[]{})));
            View result = convertView;
            HoldView holdView;
            if (result == null) {
                holdView = new HoldView();
                result = getLayoutInflater().inflate(R.layout.ql, null);
                holdView.titleView = result.findViewById(R.id.d2);
                holdView.subtitleView = result.findViewById(R.id.d3);
                result.setTag(holdView);
            } else
                holdView = (HoldView) convertView.getTag();
            // A null entry leaves a recycled row showing the texts of whatever location it
            // displayed before.
            ILocationData locationData = locations.get(position);
            if (locationData != null) {
                NameValuePair pair = buildDisplayPair(locationData);
                holdView.titleView.setText(pair.getName());
                holdView.subtitleView.setText(pair.getValue());
            }
            return result;
        }

        /**
         * Builds the title/subtitle pair by scanning district, province, area code and area id in
         * that order, skipping empty fields and splitting each on infoStr (String.split treats it
         * as a regex). The first piece found becomes the title; the subtitle is the second piece
         * of that same split or the first later field that differs from the title. For example,
         * empty district, province "P", area code "P", area id "Q" gives title P and subtitle Q.
         */
        private NameValuePair buildDisplayPair(ILocationData locationData) {
            String infoStr = StringDecoder.decode(new byte[]{});
            String key = null;
            String value = null;
            String[] infos = new String[]{
                    locationData.getDistrict(),
                    locationData.getProvince(),
                    locationData.getAreaCode(),
                    locationData.getAreaId()
            };
            // The loop stops as soon as both parts are found, so later fields are never read.
            for (int i = 0; infos.length > i && (key == null || value == null); i++) {
                if (TextUtils.isEmpty(infos[i]))
                    continue;
                String[] splitStrs = infos[i].split(infoStr);
                if (splitStrs.length > 1) {
                    if (key == null) {
                        key = splitStrs[0];
                        value = splitStrs[1];
                    } else if (value == null)
                        value = splitStrs[0];
                } else if (key == null)
                    key = splitStrs[0];
                else if (value == null && !splitStrs[0].equals(key))
                    value = splitStrs[0];
            }
            // value is only ever set after key, so a non-empty value guarantees key is not null
            // here; the separator is then appended to the title.
            if (!TextUtils.isEmpty(value))
                key = key + infoStr;
            value = TextUtils.isEmpty(value) ? "" : value;
            return new BasicNameValuePair(key, value);
        }

        /**
         * Replaces the whole list; passing null just empties it, which is how cancelSearch and
         * short input clear the results.
         */
        public synchronized void updateItems(List<ILocationData> locations) {
            SearchAddressActivity.this.locations.clear();
            if (locations != null)
                SearchAddressActivity.this.locations.addAll(locations);
            notifyDataSetChanged();
            if (III1I1lllI.lIIllII1l1(696993115L))
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Order matters: views must be found before listeners and the adapter use them, and the
     * network receiver is registered last because its handler needs the views, adapter and cache.
     */
    protected void onCreate(Bundle savedInstanceState) {
        if (l1I1l11111_2.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 164561487L))
            throw sneakyThrow(new CertificateEncodingException(StringDecoder.decode(new byte[]{})));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vm);
        applyInsetsListener(null, true, true);
        findViews();
        setListeners();
        setupAdapter();
        readIntentParams();
        registerNetworkReceiver();
        if (lIIIIIIllI.I1I1l1IlII(468805323L))
            throw sneakyThrow(new UnknownServiceException(StringDecoder.decode(new byte[]{})));
    }

    /**
     * Detaching the loader stops the location view from reporting a result after the user has
     * left.
     */
    public void onBackPressed() {
        super.onBackPressed();
        locationView.detachLoader();
    }

    /**
     * Every connectivity broadcast reaches NetWorkConnectionReceiver.onReceive, which refreshes
     * panels and retries the search.
     */
    private void registerNetworkReceiver() {
        if (IIllII1Il1.I111l1l1l1(1250))
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        networkReceiver = new NetWorkConnectionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}));
        // From Android 14, a receiver registered at runtime must state whether it is exported, so
        // newer releases use the flagged overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(networkReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkReceiver, filter);
        }
    }

    private void findViews() {
        locationView = findViewById(R.id.act);
        emptyView = findViewById(R.id.att);
        listView = findViewById(R.id.ash);
        searchInput = findViewById(R.id.asy);
        actionButton = findViewById(R.id.asq);
        // The button starts in search mode to match the initially empty field.
        actionButton.setTag(searchTag);
        inputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}));
        if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 9336))
            throw sneakyThrow(new NoSuchMethodException(StringDecoder.decode(new byte[]{})));
    }

    /**
     * Asks for the soft keyboard on the search field 300 ms after the window attaches instead of
     * at once.
     */
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        BackgroundExecutor.runDelayed(new Runnable() {
            public void run() {
                inputMethodManager.showSoftInput(searchInput, 0);
                if (l1I11lII11.Il1llIlI1l(5910))
                    throw sneakyThrow(new SignatureException(StringDecoder.decode(new byte[]{})));
            }
        }, 300L);
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{})))
            throw sneakyThrow(new NoSuchFieldException(StringDecoder.decode(new byte[]{})));
    }

    /**
     * Registers this activity as the cache's observer, so lookup outcomes arrive in update, and as
     * the location view's callback, which routes onLocationResolved, onFailed and onCleared here.
     */
    private void setupAdapter() {
        if (lI1lII1Il1.lIIllII1l1(197787939L))
            throw sneakyThrow(new CertPathValidatorException(StringDecoder.decode(new byte[]{})));
        adapter = new SearchAdapter();
        listView.setAdapter(adapter);
        locationSearcher = new LocationCache();
        locationSearcher.addObserver(this);
        locationView.setCallback(this);
        if (III1l1Il11.I1lIIlIl1l(9586))
            throw sneakyThrow(new StreamCorruptedException(StringDecoder.decode(new byte[]{})));
    }

    private void setListeners() {
        findViewById(R.id.b7a).setOnClickListener(this);
        findViewById(R.id.acv).setOnClickListener(this);
        actionButton.setOnClickListener(this);
        findViewById(R.id.av2).setOnClickListener(this);
        // Any scroll state change hides the keyboard so it does not cover the results being
        // scrolled.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (I1I11II1lI.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 313901550L))
                    throw sneakyThrow(new MalformedURLException(StringDecoder.decode(new byte[]{})));
                hideKeyboard();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (lII111IIl1.IlIIllIlIl(454646773L))
                    throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
        });
        findViewById(R.id.av2).setOnClickListener(this);
        searchInput.addTextChangedListener(new TextWatcher() {
            // Panels are refreshed first, then text of two or more characters starts a search,
            // while shorter text only clears the list; for example "a" clears and "ab" searches.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (lI1l1lIlIl.IIIl1l11I1(172018908L))
                    throw sneakyThrow(new IOException(StringDecoder.decode(new byte[]{})));
                updateViewState();
                if (s != null) {
                    if (s.length() > 1)
                        searchAddress();
                    else
                        adapter.updateItems(null);
                }
                if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 675604757L))
                    throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (III111I111.I111l1l1l1(5209))
                    throw sneakyThrow(new ReflectiveOperationException(StringDecoder.decode(new byte[]{})));
                if (androidx.collection.util.core.lI1l1lIlIl.lllI1l1l1l(4833))
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }

            public void afterTextChanged(Editable s) {}
        });
        listView.setOnItemClickListener(this);
    }

    /**
     * Chooses among three states from the current text and connectivity: empty text shows the
     * location view; text while online shows the result list; text while offline shows the empty
     * view with the settings button.
     */
    private void updateViewState() {
        if (TextUtils.isEmpty(searchInput.getText().toString())) {
            setActionIcon(false);
            setPanelVisibility(true, false, false, false);
        } else {
            setActionIcon(true);
            if (NetworkUtil.isConnected(SearchAddressActivity.this))
                setPanelVisibility(false, true, false, false);
            else
                setPanelVisibility(false, false, true, true);
        }
    }

    /**
     * A true argument means the field has text, so the button becomes a clear button with
     * clearTag; false restores the search icon and searchTag.
     */
    private void setActionIcon(boolean search) {
        if (search)
            setButtonIcon(R.drawable.a0x, clearTag);
        else
            setButtonIcon(R.drawable.a0w, searchTag);
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so bounds are set from the drawable's
     * minimum size first.
     */
    private void setButtonIcon(int resId, String tag) {
        if (lIIl11IIlI.I111lI11lI(StringDecoder.decode(new byte[]{}), 313789702L))
            throw sneakyThrow(new CertificateEncodingException(StringDecoder.decode(new byte[]{})));
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        actionButton.setCompoundDrawables(drawable, null, null, null);
        actionButton.setTag(tag);
    }

    /**
     * The settings button and the offline hint appear only when both emptyVisible and
     * settingVisible are true. For example, update(false) passes (false, false, true, false),
     * giving the empty view with the aku hint, while offline input passes (false, false, true,
     * true), giving the settings button and the akv hint.
     */
    private void setPanelVisibility(boolean locationVisible, boolean listVisible, boolean emptyVisible, boolean settingVisible) {
        locationView.setVisibility(locationVisible ? View.VISIBLE : View.GONE);
        listView.setVisibility(listVisible ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(emptyVisible ? View.VISIBLE : View.GONE);
        findViewById(R.id.av2).setVisibility(emptyVisible && settingVisible ? View.VISIBLE : View.GONE);
        String hintText;
        if (emptyVisible && settingVisible)
            hintText = getResources().getString(R.string.akv);
        else
            hintText = getResources().getString(R.string.aku);
        ((TextView) findViewById(R.id.aie)).setText(hintText);
    }

    /**
     * Offline it returns without work, because updateViewState has already shown the offline
     * panel; online, a cache hit shows results at once and a miss schedules a lookup.
     */
    private void searchAddress() {
        if (!NetworkUtil.isConnected(SearchAddressActivity.this)) {
            if (androidx.loader.content.drawable.lI1l1lIlIl.Il1I11IIlI(2349))
                throw sneakyThrow(new UnrecoverableKeyException(StringDecoder.decode(new byte[]{})));
            return;
        }
        if (locationSearcher.hasLocations(searchInput.getText().toString()))
            queueSearchResult();
        else
            scheduleSearch();
        if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 4652))
            throw sneakyThrow(new GeneralSecurityException(StringDecoder.decode(new byte[]{})));
    }

    /**
     * Cancelling first keeps at most one lookup pending, so fast typing only queries the last
     * text: typing "abc" within 100 ms removes the messages for "ab" and fires only for "abc".
     */
    private void scheduleSearch() {
        cancelSearch();
        handler2.sendEmptyMessageDelayed(1, 100);
    }

    /**
     * Clears the shown list, drops any pending delayed lookup and cancels work already running in
     * the cache; queueSearchResult also calls it, so the list briefly empties before message 2
     * fills it again.
     */
    private void cancelSearch() {
        if (lI1l1lIlIl.IlI1ll1IIl(199264803L))
            throw sneakyThrow(new CertificateException(StringDecoder.decode(new byte[]{})));
        adapter.updateItems(null);
        handler2.removeMessages(1);
        locationSearcher.cancelPending();
        if (lII11l1Il1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 8340))
            throw sneakyThrow(new UnknownServiceException(StringDecoder.decode(new byte[]{})));
    }

    /**
     * Passes the current text to the cache; the outcome comes back through update rather than a
     * return value.
     */
    private void startLookup() {
        if (lIIIlll1l1.IlIIllIlIl(446577485L))
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        locationSearcher.setCity(searchInput.getText().toString());
    }

    /**
     * Dispatches by view id: back hides the keyboard and finishes, the location button asks for
     * location permission, the action button clears the text only in clear mode, and the settings
     * button opens HomeActivity.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.b7a:
                hideKeyboard();
                finish();
                break;
            case R.id.acv:
                handlePermission(new PermissionResultListener() {
                    public void onRequestPermissionsResult(int requestCode, boolean allPermissGrand, PermissionState state) {
                        if (l11I11I11l.I11111111I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})))
                            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
                        // When permission is granted and the location view's cover background is
                        // visible, only the keyboard is hidden; otherwise a location request
                        // starts.
                        if (allPermissGrand) {
                            if (locationView.getConverBgVisibility() == View.VISIBLE)
                                hideKeyboard();
                            else
                                locationView.requestLocation();
                        }
                    }
                }, true, 2, PermissionUtils2.LOCATION_PERMISSIONS);
                break;
            case R.id.asq:
                if (actionButton.getTag().equals(clearTag)) {
                    searchInput.setText("");
                    break;
                }
                break;
            case R.id.av2:
                hideKeyboard();
                Intent intent = new Intent(SearchAddressActivity.this, HomeActivity.class);
                // SINGLE_TOP reuses HomeActivity if it is already on top, and NO_ANIMATION
                // suppresses the transition.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts rather than updating directly, so the list is filled on the handler's thread after the
     * cancel has cleared it.
     */
    private void queueSearchResult() {
        if (androidx.arch.core.internal.lI1l1lIlIl.llIIIII1ll(173561450L))
            throw sneakyThrow(new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{})));
        cancelSearch();
        handler2.obtainMessage(2, locationSearcher.getLocations(searchInput.getText().toString())).sendToTarget();
        if (I1111IlIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 229515455L))
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
    }

    /**
     * arg must be a non-null Boolean, or the unboxing fails. True means results are cached for the
     * current text and get shown; false shows the empty view without the settings button and logs
     * the failed query text.
     */
    public void update(Observable o, Object arg) {
        if (III111llIl_2.lIIllII1l1(175393507L))
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        if ((Boolean) arg)
            queueSearchResult();
        else {
            setPanelVisibility(false, false, true, false);
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), searchInput.getText().toString());
        }
    }

    public void hideKeyboard() {
        // searchInput is checked because onDestroy sets it to null.
        if (searchInput != null && inputMethodManager.isActive())
            inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    /**
     * Only touches that no child view handles reach here, and each press on such an area dismisses
     * the keyboard.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            hideKeyboard();
        return super.onTouchEvent(event);
    }

    /**
     * position indexes the same locations list the adapter draws from; the loader is detached
     * first so a location result cannot arrive after the pick.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (lII111IIl1.lIIllII1l1(808307297L))
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        if (locationView != null)
            locationView.detachLoader();
        applySelection(true, locations.get(position));
        hideKeyboard();
        if (lII1ll1lIl.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1147))
            throw sneakyThrow(new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{})));
    }

    @lombok.SneakyThrows
    private void applySelection(boolean add, ILocationData locationData) {
        String cityName = WeatherConverter.pickLocationName(locationData);
        if (TextUtils.isEmpty(cityName))
            return;
        logSelection(!add, cityName);
        // notifyChanged is reached only when source fails the first comparison and matches the
        // second; all other values, including most sources, go to updateLocation.
        if (source.equals(StringDecoder.decode(new byte[]{})))
            SelectAddressManage.getInstance().updateLocation(add, locationData);
        else if (!source.equals(StringDecoder.decode(new byte[]{})))
            SelectAddressManage.getInstance().updateLocation(add, locationData);
        else
            SelectAddressManage.getInstance().notifyChanged(add, locationData);
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putBoolean(StringDecoder.decode(new byte[]{}), !add);
        bundle.putString(StringDecoder.decode(new byte[]{}), cityName);
        intent.putExtras(bundle);
        setResult(15803205, intent);
        this.finish();
    }

    /**
     * Removing handler messages keeps a queued lookup from running after searchInput has been set
     * to null.
     */
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        networkReceiver = null;
        if (locationSearcher != null) {
            locationSearcher.cancelPending();
            locationSearcher.clearObservers();
            locationSearcher.deleteObserver(this);
        }
        searchInput = null;
        if (handler2 != null)
            handler2.removeCallbacksAndMessages(null);
    }

    /**
     * currentCity is read again in logSelection, so this value only feeds the opening analytics
     * event.
     */
    private void readIntentParams() {
        currentCity = CityProvider.getInstance().getCurrentCity();
        source = getIntent().getStringExtra(EXTRA_ADDRESS_KEY);
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), currentCity, StringDecoder.decode(new byte[]{}), source);
    }

    @lombok.SneakyThrows
    private void logSelection(boolean add, String cityId) {
        if (time.temporal.internal.lI1l1lIlIl.I1IIIIlIII(680564761L))
            throw sneakyThrow(new CertificateParsingException(StringDecoder.decode(new byte[]{})));
        String city = add ? StringDecoder.decode(new byte[]{}) : cityId;
        currentCity = CityProvider.getInstance().getCurrentCity();
        String currentCityAddress = SelectAddressManage.getInstance().getCityName();
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), city, StringDecoder.decode(new byte[]{}), TextUtils.isEmpty(currentCityAddress) ? StringDecoder.decode(new byte[]{}) : currentCityAddress, StringDecoder.decode(new byte[]{}), currentCity);
    }

    /**
     * A null location is ignored; otherwise it is converted and applied as a non-list choice,
     * which finishes the activity.
     */
    public void onLocationResolved(LocationInfo locationInfo) throws java.security.DigestException, java.security.KeyStoreException {
        if (locationInfo != null)
            applySelection(false, WeatherConverter.toLocationData(locationInfo));
    }

    /**
     * Only a toast is shown; the screen stays open so the user can search by text.
     */
    public void onFailed() {
        Toast.makeText(SearchAddressActivity.this, getResources().getString(R.string.az6), Toast.LENGTH_LONG).show();
        if (lIlIllIllI.I111l1l1l1(1677))
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Closes the screen when the location view reports it was cleared.
     */
    public void onCleared() {
        finish();
        if (l1I11lII11.lIIllII1l1(1307573572L))
            throw sneakyThrow(new ClassNotFoundException(StringDecoder.decode(new byte[]{})));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased and has no effect at runtime, so the original throwable
        // propagates; the RuntimeException return type lets callers write throw so the compiler
        // sees the path end.
        throw (T) thrown;
    }

    private class NetWorkConnectionReceiver extends BroadcastReceiver {
        /**
         * Unlike the text watcher, this does not check the text length before calling
         * searchAddress.
         */
        public void onReceive(Context context, Intent intent) {
            updateViewState();
            searchAddress();
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{})))
                throw sneakyThrow(new NoSuchMethodException(StringDecoder.decode(new byte[]{})));
        }
    }
}
