/** Stand-in for the 3D engine's pools. */
package com.sys.gl.engine.utils;

import java.util.ArrayList;

public final class Pools {
    private Pools() {
    }

    /** A pool holding up to a fixed number of released instances. */
    public static class SimplePool<T> {
        private final ArrayList<T> pool = new ArrayList<>();
        private final int maxSize;

        public SimplePool(int maxSize) {
            this.maxSize = maxSize;
        }

        public T acquire() {
            return pool.isEmpty() ? null : pool.remove(pool.size() - 1);
        }

        public boolean release(T instance) {
            if (pool.size() >= maxSize || pool.contains(instance)) {
                return false;
            }
            pool.add(instance);
            return true;
        }
    }
}
