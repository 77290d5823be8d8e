/*
 * Holds one video entry, decoded by Gson from the JSON keys named in its SerializedName
 * annotations, and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order and with the same
 * encoding. The transient favourite flag and native ad are kept out of Gson and out of the parcel,
 * and clone does not copy them either, so they come back as false and null after a round trip or a
 * clone. getArtWork turns a relative image name into a full URL and writes it back into img.
 * getLinkModel picks a link by its language code.
 */
package com.app.data.model.vid;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.data.model.BaseNativeAdModel;
import com.app.domain.entity.BaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NMVidModel extends BaseEntity implements Parcelable {
    public static final Creator<NMVidModel> CREATOR;
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("img")
    private String img;
    @SerializedName("created_date")
    private String createdAt;
    @SerializedName("links")
    private ArrayList<LinkModel> links;
    /**
     * These fields carry no SerializedName, so Gson matches des, genres and views by their field
     * names.
     */
    private String des;
    private String genres;
    private final long views;
    @SerializedName("is_episode")
    private boolean isEpisode;
    @SerializedName("is_m3u")
    private boolean isM3u;
    /**
     * transient keeps both fields out of Gson, and writeToParcel skips them. They exist only in
     * memory and are set through setFavorite and setNativeAd.
     */
    private transient boolean isFavorite;
    private transient BaseNativeAdModel nativeAd;

    static {
        CREATOR = new Creator<NMVidModel>() {
            @Override
            public final NMVidModel createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long id = parcel.readLong();
                String name = parcel.readString();
                String img = parcel.readString();
                String createdAt = parcel.readString();
                ArrayList links;
                // A leading 0 means the list was null when it was written. Any other value is
                // followed by the element count and then that many LinkModel records, in the
                // layout writeToParcel uses.
                if (parcel.readInt() == 0) {
                    links = null;
                } else {
                    int size = parcel.readInt();
                    links = new ArrayList(size);

                    for (int i = 0; i != size; ++i) {
                        links.add(LinkModel.CREATOR.createFromParcel(parcel));
                    }
                }

                String des = parcel.readString();
                String genres = parcel.readString();
                long views = parcel.readLong();
                // Booleans are sent as ints, 1 for true and 0 for false. Any non-zero value reads
                // back as true.
                boolean isEpisode = parcel.readInt() != 0;
                boolean isM3u = parcel.readInt() != 0;

                return new NMVidModel(
                        id, name, img, createdAt, links, des, genres, views, isEpisode, isM3u);
            }

            @Override
            public final NMVidModel[] newArray(int size) {
                return new NMVidModel[size];
            }
        };
    }

    public NMVidModel(
            long id,
            String name,
            String img,
            String createdAt,
            ArrayList<LinkModel> links,
            String des,
            String genres,
            long views,
            boolean isEpisode,
            boolean isM3u) {
        super();
        this.id = id;
        this.name = name;
        this.img = img;
        this.createdAt = createdAt;
        this.links = links;
        this.des = des;
        this.genres = genres;
        this.views = views;
        this.isEpisode = isEpisode;
        this.isM3u = isM3u;
    }

    // Uses default values for the arguments whose bits are set in mask.
    public NMVidModel(
            long id,
            String name,
            String img,
            String createdAt,
            ArrayList links,
            String des,
            String genres,
            long views,
            boolean isEpisode,
            boolean isM3u,
            int mask,
            DefaultConstructorMarker marker) {
        // Bit 1, for id, is never checked. Bits 2 to 512 each replace one later argument, in
        // order. For example, mask 6 sets name and img to null, and mask 256 forces isEpisode to
        // true whatever was passed.
        this(id,
                (mask & 2) != 0 ? null : name,
                (mask & 4) != 0 ? null : img,
                (mask & 8) != 0 ? null : createdAt,
                (mask & 16) != 0 ? null : links,
                (mask & 32) != 0 ? null : des,
                (mask & 64) != 0 ? null : genres,
                (mask & 128) != 0 ? 0L : views,
                (mask & 256) != 0 ? true : isEpisode,
                (mask & 512) != 0 ? false : isM3u);
    }

    public static void getNativeAd$annotations() {
    }

    public static void isFavorite$annotations() {
    }

    /**
     * Builds a new model from the current field values. isFavorite and nativeAd are not carried
     * over, so the copy starts with false and null.
     */
    public final NMVidModel clone() {
        ArrayList links = this.links;
        ArrayList linksCopy;
        if (links != null) {
            // ArrayList.clone copies the list but not the LinkModel objects. Adding to or removing
            // from one model's list leaves the other alone, but both models share the same link
            // elements.
            Object copy = links.clone();
            if (copy instanceof ArrayList) {
                linksCopy = (ArrayList) copy;
                return new NMVidModel(
                        this.getId(),
                        this.getName(),
                        this.getImg(),
                        this.createdAt,
                        linksCopy,
                        this.des,
                        this.genres,
                        this.views,
                        this.isEpisode,
                        this.isM3u);
            }
        }

        // Reached when links is null, so the copy also has a null list.
        linksCopy = null;
        return new NMVidModel(
                this.getId(),
                this.getName(),
                this.getImg(),
                this.createdAt,
                linksCopy,
                this.des,
                this.genres,
                this.views,
                this.isEpisode,
                this.isM3u);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof NMVidModel) {
            NMVidModel model = (NMVidModel) o;
            // Only id and isM3u decide equality, and name, links and the other fields are ignored.
            // An M3U entry and a plain entry with the same id therefore stay distinct.
            if (model.getId() == this.getId() && model.isM3u == this.isM3u) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String getArtWork(String urlHost) {
        Intrinsics.checkNotNullParameter(urlHost, "urlHost");
        // A null or empty img is returned unchanged. Only a non-empty value without an http prefix
        // is rewritten.
        if (this.getImg() != null) {
            String img = this.getImg();
            Intrinsics.checkNotNull(img);
            boolean notEmpty;
            if (img.length() > 0) {
                notEmpty = true;
            } else {
                notEmpty = false;
            }

            if (notEmpty) {
                img = this.getImg();
                Intrinsics.checkNotNull(img);
                if (!img.startsWith("http")) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(urlHost);
                    builder.append("uploads/movies/");
                    img = this.getImg();
                    Intrinsics.checkNotNull(img);
                    builder.append(img.replaceAll("\\s+", "%20"));
                    // The result is stored back into img. When urlHost starts with http, a later
                    // call sees that prefix and returns img as it is instead of prefixing it
                    // again.
                    this.setImg(builder.toString());
                }
            }
        }

        return this.getImg();
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getDes() {
        return this.des;
    }

    public final String getGenres() {
        return this.genres;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public String getImg() {
        return this.img;
    }

    /**
     * Returns the first link whose language equals lanCode. It returns null when links is null, is
     * empty, or has no match.
     */
    public final LinkModel getLinkModel(String lanCode) {
        Intrinsics.checkNotNullParameter(lanCode, "lanCode");
        ArrayList links = this.links;
        LinkModel model;
        if (links != null) {
            Iterator iterator = links.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    model = (LinkModel) next;
                    // areEqual uses equals but treats two nulls as equal, so a link with a null
                    // language never matches the non-null lanCode.
                    if (!Intrinsics.areEqual(model.getLan(), lanCode)) {
                        continue;
                    }
                    break;
                }

                model = null;
                break;
            }
        } else {
            model = null;
        }

        return model;
    }

    public final ArrayList<LinkModel> getLinks() {
        return this.links;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public final BaseNativeAdModel getNativeAd() {
        return this.nativeAd;
    }

    public final long getViews() {
        return this.views;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits of id together, so id 5 gives 5. That value
        // is added to 31 times the hash from BaseEntity.
        return super.hashCode() * 31 + Long.hashCode(this.getId());
    }

    public final boolean isEpisode() {
        return this.isEpisode;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    public final boolean isM3u() {
        return this.isM3u;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDes(String des) {
        this.des = des;
    }

    public final void setEpisode(boolean isEpisode) {
        this.isEpisode = isEpisode;
    }

    public final void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public final void setGenres(String genres) {
        this.genres = genres;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void setImg(String img) {
        this.img = img;
    }

    public final void setLinks(ArrayList<LinkModel> links) {
        this.links = links;
    }

    public final void setM3u(boolean isM3u) {
        this.isM3u = isM3u;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public final void setNativeAd(BaseNativeAdModel nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeString(this.img);
        out.writeString(this.createdAt);
        ArrayList<LinkModel> links = this.links;
        // The 0/1 marker lets createFromParcel tell a null list apart from an empty one. An empty
        // list is written as 1 followed by size 0.
        if (links == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(links.size());

            for (LinkModel model : links) {
                model.writeToParcel(out, flags);
            }
        }

        out.writeString(this.des);
        out.writeString(this.genres);
        out.writeLong(this.views);
        // Booleans are written as 1 or 0 to match the readInt() != 0 checks in CREATOR.
        out.writeInt(this.isEpisode ? 1 : 0);
        out.writeInt(this.isM3u ? 1 : 0);
    }
}
