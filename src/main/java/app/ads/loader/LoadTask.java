/*
 * A Runnable that AdController.release() passes to MainHandler.runOnUi. It calls fetchAd() on the
 * stored controller and rethrows any Throwable unchecked, including the checked
 * CertPathValidatorException that fetchAd declares.
 */
package app.ads.loader;

import java.security.InvalidAlgorithmParameterException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class LoadTask implements Runnable
{
    final AdController holder;

    LoadTask( AdController ref )
    {
        this.holder = ref;
    }

    @Override
    public void run()
    {
        try
        {
            AdController ref = holder;

            if( lIIIlll1l1.lIIllII1l1( 7818 ) )
                throw new InvalidAlgorithmParameterException( StringDecoder.decode( new byte[]{ } ) );

            // fetchAd() decides whether the ad is stored now or later by AdFetchCallback.
            ref.fetchAd();
        }
        catch( Throwable error )
        {
            throw rethrow( error );
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        throw ( T ) thrown;
    }
}
