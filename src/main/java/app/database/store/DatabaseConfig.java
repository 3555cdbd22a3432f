package app.database.store;

import java.util.Arrays;
import java.util.List;

/**
 * A database's version and the {@link Migration} classes (each with a (Context) constructor) that create and upgrade
 * its tables; read by {@link AppDatabaseHelper}.
 */
public class DatabaseConfig {

    private final int version;
    private final List<Class> migrations;

    public DatabaseConfig(int version, Class... migrations) {
        this.version = version;
        this.migrations = Arrays.asList(migrations);
    }

    public int getVersion() {
        return version;
    }

    public List<Class> getMigrations() {
        return migrations;
    }
}
