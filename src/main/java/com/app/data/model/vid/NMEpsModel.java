package com.app.data.model.vid;

import com.app.domain.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An episode of a season (getNewEpisodes): JSON keys id, name, created_date, links. strDate (the
 * formatted date a row shows) is transient. An episode is played as a video: convertToMovieModel.
 */
public final class NMEpsModel extends BaseEntity {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("created_date")
    private String createdAt;
    @SerializedName("links")
    private ArrayList<LinkModel> links;
    private transient String strDate;

    /**
     * The video the detail page shows for this episode, marked as an episode; image and
     * description are the season's (none when season is null). The links list is shared.
     */
    public NMVidModel convertToMovieModel(NMSeaModel season) {
        return new NMVidModel(id, name, season == null ? null : season.getImg(), createdAt, links,
                season == null ? null : season.getDes(), null, 0L, true, false);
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

    public String getCreatedAt() {
        return createdAt;
    }

    public ArrayList<LinkModel> getLinks() {
        return links;
    }

    public String getStrDate() {
        return strDate;
    }

    public void setStrDate(String strDate) {
        this.strDate = strDate;
    }
}
