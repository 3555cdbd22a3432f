package app.promo;

import app.http.request.SettingsEntry;

import androidx.arch.core.internal.l1I11lII11;
import androidx.loader.content.drawable.l111IlI11l;

import java.security.KeyException;
import java.security.UnrecoverableEntryException;
import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

public class ConfigRegistry {
    private boolean initialized = false;
    private Map<String, String> data = new HashMap<>();

    private static ConfigRegistry instance;

    public static ConfigRegistry getInstance() {
        try {
            if (l111IlI11l.I1I1l1IlII(204066921L)) {
            		throw new KeyException(StringDecoder.decode(new byte[]{}));
            	}
            if (instance != null){
                return instance;
            }

            synchronized (ConfigRegistry.class) {
                if (instance == null) {
                    instance = new ConfigRegistry();
                }
                return instance;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public boolean populateDefaults() {
        try {
            if (l1I11lII11.III11I1II1(StringDecoder.decode(new byte[]{}), 163811532L)) {
            		throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            	}
            if (initialized) return true;
            initialized = true;

            data.put(SettingsEntry.unknownLabel, StringDecoder.decode(new byte[]{}));
            data.put(SettingsEntry.groupTwo, StringDecoder.decode(new byte[]{}));

            data.put(SettingsEntry.groupThree, StringDecoder.decode(new byte[]{}));

            data.put(SettingsEntry.groupFour, StringDecoder.decode(new byte[]{}));

            data.put(SettingsEntry.groupFive, StringDecoder.decode(new byte[]{}));
            data.put(SettingsEntry.groupSix, StringDecoder.decode(new byte[]{}));
            data.put(SettingsEntry.groupSeven, StringDecoder.decode(new byte[]{}));
            data.put(SettingsEntry.groupEight, StringDecoder.decode(new byte[]{}));
            data.put(SettingsEntry.groupNine, StringDecoder.decode(new byte[]{}));
            data.put(SettingsEntry.emptyLabel, StringDecoder.decode(new byte[]{}));
            data.put(SettingsEntry.groupTen, StringDecoder.decode(new byte[]{}));
            data.put(SettingsEntry.groupTwelve, StringDecoder.decode(new byte[]{}));
            data.put(SettingsEntry.groupThirteen, StringDecoder.decode(new byte[]{}));
            data.put(SettingsEntry.groupFourteen, StringDecoder.decode(new byte[]{}));
            data.put(SettingsEntry.groupSixteen, StringDecoder.decode(new byte[]{}));
            data.put(SettingsEntry.groupFifteen, StringDecoder.decode(new byte[]{}));
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
