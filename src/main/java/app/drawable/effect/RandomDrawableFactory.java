/*
 * Picks one of ten effect specs at random on each call and builds the matching drawable,
 * PanZoomDrawable for type 1 and ZoomDrawable otherwise, with the spec's variant as its mode. The
 * list is static, filled once when the class loads and shared by every call. The drawable is
 * returned with no animation running, so progress stays 0 until the caller starts one.
 */
package app.drawable.effect;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.loader.content.drawable.I1l1IIl111;

import java.util.ArrayList;
import java.util.Random;

import util.strings.text.StringDecoder;

public class RandomDrawableFactory {
    /**
     * The random index is drawn from the current size, so each entry is equally likely; a variant
     * the chosen drawable does not handle leaves it drawing without motion.
     */
    static ArrayList<EffectSpec> effects = new ArrayList<>();

    static {
        // type 0: zoom effects (variants 8, 9)
        effects.add(new EffectSpec().setType(0).setVariant(8));
        effects.add(new EffectSpec().setType(0).setVariant(9));

        // type 1: pan and zoom effects (variants 0 to 7)
        effects.add(new EffectSpec().setType(1).setVariant(0));
        effects.add(new EffectSpec().setType(1).setVariant(1));
        effects.add(new EffectSpec().setType(1).setVariant(2));
        effects.add(new EffectSpec().setType(1).setVariant(3));
        effects.add(new EffectSpec().setType(1).setVariant(4));
        effects.add(new EffectSpec().setType(1).setVariant(5));
        effects.add(new EffectSpec().setType(1).setVariant(6));
        effects.add(new EffectSpec().setType(1).setVariant(7));
    }

    public static Drawable create(Resources resources, Bitmap bitmap) {
        if (I1l1IIl111.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 251578574L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        Random random = new Random();
        // Eight of the ten entries are type 1, so pan-and-zoom comes up 80 percent of the time.
        int index = random.nextInt(effects.size());
        EffectSpec effectSpec = effects.get(index);

        int variant = effectSpec.getVariant();

        if (effectSpec.getType() == 1) {
            return new PanZoomDrawable(resources, bitmap, variant);
        } else {
            return new ZoomDrawable(resources, bitmap, variant);
        }
    }
}
