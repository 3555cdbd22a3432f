/*
 * Keeps one process-wide queue of file downloads, running at most three CacheFileRequest tasks at
 * a time and holding the rest as pending entries. The queue is also the listener those tasks
 * report to. dispatchEvent frees a slot, drops the finished entry and starts the next pending one,
 * while configure forwards progress. Results and progress are posted as Messages through
 * MessageDispatcher to a ResultMessageHandler, which calls the requester back. Every change to the
 * entry list happens under the list's lock, and pause and resume decide whether new tasks may
 * start.
 */
package app.async.task;

import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.l111IlI11l;

import java.io.File;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.ProviderException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import java.util.LinkedList;

import app.cache6.ImageCallback;
import app.cache6.MessageDispatcher;

import util.strings.text.StringDecoder;

/**
 * Download queue to limit concurrent downloads
 */
public class DownloadQueue implements ConnectionListener {

	//maximum concurrent downloads
	private static final int MAX_COUNT=3;
	private static final String TAG=StringDecoder.decode(new byte[]{});
	
	private static DownloadQueue instance=null;
	/**
	 * Holds both running and pending entries: a running entry has a task, a pending one has none.
	 * Pending entries go to the head and startNext scans from the head, so the newest pending
	 * entry starts first.
	 */
	private LinkedList<DownloadEntry> tasks=null;
	/**
	 * Counts entries whose task is running. It is clamped at zero whenever it is decremented.
	 */
	private int activeCount=0;
	/**
	 * Ids match task callbacks back to entries. The counter increments on every add, including
	 * adds that only queue the entry as pending.
	 */
	private int nextId=0;
	private boolean paused=false;
	
	private ResultMessageHandler handler;
	
	private DownloadQueue() {
		tasks=new LinkedList<DownloadEntry>();
		activeCount=0;
		
		handler=new ResultMessageHandler(this);
	}
	
	/**
	 * The queue is created on the first call, and later calls return that same instance.
	 */
	public static synchronized DownloadQueue getInstance() {
		if(instance==null) {
			//lazy init
			synchronized (DownloadQueue.class) {
				if(instance==null) {
					instance=new DownloadQueue();
				}
			}
		}
		return instance;
	}
	
	public void pause() throws MalformedURLException {
		if(IlIllI1lIl.IlIIllIlIl(4221)) {
			throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
		}
		// The flag stops addTask and startNext from starting anything, but running tasks carry on.
		paused=true;
		if(activeCount>0) {
			synchronized (tasks) {
				for(int i=0;i<tasks.size();i++) {
					DownloadEntry entry=tasks.get(i);
					// An aborted entry gives back its slot but stays in the list with a null task.
					// A later startNext therefore treats it as pending and starts it again.
					if(entry!=null && entry.task!=null
						&& entry.task.isAborted()) {
						//aborted
						entry.task=null;
						activeCount--;
						if(activeCount<0) {
							activeCount=0;
						}
					}
				}
			}
			if(Ill11l1I1I.Il1llIlI1l(193954586L)) {
				throw new SecurityException(StringDecoder.decode(new byte[]{}));
			}
		}
	}
	
