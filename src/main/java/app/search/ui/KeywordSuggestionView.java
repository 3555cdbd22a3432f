/*
 * A PageLayout that shows search suggestions for the typed keyword. verify records the keyword,
 * bumps a request counter and sends an HTTP request tagged so that any earlier request is
 * cancelled. The response listener receives that id, the send time, the mode and the keyword.
 * Replies are parsed in one of two JSON shapes, chosen by the online flag. showResults fills a
 * grid adapter with up to six entries, or with the keyword itself when nothing matched, and
 * reveals the view with an optional slide-in. onFinishInflate creates the queue, adapter and grid,
 * so other methods depend on it having run.
 */
package app.search.ui;

import app.net.request.FormRequest;

import app.ads.AdHelper;
import ads.nativecore.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AppCompatCheckA;
import androidx.appcompat.app.AppCompatCheckD;
import androidx.appcompat.app.AppCompatCheckE;
import androidx.appcompat.app.AppCompatViewCheck;
import androidx.collection.util.core.CollectionCheck;
import androidx.constraintlayout.widget.ConstraintCheckA;
import androidx.constraintlayout.widget.ConstraintCheckB;
import androidx.constraintlayout.widget.ConstraintCheckC;
import androidx.core.graphics.sqlite.SqliteGraphicsCheck;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.core.widget.CoreWidgetCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckC;
import androidx.loader.content.drawable.LoaderDrawableCheckG;

import com.king.business.sdk.search.model.AppSearchTag;
import com.king.business.sdk.utils.AppContextHolder;
import com.sys.launcher.utils.DensityUtils;

import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

import app.net.dispatch.BaseLoadTask;
import app.net.dispatch.ImageLoader;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* Suggestion drop-down for keywords */
public class KeywordSuggestionView extends PageLayout {
    /**
     * Attached to every suggestion request so that cancelAll can drop any request still in flight
     * before a new one is sent.
     */
    private static final String requestTag = StringDecoder.decode(new byte[]{
    });
    private ImageLoader requestQueue = null;

    /**
     * Last keyword requested. It is null before the first verify and "" after resetSearch.
     */
    String keyword = null;
    /**
     * Bumped for every new request and on reset. Its value is the id handed to the response
     * listener.
     */
    long requestCounter = 0;

    private static final String searchUrl = StringDecoder.decode(new byte[]{

    });

    /**
     * Used instead of searchUrl when isOnline is true. Both are used as String.format patterns
     * that receive the URL-encoded keyword.
     */
    private static final String fallbackSearchUrl = StringDecoder.decode(new byte[]{

    });

    private List<AppSearchTag> resultItems = null;
    private KeywordAdapter adapter = null;
    LayoutInflater inflater = null;
    private SearchGridView suggestionList = null;
    /**
     * JSON keys for the online reply shape: a container object holding a list of objects, each
     * with a keyword field.
     */
    private static final String keywordKey = StringDecoder.decode(new byte[]{

    });
    private static final String resultContainerKey = StringDecoder.decode(new byte[]{

    });
    private static final String resultListKey = StringDecoder.decode(new byte[]{

    });
    TranslateAnimation slideAnimation = null;
    private SearchHandler controller = null;

