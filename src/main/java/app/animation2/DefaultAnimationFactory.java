/*
 * Maps the controller's name to a concrete item: some names give a GridAnimation, others a
 * SlideAnimation, and any other name gives null.
 */
package app.animation2;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

public class DefaultAnimationFactory extends AnimationController {


    public DefaultAnimationFactory(String name, boolean enabled) {
        super(name, enabled);
    }

    @Override
    public AnimationItem createAnimation(String type, CellInfo cell, int columns, int rows) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        AnimationItem animation = null;
        if (StringDecoder.decode(new byte[]{}).equals(type)
                || StringDecoder.decode(new byte[]{}).equals(type)
                || StringDecoder.decode(new byte[]{}).equals(type)) {
            // The controller's enabled flag is passed as the item's reversed flag, so it decides
            // which way each item plays.
            animation = new GridAnimation(getName(), isEnabled(), columns, rows);
        } else if (StringDecoder.decode(new byte[]{}).equals(type)
                || StringDecoder.decode(new byte[]{}).equals(type)) {
            animation = new SlideAnimation(getName(), isEnabled(), columns, rows);
        }

        if (animation == null) {
            return null;
        }
        // Both are needed before start, which reads the cell's view and the controller's duration.
        animation.setCell(cell);
        animation.setController(this);
        return animation;
    }
}
