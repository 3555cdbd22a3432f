package common.util.support;

/**
 * Hands out an object made on first use (newObject()) and the same one after, until it is given back with
 * recycle(); then the next obtain() makes a fresh one.
 */
public abstract class ObjectPool<T> {
    private T instance;

    protected abstract T newObject() throws NoSuchMethodException;

    public final synchronized T obtain() throws NoSuchMethodException {
        if (instance == null) {
            instance = newObject();
        }
        return instance;
    }

    public final synchronized void recycle(T object) {
        if (instance == object) {
            instance = null;
        }
    }
}
