/*
 * Hardware draw callback bound to a RippleEffect. onHardwareDraw does no drawing of its own: it
 * runs two checks, the first of which logs and returns and the second of which throws.
 */
package gl.pageturn;

import android.util.Log;

import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.III1l1Il11;

import com.sys.gl.engine.view.RenderProperties;
import com.sys.gl.view.callbacks.HardwareDrawCallback;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

public class HardwareDrawHook implements HardwareDrawCallback {

	final RippleEffect owner;
	
	HardwareDrawHook(RippleEffect host) {
		this.owner = host; 
		
	}
	@Override
	public void onHardwareDraw(RenderProperties properties, int offsetX,
			int offsetY, int posInLayer) {
		try {
			if (III1l1Il11.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
				Log.d(StringDecoder.decode(new byte[]{}),
						StringDecoder.decode(new byte[]{}));
				return;
			}
			if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 209703727L)) {
				throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			// sneakyThrow never returns; the throw keyword only tells the compiler that this path
			// ends.
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked generic cast lets a checked exception leave a method that declares none,
		// and the RuntimeException return type lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}

}
