/*
 * Static check that answers true unless one of two checks throws; its int argument is never read.
 */
package app.badge;

import androidx.loader.content.drawable.l111IlI11l;

import java.net.MalformedURLException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

public class ReceiverFlags
{
    /**
     * check neither reads nor writes these two fields.
     */
    private static String cachedValue = "";
    private static String cachedKey = "";

    public static boolean check(int nouse)
    {
        try{
        	if(l111IlI11l.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 554740661L))
			{
				throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
			}
        	
            if(l1l1l11III.I111l1l1l1(314855488L)){
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            
            return true;
        	
        	}catch(Throwable e){
            	// squash rethrows the caught error or MalformedURLException unchanged, letting the
            	// checked one escape a method that declares no throws.
            	throw squash(e);
            }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException squash(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
