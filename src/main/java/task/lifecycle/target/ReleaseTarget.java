package task.lifecycle.target;

/** Something that frees what it holds when its owner goes away (app.dialog.tasks.ReleaseTask runs it). */
public interface ReleaseTarget {
    void release();
}
