package routing.facade.launcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Route table of the app's services by path: a module registers its service under a path, a page asks for it with
 * {@code build(path).navigation()}. A path that nothing registered leads to null.
 */
public final class Router {
    private static final Router INSTANCE = new Router();

    private final Map<String, Object> routes = new ConcurrentHashMap<>();

    private Router() {
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    /** Registers (or, with null, removes) the service reached under this path. */
    public void register(String path, Object service) {
        if (path == null) {
            return;
        }
        if (service == null) {
            routes.remove(path);
        } else {
            routes.put(path, service);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** One request for a path. */
    public final class Postcard {
        private final String path;

        Postcard(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        /** The service registered under the path, or null. */
        public Object navigation() {
            return path == null ? null : routes.get(path);
        }
    }
}
