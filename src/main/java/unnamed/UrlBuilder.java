package unnamed;

/**
 * Builds an url from a base path and the parts appended to it.
 */
public class UrlBuilder {

    public static StringBuilder start(String base) {
        return new StringBuilder(base);
    }
}
