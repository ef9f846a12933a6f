package app.user;

import app.callback2.Gender;

public class GenderUtils {
    public static Gender toGender(int gender) {
        return Gender.fromValue(gender);
    }
}
