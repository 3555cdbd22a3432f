package ads.nativecore;

/** The host's ad provider that the search SDK keeps (AdProviderRegistry.setProvider). */
public interface AdProvider {
}
