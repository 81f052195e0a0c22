package com.elvalin.jambase.data.network;

import com.elvalin.jambase.data.network.response.ProfileEntity;
import com.elvalin.jambase.data.network.response.TypeResponseEntity;
import com.elvalin.jambase.data.network.response.UserEntity;
import com.elvalin.jambase.data.network.response.artist.ArtistEntity;
import com.elvalin.jambase.data.network.response.artist.ArtistResponse;
import com.elvalin.jambase.data.network.response.config.AppConfigEntity;
import com.elvalin.jambase.data.network.response.event.EventEntity;
import com.elvalin.jambase.data.network.response.livestream.LiveStreamResponseEntity;
import com.elvalin.jambase.data.network.response.sections.SectionEntity;
import com.elvalin.jambase.data.network.response.sections.SectionsResponseEntity;
import com.elvalin.jambase.data.network.response.venue.VenueResponseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/*
 * API CONTRACT (the stub API server serves exactly this)
 *
 * Base URL: AppConst.getBaseUrl(), by default http://localhost:8089/ (paths below are relative to
 * it). Answers are JSON (UTF-8). Any non-2xx status makes the call's Observable fail.
 * AUTH     = header "Authorization: Bearer <token>", the token from sign-in; 401 when missing or
 *            unknown.
 * OPT AUTH = the same header, sent only while a user is signed in; without it the answer is the
 *            signed-out one (user_tracking / user_is_going false).
 * Query and form values arrive as strings (numbers as "41.8373", "30", "5"); "[x]" = optional.
 *
 *  #  method path              request                                          response
 *  1  GET  config              OPT AUTH                                         AppConfig
 *  2  POST auth/signin         form: email, password                            User (401 on bad
 *                                                                               credentials)
 *  3  GET  profile             AUTH                                             Profile
 *  4  POST profile             AUTH; JSON body: Profile fields to change (the   Profile (updated)
 *                              same keys as Profile, subscriptions nested)
 *  5  GET  sections            OPT AUTH; query: lat, lng, radius (miles),       SectionsResponse
 *                              [view]
 *  6  GET  concerts            OPT AUTH; query: paged (1-based), items-per-page, SectionResponse
 *                              lat, lng, [radius] (absent for metros), either    (paged)
 *                              date-preset=<date option key> or date-first /
 *                              date-last (yyyyMMdd), [type=show|festival],
 *                              [band-filter=mybands] (followed bands only)
 *  7  GET  calendar            AUTH; query: paged, items-per-page               SectionResponse
 *                                                                               (paged; the user's
 *                                                                               "going" events)
 *  8  GET  events/{id}         OPT AUTH                                         Event
 *  9  GET  venues/{id}         OPT AUTH                                         VenueResponse
 * 10  GET  bands/{id}          OPT AUTH                                         Artist (with
 *                                                                               performances)
 * 11  GET  articles            query: band-id                                   SectionResponse
 * 12  POST bands/{id}/follow   AUTH (header always sent, may be empty); form:   TypeResponse
 *                              action=add|trash. The event screen's "going"
 *                              button calls this too, with the EVENT id: the
 *                              server toggles user_is_going for an event id,
 *                              user_tracking for a band id.
 * 13  GET  favorites           AUTH                                             ArtistResponse
 * 14  GET  livestreams/{id}    OPT AUTH                                         LiveStreamResponse
 *
 * RESPONSE SHAPES (keys as sent). Keys marked "required" are read without a null check, so
 * leaving them out crashes a screen; any other key may be left out.
 * AppConfig        {options: Options, top_metros: [Metro], settings: {search_placeholder},
 *                   site_links: {general: {label, options: {<key>: Link}}}, link_to_share: Link}
 * Options          {date_filter_options: [LabelWrap] (required, >=1, first = default, one with key
 *                   "custom"), radius_filter_options: [LabelWrap] (required, >=5, keys are integer
 *                   strings in miles, increasing; index 4 = default), radius: {"<int>": Label},
 *                   radius_keys_sort: ["<int>"]}
 * LabelWrap        {key, value: Label}      Label {label, first, last} (first/last: yyyyMMdd,
 *                                           custom preset only)
 * Link             {label, link}            Metro {id, name, image, lat, lng}
 * User             {token, display_name, email, expires: "yyyy-MM-dd'T'HH:mm:ssZ", e.g.
 *                   "2030-01-31T12:00:00+0000"}
 * Profile          {first_name, last_name, email, display_name, city, region_name, country,
 *                   latitude, longitude, radius (int, a key of Options.radius),
 *                   subscriptions: {email: {email_artist_alerts, email_newsletter}}}
 * SectionsResponse {sections: [Section]} (required)
 * Section          {section_title, section_type, section_layout: "tiles-horizontal" |
 *                   "tiles-vertical" | "ticker" | "list" (required), section_has_location_picker,
 *                   columns, ticker_delay, section_more_link: {more_link_text, more_link_path,
 *                   view_title}, section_response: SectionResponse (required)}
 * SectionResponse  {chunks_sort: [key] (required), chunks: {key: Chunk} (required, one per
 *                   sort key), pagination: {curr_page, total_pages}}; concerts, calendar and
 *                   venue events use yyyyMMdd day keys; pagination is required on concerts and
 *                   calendar (the last page has curr_page == total_pages)
 * Chunk            {heading_parts: {k: text}, heading_parts_sort: [k], items: [Discover]
 *                   (required)}
 * Discover         {type: "article" | "show" | "festival" | "livestream" (required), ID, title,
 *                   description, images: Image, is_featured, is_enhanced, status, partner,
 *                   price: {} (object, not read), venue: Venue, is_on_air, date: Date,
 *                   time_raw: "HH:mm:ss", status_flag, buy_button, start_date: Date,
 *                   end_date: Date, stream_links: {k: InfoLink}, stream_links_sort: [k],
 *                   times: {k: text}, times_sort: [k], meta_parts: {k: text},
 *                   meta_parts_sort: [k], _yoast_wpseo_estimated_reading_time_minutes, location,
 *                   venue_name, live_or_prerecorded, oembed_url, when, info_link: InfoLink,
 *                   excerpt, bands: [name], permalink (web URL)}
 * Image            {large}                  InfoLink {text, url}
 * Date             {formatted_date: "MMM dd, yyyy", day_of_week: "Mon", day_num: 3, month: "Jun"}
 * Venue            {ID, name, address: {street, address_text, latitude, longitude} (required)}
 * Event            Discover (images required) + {time: {formatted}, user_is_going,
 *                   lineup: [LineUp], ticketing_button, ticketing_links: [{vendor,
 *                   type: "primary" | "secondary" (required), url, price_min, price_max,
 *                   price_range, images: Image}],
 *                   date_range_parts: {range, total_days_labelled}, stay22: {embed}}
 * LineUp           {heading, performances: [Artist]}
 * VenueResponse    {events: SectionResponse}
 * Artist           {ID, name, images: Image (required on bands/{id}), header (required in
 *                   favorites), meta_data, user_tracking, performances: [Performance]}
 * Performance      {event_id, title, header (required), date: Date (required), bands: [name],
 *                   description, location, date_range, warning}
 * ArtistResponse   {chunks_sort: [key] (required), chunks: {key: {items: [Artist]}} (required)}
 *                   (Artist.header groups the list)
 * TypeResponse     {type: "success" | "warning" | "error"}
 * LiveStreamResponse {item: Discover + {lineup: [LineUp]} (required), sections: [Section]
 *                   (required, may be empty)}
 */

