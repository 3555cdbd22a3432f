package app.launcher.model;

/** On the logger's thread: writes one event line to the first auxiliary log file (opened in mode 1). */
class ClearLogTask implements Runnable {
    final FileLogger logger;
    final String text;

    ClearLogTask(FileLogger logger, String text) {
        this.logger = logger;
        this.text = text;
    }

    @Override
    public void run() {
        try {
            logger.openStreams();
        } catch (Exception ignored) {
        }
        logger.writeLine(text, logger.auxStreamA);
    }
}
