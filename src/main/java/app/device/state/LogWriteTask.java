package app.device.state;

/** On the logger's thread: writes one line to the log file. */
class LogWriteTask implements Runnable {
    final FileLogger logger;
    final String message;

    LogWriteTask(FileLogger logger, String message) {
        this.logger = logger;
        this.message = message;
    }

    @Override
    public void run() {
        logger.writeLine(message);
    }
}
