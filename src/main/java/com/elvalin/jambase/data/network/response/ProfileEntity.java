/*
 * Maps the profile JSON to fields through Gson, with getters and setters for most of them and
 * nested types for the email subscription flags. Three methods work from those fields:
 * getLocationAsString builds a display label, isDifferent compares every editable field with
 * another profile, and convertToMap writes the same fields back out under their JSON keys. The
 * subscription flags sit two levels down and subscriptions has no setter, so they are changed
 * through the EmailEntity setters reached via getSubscriptions().getEmail(). The private helpers
 * read the flags with a null check at each level.
 */
package com.elvalin.jambase.data.network.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Account profile of the signed-in user. Settings keep two copies in Hawk (current and temp);
 * edits go to the temp copy and are uploaded with convertToMap when isDifferent reports a change.
 */
public class ProfileEntity implements Serializable {

    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String email;
    @SerializedName("display_name")
    private String displayName;
    private String city;
    @SerializedName("region_name")
    private String regionName;
    private String country;
    /**
     * Primitive, so a response without coordinates leaves 0.0 rather than null; the same holds for
     * longitude and radius.
     */
    private double latitude;
    private double longitude;
    /**
     * Alert radius; its string form is a key of the config's radius map, e.g. 25 for "25".
     */
    private int radius;
    /**
     * May be null when the JSON has no subscriptions object; artistAlertsOn and newsletterOn then
     * read both flags as off.
     */
    private SubscriptionsEntity subscriptions;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public SubscriptionsEntity getSubscriptions() {
        return subscriptions;
    }

    /**
     * City and region joined with ", ", the country standing in for a missing region; empty parts
     * are left out, e.g. "Austin, Texas" or "Paris, France".
     */
    public String getLocationAsString() {
        // Empty covers both null and "", so with regionName "" and country "France" the region
        // becomes "France".
        String region = TextUtils.isEmpty(regionName) ? country : regionName;
        // Collecting only non-empty parts puts the separator between present parts alone: city
        // "Austin" with no region and no country yields "Austin", and all three empty yields "".
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(city)) {
            parts.add(city);
        }
        if (!TextUtils.isEmpty(region)) {
            parts.add(region);
        }
        return TextUtils.join(", ", parts);
    }

    /**
     * True when any field the settings screens can edit differs from the other profile.
     */
    public boolean isDifferent(ProfileEntity other) {
        // A missing profile always counts as a change.
        if (other == null) {
            return true;
        }
        // Objects.equals treats two nulls as equal but null and "" as different, so going from
        // null to "" reports a change. The subscription flags are compared through the helpers, so
        // a profile with no subscriptions equals one whose two flags are both false.
        return !Objects.equals(firstName, other.firstName)
                || !Objects.equals(lastName, other.lastName)
                || !Objects.equals(email, other.email)
                || !Objects.equals(displayName, other.displayName)
                || !Objects.equals(city, other.city)
                || !Objects.equals(regionName, other.regionName)
                || !Objects.equals(country, other.country)
                || latitude != other.latitude
                || longitude != other.longitude
                || radius != other.radius
                || artistAlertsOn() != other.artistAlertsOn()
                || newsletterOn() != other.newsletterOn();
    }

    /**
     * The editable fields under their JSON keys, as the body of the profile update call;
     * subscriptions are nested as in the response.
     */
    public Map<String, Object> convertToMap() {
        // Insertion order is kept, so the body lists its keys in the order they are put here.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("first_name", firstName);
        map.put("last_name", lastName);
        map.put("email", email);
        map.put("display_name", displayName);
        map.put("city", city);
        map.put("region_name", regionName);
        map.put("country", country);
        // The primitives are boxed to Double and Integer; unset coordinates go out as 0.0.
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("radius", radius);
        // Without an email block the subscriptions key is left out altogether rather than sent as
        // false; with one, the result nests as subscriptions, then email, then the two flags.
        if (subscriptions != null && subscriptions.getEmail() != null) {
            Map<String, Object> emailMap = new LinkedHashMap<>();
            emailMap.put("email_artist_alerts", subscriptions.getEmail().isEmailArtistAlerts());
            emailMap.put("email_newsletter", subscriptions.getEmail().isEmailNewsletter());
            Map<String, Object> subscriptionMap = new LinkedHashMap<>();
            subscriptionMap.put("email", emailMap);
            map.put("subscriptions", subscriptionMap);
        }
        return map;
    }

    /**
     * False when subscriptions or its email block is missing, so an absent block compares like one
     * with the flag off.
     */
    private boolean artistAlertsOn() {
        return subscriptions != null && subscriptions.getEmail() != null && subscriptions.getEmail().isEmailArtistAlerts();
    }

    private boolean newsletterOn() {
        return subscriptions != null && subscriptions.getEmail() != null && subscriptions.getEmail().isEmailNewsletter();
    }

    /**
     * Notification subscriptions, grouped by channel; only the email channel exists.
     */
    public static class SubscriptionsEntity implements Serializable {

        private EmailEntity email;

        public EmailEntity getEmail() {
            return email;
        }
    }

    /**
     * Holds the two opt-in flags; it is the only subscription type with setters, so flag changes
     * are made here.
     */
    public static class EmailEntity implements Serializable {

        /**
         * These keys match the ones convertToMap writes, so the update body uses the same names as
         * the response.
         */
        @SerializedName("email_artist_alerts")
        private boolean emailArtistAlerts;
        @SerializedName("email_newsletter")
        private boolean emailNewsletter;

        public boolean isEmailArtistAlerts() {
            return emailArtistAlerts;
        }

        public void setEmailArtistAlerts(boolean emailArtistAlerts) {
            this.emailArtistAlerts = emailArtistAlerts;
        }

        public boolean isEmailNewsletter() {
            return emailNewsletter;
        }

        public void setEmailNewsletter(boolean emailNewsletter) {
            this.emailNewsletter = emailNewsletter;
        }
    }
}
