package app.config3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A serializable holder of four sections. Each list is null until it is assigned or first appended
 * to.
 */
public final class ConfigModel implements Serializable {
    public List<String> appList;
    public List<ExecEntry> execs;
    public List<FileEntry> files;
    public List<PropertyEntry> properties;

    public static final class ExecEntry implements Serializable {
        public List<String> detail;
        public String name;
    }

    public static final class PropertyEntry implements Serializable {
        public List<String> detail;
        public String name;
    }

    public static final class FileEntry implements Serializable {
        public List<String> content;
        public String path;
        public String type;
    }

    /**
     * Creates the list on first use and appends. Duplicates are kept, and a null argument throws
     * from addAll. The other add methods behave the same way.
     */
    public final void addFiles(List<FileEntry> list) {
        if (this.files == null) {
            this.files = new ArrayList<>();
        }
        this.files.addAll(list);
    }

    public final void addAppList(List<String> list) {
        if (this.appList == null) {
            this.appList = new ArrayList<>();
        }
        this.appList.addAll(list);
    }

    public final void addProperties(List<PropertyEntry> list) {
        if (this.properties == null) {
            this.properties = new ArrayList<>();
        }
        this.properties.addAll(list);
    }

    public final void addExecs(List<ExecEntry> list) {
        if (this.execs == null) {
            this.execs = new ArrayList<>();
        }
        this.execs.addAll(list);
    }
}
