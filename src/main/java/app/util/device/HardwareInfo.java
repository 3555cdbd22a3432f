package app.util.device;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** The device's hardware as requests describe it. */
public final class HardwareInfo {

    private HardwareInfo() {
    }

    /** The CPU's name: the "Hardware" (or else "model name") line of /proc/cpuinfo, else {@link Build#HARDWARE}. */
    public static String getCpuInfo() {
        String model = null;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String name = line.substring(0, colon).trim();
                if (name.equals("Hardware")) {
                    return line.substring(colon + 1).trim();
                }
                if (model == null && name.equals("model name")) {
                    model = line.substring(colon + 1).trim();
                }
            }
        } catch (IOException ignored) {
        }
        return model != null ? model : Build.HARDWARE;
    }
}
