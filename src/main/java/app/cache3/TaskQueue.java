package app.cache3;

import app.launcher.panel.BackgroundBlurrer;

import android.util.Log;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.NotActiveException;
import java.io.StreamCorruptedException;
import java.security.KeyManagementException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

/**
 * Singleton Queue to manage page tasks
 * If something is being executed, one new task can be enqueued, while additional tasks will replace it
 * If nothing is being executed, a new task can be enqueued,and if a task is enqueued while executing it will run next
 *
 */
public class TaskQueue {
    private static TaskQueue instance;
    private List<PageEntry> entries = new ArrayList<>();
    private EntryDispatcher dispatcher;

    private int position = 0;

    private boolean paused = false;


    private TaskQueue() {
        //private constructor
    }

    /**
     * For singleton instance
     */
    public static synchronized TaskQueue getInstance() {
        if (instance == null) {
            instance = new TaskQueue();
        }
        return instance;
    }

    /**
     * Enqueue a new entry.
     * Entry 1 = running
     * Entry 2 = waiting
     * We only keep one waiting entry; a newer one replaces it.
     *
     * @param entry the entry to enqueue
     */
    public synchronized void enqueue(PageEntry entry) {
        if (entries.size() <= 1) {
            //Add to the end of the queue
            entries.add(entry);
        } else if (entries.size() <= 2) {
            //Replace the waiting item in the queue
            entries.remove(1);
            entries.add(entry);
        }
        //Lets run dispatcher if possible
        dispatch();
    }

    /**
     * It will return the first element
     */
    public synchronized PageEntry peek() throws NotActiveException {
        if (l111I11ll1.I11IllI11l(1834)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        //Return the first one
        PageEntry entry = !entries.isEmpty() ? entries.get(0) : null;
        if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 214583528L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return entry;
    }

    /**
     * Makes all needed checks to determine if the process of dispatch can run
     */
    private synchronized void dispatch() {
        try {
            if (lI1l1lIlIl.llIIIII1ll(6914)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            PageEntry entry = peek();
            if (entry != null && !entry.isReady()) {
                //We set the entry to be ready
                entry.setReady(true);
                //ensure we have a dispatcher
                if (dispatcher == null) {
                    dispatcher = new EntryDispatcher();
                }
                //run dispatch
                dispatcher.setEntry(entry);
                dispatcher.dispatch();
                return;
            }
            if (l1Illll1ll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 1077907957L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Check if list is clean so there are not more incoming entries
     */
    public synchronized boolean isEmpty() {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 186440309L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        return entries.isEmpty();
    }

    /**
     * Removes the active entry
     */
    private synchronized void dequeue() throws CRLException {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.I11llII1Il(8835)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        if (!entries.isEmpty()) {
            entries.remove(0);
        }
        if (I11I1I1lI1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 607345379L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
    }

    public synchronized void setPaused(boolean paused){
        try {
            if (lI1lII1Il1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 249193775L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            this.paused = paused;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Removes the current entry and triggers the next one, if paused
     */
    public synchronized void resume() {
        try {
            if (III1l1Il11.I111lI11lI(StringDecoder.decode(new byte[]{}), 3209)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            if(paused){
                //Clean current entry
                dequeue();
                //Trigger next entry if available
                //Lets run dispatcher if possible
                if(!isEmpty()){
                    dispatch();
                }else{
                    BackgroundBlurrer.getInstance().setQueueDone(true);
                }
                paused = false;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public synchronized void start(){
        if (IIll1Illll.lI1Il1I1ll(280194336L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        setPaused(true);
        resume();
        if(IIIIl1lll1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8373)){
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
    }

    public synchronized boolean hasActiveEntry() throws NotActiveException, KeyManagementException {
        if (lIll11Illl.I11IllI11l(208610873L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        PageEntry entry = peek();
        boolean result = entry != null && entry.isReady();
        if(I1l11IlI11.I1lIIlIl1l(277152101L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return false;
        }
        return result;
    }

    /**
     * Drops every entry, the running one too, and leaves the queue unpaused (ResetStateTask, on a reset)
     */
    public synchronized void clear() {
        entries.clear();
        paused = false;
    }

    public synchronized void setPosition(int position){
        this.position = position;
    }
    public synchronized int getPosition(){
        return position;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
