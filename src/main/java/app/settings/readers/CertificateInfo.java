package app.settings.readers;

/** Which certificate (style) the settings select: the default one or the alternate one. */
public enum CertificateInfo {
    DEFAULT,
    ALTERNATE
}
