package app.cache7;

/** The one instance that {@link InstanceHolder} makes when first asked for. */
class ManagedSingleton {

    static ManagedSingleton getInstance() {
        return InstanceHolder.instance;
    }
}
