/*
 * Holds a series that Gson parses and that Parcels carry. CREATOR passes the parcel reads straight
 * into the seven-argument constructor, so the order of the arguments, of the reads and of the
 * writes in writeToParcel must all match. strDate and nativeAd are transient and not parceled.
 * NMHomeModel.onDestroy releases each series' ad through getNativeAd and then clears it with
 * setNativeAd(null).
 */
package com.app.data.model.vid;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.data.model.BaseNativeAdModel;
import com.app.domain.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A series (getSeries, NMHomeModel.series): JSON keys id, name, img, des, created_date,
 * num_seasons, views. strDate (the formatted date a row shows) and nativeAd (set on the ad rows
 * that the series list inserts) are transient, never parceled.
 */
public final class NMSriModel extends BaseEntity implements Parcelable {
    /**
     * Java evaluates arguments left to right, so the reads happen in write order: id, name, img,
     * des, createdAt, numSeason, views.
     */
    public static final Creator<NMSriModel> CREATOR = new Creator<NMSriModel>() {
        @Override
        public NMSriModel createFromParcel(Parcel parcel) {
            // Same order as writeToParcel.
            return new NMSriModel(parcel.readLong(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong());
        }

        @Override
        public NMSriModel[] newArray(int size) {
            return new NMSriModel[size];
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
    @SerializedName("created_date")
    private String createdAt;
    @SerializedName("num_seasons")
    private long numSeason;
    @SerializedName("views")
    private long views;
    private transient String strDate;
    /**
     * Set only on ad rows. NMHomeModel.onDestroy calls onDestroyAds on a non-null ad and then
     * nulls the field; a parceled copy never has an ad.
     */
    private transient BaseNativeAdModel nativeAd;

    /**
     * The argument order must stay the same as in writeToParcel; swapping two String parameters
     * still compiles but mixes up the fields.
     */
    public NMSriModel(long id, String name, String img, String des, String createdAt, long numSeason, long views) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.des = des;
        this.createdAt = createdAt;
        this.numSeason = numSeason;
        this.views = views;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the seven fields in constructor order, which is the order CREATOR reads them.
        out.writeLong(id);
        out.writeString(name);
        out.writeString(img);
        out.writeString(des);
        out.writeString(createdAt);
        out.writeLong(numSeason);
        out.writeLong(views);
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
     * Overrides BaseEntity's empty setter, so getArtWork sees the new image.
     */
    @Override
    public void setImg(String img) {
        this.img = img;
    }

    public String getDes() {
        return des;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public long getNumSeason() {
        return numSeason;
    }

    /**
     * A long, so view counts beyond the int range are kept.
     */
    public long getViews() {
        return views;
    }

    public String getStrDate() {
        return strDate;
    }

    public void setStrDate(String strDate) {
        this.strDate = strDate;
    }

    public BaseNativeAdModel getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(BaseNativeAdModel nativeAd) {
        this.nativeAd = nativeAd;
    }
}
