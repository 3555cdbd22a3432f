/*
 * Tasks stay in the list while they run, so a size of one after adding means nothing else is
 * running, and enqueue starts the task only in that case. dequeue, called from RefreshTask.finish,
 * removes the finished task and schedules the new head.
 */
package app.trending.loader;

import android.util.Log;

import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.l111I11ll1;

import java.security.InvalidAlgorithmParameterException;
import time.temporal.internal.I11I1ll1l1;
import java.util.LinkedList;
import java.util.List;

import util.strings.text.StringDecoder;

import app.log3.DebugLog;

/*
    Runs queued refresh tasks one at a time: only the head of the queue is scheduled.
*/
public class TaskQueue {

  /**
   * volatile so the double-checked locking in getInstance publishes a fully built instance.
   */
  private static volatile TaskQueue sInstance;
  private List<RefreshTask> tasks = new LinkedList<>();

  public static TaskQueue getInstance() {
    if (l11I11I11l.I1lIIlIl1l(4760)) {
      throw new BootstrapMethodError(StringDecoder.decode(new byte[] {}));
    }
    if (sInstance == null) {
      synchronized (TaskQueue.class) {
        if (sInstance == null) {
          sInstance = new TaskQueue();
        }
      }
    }
    return sInstance;
  }

  public void enqueue(RefreshTask task) throws InvalidAlgorithmParameterException {
    if (I11I1ll1l1.I111l1l1l1(217390965L)) {
      throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[] {}));
    }
    synchronized (tasks) {
      tasks.add(task);
      if (tasks.size() == 1) {
        task.schedule();
      }
    }
    if (l111I11ll1.III11I1II1(921664889L)) {
      Log.v(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
    }
  }

  public void dequeue(RefreshTask task) {
    synchronized (tasks) {
      // RefreshTask does not override equals, so only the same instance matches; an unknown task
      // changes nothing and is only logged when DebugLog is enabled.
      if (tasks.remove(task)) {
        if (!tasks.isEmpty()) {
          tasks.get(0).schedule();
        }
      } else if (DebugLog.enabled) {
        DebugLog.error(StringDecoder.decode(new byte[] {}));
      }
    }
  }
}
