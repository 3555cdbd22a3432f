/*
 * Keeps one process-wide set of named channels and fans state objects out to them through a queue.
 * Producers call enqueue, which appends non-null holders to an unbounded queue that a
 * BroadcastWorker, built with this registry and started in the constructor, is given. broadcast
 * delivers one state to every channel. subscribe creates a channel on demand before adding a
 * listener, while unsubscribe only touches a channel that already exists. The single instance is
 * built during class initialization, so the worker thread starts the first time the class is used.
 */
package app.queue;

import android.util.Log;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.NotActiveException;
import java.io.UTFDataFormatException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import util.strings.text.StringDecoder;

import app.async.workers.Channel;
import app.async.workers.EventListener;
import app.async.workers.StateHolder;

/**
 * 频道管理器
 *
 * 每个管理器至少创建一个频道
 *
 * 采用消息泵的思想，状态先入队列，再异步广播给所有频道
 * */
public class ChannelRegistry{


    /**
     * Created eagerly at class initialization, so the constructor and its thread start run once;
     * getInstance returns this reference.
     */
    private static ChannelRegistry instance =  new ChannelRegistry();
    private BlockingQueue<StateHolder> queue; //消息泵
    private BroadcastWorker broadcaster; //异步更新消息泵

    /**
     * Channels keyed by type name; a concurrent map because subscribers and the broadcast loop can
     * reach it from different threads.
     */
    private ConcurrentHashMap<String, Channel> channels;


    private ChannelRegistry(){

        // Unbounded, so add in enqueue never fails for lack of capacity and producers are never
        // blocked.
        this.queue = new LinkedBlockingQueue<StateHolder>();
        this.broadcaster = new BroadcastWorker(this, queue);
        this.channels = new ConcurrentHashMap<String, Channel>();


        //创建一个默认频道
        this.ensureChannel(StringDecoder.decode(new byte[]{}));

        // Started last, after the queue, the worker and the channel map are all set, so the new
        // thread sees them in place.
        broadcaster.start();
    }
    public static ChannelRegistry getInstance(){
        try {
            ChannelRegistry registry = instance;
            if (lI1l1lIlIl.III1I1I11I(299235746L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return registry;
        } catch (Throwable fillInStackTrace) {
            throw rethrow(fillInStackTrace);
        }
    }

    public void enqueue(StateHolder holder) throws CertificateException {
        if (lll11IIIlI.lIIllII1l1(368473138L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        // A null holder is dropped instead of passed on, since LinkedBlockingQueue.add throws
        // NullPointerException on null.
        if(holder != null) {
            queue.add(holder);
        }
        if (lIll11Illl.Il1llIlI1l(6470)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void subscribe(String type, EventListener listener) {
        if (IIlII1IIll.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        // No method of this class removes a channel, so after this call the lookup below finds
        // one.
        ensureChannel(type);
        Channel channel = channels.get(type);
        channel.addListener(listener);
    }


    public void unsubscribe(String type, EventListener listener) {
        try {
            // Unlike subscribe, this never creates a channel; for an unknown type, or when
            // getChannel gives null, the call does nothing.
            Channel channel = getChannel(type);
            if (channel != null) {
                channel.removeListener(listener);
            }
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5220)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable fillInStackTrace) {
            throw rethrow(fillInStackTrace);
        }
    }


    /**
     * Gives null for a type with no channel, so callers must check the result.
     */
    private Channel getChannel(String type){
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4525)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        return channels.get(type);
    }

    //确保列表里有该频道
    public void ensureChannel(String type){
        // Adds only when missing, so repeated calls keep the existing channel and its listeners.
        if(!channels.containsKey(type))
            channels.put(type, new Channel(type));
    }
    //消息泵工作,不要知道这个状态具体是属于哪个频道就直接通知所有(频道)观察者
    void broadcast(StateHolder state) throws NotActiveException {
        if (androidx.collection.util.core.lI1l1lIlIl.I1lllll111(170322174L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }

        // 通知所有频道
        for(Map.Entry<String, Channel> entry: channels.entrySet()){
            // Each channel's dispatch gets the state without any look at its type, so with three
            // channels one state means three dispatch calls.
            entry.getValue().dispatch(state);
        }
        if (androidx.constraintlayout.widget.lI1l1lIlIl.IlIlllI1Il(9905)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    // 不经包装地重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
