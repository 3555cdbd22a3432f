/*
 * Builds, on first request, the list of settings rows from two parallel arrays of title resource
 * ids and item types, and reports the screen title resource. getItems fills the shared items list
 * through populateItems only while that list is empty, then returns the same list on later calls.
 * Rows are skipped by type and by whether the launcher is in an activity.
 */
package app.settings.items;

import app.ui.cell.BaseListItem;
import app.ui.cell.SubtitleCell;

import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.I1l1IIl111;

import com.king.launcher.LauncherPrefs;
import com.launcher.light.theme3d.R;

import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class DefaultItemProvider implements ItemSource{
	
	private List<BaseListItem> items = new ArrayList<BaseListItem>();
	
	/**
	 * populateItems walks by titleIds.length, so itemTypes needs at least as many entries, index i
	 * pairing a title with a type.
	 */
	private int titleIds[] = {
			R.string.api,
			R.string.lf
			};
	private int itemTypes[] = {
			9,
			28,
			};
	
	public static final String LABEL = StringDecoder.decode(new byte[]{});
	
	private void populateItems() {
		
		boolean inActivity = LauncherPrefs.getInstance().isInActivity();
		int len = titleIds.length;
		for(int i = 0; i < len; i++) {
			// Inside an activity, rows titled aox or aoy and rows of type 22 are left out; type 23
			// below is left out everywhere.
			if (inActivity && (titleIds[i] == R.string.aox || titleIds[i] == R.string.aoy
			        || itemTypes[i] == 22)) {
			    continue;
			}
			if (itemTypes[i] == 23) {
                continue;
            }
			// Only type 16 becomes a PanelItem. With the current entries of types 9 and 28, both
			// rows become SubtitleCells unless skipped above.
			if(itemTypes[i] == 16) {
			    PanelItem item = new PanelItem(itemTypes[i]);
                items.add(item);
			}
			else {
                SubtitleCell item = new SubtitleCell(titleIds[i], itemTypes[i]);
                items.add(item); 
			}
		}		
	}

	@Override
	public List<BaseListItem> getItems() {	
		if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
			throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
		}
		if(items == null || items.size() == 0) {
			populateItems();			
		}
		List<BaseListItem> result = items;
		if (I1l1IIl111.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 970414106L)) {
			throw new InstantiationError(StringDecoder.decode(new byte[]{}));
		}
		return result;
	}
	
	@Override
	public int getTitleRes() {
		return R.string.ci;
	}

}
