/*
 * Plain holder for a title, an array of DownloadItem entries and a count.
 */
package app.model;

public class ItemList {
    public int count;
    public DownloadItem[] items;
    public String title;

    public ItemList() {
    }

    /**
     * count is stored as given; nothing ties it to the length of items, which stays null until
     * set.
     */
    public ItemList(int count) {
        this.count = count;
    }

    public DownloadItem[] getItems() {
        return this.items;
    }

    public String getTitle() {
        return this.title;
    }

    public int getCount() {
        return this.count;
    }

    public void setItems(DownloadItem[] items) {
        this.items = items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
