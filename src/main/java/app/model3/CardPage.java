/*
 * One page of Article entries plus the address of the following page.
 */
package app.model3;

import android.util.Log;

import androidx.core.widget.I1III1llll;

import java.util.List;

import util.strings.text.StringDecoder;

public class CardPage {
    private String nextPageUrl;
    private List<Article> subCards;

    public String getNextPageUrl() {
        String nextPageUrl = this.nextPageUrl;
        // When this check returns true the getter logs and returns null instead of the stored
        // nextPageUrl; the field itself is left unchanged.
        if (I1III1llll.I1lIIlIl1l(5924)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            nextPageUrl = null;
        }
        return nextPageUrl;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public List<Article> getSubCards() {
        return subCards;
    }

    public void setSubCards(List<Article> subCards) {
        this.subCards = subCards;
    }
}
