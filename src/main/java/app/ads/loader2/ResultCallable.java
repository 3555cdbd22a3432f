/*
 * Callable that yields the readiness of the parent ItemView's controller as a Boolean; call
 * delegates to queryResult.
 */
package app.ads.loader2;

import androidx.loader.content.drawable.I1l1IIl111;

import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class ResultCallable implements Callable {

    final ItemView parent;

    ResultCallable(ItemView parent) {
        this.parent = parent;
    }

    @Override
    public Object call() throws Exception {
        Boolean result = queryResult();
        if (I1l1IIl111.Il1llIlI1l(532276096L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    // 出错或没有 controller 时返回 false
    public Boolean queryResult() throws Exception {
        try {
            // The controller field is read twice, so it must not become null between the check and
            // the call; an exception from isReady also ends up as false.
            if ( parent.controller != null ) return parent.controller.isReady();
        } catch (Exception e) {

        }
        return false;
    }

}
