// Stand-in for JetRadar's snowfall overlay (com.jetradarmobile.snowfall.SnowfallView). This is a
// stand-in, not the library: it keeps its state (the flake image index, falling or stopped) and
// draws nothing. The app's obfuscated call e() is stopFalling().
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SnowfallView extends View {
    private int imageIndex;
    private boolean falling = true;

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Picks the flake image. */
    public void setImageIndex(int imageIndex) {
        this.imageIndex = imageIndex;
    }

    public int getImageIndex() {
        return imageIndex;
    }

    /** Stops the flakes (the app calls it as e() when its screen is destroyed). */
    public void stopFalling() {
        falling = false;
    }

    public void restartFalling() {
        falling = true;
    }

    public boolean isFalling() {
        return falling;
    }
}
