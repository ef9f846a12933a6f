/*
 * Implements every OnPlayListener callback as an empty body, letting subclasses override just the
 * player events they handle.
 */
package app.call.player;

import com.netease.nimlib.sdk.media.player.OnPlayListener;

public class PlayListenerAdapter implements OnPlayListener {
    @Override
    public void onPrepared() {

    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void onInterrupt() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onPlaying(long position) {

    }
}
