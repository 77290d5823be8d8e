/*
 * Holds a genre that Gson parses and that Parcels carry between screens. Only id and name are
 * parceled, so a rebuilt copy has isSelected false and genreColor 0. The id and name accessors
 * implement BaseEntity's abstract ones, so BaseEntity.hashCode hashes this id.
 */
package com.app.data.model.vid;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.domain.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A genre (getGenres, NMHomeModel.genres): JSON keys id and name. isSelected (the chip picked on
 * the home page) and genreColor (the card colour, 0 until the adapter picks one) are screen state:
 * transient, never parceled.
 */
public final class NMCatModel extends BaseEntity implements Parcelable {
    public static final Creator<NMCatModel> CREATOR = new Creator<NMCatModel>() {
        @Override
        public NMCatModel createFromParcel(Parcel parcel) {
            // Reads the long before the string, in the same order writeToParcel writes them.
            return new NMCatModel(parcel.readLong(), parcel.readString());
        }

        @Override
        public NMCatModel[] newArray(int size) {
            return new NMCatModel[size];
        }
    };

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    /**
     * Gson skips transient fields by default, so these two fields are never read from or written
     * to JSON.
     */
    private transient boolean isSelected;
    private transient int genreColor;

    public NMCatModel(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(name);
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getGenreColor() {
        return genreColor;
    }

    public void setGenreColor(int genreColor) {
        this.genreColor = genreColor;
    }
}
