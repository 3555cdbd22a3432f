/*
 * UnderlineSpan subtype that turns underlining off when drawn and leaves the other paint settings
 * alone.
 */
package app.weather.location;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

class NoUnderlineSpan extends UnderlineSpan
{
    @Override
    public void updateDrawState(TextPaint paint)
    {
        paint.setUnderlineText(false);
    }
}
