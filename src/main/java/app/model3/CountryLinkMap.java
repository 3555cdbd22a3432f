/*
 * Maps each string key to a list of FrontClickListener entries, storing and returning the map
 * reference as given.
 */
package app.model3;

import java.util.List;
import java.util.Map;

public class CountryLinkMap {
    private Map<String, List<FrontClickListener>> countryLinks;

    public Map<String, List<FrontClickListener>> getCountryLinks() {
        return countryLinks;
    }

    public void setCountryLinks(Map<String, List<FrontClickListener>> countryLinks) {
        this.countryLinks = countryLinks;
    }
}
