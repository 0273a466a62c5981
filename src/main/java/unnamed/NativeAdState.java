package unnamed;

/**
 * Kept by the new adapters for their small and big ad rows; it holds no state yet.
 */
public class NativeAdState {
}
