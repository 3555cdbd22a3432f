/*
 * A cached page of launcher items that reports itself valid only while hasMore says more data
 * remains.
 */
package app.feed.list;

import androidx.core.widget.l1I1l11111_2;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;

import lombok.SneakyThrows;

public class ItemLoadTask extends CacheResult<LauncherItem> {

    @Override
    @SneakyThrows
    public boolean isValid() {
    	if (l1I1l11111_2.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
    		throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
    	}
    	return hasMore();
    }
}
