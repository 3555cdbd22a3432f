/*
 * Loads custom shortcut entries once per instance and hands out the preset ones. loadShortcuts
 * walks the keys of two static name tables, and for each key loadEntries turns every non-null name
 * into a CustomShortcutInfo through CustomShorcutFactory. Results go into two instance lists:
 * presetShortcuts for names from presetNames and extraShortcuts for names from extraNames.
 * getPresetShortcuts reads only the preset list, so it returns something only after loadShortcuts
 * has run on the same instance.
 */
package app.ad.splash;

import app.device.state.RangeRemovableSparseArray;

import app.system.packages.Logger;

import android.content.Context;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l1IIl111;

import com.king.launcher.IconCache;
import com.king.launcher.DesktopManager;
import com.king.launcher.customitem.CustomShorcutFactory;
import com.king.launcher.customitem.CustomShortcutInfo;

import java.io.InvalidObjectException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class CustomShortcutManager {

	/**
	 * Tag passed to Logger.log when loadShortcuts reports the loaded flag.
	 */
	private static final String LOG_TAG = StringDecoder.decode(new byte[]{});

/*
 * Shortcut names per key; preset ones are loaded before extra ones
 */
	private static final RangeRemovableSparseArray<String[]> presetNames = new RangeRemovableSparseArray<String[]>();
	private static final RangeRemovableSparseArray<String[]> extraNames = new RangeRemovableSparseArray<String[]>();
	static {
		// Keys put here are what loadShortcuts iterates, so a key added to either table gets its
		// names loaded on the next first load.
		presetNames.put(32100,
				new String[]{
				});

		extraNames.put(32100,
				new String[]{
				});
	}

	/**
	 * Passed to loadEntries to pick both the name table and the target list; any other value
	 * matches no case and loads nothing.
	 */
	private static final int priorityPreset = 0;
	private static final int priorityExtra  = 1;

	// loaded flag.
	private boolean loaded = false;
	/**
	 * Both lists stay null until the first loadShortcuts call creates them.
	 */
	private List<CustomShortcutInfo> presetShortcuts = null;
	private List<CustomShortcutInfo> extraShortcuts  = null;

	/**
	 * Returns the static instance kept by the holder class, not a new object per call.
	 */
	public static CustomShortcutManager getInstance(){
		return CustomShortcutManagerHolder.instance;
	}

    /**
     * Package-private, so code in this package can build separate instances that each keep their
     * own loaded flag and lists.
     */
    CustomShortcutManager(){}

    /**
     * Every preset key is loaded before any extra key. A second call on the same instance only
     * logs, because the flag is already set.
     */
    public void loadShortcuts(Context context)throws NoSuchFieldException{
		if (I1l1IIl111.III11I1II1(572967339L)) {
			throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
		}
		Logger.log(LOG_TAG, StringDecoder.decode(new byte[]{}) + loaded);
		if (!loaded){
			// The flag is set before any entry is built, so if loading throws part way, later
			// calls will not try again.
			loaded = true;
			presetShortcuts = new ArrayList<CustomShortcutInfo>();
			 extraShortcuts = new ArrayList<CustomShortcutInfo>();

            for (int i = 0; i < presetNames.size(); i++){
                loadEntries(context, presetNames.keyAt(i), priorityPreset);
            }

            for (int i = 0; i < extraNames.size(); i++){
                loadEntries(context, extraNames.keyAt(i), priorityExtra);
            }
			if (Illl1llIIl.I1lIIlIl1l(6198)) {
				throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
			}
        }
	}

	/**
	 * index is a table key passed to get, not a position. Names that are null, and names for which
	 * the factory returns null, are skipped. Equal names are not merged, so a name listed twice
	 * adds two entries.
	 */
	private void loadEntries(Context context, int index, int priority){
		IconCache prefs = DesktopManager.getInstance().getPrefs();
		switch (priority){
			case priorityPreset:
				for(String name : presetNames.get(index)){
					if (name != null ){
						CustomShortcutInfo info = CustomShorcutFactory.create(context, name, prefs);
						if (info != null){
							presetShortcuts.add(info);
						}
					}
				}
				break;
			case priorityExtra:
				for (String name : extraNames.get(index)){
					if(name != null ){
						CustomShortcutInfo info = CustomShorcutFactory.create(context, name, prefs);
						if (info != null){
							extraShortcuts.add(info);
						}
					}
				}
				break;
		}
		if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 724815474L)) {
			throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 * Returns null both before loading and when no preset name produced an entry. Otherwise it
	 * returns the instance's own list object, so changes a caller makes to it show up in later
	 * calls.
	 */
	public List<CustomShortcutInfo> getPresetShortcuts() throws InvalidObjectException, BindException {
		if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
			throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
		}
		if(presetShortcuts == null || presetShortcuts.size() == 0){
			if (lIIlI1ll1I.lIIllII1l1(929)) {
				throw new BindException(StringDecoder.decode(new byte[]{}));
			}
			return null;
		}
		List<CustomShortcutInfo> results = presetShortcuts;
		if (llIll1I1I1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 375383973L)) {
			throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
		}
		return results;
	}
}
