package app.ads.loader2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.report.payload.JsonSource;

/** The body of a report message (MessageSender): the items' JSON, under the message's topic. */
public class PageBundle {
    private String topic;
    private final List<JsonSource> items = new ArrayList<>();

    /** The topic the items are sent under. */
    public void putParam(String topic) {
        this.topic = topic;
    }

    public void addItem(JsonSource item) {
        if (item != null) {
            items.add(item);
        }
    }

    public void addItems(List<JsonSource> items) {
        if (items != null) {
            for (JsonSource item : items) {
                addItem(item);
            }
        }
    }

    /** {topic: [item, ...]}. */
    public JSONObject toJson() {
        JSONArray array = new JSONArray();
        for (JsonSource item : items) {
            JSONObject json = item.toJson();
            if (json != null) {
                array.put(json);
            }
        }
        JSONObject body = new JSONObject();
        try {
            body.put(topic != null ? topic : "", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }
}
