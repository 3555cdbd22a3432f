package app.animation2;

import static org.junit.Assert.assertEquals;

import com.sys.gl.view.GLView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SlideAnimationTest {

    @Test
    public void resetSkipsACellWithoutAViewAndResetsTheOthers() throws Exception {
        DefaultAnimationFactory controller = new DefaultAnimationFactory("", false);
        SlideAnimation empty = new SlideAnimation("", false, 2, 1);
        empty.setCell(new CellInfo(null, 0, 0));
        empty.setController(controller);
        empty.start();
        GLView view = new GLView(RuntimeEnvironment.getApplication());
        view.setAlpha(0.5f);
        SlideAnimation shown = new SlideAnimation("", false, 2, 1);
        shown.setCell(new CellInfo(view, 1, 0));
        shown.setController(controller);
        shown.start();
        controller.animations = List.of(empty, shown);

        controller.reset();

        assertEquals(1f, view.getAlpha(), 0f);
    }
}
