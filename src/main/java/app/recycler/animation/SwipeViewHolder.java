package app.recycler.animation;

import android.view.MotionEvent;
import android.view.View;

import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.recyclerview.widget.RecyclerView;

import java.io.StreamCorruptedException;

import util.strings.text.StringDecoder;

/** View holder defining the foreground view used for swipe and drag handling. */
public abstract class SwipeViewHolder extends RecyclerView.ViewHolder
{
    public long touchStartTime;

    /**
     * Foreground view of the item; touches on it are forwarded to {@link #onForegroundTouch}.
     */
    public View foregroundView;

    /**
     * Container handling swipe and drag for this holder.
     */
    SwipeContainer container;

    protected SwipeViewHolder()
    {
        super(null);
    }

    /**
     * Callback for a long press on the item; the default returns `false`.
     */
    public boolean onItemLongPress(View itemView)
    {
        return false;
    }

    /**
     * Callback for touches on the item foreground; the default returns `false`.
     */
    public boolean onForegroundTouch(View v, MotionEvent event)
    {
        return false;
    }

    /**
     * Binds the given item view to this view holder.
     * @param itemView View of the item.
     */
    public void bindView(View itemView)
    {
        try
        {
            if (lI1lII1Il1.IlIll1III1(StringDecoder.decode(new byte[]{})))
            {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            if (I1111IlIlI.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 290021670L))
            {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        }
        catch (Throwable error)
        {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
