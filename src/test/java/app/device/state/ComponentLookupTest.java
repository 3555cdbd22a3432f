package app.device.state;

import static org.junit.Assert.assertSame;

import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ComponentLookupTest {
    /** A partial lookup of a cached component gives its own keys, not those of another one of its package. */
    @Test
    public void aPartialLookupGivesTheExactComponentsKeys() throws Exception {
        HashMap<ComponentName, ArrayList<String>> cached =
                ReflectionHelpers.getStaticField(ComponentLookup.class, "keysByComponent");
        cached.clear();
        cached.put(new ComponentName("com.example.phone", "com.example.phone.Dialer"), new ArrayList<>(Arrays.asList("dial")));
        cached.put(new ComponentName("com.example.phone", "com.example.phone.Contacts"), new ArrayList<>(Arrays.asList("contacts")));
        ComponentName last = null;
        for (ComponentName name : cached.keySet()) {
            last = name;
        }

        assertSame(cached.get(last), ComponentLookup.getKeysForComponent(last, true));
    }
}
