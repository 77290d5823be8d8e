package com.app.data.model.vid;

import com.app.data.model.BaseNativeAdModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The home page (getNewIptvHome answers one of these): JSON keys featured_movies, newest_movies,
 * editor_choices (the banner), genres and series.
 */
public final class NMHomeModel {
    @SerializedName("featured_movies")
    private ArrayList<NMVidModel> featuredMovies;
    @SerializedName("newest_movies")
    private ArrayList<NMVidModel> newestMovies;
    @SerializedName("editor_choices")
    private ArrayList<NMVidModel> editorChoices;
    @SerializedName("genres")
    private ArrayList<NMCatModel> genres;
    @SerializedName("series")
    private ArrayList<NMSriModel> series;

    /**
     * Called when the page drops this model: releases the native ads its rows hold. The lists stay,
     * since a cache may still hand out the same model.
     */
    public void onDestroy() {
        releaseVidAds(featuredMovies);
        releaseVidAds(newestMovies);
        releaseVidAds(editorChoices);
        if (series != null) {
            for (NMSriModel model : series) {
                release(model.getNativeAd());
                model.setNativeAd(null);
            }
        }
    }

    private static void releaseVidAds(ArrayList<NMVidModel> list) {
        if (list == null) return;
        for (NMVidModel model : list) {
            release(model.getNativeAd());
            model.setNativeAd(null);
        }
    }

    private static void release(BaseNativeAdModel nativeAd) {
        if (nativeAd != null) nativeAd.onDestroyAds();
    }

    public ArrayList<NMVidModel> getFeaturedMovies() {
        return featuredMovies;
    }

    public ArrayList<NMVidModel> getNewestMovies() {
        return newestMovies;
    }

    public ArrayList<NMVidModel> getEditorChoices() {
        return editorChoices;
    }

    public ArrayList<NMCatModel> getGenres() {
        return genres;
    }

    public ArrayList<NMSriModel> getSeries() {
        return series;
    }
}
