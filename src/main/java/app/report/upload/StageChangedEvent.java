package app.report.upload;

/** Posted on the EventBus when an upload's stage has run to its end. */
public class StageChangedEvent {
}
