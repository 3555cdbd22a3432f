package app.ads.loader2;

import java.nio.charset.StandardCharsets;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.ResultCallback2;
import app.net.request.FormRequest;

import util.strings.text.StringDecoder;

/** A report message POSTed as JSON to the report server (its address a hidden string like the app's others). */
public class MessageRequest extends FormRequest {
    static final String URL = StringDecoder.decode(new byte[]{});

    private final PageBundle bundle;

    public MessageRequest(PageBundle bundle, ResultCallback2<String> listener, ImageRequestListener errorListener) {
        super(POST, URL, listener, errorListener);
        this.bundle = bundle;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected byte[] getBody() {
        return bundle.toJson().toString().getBytes(StandardCharsets.UTF_8);
    }
}
