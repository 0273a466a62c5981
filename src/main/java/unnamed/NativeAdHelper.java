package unnamed;

/**
 * Kept by the Facebook adapters for their native ads; it holds no state yet.
 */
public class NativeAdHelper {
}
