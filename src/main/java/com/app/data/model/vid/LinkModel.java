/*
 * Carries one way to play or download a video from JSON parsing to the Android components that
 * hand it on. Gson fills the fields by their serialized names, and Parcelable lets the same values
 * cross an Intent or Bundle. The private Parcel constructor, reached only through CREATOR, must
 * read values in exactly the order writeToParcel writes them: eight strings, then five flags as
 * ints. isLinkPlayOk and isLinkDownloadOk let callers test whether a URL is usable before they use
 * it.
 */
package com.app.data.model.vid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One way to watch a video: a play URL and/or a download URL in a language, with what the player
 * needs (referer, user agent, DRM) and what it may not do. JSON keys: link_play, link_download and
 * lan (the names of the resolveUrl parts), title, referer, user_agent, drm_license, drm_type,
 * need_decrypt (the server must resolve the URLs first), is_xvid (the play URL is a page whose
 * stream is looked up), has_copyright, stop_download, stop_chromecast.
 */
public final class LinkModel implements Parcelable {
    /**
     * Android's Parcel looks up a public static field named CREATOR to rebuild instances, so this
     * field's name and modifiers cannot change.
     */
    public static final Creator<LinkModel> CREATOR = new Creator<LinkModel>() {
        @Override
        public LinkModel createFromParcel(Parcel parcel) {
            return new LinkModel(parcel);
        }

        @Override
        public LinkModel[] newArray(int size) {
            return new LinkModel[size];
        }
    };

    @SerializedName("link_play")
    private String linkPlay;
    @SerializedName("link_download")
    private String linkDownload;
    @SerializedName("lan")
    private String lan;
    @SerializedName("title")
    private String title;
    @SerializedName("referer")
    private String referer;
    @SerializedName("user_agent")
    private String userAgent;
    @SerializedName("drm_license")
    private String drmLicense;
    @SerializedName("drm_type")
    private String drmType;
    @SerializedName("need_decrypt")
    private boolean needDecrypt;
    @SerializedName("is_xvid")
    private boolean xvidUri;
    @SerializedName("has_copyright")
    private boolean copyright;
    @SerializedName("stop_download")
    private boolean stopDownload;
    @SerializedName("stop_chromecast")
    private boolean stopChromecast;

    /**
     * Gson can build the object through this constructor and then set fields by reflection; a key
     * missing from the JSON leaves its string null and its flag false.
     */
    public LinkModel() {
    }

    private LinkModel(Parcel parcel) {
        // Same order as writeToParcel.
        linkPlay = parcel.readString();
        linkDownload = parcel.readString();
        lan = parcel.readString();
        title = parcel.readString();
        referer = parcel.readString();
        userAgent = parcel.readString();
        drmLicense = parcel.readString();
        drmType = parcel.readString();
        // Booleans travel as ints, and any non-zero value reads back as true, which matches the 1
        // or 0 written by writeToParcel; need_decrypt true is written as 1 and read back as true.
        needDecrypt = parcel.readInt() != 0;
        xvidUri = parcel.readInt() != 0;
        copyright = parcel.readInt() != 0;
        stopDownload = parcel.readInt() != 0;
        stopChromecast = parcel.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Null strings survive the round trip, because Parcel.writeString accepts null and
        // readString then returns null, so an absent URL stays absent.
        out.writeString(linkPlay);
        out.writeString(linkDownload);
        out.writeString(lan);
        out.writeString(title);
        out.writeString(referer);
        out.writeString(userAgent);
        out.writeString(drmLicense);
        out.writeString(drmType);
        // The flags come after all the strings; a new field must go at the same position in both
        // methods, or every later value is read into the wrong field.
        out.writeInt(needDecrypt ? 1 : 0);
        out.writeInt(xvidUri ? 1 : 0);
        out.writeInt(copyright ? 1 : 0);
        out.writeInt(stopDownload ? 1 : 0);
        out.writeInt(stopChromecast ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * True only for a non-null, non-empty string, so "" gives false; the URL is not trimmed or
     * parsed, so " " gives true.
     */
    public boolean isLinkPlayOk() {
        return linkPlay != null && !linkPlay.isEmpty();
    }

    /**
     * Same test as isLinkPlayOk, applied to the download URL.
     */
    public boolean isLinkDownloadOk() {
        return linkDownload != null && !linkDownload.isEmpty();
    }

    public String getLinkPlay() {
        return linkPlay;
    }

    /**
     * Replaces the parsed value, and the next writeToParcel carries the new one.
     */
    public void setLinkPlay(String linkPlay) {
        this.linkPlay = linkPlay;
    }

    public String getLinkDownload() {
        return linkDownload;
    }

    public void setLinkDownload(String linkDownload) {
        this.linkDownload = linkDownload;
    }

    public String getLan() {
        return lan;
    }

    public String getTitle() {
        return title;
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

    public String getDrmLicense() {
        return drmLicense;
    }

    public String getDrmType() {
        return drmType;
    }

    public boolean isNeedDecrypt() {
        return needDecrypt;
    }

    public boolean isXVidUri() {
        return xvidUri;
    }

    public boolean isCopyright() {
        return copyright;
    }

    /** Kotlin callers write it as the property stopDownload and read it as isStopDownload. */
    public boolean getStopDownload() {
        return stopDownload;
    }

    /**
     * Reads the same field as getStopDownload, so the two always agree.
     */
    public boolean isStopDownload() {
        return stopDownload;
    }

    public void setStopDownload(boolean stopDownload) {
        this.stopDownload = stopDownload;
    }

    /**
     * getStopChromecast and isStopChromecast read the same field, like the pair for stopDownload.
     */
    public boolean getStopChromecast() {
        return stopChromecast;
    }

    public boolean isStopChromecast() {
        return stopChromecast;
    }

    public void setStopChromecast(boolean stopChromecast) {
        this.stopChromecast = stopChromecast;
    }
}
