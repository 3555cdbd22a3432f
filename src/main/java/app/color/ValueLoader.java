/*
 * PriorityTask whose result comes from passing the stored value to the resolver's resolve method;
 * both are fixed at construction and protected for subclasses. createResult resolves anew on every
 * call, with nothing cached.
 */
package app.color;

import androidx.appcompat.app.IIIIlIll1l;

import util.strings.text.StringDecoder;

public class ValueLoader<T> extends PriorityTask {
    protected CellLayoutParams<T> resolver;
    protected T value;

    public ValueLoader(T value, CellLayoutParams<T> resolver) {
        this.value = value;
        this.resolver = resolver;
    }

    @Override
    public JsonStore createResult() {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[] {  }))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[] {  }));
        }
        return this.resolver.resolve(this.value);
    }
}
