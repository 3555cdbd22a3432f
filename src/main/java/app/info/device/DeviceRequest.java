package app.info.device;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.model.BaseItem;
import app.config.model.ConfigLoader;
import app.config.model.ConfigManager;
import app.config.model.LabelItem;
import app.config.model.RuleEntry;
import app.device.ids.Settings2;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import util.strings.text.StringDecoder;

/**
 * The trending-search request: asks the trending server (its address and the answer's keys are hidden strings)
 * for the entries and pages the settings ask for, and reads the answer into a {@link ConfigManager}: the entries,
 * the pages, and when each half expires. Made on the calling thread.
 */
public class DeviceRequest implements InfoSource {

    private static final String SEPARATOR = StringDecoder.decode(new byte[]{69});

    private Settings2 settings;
    private int lastCode = -1;

    public void setSettings(Settings2 settings) {
        this.settings = settings;
    }

    /** The request's labels (level, limit, priority and the answer's code), joined by the log's separator. */
    @Override
    public String getName() {
        Settings2 s = settings;
        List<String> labels = new ArrayList<>();
        labels.add("level=" + (s == null ? 0 : s.getLevel()));
        labels.add("limit=" + (s == null ? 0 : s.getLimit()));
        labels.add("priority=" + (s == null ? 0 : s.getPriority()));
        labels.add("code=" + lastCode);
        return android.text.TextUtils.join(SEPARATOR, labels);
    }

    @Override
    public ConfigLoader createReport() {
        return getResult();
    }

    /** Makes the request; the answer read into a snapshot, or null when it failed. */
    public ConfigManager getResult() {
        HttpUrl base = HttpUrl.parse(StringDecoder.decode(new byte[]{}));
        if (base == null || settings == null) {
            return null;
        }
        HttpUrl url = base.newBuilder()
                .addQueryParameter(StringDecoder.decode(new byte[]{}), String.valueOf(settings.getLevel()))
                .addQueryParameter(StringDecoder.decode(new byte[]{}), String.valueOf(settings.getLimit()))
                .addQueryParameter(StringDecoder.decode(new byte[]{}), String.valueOf(settings.getPriority()))
                .build();
        try {
            long timeout = Math.max(1, settings.getTimeoutMs());
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .build();
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                lastCode = response.code();
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                return parse(new JSONObject(response.body().string()));
            }
        } catch (Exception e) {
            return null;
        }
    }

    private ConfigManager parse(JSONObject root) {
        ConfigManager snapshot = new ConfigManager();
        lastCode = root.optInt(StringDecoder.decode(new byte[]{}), lastCode);
        JSONObject data = root.optJSONObject(StringDecoder.decode(new byte[]{}));
        if (data == null) {
            data = root;
        }
        long now = System.currentTimeMillis();
        JSONArray rules = data.optJSONArray(StringDecoder.decode(new byte[]{}));
        if (rules != null) {
            for (int i = 0; i < rules.length(); i++) {
                JSONObject item = rules.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                RuleEntry entry = new RuleEntry();
                fill(entry, item);
                entry.setRuleId(item.optString(StringDecoder.decode(new byte[]{})));
                entry.setRuleValue(item.optString(StringDecoder.decode(new byte[]{})));
                snapshot.getRules().add(entry);
            }
            snapshot.setRulesTimestamp(now);
        }
        JSONArray pages = data.optJSONArray(StringDecoder.decode(new byte[]{}));
        if (pages != null) {
            for (int i = 0; i < pages.length(); i++) {
                JSONObject item = pages.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                LabelItem page = new LabelItem();
                fill(page, item);
                page.setPageKey(item.optString(StringDecoder.decode(new byte[]{})));
                snapshot.getPages().add(page);
            }
            snapshot.setPagesTimestamp(now);
        }
        long primaryTtl = data.optLong(StringDecoder.decode(new byte[]{}), 0L);
        long secondaryTtl = data.optLong(StringDecoder.decode(new byte[]{}), 0L);
        snapshot.getExpiry().setPrimaryTtl(primaryTtl);
        snapshot.getExpiry().setPrimaryExpiry(now + TimeUnit.SECONDS.toMillis(primaryTtl));
        snapshot.getExpiry().setSecondaryExpiry(now + TimeUnit.SECONDS.toMillis(secondaryTtl));
        snapshot.setSessionId(data.optString(StringDecoder.decode(new byte[]{}), null));
        snapshot.setValid(lastCode == 0 || lastCode == 200);
        return snapshot;
    }

    private static void fill(BaseItem item, JSONObject json) {
        item.setId(json.optString(StringDecoder.decode(new byte[]{})));
        item.setName(json.optString(StringDecoder.decode(new byte[]{})));
        item.setLabel(json.optString(StringDecoder.decode(new byte[]{})));
        item.setUrl(json.optString(StringDecoder.decode(new byte[]{})));
        item.setType(json.optInt(StringDecoder.decode(new byte[]{})));
        JSONArray tags = json.optJSONArray(StringDecoder.decode(new byte[]{}));
        if (tags != null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < tags.length(); i++) {
                list.add(tags.optString(i));
            }
            item.setTags(list);
        }
    }
}
