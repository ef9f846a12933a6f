/*
 * Holds the settings a client is created with: the calling package name, a version number and a
 * list of features, all set by the constructor and read through getters.
 */
package api.client;

import com.coloros.ocs.base.common.Feature;

import java.util.List;

public class ClientSettings {

    public String packageName;

    public List<Feature> features;

    public int version;

    public ClientSettings(String packageName, int version, List<Feature> features) {
        this.packageName = packageName;
        this.version = version;
        this.features = features;
    }

    public List<Feature> getFeatures() {
        return this.features;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public int getVersion() {
        return this.version;
    }

}
