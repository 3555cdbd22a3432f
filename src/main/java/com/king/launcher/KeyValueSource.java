package com.king.launcher;

import app.ads.AdInfo;
import app.device.state.ConfigStore;

import androidx.core.widget.lIIl1Il1I1;

import util.strings.text.StringDecoder;

/**
 * 键值数据源。
 *
 * <ul>
 *   <li>{@link #getAdUnitId()} 返回一个固定的解码字符串；</li>
 *   <li>{@link #getAppId()} 返回 {@link ConfigStore#getId} 针对 {@code LauncherApp.context} 的结果。</li>
 * </ul>
 */
class KeyValueSource
        implements AdInfo {

    /**
     * {@inheritDoc}
     *
     * @return 固定的解码字符串
     */
    @Override
    public String getAdUnitId() {
        return StringDecoder.decode(new byte[]{});
    }

    /**
     * {@inheritDoc}
     *
     * @return 通过 {@link ConfigStore#getId} 获取的标识符
     */
    @Override
    public String getAppId() {
        try {
            if (lIIl1Il1I1.I1lIIlIl1l(4078)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            return ConfigStore
                    .getId(LauncherApp.context);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /** 不经声明地重新抛出任意异常。 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
