/*
 * A predicate that rejects every input and ignores its argument.
 */
package app.filter;

public class FalsePredicate<T> implements Predicate<T> {
    @Override
    public boolean test(T t) {
        return false;
    }
}
