// Stands in for the ColorOS capability SDK's Feature (the SDK is not served): one named feature a
// client asks for in its ClientSettings.
package com.coloros.ocs.base.common;

public class Feature {
    private final String name;

    public Feature(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
