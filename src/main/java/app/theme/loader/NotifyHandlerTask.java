/*
 * Sends an empty message with what code 1 to the handler of the ThemeSelectActivity given at
 * construction each time the task runs. A throwable raised inside run leaves it unchanged through
 * rethrow.
 */
package app.theme.loader;

import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.III1l1Il11;

import com.sys.launcher.utils.ScheduledTask;

import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

/**
 * 向ThemeSelectActivity的Handler发送消息1的任务
 */
class NotifyHandlerTask extends ScheduledTask {

    final ThemeSelectActivity owner;

    NotifyHandlerTask( ThemeSelectActivity activity )
    {
        owner = activity;
    }

    @Override
    public void run()
    {
        try
        {
            if ( III1l1Il11.l1lIl1ll1l( StringDecoder.decode( new byte[]{} ), 7973 ) )
            {
                throw new NoSuchProviderException( StringDecoder.decode( new byte[]{} ) );
            }
            // The message carries no payload, so the handler can distinguish it only by the value
            // 1.
            owner.handler.sendEmptyMessage( 1 );
            if ( lIIIllIlll.I1I1l1IlII( StringDecoder.decode( new byte[]{} ) ) )
            {
                throw new RuntimeException( StringDecoder.decode( new byte[]{} ) );
            }
        }
        catch ( Throwable throwable )
        {
            throw rethrow( throwable );
        }
    }

    // 在不声明的情况下重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        // The cast to T is erased, so the original throwable is thrown as is; the return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
