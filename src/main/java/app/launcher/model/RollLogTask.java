package app.launcher.model;

/** On the logger's thread: writes one message line to the second auxiliary log file (opened in mode 1). */
class RollLogTask implements Runnable {
    final FileLogger logger;
    final String text;

    RollLogTask(FileLogger logger, String text) {
        this.logger = logger;
        this.text = text;
    }

    @Override
    public void run() {
        try {
            logger.openStreams();
        } catch (Exception ignored) {
        }
        logger.writeLine(text, logger.auxStreamB);
    }
}
