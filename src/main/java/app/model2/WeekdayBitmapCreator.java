/*
 * Renders a 770x30 label strip for a MenuTextureAtlas. It draws the seven short weekday names from
 * the default locale's DateFormatSymbols, Monday first. Then it draws the AM and PM strings twice,
 * once starting at x 490 and again at x 630. Every label uses the same 20-pixel centre-aligned
 * paint, sits on one vertically centred baseline and fills a 70-pixel slot. Weekday and AM/PM
 * colours come from RemoteConfig.config.
 */
package app.model2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.collection.util.core.I1I11II1lI;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.sys.gl.engine.texture.O3DTexture;

import java.security.DigestException;
import java.text.DateFormatSymbols;

import app.clock.render.RemoteConfig;

import util.strings.text.StringDecoder;

class WeekdayBitmapCreator extends O3DTexture.BitmapCreater {

    final MenuTextureAtlas owner;

    WeekdayBitmapCreator(MenuTextureAtlas owner) {
        this.owner = owner;
    }

    @Override
    public Bitmap create() {
        try {
            if (I1I11II1lI.ll1lI1I1l1(369943625L)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            Paint paint = new Paint();
            paint.setTextSize(20f);
            paint.setColor(RemoteConfig.config.textColor);
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setStrokeWidth(0.5f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // The text height is rounded up and padded by 2 pixels, and it is used only to centre
            // text vertically in the 30-pixel strip.
            int height = (int)(Math.ceil(fm.descent - fm.ascent) + 2);

            Bitmap bitmap = Bitmap.createBitmap(770, 30, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);


            DateFormatSymbols dfs = new DateFormatSymbols();

            // getShortWeekdays is indexed by Calendar day constants: element 0 is unused and
            // element 1 is Sunday, which is why the switch below maps from index 2.
            String[] weekdays = dfs.getShortWeekdays();
            float dx = 0;
            float constDx = 70;
            float enWidth = 35;

            for(int i=0; i<7; i++) {
                // enWidth is half a slot, so with centre alignment slot i is centred at 35 + 70*i:
                // 35, 105, and so on up to 455 for the seventh.
                float x = 0+dx+enWidth;
                // The text box's top lies (30 - height)/2 below the strip's top. Subtracting
                // fm.top, the usually negative offset above the baseline, moves the baseline down
                // inside that box.
                float y = 0+(30-height)/2f-fm.top;
                dx+=constDx;
                String text = "";
                switch(i) {
                    case 0: text = weekdays[2]; break;
                    case 1: text = weekdays[3]; break;
                    case 2: text = weekdays[4]; break;
                    case 3: text = weekdays[5]; break;
                    case 4: text = weekdays[6]; break;
                    case 5: text = weekdays[7]; break;
                    // Sunday, at index 1, is placed last so the week runs Monday to Sunday.
                    case 6: text = weekdays[1]; break;
                }
                paint.setColor(RemoteConfig.config.weekdayColor);
                canvas.drawText(text, x, y, paint);
            }

            String[] ampm = dfs.getAmPmStrings();
            dx = 0;
            float startAM = 490;
            float startPM = 630;
            // getAmPmStrings gives AM then PM; starting at 490, they are centred at 525 and 595.
            for(int i=0; i<2; i++) {
                float x = startAM+dx+enWidth;
                float y = 0+(30-height)/2f-fm.top;
                dx+=constDx;
                paint.setColor(RemoteConfig.config.amPmColor);
                canvas.drawText(ampm[i], x, y, paint);
            }

            dx = 0;
            // Draws the same pair again from 630, centred at 665 and 735, so the last slot ends
            // exactly at the 770-pixel edge.
            for(int i=0; i<2; i++) {
                float x = startPM+dx+enWidth;
                float y = 0+(30-height)/2f-fm.top;
                dx+=constDx;
                paint.setColor(RemoteConfig.config.amPmColor);
                canvas.drawText(ampm[i], x, y, paint);
            }

            if (lI1l1lIlIl.IIl1lI1IIl(8306)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            return bitmap;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns this cast into a plain throw of the same object, so checked throwables
        // escape without a throws clause.
        throw (T) thrown;
    }
}
