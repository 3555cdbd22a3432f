package app.theme.loader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/** Writes one setting into a small key=value settings file, keeping the others the file holds. */
final class ConfigFileWriter {
    private ConfigFileWriter() {
    }

    /** Sets key to value in the file at path (made when missing); false when it can't be written. */
    static boolean write(String path, String key, Object value) {
        File file = new File(path);
        Properties properties = new Properties();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException e) {
                // unreadable: start from an empty file
            }
        }
        properties.setProperty(key, String.valueOf(value));
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
