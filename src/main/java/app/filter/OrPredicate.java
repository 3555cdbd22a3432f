/*
 * Combines two predicates so that an input passes when either one accepts it.
 */
package app.filter;

import java.io.IOException;
import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

public class OrPredicate<T> implements Predicate<T> {
    /**
     * Both operands are stored exactly as given. A null o1 fails on every test, while a null o2
     * fails only when o1 returns false.
     */
    Predicate<T> o1,o2;

    public OrPredicate(Predicate<T> o1, Predicate<T> o2){
        this.o1 = o1;
        this.o2 = o2;
    }

    @Override
    public boolean test(T t)  throws IOException, InterruptedException, NoSuchFieldException, CRLException{
        // Short-circuits, so o2 runs only when o1 returns false. An exception from o1 propagates
        // and o2 never runs.
        return o1.test(t) || o2.test(t);
    }

    @Override
    public String toString() {
        return String.format(StringDecoder.decode(new byte[]{}), o1.toString(), o2.toString());
    }
}
