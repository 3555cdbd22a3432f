/*
 * Serializable holder for a list of image items, a start and end time, and enabled and dirty
 * flags. The explicit serialVersionUID keeps serialized forms compatible as long as it stays
 * unchanged.
 */
package app.theme.preview;

import com.google.android.collect.Lists;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.strings.text.StringDecoder;

public class UsageStats2 implements Serializable {
	/**
	 * Four hours in milliseconds: 4 × 3600 × 1000 = 14,400,000.
	 */
	private static final long MAX_AGE_MILLIS = TimeUnit.HOURS.toMillis(4);
	private static final long serialVersionUID = 5727923017543214632L;
	public static final String KEY_NAME = StringDecoder.decode(new byte[]{});
	public static final String KEY_TAG = StringDecoder.decode(new byte[]{});

	private List<ImageItem> items = Lists.newArrayList();

	private long startTime = -1;
	private long endTime = -1;
	private boolean enabled = false;
	private boolean dirty = false;
}
