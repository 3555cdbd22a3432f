/*
 * Turns a list of item specs into list cells on first request and reports the screen title
 * resource. getItems calls buildItems only while the cached items list is empty, and buildItems
 * maps each spec's type to a cell class. The result is therefore cached once it holds at least one
 * cell.
 */
package app.settings.items;

import app.ui.cell.BaseListItem;
import app.ui.cell.HeaderCell;
import app.ui.cell.ItemSpec;
import app.ui.cell.ListItem;
import app.ui.cell.SubtitleCell;

import android.util.Log;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.loader.content.drawable.III111I111;

import com.launcher.light.theme3d.R;

import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class ItemListBuilder implements ItemSource{
	
	/**
	 * Cached cells handed out by getItems; callers receive this same list object.
	 */
	private List<BaseListItem> items = new ArrayList<BaseListItem>();
	
	private List<ItemSpec> specs = new ArrayList<ItemSpec>();
	
	public static final String LABEL = StringDecoder.decode(new byte[]{});
	
	private void clearSpecs() {
		try {
			if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8534)) {
				throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
			}
			if(specs != null && specs.size() > 0) {
				specs.clear();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private void buildItems() {
		clearSpecs();
		// Type 1 gives a SubtitleCell, 0 a HeaderCell and 5 a ListItem, and any other type adds
		// nothing. Header and list cells also take the spec's checked flag and icon, with false as
		// their fourth argument.
		for(int i = 0; i < specs.size(); i++) {
			ItemSpec spec = specs.get(i);
			if(spec.type == 1) {
				items.add(new SubtitleCell(spec.titleRes, spec.id));
			} else if(spec.type == 0) {
				items.add(new HeaderCell(spec.titleRes, spec.id, spec.checked, false, spec.icon));
			} else if(spec.type == 5) {
				items.add(new ListItem(spec.titleRes, spec.id, spec.checked, false, spec.icon));
			}
			
		}		
	}

	@Override
	public List<BaseListItem> getItems() {
		// An empty list counts as not built, so a build that yields no cells is repeated on the
		// next call.
		if(items == null || items.size() == 0) {
			buildItems();			
		}
		return items;
	}

	@Override
	public int getTitleRes() {
		if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 5007))
		{
			Log.w(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			return 0;
		}
		return R.string.aou;
	}

	// Rethrows any throwable without wrapping or declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
