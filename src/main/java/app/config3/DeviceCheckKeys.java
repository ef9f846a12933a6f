package app.config3;

public final class DeviceCheckKeys {
    /**
     * Names that filterConfig looks up as system properties, after lowercasing them and replacing
     * underscores with dots.
     */
    public static final String[] roPropertyKeys;
    public static final String[] hardwareFeatureKeys;

    static {
        roPropertyKeys = new String[]{"RO_SECURE", "RO_HARDWARE", "RO_BUILD_FLAVOR", "RO_BUILD_TAGS", "RO_BUILD_TYPE", "RO_PRODUCT_MODEL", "RO_PRODUCT_MANUFACTURER", "RO_PRODUCT_BOARD", "RO_BOARD_PLATFORM", "GSM_VERSION_BASEBAND"};
        hardwareFeatureKeys = new String[]{"HARDWARE_SENSOR", "HARDWARE_LIGHT", "HARDWARE_CAMERA", "HARDWARE_BLUETOOTH", "HARDWARE_LIGHTSENSOR", "HARDWARE_CGROUP", "HARDWARE_APPLIST", "HARDWARE_SAMEUID", "DYNAMIC_KEY", "FRAME_CLASSLOADER", "FRAME_STACK"};
    }
}
