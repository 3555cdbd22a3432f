/*
 * Assembles a Config by writing its package-private fields, each setter returning the builder for
 * chaining. The builder owns the one Config made in its constructor, and build returns that same
 * instance, so setters called after build still change it. Guard checks in some setters and in
 * build can throw or end a call early.
 */
package app.config.builder;

import android.util.Log;

import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lI1l1lIlIl;

import java.security.KeyException;
import time.temporal.internal.lIIIlll1l1;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class ConfigBuilder {

    private Config config;

    public ConfigBuilder() {
        config = new Config();
    }

    public ConfigBuilder setTimeout(int timeout) {
        config.timeout = timeout;
        return this;
    }

    public ConfigBuilder setLimit(int limit) {
        config.limit = limit;
        return this;
    }

    public ConfigBuilder setCount(int count) {
        if (IIll1Illll.I1I1l1IlII(300358390L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        config.count = count;
        // Count is already written when this check runs, so a throw here keeps the new value.
        if (l1II1l11Il.I1lIIlIl1l(9747)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    public ConfigBuilder setMode(int mode) {
        config.mode = mode;
        return this;
    }

    public ConfigBuilder setLabel(String label) {
        // When this passes, label is not stored and null comes back instead of the builder.
        if (lI1l1lIlIl.IlIlllI1Il(1672)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return null;
        }
        config.label = label;
        if (lll11IllI1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    /**
     * SneakyThrows lets the checked KeyException escape undeclared.
     */
    @SneakyThrows
    public Config build() {
        Config config = this.config;
        if (lIIIlll1l1.Il1Il1lII1(StringDecoder.decode(new byte[]{}),
                297165784L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        return config;
    }
}
