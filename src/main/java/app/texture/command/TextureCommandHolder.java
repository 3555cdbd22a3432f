/*
 * Wraps one icon item from the shared layout in a single-slot O3DCommander, so the item can be
 * textured and drawn as a unit. Both constructors build the item from an icon index and differ
 * only in mirroring. setTexture swaps the texture on that item, and draw passes the whole
 * commander to the recording canvas.
 */
package app.texture.command;

import app.render.scene.AppConfigStore;
import app.render.scene.IconContainer;

import androidx.core.widget.lIIIllIlll;

import com.sys.gl.engine.command.O3DCommander;
import com.sys.gl.engine.texture.RenewableTexture;
import com.sys.gl.view.GLES20RecordingCanvas;
import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

public class TextureCommandHolder {
    /**
     * The same item is also held by commander, so texturing it affects what draw renders.
     */
    private IconContainer command;
    private O3DCommander commander;
    public TextureCommandHolder(int iconIndex){
        this.commander = new O3DCommander();
        // Capacity 1 matches the single item added in each constructor.
        this.commander.setCapacity(1);

        // iconIndex goes straight to createItem, so its valid range is whatever the layout
        // accepts.
        IconContainer child = AppConfigStore.getInstance().getModelLoader().getIconConfig().getLayout().createItem(iconIndex);
        this.command = child;
        // The one-argument constructor always leaves the item unmirrored.
        child.setMirrored(false);
        this.commander.addCommand(child);
    }
    public TextureCommandHolder(int iconIndex,boolean mirror){
        this.commander = new O3DCommander();
        this.commander.setCapacity(1);


        IconContainer child = AppConfigStore.getInstance().getModelLoader().getIconConfig().getLayout().createItem(iconIndex);
        this.command = child;
        child.setMirrored(mirror);
        this.commander.addCommand(child);
    }

    public void setTexture(RenewableTexture renewableTexture){
        this.command.texture(renewableTexture);
    }

    public void draw(GLView glView, GLES20RecordingCanvas canvas) {
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // Draws through the commander rather than the item directly, so the texture last set by
        // setTexture is the one in use.
        canvas.drawCommander(this.commander);
    }
}
