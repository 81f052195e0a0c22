// Stand-in for the Google Places SDK client com.google.android.libraries.places.api.net.PlacesClient,
// written from the app's calls (GooglePlacesUtil); only the members the app calls. Instead of
// Google's servers it answers from the city data file
// stubs/resources/com/google/android/libraries/places/us_cities.csv, and finds the current place
// from the last location Android's LocationManager knows.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Places client over a local city list. Each call does its lookup at once on the calling thread
 * and returns a task that is already complete; as with any play-services task, listeners added
 * without an executor then run on the main thread (posted to the main looper).
 */
public final class PlacesClient {
    private static final String CITIES_RESOURCE = "/com/google/android/libraries/places/us_cities.csv";
    /** The SDK returns at most five autocomplete predictions. */
    private static final int MAX_PREDICTIONS = 5;

    private static List<City> cities;

    private final Context context;

    /** Created by {@code Places.createClient}; the context is the application context. */
    public PlacesClient(Context context) {
        this.context = context;
    }

    /**
     * Cities whose name, or name with state and country ("austin, tx", "austin, texas", as the app
     * asks for the current place it found), starts with the query,
     * then cities with a later word of the name starting with it ("york" finds New York); case and
     * punctuation are ignored.
     */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
        try {
            String query = normalize(request.getQuery());
            List<AutocompletePrediction> leading = new ArrayList<>();
            List<AutocompletePrediction> byWord = new ArrayList<>();
            if (!query.isEmpty()) {
                for (City city : cities()) {
                    // The name alone is a prefix of the description, so the description covers it.
                    if (normalize(city.description()).startsWith(query)
                            || normalize(city.name + ", " + city.state + ", " + city.country).startsWith(query)) {
                        leading.add(city.prediction());
                    } else if (anyWordStartsWith(city.name, query)) {
                        byWord.add(city.prediction());
                    }
                }
            }
            List<AutocompletePrediction> predictions = new ArrayList<>(leading);
            predictions.addAll(byWord);
            if (predictions.size() > MAX_PREDICTIONS) {
                predictions = new ArrayList<>(predictions.subList(0, MAX_PREDICTIONS));
            }
            source.setResult(FindAutocompletePredictionsResponse.newInstance(predictions));
        } catch (IOException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /** The requested fields of the city with the given id; fails (NOT_FOUND) for an unknown id. */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        TaskCompletionSource<FetchPlaceResponse> source = new TaskCompletionSource<>();
        try {
            City found = null;
            for (City city : cities()) {
                if (city.id.equals(request.getPlaceId())) {
                    found = city;
                    break;
                }
            }
            if (found == null) {
                source.setException(new ApiException(new Status(CommonStatusCodes.ERROR,
                        "NOT_FOUND: no place with id " + request.getPlaceId())));
            } else {
                source.setResult(FetchPlaceResponse.newInstance(found.place(request.getPlaceFields())));
            }
        } catch (IOException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /**
     * The city nearest to the device's last known location (the most recent fix of the GPS,
     * network and fused providers). Fails when no provider has a location, and with the
     * SecurityException when location permission is missing.
     */
    public Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request) {
        TaskCompletionSource<FindCurrentPlaceResponse> source = new TaskCompletionSource<>();
        try {
            Location location = lastKnownLocation();
            if (location == null) {
                source.setException(new ApiException(new Status(CommonStatusCodes.ERROR,
                        "No location: LocationManager has no last known location")));
                return source.getTask();
            }
            City nearest = null;
            float nearestMeters = Float.MAX_VALUE;
            float[] result = new float[1];
            for (City city : cities()) {
                Location.distanceBetween(location.getLatitude(), location.getLongitude(), city.lat, city.lng, result);
                if (result[0] < nearestMeters) {
                    nearestMeters = result[0];
                    nearest = city;
                }
            }
            // The SDK lists several likely places, each with a likelihood; this gives at most one,
            // the nearest city.
            List<PlaceLikelihood> likelihoods = new ArrayList<>();
            if (nearest != null) {
                likelihoods.add(PlaceLikelihood.newInstance(nearest.place(request.getPlaceFields())));
            }
            source.setResult(FindCurrentPlaceResponse.newInstance(likelihoods));
        } catch (SecurityException | IOException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER)) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (IllegalArgumentException unknownProvider) {
                continue;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private static String normalize(String text) {
        if (text == null) {
            return "";
        }
        return text.toLowerCase(Locale.US).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }

    private static boolean anyWordStartsWith(String name, String query) {
        for (String word : normalize(name).split(" ")) {
            if (word.startsWith(query)) {
                return true;
            }
        }
        return false;
    }

    private static synchronized List<City> cities() throws IOException {
        if (cities == null) {
            InputStream in = PlacesClient.class.getResourceAsStream(CITIES_RESOURCE);
            if (in == null) {
                throw new IOException("Missing resource " + CITIES_RESOURCE);
            }
            List<City> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                // Header: id,name,state,state_code,country,country_code,lat,lng
                reader.readLine();
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().isEmpty()) {
                        continue;
                    }
                    String[] f = line.split(",", -1);
                    list.add(new City(f[0], f[1], f[2], f[3], f[4], f[5], Double.parseDouble(f[6]), Double.parseDouble(f[7])));
                }
            }
            cities = Collections.unmodifiableList(list);
        }
        return cities;
    }

    /** One row of the data file. */
    private static final class City {
        final String id;
        final String name;
        final String state;
        final String stateCode;
        final String country;
        final String countryCode;
        final double lat;
        final double lng;

        City(String id, String name, String state, String stateCode, String country, String countryCode, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.state = state;
            this.stateCode = stateCode;
            this.country = country;
            this.countryCode = countryCode;
            this.lat = lat;
            this.lng = lng;
        }

        /** Secondary text as the SDK gives it for a US city, e.g. "TX, USA". */
        String secondaryText() {
            return stateCode + ", " + countryCode;
        }

        String description() {
            return name + ", " + secondaryText();
        }

        AutocompletePrediction prediction() {
            return new AutocompletePrediction(id, secondaryText());
        }

        /** The place with only the requested fields filled, as the SDK returns it. */
        Place place(List<Place.Field> fields) {
            AddressComponents components = null;
            if (fields.contains(Place.Field.ADDRESS_COMPONENTS)) {
                components = AddressComponents.newInstance(Arrays.asList(
                        new AddressComponent(name, Arrays.asList("locality", "political")),
                        new AddressComponent(state, Arrays.asList("administrative_area_level_1", "political")),
                        new AddressComponent(country, Arrays.asList("country", "political"))));
            }
            // A requested NAME is dropped, since this Place holds no name; the SDK's Place fills
            // it in when asked.
            return new Place(
                    fields.contains(Place.Field.ID) ? id : null,
                    components,
                    fields.contains(Place.Field.LAT_LNG) ? new LatLng(lat, lng) : null);
        }
    }
}
