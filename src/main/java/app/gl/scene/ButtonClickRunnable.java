/*
 * Forwards a tap to the sprite's listener. The sprite itself goes in as the button, and its button
 * field goes in as the finish task.
 */
package app.gl.scene;

class ButtonClickRunnable implements Runnable {
    final Sprite3D sprite;
    ButtonClickRunnable(Sprite3D me){
        this.sprite = me;
    }

    @Override
    public void run() {
        sprite.buttonListener.onTap(sprite, sprite.button);
    }
}
