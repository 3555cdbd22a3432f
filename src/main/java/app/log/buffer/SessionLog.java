package app.log.buffer;

/** The file log's session: the id its lines carry (LogManager sets it from the environment). */
public class SessionLog {
    private static SessionLog instance;

    private final LogEnvironment env;
    private volatile String sessionId;

    private SessionLog(LogEnvironment env) {
        this.env = env;
    }

    public static synchronized SessionLog getInstance(LogEnvironment env) {
        if (instance == null) {
            instance = new SessionLog(env);
        }
        return instance;
    }

    static synchronized String currentSessionId() {
        return instance != null ? instance.sessionId : null;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
