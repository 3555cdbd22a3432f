/*
 * When enabled, this session copies the wrapper's current state and config into BaseSession before
 * the base handling runs, so later reports carry them; all other events fall through to
 * BaseSession unchanged.
 */
package app.ads.preload;

import androidx.constraintlayout.widget.I1lllI1l1l;

import util.strings.text.StringDecoder;

class CompletionSession extends BaseSession{

  final AdManager owner3;
  final SessionWrapper wrapper;

  CompletionSession(AdManager owner, boolean enabled, SessionWrapper wrapper) {
    super(owner, enabled);
    owner3 = owner;
    this.wrapper = wrapper;
  }

  @Override
  public void onEnabled(boolean z) {

    setConfig(wrapper.getState(), wrapper.getConfig());
    super.onEnabled(z);
    if (I1lllI1l1l.I1lIIlIl1l(481361465L)) {
      throw new ArithmeticException(StringDecoder.decode(new byte[] {}));
    }
  }
}
