package com.app.domain.entity;

import android.content.Context;

/**
 * What the video pages show and open: an item of the API with an id, a name and, for most types,
 * an image. Each model keeps its own fields (with their JSON names); this class only names the
 * accessors the screens use on any of them.
 */
public abstract class BaseEntity {

    public abstract long getId();

    public abstract void setId(long id);

    public abstract String getName();

    public abstract void setName(String name);

    /** An entity without artwork has none. */
    public String getImg() {
        return null;
    }

    public void setImg(String img) {
    }

    /**
     * The image to load. Images other than the videos' come from the API as absolute URLs or as
     * paths from the server root (urlHost ends with "/"); a null or empty img is returned as is.
     */
    public String getArtWork(String urlHost) {
        String img = getImg();
        if (img == null || img.isEmpty() || img.startsWith("http") || urlHost == null) {
            return img;
        }
        return urlHost + img.replace(" ", "%20");
    }

    /** The text shared for this entity; the screen appends the app name and its store link. */
    public String getShareStr(Context context) {
        return getName();
    }

    /** By id, so that a subclass equal by id (NMVidModel) keeps equal hash codes. */
    @Override
    public int hashCode() {
        return Long.hashCode(getId());
    }
}
