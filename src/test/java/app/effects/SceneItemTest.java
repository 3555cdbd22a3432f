package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import org.junit.Test;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/** Each scene item keeps the id it was given when it was made. */
public class SceneItemTest {
    private static SceneItem item() {
        return new SceneItem(SceneItem.ITEM_NODE_EFFECT) {
            @Override public GLView setupView(GLViewGroup parent) { return null; }
            @Override public void writeObject(XmlSerializer serializer) { }
            @Override public void readObject(XmlPullParser parser) { }
            @Override public void play() { }
            @Override public void pause() { }
            @Override public void resume() { }
            @Override public void stop() { }
            @Override public void destroy() { }
        };
    }

    @Test
    public void eachItemKeepsItsOwnId() {
        SceneItem first = item();
        int firstId = first.getId();
        SceneItem second = item();
        assertNotEquals(firstId, second.getId());
        assertEquals(firstId, first.getId());
    }
}
