package app.model;

public class ItemList {
    public int count;
    public DownloadItem[] items;
    public String title;

    public ItemList() {
    }

    /**
     * Only count is set. items and title stay null until their setters run, and count is never
     * checked against items.length.
     */
    public ItemList(int i) {
        this.count = i;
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

    public void setItems(DownloadItem[] downloadItemArr) {
        this.items = downloadItemArr;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
