package app.auth.session;

import static org.junit.Assert.assertEquals;

import app.core.common.AppSettings;
import app.data.model.StoredToken;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DataLoaderTest {

    /** A stored token younger than an hour gives the request its authorization header. */
    @Test
    public void aFreshStoredTokenAuthorizesTheRequest() throws Exception {
        StoredToken token = new StoredToken();
        token.setAccessToken("abc");
        token.setTokenType("Bearer");
        token.setStoreTimes(System.currentTimeMillis() - 60000L);
        AppSettings.getInstance().getPreferences().saveToken(new Gson().toJson(token));
        DataLoader loader = new DataLoader(RuntimeEnvironment.getApplication());

        loader.start();

        assertEquals(Collections.singletonMap(DataApi.AUTHORIZATION, "Bearer abc"),
                ReflectionHelpers.getField(loader, "headers"));
    }
}
