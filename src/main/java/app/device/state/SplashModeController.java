package app.device.state;

/**
 * The start mode the device's boot broadcast asks for ({@link BootModeReceiver}): the mode
 * (1 after a system update, else 16) and whether the boot followed a system update.
 */
public final class SplashModeController {
    private static SplashModeController instance;

    private int mode = 16;
    private boolean flag;

    private SplashModeController() {
    }

    public static synchronized SplashModeController getInstance() {
        if (instance == null) {
            instance = new SplashModeController();
        }
        return instance;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
