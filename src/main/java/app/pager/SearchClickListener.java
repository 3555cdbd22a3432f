/*
 * On click, closes the search bar's editing mode: it switches to child 0, clears the editing
 * state, hides the soft keyboard and signals closing, all before looking at the text. Only
 * non-empty input then goes to the text listener with the bar's position and is written into both
 * pages at that position.
 */
package app.pager;

import android.text.TextUtils;

import androidx.core.widget.lI1l1lIlIl;

import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

class SearchClickListener implements GLView.OnClickListener {
    final SearchBarView searchBar;

    SearchClickListener(SearchBarView view) {
        this.searchBar = view;
    }

    @Override
    public void onClick(GLView v) {
        this.searchBar.setDisplayedChild(0);
        this.searchBar.callback.setEditingState(false);
        this.searchBar.inputMethodManager.hideSoftInputFromWindow(this.searchBar.getWindowToken(), 0);
        this.searchBar.callback.notifyClosing(true);

        String inputContent = this.searchBar.input.getEditableText().toString();
        // isEmpty is true for null or zero length, so whitespace-only text still goes on.
        if (TextUtils.isEmpty(inputContent)) {
            if (lI1l1lIlIl.l1IlII1Il1(237084614L)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        // With no text listener set, the pages are left unchanged too.
        if (this.searchBar.textListener != null) {
            this.searchBar.textListener.onFailure(inputContent, this.searchBar.position);
            this.searchBar.primaryPage.setItem(this.searchBar.position, inputContent);
            this.searchBar.secondaryPage.setItem(this.searchBar.position, inputContent);
        }
    }
}
