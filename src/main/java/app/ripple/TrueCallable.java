package app.ripple;

import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.llIIl1IIII;

import java.io.InvalidClassException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class TrueCallable
    implements Callable {
  final TaskHost owner;

  TrueCallable(TaskHost taskHost) {
    this.owner = taskHost;
  }

  @Override
  public Object call()
      throws Exception {
    Boolean result = compute();
    if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[] {}), 10952)) {
      throw new InvalidClassException(StringDecoder.decode(new byte[] {}));
    }
    return result;
  }

  public Boolean compute() throws Exception {
    Boolean result = Boolean.TRUE;
    if (lIlIllIllI.I111l1l1l1(1822)) {
      throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
    }
    return result;
  }
}
