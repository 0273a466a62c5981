package unnamed;

/**
 * One e-paper: its title, the url the browser opens and the file name of its thumbnail.
 */
public class NewsItem {

    public String title;
    public String url;
    public String image;

    /**
     * Values are kept as given; nothing here checks for null or empty.
     */
    public NewsItem(String title, String url, String image) {
        this.title = title;
        this.url = url;
        this.image = image;
    }
}
