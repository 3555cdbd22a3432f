package app.info.device;

/**
 * A source of reported information, as the loaders' listeners (app.stream.ErrorHandler) are told
 * about it: its name lists its labels, joined by a separator.
 */
public interface InfoSource {
    String getName();

    /** Makes the request and gives its answer (on the calling thread); null when there is none. */
    app.config.model.ConfigLoader createReport();
}
