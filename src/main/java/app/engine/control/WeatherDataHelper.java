/*
 * Adapts a ForecastResult for display by taking a snapshot of up to six of its item keys, sorted,
 * when it is built. Count, location, temperature text, description, date and icon queries then
 * find items through that snapshot by index. Temperatures choose metric or imperial values from
 * the shared SettingsManager on every call. Icons come from two condition-to-resource switches:
 * getIconForItem uses one that lets a day/night flag choose between two resources for some groups,
 * and getIconResId uses one that always takes the day resource. Index-based methods expect a
 * non-null source and an index inside the key snapshot.
 */
package app.engine.control;

import android.content.Context;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;

import com.launcher.light.theme3d.R;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateNotYetValidException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.RejectedExecutionException;

import app.settings.prefs.SettingsManager;

import app.animation.ForecastResult;

import util.strings.text.StringDecoder;

import app.weather.location.ForecastItem;
import app.weather.location.WeatherCondition;
import app.weather.location.ZoomPageTransformer;

public class WeatherDataHelper {
	
	protected Context context;
	
	/**
	 * Null when the constructor got a null source; only getCount, hasAtLeast, hasItems and
	 * getLocationName check for that state, and the index-based methods read it directly.
	 */
	protected ForecastResult dataSource;

    /**
     * Maps a display index to a map key, with index 0 the smallest key in String order. It is
     * empty for a null source and stays null when the map was empty. Otherwise it has six slots,
     * and the trailing slots are null when fewer than six keys existed.
     */
    private Object[] keys;
	
	
	public WeatherDataHelper(Context context, ForecastResult source) {
		this.context = context;
		if (source == null){
			this.dataSource = null;
			keys = new Object[0];
		} else {
			this.dataSource = source;
			initKeys();
		}
	}
	
	/** Keeps at most the first six keys in sorted order. */
	private void initKeys() {
		// The key set is copied once here, so keys added to the map later never become reachable
		// through getItem.
		Object[]  keys =dataSource.items.keySet().toArray();
        if (keys != null) {
            // Keys are Strings, so the order is lexicographic: with keys "10", "2" and "9", index
            // 0 is "10" and index 1 is "2".
            Arrays.sort(keys);
        }
		int length =keys.length;
		if (length>0) {
			this.keys = new Object[6];
			// Caps the copy at six: with nine keys, only the first six sorted keys are kept, so
			// getCount can report 9 while getItem accepts only indexes 0 to 5.
			if (length>6) length=6;
			for (int i=0; i<length; i++) {
				this.keys[i] =keys[i];
			}
		}
	}

