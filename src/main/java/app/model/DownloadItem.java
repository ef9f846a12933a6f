/*
 * Holds one downloadable entry: a label, a file path, a download URL and an enabled flag. getPath
 * and getType are second names for label and filePath.
 */
package app.model;

public class DownloadItem {
    public String downloadUrl;
    public String label;
    public String filePath;
    public boolean enabled;

    /**
     * Leaves the item disabled.
     */
    public DownloadItem(String str, String str2, String str3) {
        this(str, str2, str3, false);
    }

    /**
     * Arguments are stored in order as label, filePath, then downloadUrl.
     */
    public DownloadItem(String str, String str2, String str3, boolean z) {
        this.label = str;
        this.filePath = str2;
        this.downloadUrl = str3;
        this.enabled = z;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getFilePath() {
        return this.filePath;
    }

    /** The file of the item; the constructor's first argument. */
    public String getPath() {
        return this.label;
    }

    /** "image" or "video"; the constructor's second argument. */
    public String getType() {
        return this.filePath;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Also changes what getType returns.
     */
    public void setFilePath(String str) {
        this.filePath = str;
    }

    public void setDownloadUrl(String str) {
        this.downloadUrl = str;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    /**
     * Also changes what getPath returns.
     */
    public void setLabel(String str) {
        this.label = str;
    }
}
