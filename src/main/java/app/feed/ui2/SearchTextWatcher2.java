/*
 * Text watcher for the helper's search field: on each change it hides the helper's icon and calls
 * onQueryEntered for non-empty text or onQueryCleared for empty text.
 */
package app.feed.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.widget.lII1I1I1ll_2;

import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class SearchTextWatcher2 implements TextWatcher {
    final SearchHelper owner;
    SearchTextWatcher2(SearchHelper helper) {
        owner = helper;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null text returns early, so neither helper callback runs.
        if (s == null) return;
        if (s.length() > 0) {
            owner.iconView.setVisibility(View.INVISIBLE);
            owner.onQueryEntered();
        } else {
            owner.iconView.setVisibility(View.INVISIBLE);
            owner.onQueryCleared();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (lII1I1I1ll_2.lIIllII1l1(7901)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }
}
