// Stand-in for Google Mobile Ads (AdMob, play-services-ads), which no registry here serves. This
// is a stand-in, not the SDK: no ad is ever loaded; every load reports no fill (LoadAdError code 3)
// at once, posted to the main thread.
package com.google.android.gms.ads;

public final class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public static final class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
