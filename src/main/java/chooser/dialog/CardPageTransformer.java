/*
 * Scales and fades ViewPager pages by their offset from the centre. The offset is clamped to [-1,
 * 1]. A page on either side shrinks about its bottom centre, down to sideScale at a full page
 * away. Alpha peaks when the offset is 0.22, not 0.
 */
package chooser.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import util.strings.text.StringDecoder;

public class CardPageTransformer implements ViewPager.PageTransformer {
    private static final String label = StringDecoder.decode(new byte[]{});
    float sideScale = 0.85F;
    float centerScale = 1.0F;

    @Override
    public void transformPage(View view, float position) {
        if(view == null) {
            return;
        }

        // Clamping keeps the scale at or above sideScale for pages more than one page away.
        if(position < -1.0F) {
            position = -1.0F;
        } else if(position > 1.0F) {
            position = 1.0F;
        }

        int width = view.getWidth();
        int height = view.getHeight();
        // The cast requires the page's parent to be a ViewPager; any other parent throws
        // ClassCastException.
        int parentWidth = ((ViewPager)view.getParent()).getWidth();
        float scaleLoss;
        // At position 0.5, scaleLoss is 0.5 × 0.15 = 0.075, giving scale 0.925; at exactly 0,
        // neither branch runs and the scale is left unchanged.
        if(position > 0.0F && position <= 1.0F) {
            scaleLoss = Math.abs(position) * (1.0F - this.sideScale);
            // Integer division: a width of 301 gives pivot 150.
            view.setPivotX((float)(width / 2));
            view.setPivotY((float)height);
            view.setScaleX(1.0F - scaleLoss);
            view.setScaleY(1.0F - scaleLoss);
        } else if(position >= -1.0F && position < 0.0F) {
            scaleLoss = Math.abs(position) * (1.0F - this.sideScale);
            view.setPivotX((float)(width / 2));
            view.setPivotY((float)height);
            view.setScaleX(1.0F - scaleLoss);
            view.setScaleY(1.0F - scaleLoss);
        }

        // At 0 the distance is 0.22 and alpha ≈ 0.846; at 1 it is 0.454; at -1 the distance is
        // 1.22, giving alpha 0.146.
        float distance = Math.abs(0.22F - position);
        float alpha = 0.7F * (1.0F - distance) + 0.3F;
        view.setAlpha(alpha);
    }
}
