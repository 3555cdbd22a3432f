/*
 * Keeps a SearchBarView from showing a text-selection action bar. onCreateActionMode clears the
 * menu and returns false, so Android never starts the mode. The other callbacks do nothing and
 * report every click as unhandled.
 */
package app.pager;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.graphics.sqlite.llIll1I1I1;

import java.io.CharConversionException;

import util.strings.text.StringDecoder;

class ActionModeCallback implements ActionMode.Callback {
	/**
	 * Set once by the constructor and never read by the callbacks below.
	 */
	final SearchBarView owner;

    ActionModeCallback(SearchBarView view) {
        owner = view;
    }

	@Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		// The menu is emptied so that no items remain, even though returning false already stops
		// the mode from starting.
		menu.clear();
		return false;
	}

	@Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Any exception, checked or not, leaves through sneakyThrow without being wrapped.
		try {
			if (llIll1I1I1.IlIll1III1(197632585L)) {
				throw new CharConversionException(StringDecoder.decode(new byte[]{}));
			}
			return false;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		// Returning false marks the click as not handled.
		return false;
	}

	@Override
    public void onDestroyActionMode(ActionMode mode) {
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
