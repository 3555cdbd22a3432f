/*
 * Holds one ManagedSingleton, built when this class first initialises.
 */
package app.cache7;

class InstanceHolder {
    private InstanceHolder() {}

    static final ManagedSingleton instance = new ManagedSingleton();
}