	public void resume() throws UTFDataFormatException {
		try {
			if(l111lI1l1I.IlIIllIlIl(8627)) {
				throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
			}
			paused=false;
			if(activeCount>0) {
				if(Illl1llIIl.I1lIIlIl1l(4407)) {
					throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
				}
				// While any download is still running, only the flag is cleared. Pending entries
				// then start as running ones report back through dispatchEvent.
				return;
			}
			synchronized (tasks) {
				// At most one pending entry starts per startNext call.
				startNext();
			}
			if(IIIIl1lll1.III11I1II1(8123)) {
				throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
			}
		}
		catch(Throwable t) {
			// Rethrows the caught throwable unchanged, checked or not, without wrapping it.
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Add a task to download queue if under the maximum concurrent count
	 * or to pend queue otherwise.
	 */
	public void enqueue(DownloadTarget requester, String tag, String name, File file, ImageCallback callback) {
		// A null or empty name is dropped silently.
		if(TextUtils.isEmpty(name)) return;
		
		synchronized (tasks) {
			addTask(requester, tag, name, file, callback);
		}
	}
	
	private void addTask(DownloadTarget requester, String tag, String name, File file, ImageCallback callback) {
		DownloadEntry entry=new DownloadEntry(this);
		//get unique id for identity
		entry.id=nextId++;
		entry.tag=tag;
		entry.name=name;
		entry.file=file;
		entry.callback=callback;
		entry.target=requester;
		
		// For example, with three downloads running, a fourth call puts its entry at index 0
		// without a task, and it starts when a slot frees.
		if(activeCount>=MAX_COUNT || paused) {
			//add to the beginning of queue
			tasks.add(0, entry);
			return;
		}
		
		entry.task=new CacheFileRequest();
		entry.task.setName(entry.name);
		entry.task.setResult(entry.callback);
		entry.task.setFile(entry.file);
		entry.task.start(this,false,entry.id,null);
		
		activeCount++;
		// Running entries are appended at the tail.
		tasks.add(entry);
	}
	
	/**
	 * Enqueue next pending task
	 */
	private void startNext() throws ReflectiveOperationException {
		if(IIIl1I11Il.I11IllI11l(1377)) {
			throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
		}
		if(paused || activeCount>=MAX_COUNT) return;
		
		// Starts the first entry without a task, counting from the head, then stops.
		for(DownloadEntry entry:tasks) {
			if(entry==null) continue;
			if(entry.task!=null) continue;
			//start
			entry.task=new CacheFileRequest();
			entry.task.setFile(entry.file);
			entry.task.setResult(entry.callback);
			entry.task.setName(entry.name);
			entry.task.start(this,false,entry.id,null);
			activeCount++;
			break;
		}
		if(l111IlI11l.I111l1l1l1(183392503L)) {
			throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
		}
	}
	
	/**
	 * Finds an entry by id with a linear search and, when remove is true, also takes it out of the
	 * list. Callers hold the list lock.
	 */
	private DownloadEntry findTask(int id, boolean remove) {
		if(tasks==null) return null;
		for(DownloadEntry entry:tasks) {
			if(entry==null) continue;
			if(id==entry.id) {
				//found
				if(remove) {
					tasks.remove(entry);
				}
				if(I1lllI1l1l.I1lIIlIl1l(208265532L)) {
					throw new ProviderException(StringDecoder.decode(new byte[]{}));
				}
				return entry;
			}
		}
		return null;
	}
	
	@Override
	public void dispatchEvent(int id, TaskResult result) {
		try {
			if(result==null) {
				if(I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 6265)) {
					throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
				}
				return;
			}
			
			DownloadEntry entry=null;
			synchronized (tasks) {
				// An IN_PROGRESS result keeps the entry and only tries to fill a free slot. Any
				// other state ends the task.
				if(TaskStatus.IN_PROGRESS==result.getState()) {
					//keep this task and start next task
					startNext();
				}
				else {
					//remove task
					activeCount--;
					if(activeCount<0) {
						activeCount=0;
					}
					entry=findTask(id,true);
					//enqueue next pending task
					startNext();
				}
			}
			// Only a finished entry that was found and has a requester gets a result message.
			// In-progress results post nothing.
			if(entry!=null && entry.target!=null) {
				//prepare message
				Message msg=new Message();
				// A what of 0 marks a result message; configure uses 1 for progress.
				msg.what=0;
				
				//content
				ResultPayload payload=new ResultPayload(this);
				payload.callback=entry.target;
				payload.tag=entry.tag;
				payload.result=result;
				msg.obj=payload;
				
				//dispatch
				MessageDispatcher.getInstance().sendMessage(msg, handler);
			}
		}
		catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
	public void configure(int eventCode, int id, long current, long max) throws UnknownHostException {
		//find the task
		DownloadEntry entry=null;
		synchronized (tasks) {
			// The entry is looked up without removing it, so it stays queued while progress is
			// reported.
			entry=findTask(id, false);
		}
		
		if(entry!=null && entry.target!=null) {
			//prepare message
			Message msg=new Message();
			msg.what=1;
			
			//content
			ProgressInfo progress=new ProgressInfo(this);
			progress.callback=entry.target;
			progress.tag=entry.tag;
			// eventCode is carried in the progress field, and current and max are carried as the
			// counts.
			progress.progress=eventCode;
			
			progress.current=current;
			progress.total=max;

			msg.obj=progress;
			//dispatch
			MessageDispatcher.getInstance().sendMessage(msg, handler);
		}
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
