package app.view.binder;

/** Makes a value on demand (the view binders' factories). */
public interface Provider<T> {
    T get();
}
