/*
 * Holds a list of user ids as the event-bus payload for user-info updates.
 */
package app.user.avatar;

import java.util.List;

public class UidList {
    public List<Long> ids;

    public UidList(List<Long> ids) {
        this.ids = ids;
    }

    public static UidList of(List<Long> uids) {
        return new UidList(uids);
    }
}
