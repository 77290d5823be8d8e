/*
 * Holds a season that Gson parses and that Parcels carry. Seven values are parceled: id, four
 * strings, numEpisode and createdAt. strDate is not among them, so it is null after unparceling.
 * getImg and setImg override BaseEntity, so getArtWork resolves this season's image.
 * NMEpsModel.convertToMovieModel takes the image and description of its episode from getImg and
 * getDes.
 */
package com.app.data.model.vid;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.domain.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A season of a series (getSeasons): JSON keys id, name, img, des, series, num_episodes,
 * created_date. The season list overwrites img, des and series (the series name) with those of the
 * opened series before it opens a season. strDate (the formatted date a row shows) is transient,
 * never parceled.
 */
public final class NMSeaModel extends BaseEntity implements Parcelable {
    public static final Creator<NMSeaModel> CREATOR = new Creator<NMSeaModel>() {
        @Override
        public NMSeaModel createFromParcel(Parcel parcel) {
            return new NMSeaModel(parcel);
        }

        @Override
        public NMSeaModel[] newArray(int size) {
            return new NMSeaModel[size];
        }
    };

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("img")
    private String img;
    @SerializedName("des")
    private String des;
    @SerializedName("series")
    private String series;
    @SerializedName("num_episodes")
    private long numEpisode;
    @SerializedName("created_date")
    private String createdAt;
    private transient String strDate;

    /**
     * This is the only constructor, and it is private and takes a Parcel, so outside code gets
     * instances from JSON parsing or from CREATOR.
     */
    private NMSeaModel(Parcel parcel) {
        // Same order as writeToParcel.
        id = parcel.readLong();
        name = parcel.readString();
        img = parcel.readString();
        des = parcel.readString();
        series = parcel.readString();
        // numEpisode is a long, so it is written and read with the long methods; mixing sizes
        // would shift createdAt.
        numEpisode = parcel.readLong();
        createdAt = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(name);
        out.writeString(img);
        out.writeString(des);
        out.writeString(series);
        out.writeLong(numEpisode);
        out.writeString(createdAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getImg() {
        return img;
    }

    /**
     * Overrides BaseEntity's empty setter, so the value set here is what getArtWork reads;
     * setImg("a b.jpg") with urlHost "cdn/" gives "cdn/a%20b.jpg", because the path neither is
     * empty nor starts with http.
     */
    @Override
    public void setImg(String img) {
        this.img = img;
    }

    public String getDes() {
        return des;
    }

    /**
     * The values set here are parceled, so a season handed to the next screen carries them.
     */
    public void setDes(String des) {
        this.des = des;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public long getNumEpisode() {
        return numEpisode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getStrDate() {
        return strDate;
    }

    /**
     * strDate lives only in memory and must be set again after unparceling.
     */
    public void setStrDate(String strDate) {
        this.strDate = strDate;
    }
}