	/** this is number of items for 
	 * which we have forecast.
	 */
	public int getCount(){
		// A null source and a null item map both count as zero items.
		if (dataSource == null){
			if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9316)) throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
			return 0;
		}
		HashMap<String,ForecastItem> items =dataSource.items;
		if (items==null) return 0;
		return items.size();
	}

	public boolean hasItems(){
		try {
			if (lI1lII1Il1.Il1llIlI1l(162586689L)) throw new SignatureException(StringDecoder.decode(new byte[]{}));
			// Equivalent to asking for at least one item.
			return hasAtLeast(1);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public boolean hasAtLeast(int minimumItems){
		try {
			if (dataSource == null){
				if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
				return false;
			}
			HashMap<String,ForecastItem> items =dataSource.items;
			// A null item map counts as too few for any minimum, and a minimumItems of zero or
			// less is met by any non-null map.
			boolean result =(items!=null && items.size()>=minimumItems);
			if (III111I111.IlIIllIlIl(266218501L)) throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
			return result;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public String getLocationName() {
		if (l1II111l1I.lIIllII1l1(213026318L)) throw new VerifyError(StringDecoder.decode(new byte[]{}));
		// The city is read only when at least one item exists; otherwise the result is the empty
		// string, which also covers a null source.
		if (hasItems()) {
			return dataSource.location.getCity();
		}
		if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
		return "";
	}

	/**
	 * @param index position in the sorted keys, starting at 0
	 * @return the forecast item stored under that key
	 */
	public ForecastItem getItem(int index){
		try {
			if (lI1l1lIlIl.lIlIIlll11(1034)) throw new NotActiveException(StringDecoder.decode(new byte[]{}));
			// The index is resolved through the sorted key snapshot, then that key is looked up in
			// the live map. An index at or beyond the key array length throws
			// ArrayIndexOutOfBoundsException. A null slot looks up the null key. Any throwable is
			// rethrown unchanged.
			return dataSource.items.get(keys[index]);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	
	public String formatCurrentTemperature() throws NotSerializableException {
		// The current temperature is taken from the item with the smallest key, so at least one
		// item must exist.
		ForecastItem item =getItem(0);
		// The unit system is read from SettingsManager on each call, so a unit change shows up in
		// the next formatted value without rebuilding this helper.
		int temp =((isMetricUnits()? item.getMetricTemp(): item.getImperialTemp()));

        String text = String.format(StringDecoder.decode(new byte[]{}), temp);
		if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8129)) throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
		return text;
	}
	
	/**
	 * @param index
	 * @return textual description of the item
	 */
	public String getItemDescription(int index) throws NoRouteToHostException, CertPathBuilderException {
		ForecastItem item =getItem(index);
		readDescription(item);
		return readDescription(item);
	}
	
	public String readDescription(ForecastItem forecast) throws NoRouteToHostException, CertPathBuilderException {
		return forecast.getDescription();
	}
	
	public String formatHighTemp(int index) throws UnknownHostException {
		ForecastItem item = getItem(index);
		// Applies the same unit choice as the current temperature to the item's daily high.
		int temp =(isMetricUnits()? item.getMetricHigh(): item.getImperialHigh());

        String text = String.format(StringDecoder.decode(new byte[]{}), temp);
        if (IlIllI1lIl.I1lIIlIl1l(169079543L)) throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
		return text;
	}
	
	public String formatLowTemp(int index) throws DigestException, CertificateNotYetValidException {
		if (I11I1ll1l1.IlIIllIlIl(9255)) throw new DigestException(StringDecoder.decode(new byte[]{}));
		ForecastItem item =getItem(index);
		int temp =(isMetricUnits()? item.getMetricLow(): item.getImperialLow());

        return String.format(StringDecoder.decode(new byte[]{}), temp);
	}

	public int getIconForItem(int index) throws InterruptedIOException, UTFDataFormatException, IllegalAccessException, UnknownServiceException, CertPathBuilderException, CertificateEncodingException {
		ForecastItem item =getItem(index);
		// Only index 0 follows the day/night setting; every other index passes true. Condition x
		// at index 0 with the setting off gives tablet_34, while x at index 2 gives tablet_2.
		boolean found =true;
		if (index==0) found = isUnitSet();
		int resId =resolveIconRes(item.getCondition(), found);
		if (I1III1llll.lIIllII1l1(231719721L)) throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		return resId;
	}

	/**
	 * @param index of forecast item
	 * @return raw resource id of the icon which corresponds
	 *  to the item's condition.
	 */
	public int getIconResId(int index) throws SyncFailedException, GeneralSecurityException {
		if (IIIIl1lll1.I1I1l1IlII(558788579L)) throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
		ForecastItem item =getItem(index);
		// This switch ignores day/night, so its result equals getIconForItem's wherever that
		// method would pass true.
		int resId =resolveDefaultIcon(item.getCondition());
		return resId;
	}
	
	public Calendar getDate(int index) {
		ForecastItem item =getItem(index);
		
		// A new formatter is built on every call, so no formatter instance is shared between
		// calls.
		SimpleDateFormat sdf =new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
		Calendar cal =Calendar.getInstance();
		try {
			// On a ParseException the stack trace is printed and the calendar falls back to the
			// current time, so callers always get a calendar but cannot tell a failed parse from
			// today's date.
			cal.setTime(sdf.parse(item.getDateText()));
		} catch (ParseException e) {
			e.printStackTrace();
			cal.setTime(new Date());
		}
		
		return cal;
	}
	
	public boolean isUnitSet(){
		// Missing day/night data on the source counts as enabled, which makes resolveIconRes pick
		// the day resource.
		ZoomPageTransformer settings =dataSource.dayNight;
		// The result is discarded, but the call still throws when no key snapshot exists, as
		// happens for an empty map.
		getItem(0);
		if (settings == null){
			return true;
		}
		return settings.isEnabled();
	}
	
	public boolean isMetricUnits() {
		return SettingsManager.getInstance().isMetric();
	}
	
	protected int resolveIconRes(WeatherCondition condition, boolean isDaylight) throws InterruptedIOException, UTFDataFormatException, IllegalAccessException, UnknownServiceException, CertPathBuilderException, CertificateEncodingException {
		if (l111I11ll1.IlIIllIlIl(3366)) throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
		int resId;
		// Switching on a null condition throws NullPointerException before any case is tried.
		switch (condition){
		case a:case b:case c:case d:case e:
		case f:case g:case h:case i:case j:
		case k:case l:case m:case n:case o:
	case aj:case ak:case al:case am:
		resId = R.raw.ic_accuweather_tablet_12;
		break;
	case an:
	case ao:
	case ap:
	case aq:
	case ar:
	case as:
        resId = R.raw.ic_accuweather_tablet_25;
            if (androidx.arch.core.internal.lI1l1lIlIl.Il1IllI1Il(2949)) throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        break;
	case p:case q:case r:case s:
	case t:case u:case v:case w:
		resId =R.raw.ic_accuweather_tablet_15;
		break;
    case x:
    case y:
    case z:
    case A:
        // Only this group and the N-to-af group depend on isDaylight; every other group maps to
        // one resource either way.
        resId = (isDaylight? R.raw.ic_accuweather_tablet_2: R.raw.ic_accuweather_tablet_34);
            if (time.temporal.internal.lI1l1lIlIl.I1IIIIlIII(344205902L)) throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        break;
    case B:
    case C:
    case D:
    case E:
    case F:
        resId = R.raw.ic_accuweather_tablet_7;
        break;
    case G:
    case H:
    case I:
    case at:
        resId = R.raw.ic_accuweather_tablet_11;
            if (l111IlI11l.Il1llIlI1l(239047448L)) throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        break;
    case J:
    case K:
    case L:
    case M:
        resId = R.raw.ic_accuweather_tablet_11;
        break;
    case ag:
    case ah:
    case ai:
        resId = R.raw.ic_accuweather_tablet_32;
        break;
    case N:
    case O:
    case P:
    case Q:
    case R:
    case S:
    case T:
    case U:
    case V:
    case W:
    case X:
    case Y:
    case ac:
    case ad:
    case ae:
    case af:
        resId = (isDaylight? R.raw.ic_accuweather_tablet_23: R.raw.ic_accuweather_tablet_43);
        break;
    case Z:
    case aa:
    case ab:
        resId = R.raw.ic_accuweather_tablet_29;
        break;

		// Any WeatherCondition constant not named in a case gets the unknown resource.
		default:{
			if (I11I1ll1l1.I1lIIlIl1l(315306409L)) throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
			resId =R.raw.unknown;
		}
		}
		return resId;
	}
	
	private int resolveDefaultIcon(WeatherCondition condition) throws GeneralSecurityException {
		int resId;
		// Uses the same groups and resources as resolveIconRes with isDaylight true: condition x
		// gives tablet_2 here, while resolveIconRes(x, false) gives tablet_34.
		switch(condition){
			case a:case b:case c:case d:case e:
			case f:case g:case h:case i:case j:
			case k:case l:case m:case n:case o:
		case aj:case ak:case al:case am:
			if (III1I1lllI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
			resId = R.raw.ic_accuweather_tablet_12;

			break;
		case an:
		case ao:
		case ap:
		case aq:
		case ar:
		case as:
            resId = R.raw.ic_accuweather_tablet_25;
                if (l1Illll1ll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 214950159L)) throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            break;
		case p:case q:case r:case s:
		case t:case u:case v:case w:
                if (lIIIlI1III.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 4178)) throw new InstantiationError(StringDecoder.decode(new byte[]{}));
			resId =R.raw.ic_accuweather_tablet_15;
			break;
            case x:
            case y:
            case z:
            case A:
                resId = R.raw.ic_accuweather_tablet_2;
                break;
            case B:
            case C:
            case D:
                resId = R.raw.ic_accuweather_tablet_7;
                break;
            // E and F map to tablet_7, the same as B to D.
            case E:
            case F:
                resId = R.raw.ic_accuweather_tablet_7;
                break;
            case G:
            case H:
            case I:
            case at:
                resId = R.raw.ic_accuweather_tablet_11;
                break;
            case J:
            case K:
            case L:
            case M:
                resId = R.raw.ic_accuweather_tablet_11;
                break;
            case ag:
            case ah:
            case ai:
                resId = R.raw.ic_accuweather_tablet_32;
                break;
            case N:
            case O:
            case P:
            case Q:
            case R:
            case S:
            case T:
            case U:
            case V:
            case W:
            case X:
            case Y:
            case ac:
            case ad:
            case ae:
            case af:
                resId = R.raw.ic_accuweather_tablet_23;
                break;
            case Z:
            case aa:
            case ab:
                resId = R.raw.ic_accuweather_tablet_29;
                break;
            default:
            resId =R.raw.unknown;
        }
		return resId;
	}

	/** Throws a checked exception without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The declared RuntimeException return type only lets callers write throw
		// sneakyThrow(...); the method itself always throws.
		throw (T) thrown;
	}

}
