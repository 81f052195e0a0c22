/*
 * Stand-in (not Algolia's code): Algolia Places (POST /1/places/query) for the Algolia stub server,
 * over the records of places.json (cities and countries in the shape Places answers with
 * language=en: locale_names, administrative, county, country, postcode, _geoloc).
 */
package stubs.algolia;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Honours {@code query} (text match as in {@link SearchIndex}), {@code type} (kept when the record's
 * {@code _tags} hold it, e.g. "city"), {@code aroundLatLng} (hits sorted by distance),
 * {@code aroundRadius} (metres, or "all") and {@code hitsPerPage}; without a position, bigger places
 * come first.
 */
final class PlacesSearch {
    private static final double EARTH_RADIUS_M = 6371008.8;

    private final SearchIndex places;

    PlacesSearch(SearchIndex places) {
        this.places = places;
    }

    /**
     * Without aroundLatLng this stub ranks by size alone, whereas Places by default biases results
     * by the caller's IP (aroundLatLngViaIP).
     */
    JsonObject search(Map<String, String> params, String rawParams) throws SearchIndex.BadRequest {
        long started = System.nanoTime();
        String type = params.get("type");
        double[] around = latLng(params.get("aroundLatLng"));
        String radiusParam = params.get("aroundRadius");
        Double radius = null;
        if (around != null && radiusParam != null && !radiusParam.trim().equals("all") && !radiusParam.trim().isEmpty()) {
            try {
                radius = Double.parseDouble(radiusParam.trim());
            } catch (NumberFormatException e) {
                throw new SearchIndex.BadRequest("Invalid value for \"aroundRadius\" parameter");
            }
        }
        int hitsPerPage = SearchIndex.intParam(params, "hitsPerPage", SearchIndex.DEFAULT_HITS_PER_PAGE);

        List<SearchIndex.Match> matches = new ArrayList<>();
        for (SearchIndex.Match match : places.match(params)) {
            if (type != null && !type.isEmpty() && !SearchIndex.strings(match.record.get("_tags")).contains(type)) {
                continue;
            }
            if (around != null) {
                match.distance = distance(around, match.record.getAsJsonObject("_geoloc"));
                if (radius != null && match.distance > radius) {
                    continue;
                }
            }
            matches.add(match);
        }
        if (around != null) {
            matches.sort(places.textOrder()
                    .thenComparing(Comparator.comparingDouble((SearchIndex.Match m) -> m.distance))
                    .thenComparingInt(m -> m.order));
        }

        JsonObject result = new JsonObject();
        com.google.gson.JsonArray hits = new com.google.gson.JsonArray();
        for (int i = 0; i < matches.size() && i < hitsPerPage; i++) {
            hits.add(matches.get(i).record.deepCopy());
        }
        result.add("hits", hits);
        result.addProperty("nbHits", matches.size());
        result.addProperty("processingTimeMS", (System.nanoTime() - started) / 1_000_000);
        result.addProperty("query", params.getOrDefault("query", ""));
        result.addProperty("params", rawParams);
        // This is always false here, whatever the query, while the real Places service sets it per
        // query.
        result.addProperty("degradedQuery", false);
        return result;
    }

    private static double[] latLng(String value) throws SearchIndex.BadRequest {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.split(",");
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            throw new SearchIndex.BadRequest("Invalid value for \"aroundLatLng\" parameter, expected \"lat,lng\"");
        }
    }

    /** Great-circle distance in metres; a record without _geoloc is as far as can be. */
    private static double distance(double[] from, JsonObject geoloc) {
        if (geoloc == null) {
            return Double.MAX_VALUE;
        }
        JsonElement lat = geoloc.get("lat");
        JsonElement lng = geoloc.get("lng");
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians(lat.getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(lng.getAsDouble() - from[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
