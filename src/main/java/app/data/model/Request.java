package app.data.model;

/** The ad request an ad source was loaded for: its ad unit and the placement it was asked for. */
public class Request {
    private final String adUnitId;
    private final String placement;

    public Request(String adUnitId, String placement) {
        this.adUnitId = adUnitId;
        this.placement = placement;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getPlacement() {
        return placement;
    }
}
