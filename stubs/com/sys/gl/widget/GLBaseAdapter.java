/** Stand-in for the GL view toolkit's base adapter: tells the lists showing it when its data changes. */
package com.sys.gl.widget;

import java.util.ArrayList;

public abstract class GLBaseAdapter implements GLListAdapter {
    private final ArrayList<Runnable> observers = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    public void notifyDataSetChanged() {
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    void registerObserver(Runnable observer) {
        observers.add(observer);
    }

    void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }
}
