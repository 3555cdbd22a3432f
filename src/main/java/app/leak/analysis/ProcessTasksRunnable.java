package app.leak.analysis;

/** Runs the analysis tasks the manager holds, on its worker thread. */
class ProcessTasksRunnable implements Runnable {
    final AnalysisTaskManager manager;

    ProcessTasksRunnable(AnalysisTaskManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.process();
    }
}
