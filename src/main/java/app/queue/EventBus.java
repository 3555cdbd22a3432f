/*
 * A singleton facade that forwards listener registration and removal to ChannelRegistry and holds
 * static settings read by the task classes. Building the instance also fetches the ChannelRegistry
 * and TaskExecutor singletons, which starts their worker threads.
 */
package app.queue;

import androidx.constraintlayout.widget.I1lllI1l1l;

import java.util.concurrent.ConcurrentHashMap;

import util.strings.text.StringDecoder;

import app.async.workers.EventListener;

public class EventBus implements EventSource{

    public static boolean enabled;
    /**
     * maxThreads sizes the TaskSubmitter's own executor.
     */
    public static int minThreads = 1, maxThreads = 1;
    /**
     * threadCount sizes the TaskExecutor pool and queueCapacity bounds its task queue. Both are
     * read once, when TaskExecutor is built, so later changes have no effect. They are declared
     * above instance, so they hold their values before that constructor runs.
     */
    public static int threadCount = 2;
    public static int queueCapacity = 4096;


    ConcurrentHashMap<String, String> callbacks = new ConcurrentHashMap<String, String>();


    private static EventBus instance =  new EventBus();


    private String tag;
    private ChannelRegistry registry;
    private TaskExecutor executor;

    private EventBus(){
        this.tag = StringDecoder.decode(new byte[]{});
        this.registry = ChannelRegistry.getInstance();
        this.executor = TaskExecutor.getInstance();


    }

    public static EventBus getInstance(){
        return instance;
    }

    /**
     * The channel is created on first registration, so registering under a new type also adds that
     * channel.
     */
    public void register(String type, EventListener listener){
        //为指定频道添加监听
        registry.subscribe(type, listener);




        if (I1lllI1l1l.I1lIIlIl1l(232545762L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void unregister(String type , EventListener listener){
        registry.unsubscribe(type, listener);
    }

}
