package app.network.control;

/** Holds the one NetworkController. */
final class ControllerHolder {

    static final NetworkController INSTANCE = new NetworkController();

    private ControllerHolder() {
    }
}
