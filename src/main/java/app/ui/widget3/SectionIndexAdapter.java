/*
 * Base adapter that maps each section letter to the first position whose item starts that section
 * and hands the map to a LetterSidebar. Every notifyDataSetChanged rebuilds the map, so
 * setListener must be called first; the LinkedHashMap keeps letters in order of first appearance.
 */
package app.ui.widget3;

import androidx.core.widget.ll11III11I;

import com.sys.gl.widget.GLBaseAdapter;

import java.io.StreamCorruptedException;
import java.util.LinkedHashMap;

import util.strings.text.StringDecoder;

public abstract class SectionIndexAdapter extends GLBaseAdapter {

    LinkedHashMap<Character, Integer> sectionPositions = new LinkedHashMap<Character, Integer>();
    LetterSidebar listener;

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        rebuildSections();
    }

    public abstract char getSectionChar(int position);

    /**
     * Uppercases the first character; A to Z, @, ~ and $ are kept, while anything else or null
     * maps to '#', so 'b' gives 'B' and '3' gives '#'.
     */
    public Character toSectionKey(String str) {
        Character defaultKey = '#';
        if (str == null) {
            return defaultKey;
        }

        str = str.toUpperCase();
        char c = str.charAt(0);
        if ((c >= 'A' && c <= 'Z') || c == '@' || c == '~' || c == '$') {
            return c;
        }

        return defaultKey;
    }

    public void rebuildSections() {
        Character key;
        sectionPositions.clear();
        for (int i = 0; i < getCount(); i++) {
            key = toSectionKey(getSectionChar(i) + "");
            if (key == '*') continue;

            // Only the first position per key is kept: items a, apple, b give A→0 and B→2.
            if (!sectionPositions.containsKey(key)) {
                sectionPositions.put(key, i);
            }
        }

        listener.buildLetters(sectionPositions);
    }

    public void setListener(LetterSidebar listener) throws StreamCorruptedException {
        if(ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 179578059L)){
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }

        this.listener = listener;
    }
}