/**
 * Retrofit definition of the app's API; each method matches one call made by the repositories.
 */
public interface ApiInterface {

    /**
     * The map carries Authorization only while a user is signed in. Retrofit rejects a null map
     * and null values inside it.
     */
    @GET("config")
    Observable<AppConfigEntity> getConfig(@HeaderMap Map<String, Object> headers);

    /**
     * Form-encoded. Bad credentials get a 401, which fails the Observable instead of emitting a
     * User.
     */
    @FormUrlEncoded
    @POST("auth/signin")
    Observable<UserEntity> signIn(@Field("email") String email, @Field("password") String password);

    /**
     * authToken is the whole header value, "Bearer <token>". A missing or unknown token gets a
     * 401.
     */
    @GET("profile")
    Observable<ProfileEntity> getProfile(@Header("Authorization") String authToken);

    /**
     * Gson writes the map as a JSON body. Only the keys it contains change, with subscriptions
     * nested as in Profile.
     */
    @POST("profile")
    Observable<ProfileEntity> updateProfile(@Header("Authorization") String authToken, @Body Map<String, Object> profile);

    /**
     * The query map needs lat, lng and radius in miles, with view optional. Retrofit sends each
     * value's string form, for example "41.8373".
     */
    @GET("sections")
    Observable<SectionsResponseEntity> getHomeSections(@HeaderMap Map<String, Object> headers, @QueryMap Map<String, Object> queryMap);

    /**
     * paged starts at 1, and the last page has curr_page == total_pages. Send either date-preset
     * or both date-first and date-last as yyyyMMdd. radius is left out for metros.
     */
    @GET("concerts")
    Observable<SectionEntity.SectionResponse> getConcerts(@HeaderMap Map<String, Object> headers, @QueryMap Map<String, Object> queryMap);

    /**
     * Returns the signed-in user's "going" events, paged like concerts, with day keys in yyyyMMdd.
     */
    @GET("calendar")
    Observable<SectionEntity.SectionResponse> getCalendar(@Header("Authorization") String authToken, @QueryMap Map<String, Object> queryMap);

    /**
     * The id goes into the path as a decimal number, for example events/123. images must be
     * present in the answer.
     */
    @GET("events/{id}")
    Observable<EventEntity> getEventDetail(@HeaderMap Map<String, Object> headers, @Path("id") long eventId);

    /**
     * The venue's events come back as a SectionResponse with yyyyMMdd day keys.
     */
    @GET("venues/{id}")
    Observable<VenueResponseEntity> getVenueDetail(@HeaderMap Map<String, Object> headers, @Path("id") long venueId);

    /**
     * images must be present in this answer, and performances list the band's events.
     */
    @GET("bands/{id}")
    Observable<ArtistEntity> getBandDetail(@HeaderMap Map<String, Object> headers, @Path("id") long bandId);

    /**
     * Sends no Authorization header. The query map carries band-id.
     */
    @GET("articles")
    Observable<SectionEntity.SectionResponse> getBandArticles(@QueryMap Map<String, Object> queryMap);

    /**
     * action is "add" or "trash". Given an event id, the same call toggles user_is_going for that
     * event, and given a band id it toggles user_tracking.
     */
    @FormUrlEncoded
    @POST("bands/{id}/follow")
    Observable<TypeResponseEntity> followBand(@Header("Authorization") String authToken, @Path("id") long bandId, @Field("action") String action);

    /**
     * Artists are grouped under their header, with one chunk per chunks_sort key.
     */
    @GET("favorites")
    Observable<ArtistResponse> getFavoriteArtists(@Header("Authorization") String authToken);

    /**
     * item and sections must both be present, and sections may be an empty list.
     */
    @GET("livestreams/{id}")
    Observable<LiveStreamResponseEntity> getLiveStreamDetail(@HeaderMap Map<String, Object> headers, @Path("id") long livestreamId);
}
