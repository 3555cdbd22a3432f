package app.stats;

/**
 * The stats step of the app's start-up (app.reminder's start-up coroutine runs it before StartupTask): it has the
 * report uploader send the reports kept from earlier runs, on the uploader's thread.
 */
public class ScheduleStep implements Runnable {

    @Override
    public void run() {
        ReportUploader.getInstance().scheduleReport();
    }
}
