/*
 * Runs Algolia searches and turns the JSON responses into app entities. queryPlaces and
 * currentLocation ask the Places API for cities, by text or by coordinates, and hand listeners
 * LocationEntity lists built by parseLocations. search sends one multi-index request over bands,
 * events, festivals, articles and venues, and hands the callback a map from index name to wrapped
 * hits built by parseSearchResults. Both clients and the Gson instance belong to each AlgoliaUtil
 * instance and are reused across calls, and results arrive asynchronously in completion handlers.
 */
package com.elvalin.jambase.core.utils;

import android.text.TextUtils;

import com.algolia.search.saas.AbstractQuery;
import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.IndexQuery;
import com.algolia.search.saas.Query;
import com.algolia.search.saas.places.PlacesClient;
import com.algolia.search.saas.places.PlacesQuery;
import com.google.gson.Gson;
import com.elvalin.jambase.core.enums.SearchPostType;
import com.elvalin.jambase.core.interfaces.PlacesCompletionListener;
import com.elvalin.jambase.core.interfaces.SearchCompletionListener;
import com.elvalin.jambase.data.AppConst;
import com.elvalin.jambase.data.network.response.AlgoliaLocationEntity;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.data.network.response.search.SearchItemEntity;
import com.elvalin.jambase.data.other.StickyData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlgoliaUtil {
    /**
     * Index names double as keys in the search result map and drive getType's mapping to post
     * types, so renaming one changes the keys callers see.
     */
    public static String ARTICLES_INDEX = "articles";
    public static String BAND_INDEX = "bands_production";
    public static String EVENT_INDEX = "upcoming_events";
    public static String FESTIVAL_INDEX = "festivals";
    public static String VENUES_INDEX = "venues";

    private PlacesClient placesClient = new PlacesClient(AppConst.PLACES_APP_ID, AppConst.PLACES_KEY);
    private Client client = new Client(AppConst.SEARCH_APP_ID, AppConst.SEARCH_KEY);
    private Gson gson = new Gson();

    public AlgoliaUtil() {

    }

    public void queryPlaces(String query, PlacesCompletionListener listener) {
        // Empty or null text returns an empty list at once, with no network call.
        if (TextUtils.isEmpty(query)) {
            listener.placesCompleted(new ArrayList<>());
            return;
        }
        PlacesQuery placesQuery = new PlacesQuery();
        placesQuery.setQuery(query);
        placesQuery.setType(PlacesQuery.Type.CITY);
        // Asks for up to five cities, with no IP bias; the largest int radius keeps hits from
        // being cut off by distance.
        placesQuery.setHitsPerPage(5);
        placesQuery.setAroundLatLngViaIP(false);
        placesQuery.setLanguage("en");
        placesQuery.setAroundRadius(Integer.MAX_VALUE);

        placesClient.searchAsync(placesQuery, new CompletionHandler() {
            @Override
            public void requestCompleted(JSONObject jsonObject, AlgoliaException e) {
                // A null response, or one without hits, becomes an empty list through
                // parseLocations.
                listener.placesCompleted(parseLocations(jsonObject));
            }
        });

    }

    public void search(final String query, SearchCompletionListener callback) {
        // Events: five hits, biased to the IP location, keeping only events whose end date is
        // today or later.
        Query eventQuery = makeQuery(query, 5, true);
        JSONArray eventFilter = new JSONArray();
        // This is a numeric filter, so the formatted date must be all digits for the comparison
        // with event_end_date to hold.
        eventFilter.put("event_end_date >= " + DateUtil.convertMilliToDate(DateUtil.FORMAT_YYYYMMDD, System.currentTimeMillis()));
        eventQuery.setNumericFilters(eventFilter);
        eventQuery.setAroundRadius(Integer.MAX_VALUE);
        eventQuery.setAroundPrecision(80467); // set to 50 mile

        // Bands: five hits, with no location bias.
        Query bandQuery = makeQuery(query, 5, false);


        // Venues: five hits, IP-biased, limited to venues with at least one upcoming show.
        Query venuesQuery = makeQuery(query, 5, true);
        venuesQuery.setAroundRadius(Integer.MAX_VALUE);
        venuesQuery.setAroundPrecision(80467); // set to 50 mile
        JSONArray venuesFilter = new JSONArray();
        venuesFilter.put("upcoming_shows_count >= 1");
        venuesQuery.setNumericFilters(venuesFilter);

        // Festivals: two hits, matching the text only in post_title, limited to festivals whose
        // end date is not yet past.
        Query festivalQuery = makeQuery(query, 2, false);
        festivalQuery.setRestrictSearchableAttributes("post_title");
        JSONArray festivalFilter = new JSONArray();
        festivalFilter.put("festival-end-date-yyyymmdd >= " + DateUtil.convertMilliToDate(DateUtil.FORMAT_YYYYMMDD, System.currentTimeMillis()));
        festivalQuery.setNumericFilters(festivalFilter);

        // Articles: three hits, with no location bias.
        Query articlesQuery = makeQuery(query, 3, false);

        // Parsing keys the results by index name in a HashMap, so this list order does not carry
        // through to the callback.
        List<IndexQuery> indexQueryList = new ArrayList<>();
        indexQueryList.add(new IndexQuery(BAND_INDEX, bandQuery));
        indexQueryList.add(new IndexQuery(EVENT_INDEX, eventQuery));
        indexQueryList.add(new IndexQuery(FESTIVAL_INDEX, festivalQuery));
        indexQueryList.add(new IndexQuery(ARTICLES_INDEX, articlesQuery));
        indexQueryList.add(new IndexQuery(VENUES_INDEX, venuesQuery));
        client.multipleQueriesAsync(indexQueryList, null, new CompletionHandler() {
            @Override
            public void requestCompleted(JSONObject jsonObject, AlgoliaException e) {
                // A null callback skips delivery.
                if (callback != null) {
                    callback.searchCompleted(parseSearchResults(jsonObject));
                }
            }
        });
    }


    /**
     * Shared base for every search query: the text, the page size, and whether results are biased
     * around the IP-derived location.
     */
    private Query makeQuery(String query, int hits, boolean isAroundLatLng) {
        Query builder = new Query();
        builder.setQuery(query);
        builder.setHitsPerPage(hits);
        builder.setAroundLatLngViaIP(isAroundLatLng);
        return builder;
    }

    /**
     * Reverse lookup that asks for one city ranked around the given coordinates; IP bias is off,
     * so only the given point counts.
     */
    public void currentLocation(double latitude, double longitude, PlacesCompletionListener listener) {
        PlacesQuery placesQuery = new PlacesQuery();
        placesQuery.setType(PlacesQuery.Type.CITY);
        placesQuery.setHitsPerPage(1);
        placesQuery.setAroundLatLngViaIP(false);
        placesQuery.setAroundLatLng(new AbstractQuery.LatLng(latitude, longitude));
        placesQuery.setLanguage("en");
        placesQuery.setAroundRadius(Integer.MAX_VALUE);
        placesClient.searchAsync(placesQuery, new CompletionHandler() {
            @Override
            public void requestCompleted(JSONObject jsonObject, AlgoliaException e) {
                listener.placesCompleted(parseLocations(jsonObject));
            }
        });
    }


    /**
     * Builds one LocationEntity per hit, taking the first element of each list field that is
     * present and non-empty. Missing fields stay unset, and metro is always false.
     */
    private ArrayList<LocationEntity> parseLocations(JSONObject jsonObject) {
        if (jsonObject != null && !jsonObject.isNull("hits")) {
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("hits");
                ArrayList<LocationEntity> locations = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each hit is read back as its JSON string and parsed by Gson into
                    // AlgoliaLocationEntity.
                    AlgoliaLocationEntity placeResult = gson.fromJson(jsonArray.getString(i), AlgoliaLocationEntity.class);
                    LocationEntity locationEntity = new LocationEntity();
                    if (placeResult.getLocaleNames() != null && placeResult.getLocaleNames().size() > 0) {
                        locationEntity.setCity(placeResult.getLocaleNames().get(0));
                    }
                    if (placeResult.getAdministrative() != null && placeResult.getAdministrative().size() > 0) {
                        locationEntity.setState(placeResult.getAdministrative().get(0));
                    }
                    locationEntity.setCoordinate(placeResult.getCoordinate());
                    locationEntity.setMetro(false);
                    if (!TextUtils.isEmpty(placeResult.getCountry())) {
                        locationEntity.setCountry(placeResult.getCountry());
                    }
                    if (placeResult.getPostcode() != null && placeResult.getPostcode().size() > 0) {
                        locationEntity.setPostalCode(placeResult.getPostcode().get(0));
                    }
                    locations.add(locationEntity);
                }
                return locations;
            } catch (JSONException e) {
                // A JSON error discards every location parsed so far and falls through to an empty
                // list.
                e.printStackTrace();
            }

        }
        return new ArrayList<>();
    }

    /**
     * Groups hits by the index name in each response entry. For example, an entry for
     * bands_production with two hits yields key bands_production mapped to two items typed band.
     */
    private Map<String, List<StickyData<SearchItemEntity>>> parseSearchResults(JSONObject jsonObject) {
        Map<String, List<StickyData<SearchItemEntity>>> results = new HashMap<>();
        if (jsonObject != null && !jsonObject.isNull("results")) {
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("results");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject indexResult = jsonArray.getJSONObject(i);
                    String indexName = indexResult.getString("index");
                    if (!indexResult.isNull("hits")) {
                        JSONArray hits = indexResult.getJSONArray("hits");
                        for (int j = 0; j < hits.length(); j++) {
                            // The list is created on the first hit, so an index with zero hits
                            // gets no key at all.
                            if (!results.containsKey(indexName)) {
                                results.put(indexName, new ArrayList<>());
                            }
                            SearchItemEntity searchItemEntity = gson.fromJson(hits.getString(j), SearchItemEntity.class);

                            // Each item's type comes from the index it was returned under, through
                            // getType.
                            searchItemEntity.setType(getType(indexName));
                            results.get(indexName).add(new StickyData<>(searchItemEntity));
                        }

                    }
                }
            } catch (JSONException e) {
                // A JSON error stops parsing and returns the groups already filled, so results can
                // be partial.
                e.printStackTrace();
            }
        }
        return results;
    }

    /**
     * Any name that matches none of the first four indexes, an unknown one included, maps to
     * venue.
     */
    private String getType(String name) {
        if (name.equals(BAND_INDEX)) {
            return SearchPostType.BAND.getType();
        } else if (name.equals(EVENT_INDEX)) {
            return SearchPostType.SHOW.getType();
        } else if (name.equals(FESTIVAL_INDEX)) {
            return SearchPostType.FESTIVAL.getType();
        } else if (name.equals(ARTICLES_INDEX)) {
            return SearchPostType.ARTICLE.getType();
        } else {
            return SearchPostType.VENUE.getType();
        }
    }
}
