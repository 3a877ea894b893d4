// Stand-in for android-youtube-player's PlayerConstants.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public final class PlayerConstants {
    /**
     * Lacks the library's UNKNOWN and BUFFERING states.
     */
    public enum PlayerState { UNSTARTED, ENDED, PLAYING, PAUSED, VIDEO_CUED }

    public enum PlaybackQuality {}

    public enum PlaybackRate {}

    public enum PlayerError {}
}
