package app.feed.ui2;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TagCloudViewTest {
    /** The tag cloud shows 20 tags a page; its refresh button turns the page and wraps round; a tapped tag is told. */
    @Test
    public void tagsArePagedByTwentyAndATapTellsTheTag() throws Exception {
        TagCloudView cloud = new TagCloudView(RuntimeEnvironment.getApplication());
        List<String> tapped = new ArrayList<>();
        cloud.setOnTagClickListener(tapped::add);
        List<ValueHolder> items = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            ValueHolder item = new ValueHolder();
            item.setValue("tag" + i);
            items.add(item);
        }
        cloud.setTagData(items);
        ViewGroup tags = (ViewGroup) cloud.getChildAt(cloud.getChildCount() - 1);
        assertEquals(20, tags.getChildCount());

        cloud.findViewById(R.id.b6j).performClick();
        assertEquals(5, tags.getChildCount());
        assertEquals("tag20", ((TextView) tags.getChildAt(0)).getText().toString());

        cloud.findViewById(R.id.b6j).performClick();
        assertEquals(20, tags.getChildCount());
        tags.getChildAt(3).performClick();
        assertEquals(List.of("tag3"), tapped);
    }

    /** Tags given again replace the ones shown before. */
    @Test
    public void newTagsReplaceTheOldOnes() throws Exception {
        TagCloudView cloud = new TagCloudView(RuntimeEnvironment.getApplication());
        ValueHolder old = new ValueHolder();
        old.setValue("old");
        cloud.setTagData(List.of(old));
        ValueHolder fresh = new ValueHolder();
        fresh.setValue("new");
        cloud.setTagData(List.of(fresh));
        ViewGroup tags = (ViewGroup) cloud.getChildAt(cloud.getChildCount() - 1);
        assertEquals(1, tags.getChildCount());
        assertEquals("new", ((TextView) tags.getChildAt(0)).getText().toString());
    }
}
