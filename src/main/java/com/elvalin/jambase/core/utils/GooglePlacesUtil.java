/*
 * Looks up cities through the Places SDK and turns them into LocationEntity objects handed to a
 * PlacesCompletionListener. queryPlaces fetches autocomplete predictions, maps each place ID to
 * its secondary text and passes the IDs to parseLocations. currentLocation does the same with the
 * first current-place candidate and no titles. parseLocations sends one fetchPlace per ID and
 * calls the listener once every fetch has succeeded or failed. All results arrive later on Task
 * callbacks.
 */
package com.elvalin.jambase.core.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.elvalin.jambase.core.interfaces.PlacesCompletionListener;
import com.elvalin.jambase.data.AppConst;
import com.elvalin.jambase.data.network.response.CoordinateEntity;
import com.elvalin.jambase.data.network.response.LocationEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class GooglePlacesUtil {
    private PlacesClient placesClient;
    private Context context;
    private Gson gson;
    /**
     * One session token is made per instance and reused for every autocomplete request that
     * instance sends.
     */
    private AutocompleteSessionToken sessionToken;

    public GooglePlacesUtil(final Context context) {
        this.context = context;
        // The SDK is initialized with the app key on each construction, before the client is
        // created from it.
        Places.initialize(context, AppConst.GOOGLE_PLACES_API_KEY);
        placesClient = Places.createClient(context);
        gson = new Gson();
        sessionToken = AutocompleteSessionToken.newInstance();
    }

    public void queryPlaces(String placeStr, final PlacesCompletionListener completionListener) {
        // Empty input answers synchronously with an empty list and sends no request.
        if (TextUtils.isEmpty(placeStr)) {
            completionListener.placesCompleted(new ArrayList<LocationEntity>());
            return;
        }
        List<String> placeIds = new ArrayList<>();
        // TypeFilter.CITIES limits the predictions to cities.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.CITIES)
                .setQuery(placeStr)
                .setSessionToken(sessionToken)
                .build();
        placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener((response) -> {
                    HashMap<String, String> titleHashMap = new HashMap<>();
                    for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                        placeIds.add(prediction.getPlaceId());
                        // The secondary text, turned into a plain string so the span is dropped,
                        // later becomes the title of the matching location.
                        titleHashMap.put(prediction.getPlaceId(), prediction.getSecondaryText(new StyleSpan(Typeface.NORMAL)).toString());
                    }
                    // No predictions still completes the listener, with an empty list.
                    if(placeIds.size() == 0){
                        completionListener.placesCompleted(new ArrayList<LocationEntity>());
                    }else{
                        parseLocations(placeIds, titleHashMap, completionListener);
                    }
                }).addOnFailureListener((exception) -> {
            // A failed request reports an empty list, the same as no matches.
            if (completionListener != null) {
                completionListener.placesCompleted(new ArrayList<LocationEntity>());
            }
        });
    }

    public void currentLocation(final PlacesCompletionListener completionListener){
        // Only the place ID is requested; parseLocations fetches the remaining fields.
        FindCurrentPlaceRequest request =
                FindCurrentPlaceRequest.newInstance(Collections.singletonList(Place.Field.ID));
        // Call findCurrentPlace and handle the response (first check that the user has granted permission).
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without fine-location permission the method returns with no request sent and no
            // listener call.
            return;
        }
        Task<FindCurrentPlaceResponse> placeResponse = placesClient.findCurrentPlace(request);
        placeResponse.addOnSuccessListener(new OnSuccessListener<FindCurrentPlaceResponse>() {
            @Override
            public void onSuccess(FindCurrentPlaceResponse response) {
                // Only the first likelihood is used; an empty list leaves the listener uncalled.
                if(response.getPlaceLikelihoods().size() > 0){

                    List<String> placeIds = new ArrayList<>();
                    placeIds.add(response.getPlaceLikelihoods().get(0).getPlace().getId());
                    // The title map is empty, so this location gets no title.
                    parseLocations(placeIds, new HashMap<>(), completionListener);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                // Failures are only logged; the listener isn't called.
                Log.e("Super", "Failed = "+exception.getLocalizedMessage());
            }
        });

    }
    /**
     * Returns the results list at once, before any fetch finishes. The callbacks fill it later,
     * and the finished list reaches the listener. An empty ID list returns immediately without
     * calling the listener.
     */
    private ArrayList<LocationEntity> parseLocations(List<String> placeIds, HashMap<String, String> titleHashMap, final PlacesCompletionListener completionListener) {
        if (placeIds.isEmpty()) {

            return new ArrayList<>();
        }
        // Counts finished IDs, whether they succeeded or failed; when the count reaches
        // placeIds.size() the listener fires once. Example: with 3 IDs and one failed fetch, the
        // listener gets 2 locations.
        final HashMap<String, String> finishedHashMap = new HashMap<>();
        ArrayList<LocationEntity> results = new ArrayList<>();
        for (String placeId : placeIds) {
            final String originalId = placeId;
            // Address components supply the city, state, country and postal code, and LAT_LNG
            // supplies the coordinate.
            List<Place.Field> placeFields = Arrays.asList(Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG);

            FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();
            placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
                Place place = response.getPlace();
                LocationEntity currentLocation = new LocationEntity();
                if(titleHashMap.containsKey(originalId))
                    currentLocation.setTitle(titleHashMap.get(originalId));
                // Each component fills at most one field, picked by the first matching type in
                // this order.
                for (com.google.android.libraries.places.api.model.AddressComponent component : place.getAddressComponents().asList()) {
                    if (component.getTypes().contains("locality")) {
                        currentLocation.setCity(component.getName());
                    } else if (component.getTypes().contains("administrative_area_level_1")) {
                        currentLocation.setState(component.getName());
                    } else if (component.getTypes().contains("country")) {
                        currentLocation.setCountry(component.getName());
                    } else if (component.getTypes().contains("postal_code")) {
                        currentLocation.setPostalCode(component.getName());
                    }
                }
                currentLocation.setMetro(false);
                currentLocation.setCoordinate(new CoordinateEntity(place.getLatLng().latitude, place.getLatLng().longitude));
                finishedHashMap.put(originalId, originalId);
                // Results are added in completion order, which need not match prediction order.
                results.add(currentLocation);
                if(finishedHashMap.size() == placeIds.size()){
                    completionListener.placesCompleted(results);
                }
            }).addOnFailureListener((exception) -> {
                // A failed fetch counts toward completion but adds nothing, so the list can be
                // shorter than placeIds.
                finishedHashMap.put(originalId, originalId);
                if(finishedHashMap.size() == placeIds.size()){
                    completionListener.placesCompleted(results);
                }
            });
        }
        return results;
    }
}
