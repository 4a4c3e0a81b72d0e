package engine;

import androidx.media3.common.Player;

/**
 * The player a control panel drives (media3's ExoPlayer, seen through the Player interface); the
 * panel's config hands it over, and EditSession is the class behind it.
 */
public interface MediaPlayer extends Player {
}
