/*
 * Declares the server calls for movies, the IPTV home, genres, series, seasons and episodes, plus
 * link resolution and view-count updates. Each method names its endpoint in an f_2 or o_2
 * annotation and returns a df.f_2 that wraps an AppResult of the matching model. Every list call
 * sends offset and limit. Overloads that add q send a search text to the same endpoint. Genre,
 * season and episode calls also pass the id of their parent.
 */
package com.app.data.repository;

import com.app.data.model.BaseModel;
import com.app.data.model.vid.LinkModel;
import com.app.data.model.vid.NMHomeModel;
import com.app.data.model.vid.NMVidModel;
import com.app.domain.entity.AppResult;

import di.f_2;
import di.l_2;
import di.o_2;
import di.q_2;
import di.t_2;

import okhttp3.RequestBody;

public interface ApiService {
    /**
     * This and the next three methods all target getMovies and differ only in the extra values
     * they send. This form sends just the paging pair.
     */
    @f_2("getMovies")
    df.f_2<AppResult<NMVidModel>> getListMovies(
            @t_2("offset") int offset,
            @t_2("limit") int limit);

    @f_2("getMovies")
    df.f_2<AppResult<NMVidModel>> getListMovies(
            @t_2("offset") int offset,
            @t_2("limit") int limit,
            @t_2("q") String query);

    /**
     * genre_id limits getMovies to one genre. The four-argument overload also sends a search text.
     */
    @f_2("getMovies")
    df.f_2<AppResult<NMVidModel>> getListMoviesOfGenre(
            @t_2("offset") int offset,
            @t_2("limit") int limit,
            @t_2("genre_id") long genresId);

    @f_2("getMovies")
    df.f_2<AppResult<NMVidModel>> getListMoviesOfGenre(
            @t_2("offset") int offset,
            @t_2("limit") int limit,
            @t_2("genre_id") long genreId,
            @t_2("q") String query);

    @f_2("getNewIptvHome")
    df.f_2<AppResult<NMHomeModel>> getIpTvHome(
            @t_2("offset") int offset,
            @t_2("limit") int limit);

    /**
     * Featured and recent movies use separate endpoints but follow the same pattern of a plain
     * overload and a q overload.
     */
    @f_2("getFeaturedMovies")
    df.f_2<AppResult<NMVidModel>> getListFeaturedMovies(
            @t_2("offset") int offset,
            @t_2("limit") int limit);

    @f_2("getFeaturedMovies")
    df.f_2<AppResult<NMVidModel>> getListFeaturedMovies(
            @t_2("offset") int offset,
            @t_2("limit") int limit,
            @t_2("q") String query);

    @f_2("getRecentMovies")
    df.f_2<AppResult<NMVidModel>> getListRecentMovies(
            @t_2("offset") int offset,
            @t_2("limit") int limit);

    @f_2("getRecentMovies")
    df.f_2<AppResult<NMVidModel>> getListRecentMovies(
            @t_2("offset") int offset,
            @t_2("limit") int limit,
            @t_2("q") String query);

    @f_2("getGenres")
    df.f_2<AppResult<com.app.data.model.vid.NMCatModel>> getListGenres();

    /**
     * All three values are sent as RequestBody parts named lan, link_play and link_download, so
     * callers must wrap plain strings first. The reply carries a LinkModel.
     */
    @l_2
    @o_2("resolveUrl")
    df.f_2<AppResult<LinkModel>> resolveUrl(
            @q_2("lan") RequestBody lan,
            @q_2("link_play") RequestBody linkPlay,
            @q_2("link_download") RequestBody linkDl);

    /**
     * id and views are also sent as RequestBody parts, and the reply is only a BaseModel.
     */
    @l_2
    @o_2("updateMovieView")
    df.f_2<AppResult<BaseModel>> updateMovieView(
            @q_2("id") RequestBody id,
            @q_2("views") RequestBody views);

    /**
     * Series
     */
    @f_2("getSeries")
    df.f_2<AppResult<com.app.data.model.vid.NMSriModel>> getListSeries(
            @t_2("offset") int offset,
            @t_2("limit") int limit);

    @f_2("getSeries")
    df.f_2<AppResult<com.app.data.model.vid.NMSriModel>> getListSeries(
            @t_2("offset") int offset,
            @t_2("limit") int limit,
            @t_2("q") String query);

    /**
     * Seasons are fetched by series_id and episodes by season_id, so a caller walks from series to
     * seasons to episodes using the ids each level returns.
     */
    @f_2("getSeasons")
    df.f_2<AppResult<com.app.data.model.vid.NMSeaModel>> getListSeasons(
            @t_2("series_id") long seriesId,
            @t_2("offset") int offset,
            @t_2("limit") int limit);

    @f_2("getSeasons")
    df.f_2<AppResult<com.app.data.model.vid.NMSeaModel>> getListSeasons(
            @t_2("series_id") long seriesId,
            @t_2("offset") int offset,
            @t_2("limit") int limit,
            @t_2("q") String query);

    @f_2("getEpisodes")
    df.f_2<AppResult<com.app.data.model.vid.NMEpsModel>> getListEpisodes(
            @t_2("season_id") long seasonId,
            @t_2("offset") int offset,
            @t_2("limit") int limit);

    @f_2("getEpisodes")
    df.f_2<AppResult<com.app.data.model.vid.NMEpsModel>> getListEpisodes(
            @t_2("season_id") long seasonId,
            @t_2("offset") int offset,
            @t_2("limit") int limit,
            @t_2("q") String query);
}
