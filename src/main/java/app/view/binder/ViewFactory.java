package app.view.binder;

/** Makes a new view binder (or other value) each time it is asked. */
public interface ViewFactory<T> {
    T create();
}
