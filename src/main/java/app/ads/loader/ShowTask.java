/*
 * A Runnable that calls reset() on its AdLoaderManager, which preloads only if reset's guards
 * allow.
 */
package app.ads.loader;

import androidx.collection.util.core.IIIl1I11Il;

import util.strings.text.StringDecoder;

class ShowTask implements Runnable
{
    final AdLoaderManager holder;

    ShowTask( AdLoaderManager ref )
    {
        this.holder = ref;
    }

    @Override
    public void run()
    {
        holder.reset();

        if( IIIl1I11Il.III11I1II1( StringDecoder.decode( new byte[]{ } ), 4399 ) )
            throw new ArithmeticException( StringDecoder.decode( new byte[]{ } ) );
    }
}
