package app.animation2;

import static org.junit.Assert.assertEquals;

import com.sys.gl.view.GLView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridAnimationTest {

    @Test
    public void resetSkipsACellWithoutAViewAndResetsTheOthers() throws Exception {
        GLView view = new GLView(RuntimeEnvironment.getApplication());
        AnimationConfig config = new AnimationConfig(2, 1);
        config.addCell(new CellInfo(null, 0, 0));
        config.addCell(new CellInfo(view, 1, 0));
        DefaultAnimationFactory controller = new DefaultAnimationFactory("", false);
        controller.setConfig(config);
        controller.build();
        view.setAlpha(0.5f);

        controller.reset();

        assertEquals(1f, view.getAlpha(), 0f);
    }
}
