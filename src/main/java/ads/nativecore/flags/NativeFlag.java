package ads.nativecore.flags;

/** A switch of the native ad/search SDK that answers whether it is on. */
public interface NativeFlag {
    boolean isEnabled();
}
