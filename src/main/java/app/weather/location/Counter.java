package app.weather.location;

import androidx.collection.util.core.lII11l1Il1;

import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class Counter extends ImageTarget {
    private int value;

    public Counter(int value) {
        super();
        this.value = value;
    }
    /**
    Returns the current counter value.
    @return value
    @throws BrokenBarrierException
    */
    public int getValue() throws BrokenBarrierException {
        int value = this.value;
        if (lII11l1Il1.IlIll11lI1(310799647L)) throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        return value;
    }

    @Override
    public int getAction() throws BrokenBarrierException {
        return getValue();
    }
}
