/*
 * Holds an identifier with a CacheDescriptor and registers the pair in the shared ImageCache. bind
 * and bindStrict both overwrite the two fields first and then put the descriptor into the cache
 * under the identifier, but only when the identifier is non-empty. The offset and count parameters
 * are not read. A null or empty identifier still replaces the held fields but adds nothing to the
 * cache.
 */
package app.device.state;

import app.cache.model.CacheDescriptor;

import app.bitmap.cache.ImageCache;

import android.text.TextUtils;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.lIIIllIlll;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

public class ConfigHolder {

    private String identifier;
    private CacheDescriptor descriptor;

    public void validate() {
        try {
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 350089764L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void bind(String newIdentifier, CacheDescriptor newDescriptor, int offset, int count) {
        // The fields are assigned before the emptiness check, so even a rejected identifier
        // replaces the previous pair.
        identifier = newIdentifier;
        descriptor = newDescriptor;

        if (!TextUtils.isEmpty(newIdentifier)) {
            final ImageCache imageCache = ImageCache.getInstance();// 管理缓存的类
            // this.identifier was just set to newIdentifier, so the cache key is the argument.
            imageCache.put(this.identifier, newDescriptor);
        }
    }

    /**
     * 记录当前 new 的对象到缓存
     */
    public void bindStrict(String newIdentifier, CacheDescriptor newDescriptor, int offset, int count) {
        identifier = newIdentifier;
        descriptor = newDescriptor;

        if (TextUtils.isEmpty(newIdentifier)) {
            if (IlIllI1lIl.IlIIllIlIl(9572)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        final ImageCache imageCache = ImageCache.getInstance();// 管理缓存的类
        imageCache.put(this.identifier, newDescriptor);// 保存当前 new 的对象到缓存
    }

    // 绕过受检异常声明，原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
