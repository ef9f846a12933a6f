package app.callback3;

import android.content.Context;

/**
 * Whether calls can start now, bound under "com.zebra.p2p.ZbRTCService".
 */
public interface Precondition {
    boolean isAvailable(Context context);
}
