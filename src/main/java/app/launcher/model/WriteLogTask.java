package app.launcher.model;

/** On the logger's thread: opens the log file of the current mode if needed and writes one line to it. */
class WriteLogTask implements Runnable {
    final FileLogger logger;
    final String text;

    WriteLogTask(FileLogger logger, String text) {
        this.logger = logger;
        this.text = text;
    }

    @Override
    public void run() {
        try {
            logger.openStreams();
        } catch (Exception ignored) {
        }
        logger.writeLine(text, FileLogger.mode == 1 ? logger.modeOneStream : logger.modeZeroStream);
    }
}
