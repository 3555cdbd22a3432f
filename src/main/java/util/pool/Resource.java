package util.pool;

/** A held object with its class and size, freed by recycle(). */
interface Resource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