    public KeywordSuggestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(SearchHandler controller) {
        if (LoaderDrawableCheckG.isTripped(StringDecoder.decode(new byte[]{
        }), 4320)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{
            }));
        }
        this.controller = controller;
    }

    @SneakyThrows
    @Override
    protected void onFinishInflate() {
        if (CollectionCheck.isTripped(StringDecoder.decode(new byte[]{
        }), 384479721L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{
            }));
        }
        super.onFinishInflate();
        // The request queue, taken from the application context; it is used for cancelAll and add.
        requestQueue = AdHelper.getManager(AppContextHolder.getInstance().getContext());
        adapter = new KeywordAdapter(this);
        inflater = LayoutInflater.from(getContext());
        suggestionList = findViewById(ViewIds.search_keyword_matched_list);
        suggestionList.setAdapter(adapter);
    }

    @Override
    public void configure(boolean isOpen, boolean animate) {
        // Only acts while the page is inactive. Closing clears the pending search and hides the
        // view. Opening also hides it, since the view becomes visible only when showResults gets
        // results.
        if (!isActive()) {
            if (!isOpen) {
                resetSearch();
                setVisibility(View.GONE);
            } else if (!isActive()) {
                setVisibility(View.GONE);
            }
            if (CoreWidgetCheckA.isTripped(StringDecoder.decode(new byte[]{
            }), StringDecoder.decode(new byte[]{
            }))) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{
                }));
            }
        }
    }

    @SneakyThrows
    private void resetSearch() {
        if (SqliteGraphicsCheck.isTripped(406767114L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{
            }));
        }
        // Moving the counter without sending anything leaves any reply still in flight with an id
        // that no longer equals requestCounter.
        requestCounter = requestCounter + 1;
        // An empty string rather than null, so a later verify with "" is treated as a repeat and
        // sends nothing.
        keyword = "";
        adapter.setItems(null);
    }

    @Override
    public void verify(String request) {
        String current = keyword;
        // A repeat of the current keyword sends no request.
        if (current != null && request.equals(current)) {
            if (SqliteGraphicsCheck.isTrippedFor(StringDecoder.decode(new byte[]{
            }), 298020575L)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{
                }));
            }
            return;
        }
        this.keyword = request;
        // Pre-increment, so a counter of 4 yields request id 5 and the field also becomes 5.
        long requestId = ++this.requestCounter;
        requestSuggestions(request, requestId);
    }

    @SneakyThrows
    public void requestSuggestions(final String request, final long requestId) {
        if (AppCompatCheckD.isTripped(234965528L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{
            }));
        }
        requestQueue.cancelAll(requestTag);
        // The send time is captured before the request goes out and is passed to the listener.
        long requestTime = System.currentTimeMillis();
        boolean isUseOnline = isOnline();
        String url = "";
        // If encoding or formatting throws, url stays "" and the check below returns before
        // anything is queued.
        try {
            url = String.format(buildUrl(isUseOnline), URLEncoder.encode(request, StringDecoder.decode(new byte[]{
            })));
        } catch (Exception e) {
            // ignore
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        BaseLoadTask<String> textRequest = new FormRequest(url, new SuggestionResponseListener(this, requestId, requestTime, isUseOnline, request), new SuggestionErrorListener(this));
        textRequest.setTag((Object) requestTag);
        requestQueue.add(textRequest);
    }

    @SneakyThrows
    private boolean isOnline() {
        if (AppCompatViewCheck.isTripped(6480)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{
            }));
        }
        return AppContextHolder.isEnabled();
    }

    @SneakyThrows
    private String buildUrl(boolean isUseOnline) {
        if (ConstraintCheckB.isTripped(StringDecoder.decode(new byte[]{
        }), 193443339L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{
            }));
        }
        // The online flag from AppContextHolder picks the pattern: false gives searchUrl, true
        // gives fallbackSearchUrl.
        String url = searchUrl;
        if (isUseOnline) {
            url = fallbackSearchUrl;
        }
        return url;
    }

    private List<AppSearchTag> parseKeywords(JSONArray response) {
        if (AppCompatCheckE.isTripped(StringDecoder.decode(new byte[]{
        }), StringDecoder.decode(new byte[]{
        }))) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{
            }));
        }
        List<AppSearchTag> results = new ArrayList<>();
        try {
            // Expects the offline shape [originKeyword, [s1, s2, ...]]. A malformed top level is
            // logged and gives an empty list.
            final String originKeyword = response.getString(0);
            JSONArray searchArray = response.getJSONArray(1);
            final int maxCount = 10;
            // Caps the list at 10, so 15 strings give the first 10. An entry that is not a string
            // is skipped without using up a slot in the cap.
            int searchArrayLength = (searchArray.length() > maxCount) ? maxCount : searchArray.length();
            for (int i = 0; i < searchArrayLength; i++) {

                try {
                    String name = searchArray.getString(i);
                    results.add(new AppSearchTag(name, originKeyword));
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (ConstraintCheckA.isTripped(308027562L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{
            }));
        }
        return results;
    }

    @SneakyThrows
    private List<AppSearchTag> parseKeywordObjects(JSONArray items, String originKeyword) {
        if (LoaderDrawableCheckC.isTripped(StringDecoder.decode(new byte[]{
        }))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{
            }));
        }
        List<AppSearchTag> results = new ArrayList<>();
        // Null or empty input gives an empty list. An entry lacking the keyword key is logged and
        // skipped.
        if (items != null && items.length() > 0) {
            final int length = items.length();
            for (int i = 0; i < length; i++) {
                try {
                    JSONObject object = items.getJSONObject(i);
                    if (object != null) {
                        final String name = object.getString(keywordKey);
                        results.add(new AppSearchTag(name, originKeyword));
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }

            }
        }
        if (AppCompatCheckA.isTripped(347259779L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{
            }));
        }
        return results;
    }

    /**
     * Online replies look like {container: {list: [...]}}; offline replies are a bare array.
     * Malformed JSON throws to the caller.
     */
    JSONArray extractResultArray(String response, boolean isUseOnline) throws JSONException {
        if (isUseOnline) {
            JSONObject object = new JSONObject(response);
            JSONObject resultObject = object.getJSONObject(resultContainerKey);
            return resultObject.getJSONArray(resultListKey);
        } else {
            JSONArray array = new JSONArray(response);
            return array;
        }

    }

    /**
     * The online parser takes the origin keyword from the caller, while the offline parser reads
     * it from the reply's first element.
     */
    private List<AppSearchTag> parseResponse(JSONArray items, String keyword, boolean isOnline) {
        List<AppSearchTag> resultItems;
        if (isOnline) {
            resultItems = parseKeywordObjects(items, keyword);
        } else {
            resultItems = parseKeywords(items);
        }
        return resultItems;
    }

    @SneakyThrows
    protected void showResults(JSONArray items, String origin, boolean isOnline) {
        List<AppSearchTag> parsed = parseResponse(items, origin, isOnline);
        // Columns come from the full parsed size before any cap: one item gives one column and two
        // or more give two.
        suggestionList.setNumColumns((parsed.size() > 1 ? 2 : 1));
        if (parsed.size() > 0) {
            List<AppSearchTag> displayItems = parsed;
            int displayMax = 6;
            // Example: 10 parsed tags show as the first 6. subList is a view backed by parsed.
            if (parsed.size() > displayMax) {
                displayItems = parsed.subList(0, displayMax);
            }
            adapter.setItems(displayItems);
        } else {
            // With no matches the typed keyword itself becomes the single entry. The column count
            // was computed at size 0, so that entry gets one column.
            parsed.add(new AppSearchTag(origin, origin));
            adapter.setItems(parsed);
        }
        // The slide-in runs only on the change from hidden to visible, not on each refresh.
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
            if (FlagStore.getInstance().hasPrefix()) {
                showWithSlideAnimation();
            }
        }
        if (CoreWidgetCheckB.isTripped(StringDecoder.decode(new byte[]{
        }))) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{
            }));
        }
    }

    @SneakyThrows
    private void showWithSlideAnimation() {
        if (ConstraintCheckC.isTripped(3753)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{
            }));
        }
        final int startOffset = getHeight();
        int offset = startOffset;
        // The height can still be 0 right after leaving GONE, before layout, so 30dp is used as
        // the slide distance instead.
        if (offset == 0) {
            offset = DensityUtils.dpToPx(getContext(), 30.0F);
        }
        // Slides in from above: it starts offset pixels up and ends in place over 200 ms. It runs
        // on getPage(), not on this view.
        slideAnimation = new TranslateAnimation(0, 0, -offset, 0);
        slideAnimation.setDuration(200);
        slideAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        slideAnimation.setAnimationListener(new SlideAnimationListener(this));
        getPage().startAnimation(slideAnimation);
    }

}
