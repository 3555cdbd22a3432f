package ads.nativecore;

/** A search entry that can be searched for by its keyword. */
public interface Searchable {
    String getKeyword();
}
