package unnamed;

/**
 * One row of a website list: a news site of the table "nps" (type 0), or an ad row (type -1 for
 * a small ad, -2 for a big one).
 */
public class WebListItem {

    public int id;
    public String title;
    public String url;
    public String image;
    /**
     * Column t, the open count, as read when the list was built.
     */
    public int views;
    /**
     * Set only by the constructor. Ad rows carry id 0, empty strings and 0 views.
     */
    private int type;

    public WebListItem(int id, String title, String url, String image, int views, int type) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.image = image;
        this.views = views;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return url;
    }

    public String getImageName() {
        return image;
    }
}
