package com.app.data.repository.lowcost.model;

/**
 * A stream resolved from a video page: its URL, the headers the player must send (referer, user
 * agent), its height in pixels, and the restrictions passed on to the player. An empty uri means
 * the page could not be resolved.
 */
public class XVidModel {
    private String uri;
    private String referer;
    private String userAgent;
    private int quality;
    public boolean stopDownload;
    public boolean stopChromecast;

    public XVidModel(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public boolean getStopDownload() {
        return stopDownload;
    }

    public void setStopDownload(boolean stopDownload) {
        this.stopDownload = stopDownload;
    }

    public boolean getStopChromecast() {
        return stopChromecast;
    }

    public void setStopChromecast(boolean stopChromecast) {
        this.stopChromecast = stopChromecast;
    }
}
