package app.host.base;

/**
 * The application that hosts the launcher's parts: {@link com.king.launcher.LauncherApp}, the
 * Application of every process, is the one implementation; callers that hold it as a
 * HostApplication cast it to {@link android.app.Application} where they need the context.
 */
public interface HostApplication {
}
