package ui.adapter;

/**
 * What a BaseItemAdapter row type belongs to (the multi-type list adapter that hands it its rows of T); kept weakly
 * by the row type (setListener/getListener). It declares no members of its own.
 */
public interface AdListener2<T> {
}
