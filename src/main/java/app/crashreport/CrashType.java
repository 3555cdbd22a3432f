package app.crashreport;

/** The kinds of crash the crash reporter tells apart: an uncaught Java exception, a native signal, an ANR. */
public enum CrashType {
    JAVA,
    NATIVE,
    ANR
}
