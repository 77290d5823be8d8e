/*
 * Returns the display's pixel size ordered by orientation. Orientation 1 puts the smaller side
 * first and orientation 2 the larger; any other value gives null. For 1080 by 2340 metrics,
 * orientation 1 gives {1080, 2340} and orientation 2 gives {2340, 1080}.
 */
package app.helpers;

import android.app.Activity;
import android.util.DisplayMetrics;

import ig.l_2;

public final class ScreenSizer {
    public static final ScreenSizer INSTANCE = new ScreenSizer();

    public final int[] getOrientedScreenSize(Activity activity) {
        l_2.e(activity, "mContext");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int i = displayMetrics.heightPixels;
        int i2 = displayMetrics.widthPixels;
        int i3 = activity.getResources().getConfiguration().orientation;
        if (i3 != 1) {
            if (i3 != 2) {
                return null;
            }

            return new int[]{i > i2 ? i : i2, i > i2 ? i2 : i};
        }
        return new int[]{i < i2 ? i : i2, i < i2 ? i2 : i};
    }
}
