package com.elvalin.jambase.data.network.response.sections;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Venue of an event, with the address shown on the event page and used for its map pin.
 */
public class VenueEntity implements Serializable {

    private long ID;
    private String name;
    private AddressEntity address;

    public long getID() {
        return ID;
    }

    public String getName() {
        return name;
    }

    public AddressEntity getAddress() {
        return address;
    }

    public static class AddressEntity implements Serializable {

        private String street;
        /**
         * The rest of the address as one line, e.g. "Chicago, IL 60614".
         */
        @SerializedName("address_text")
        private String addressText;
        /**
         * Primitive doubles, so a missing coordinate deserializes as 0.0 rather than null and
         * still yields a pin.
         */
        private double latitude;
        private double longitude;

        public String getStreet() {
            return street;
        }

        public String getAddressText() {
            return addressText;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
