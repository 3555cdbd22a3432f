package app.ads.loader2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumListViewTest {

    @Test
    public void theFirstTapOnAnAlbumOpensIt() {
        Application app = RuntimeEnvironment.getApplication();
        AlbumListView albums = new AlbumListView();
        albums.types = new Object[]{"a", "b", "c", "d"};
        albums.currentType = "d";
        albums.listView = new ListView(app);
        List<View> opened = new ArrayList<>();
        albums.navigator = opened::add;
        View item = new View(app);
        item.setTag(new ListItem2());

        albums.onClick(item);

        assertEquals(1, opened.size());
    }
}
