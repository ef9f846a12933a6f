package app.callback2;

/**
 * A user's gender with its server value (1 man, 0 woman).
 */
public enum Gender {
    Male(1),
    Female(0);

    private final int value;

    Gender(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static Gender fromValue(int value) {
        return value == Male.value ? Male : Female;
    }
}
