/*
 * Keeps a tag and a static ResolveInfo list that starts out null.
 */
package app.ad.splash;

import android.content.pm.ResolveInfo;

import java.util.List;

import util.strings.text.StringDecoder;

/**
 * Cached resolve info.
 */
public class ResolveCache {

	public static final String tag = StringDecoder.decode(new byte[]{});

	private static List<ResolveInfo> resolveInfos = null;

}
