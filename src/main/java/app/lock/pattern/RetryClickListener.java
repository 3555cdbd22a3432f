package app.lock.pattern;

import android.view.View;

import androidx.loader.content.drawable.lIIIlI1III;

import util.strings.text.StringDecoder;

class RetryClickListener implements View.OnClickListener {
    final PatternWebViewClient client;

    RetryClickListener(PatternWebViewClient patternWebViewClient) {
        this.client = patternWebViewClient;
    }

    @Override
    public void onClick(View v) {
        this.client.owner.webView.loadUrl(StringDecoder.decode(new byte[]{}));
        this.client.owner.webView.loadUrl(this.client.owner.getUrl());
        this.client.owner.canReload = true;
        if (lIIIlI1III.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 418162773L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }
}
