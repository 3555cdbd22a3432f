package app.settings.readers;

/** Reads the cloud-controlled VIP switch. */
public interface ListHolder extends BaseReader {
    boolean isVip();
}
