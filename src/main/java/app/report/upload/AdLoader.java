package app.report.upload;

/** The ad loader ReportSender keeps a reference to: told when the sender's ad is released. */
interface AdLoader {
    void notifyRelease();
}
