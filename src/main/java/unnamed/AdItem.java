package unnamed;

/**
 * Marks a big ad row in the e-paper list of EPaperAdapter_New.
 */
public class AdItem {
}
