package ads.nativead.core;

/** The host's answer to whether the search SDK's ads are active now (StateHolder.isActive). */
public interface StateSource {
    boolean isActive();
}
