package search.text.convert;

import java.text.Normalizer;
import java.util.Locale;

/** Turns text into the form searches compare: accents dropped, lower case. */
public class SearchTextConverter {

    private static final SearchTextConverter INSTANCE = new SearchTextConverter();

    public static SearchTextConverter getInstance() {
        return INSTANCE;
    }

    public String convert(String text) {
        if (text == null) {
            return "";
        }
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
