// Stand-in for android-youtube-player's PlayerUiController.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui;

public interface PlayerUiController {
    void showUi(boolean show);
}
