package com.elvalin.jambase.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.elvalin.jambase.core.utils.DateUtil;

import java.io.Serializable;

/**
 * Signed-in user returned by sign-in and stored in Hawk; the token is sent as "Bearer " + token.
 */
public class UserEntity implements Serializable {

    /**
     * Holds the raw token without the "Bearer " prefix.
     */
    private String token;
    @SerializedName("display_name")
    private String displayName;
    private String email;
    /**
     * Expiry time in DateUtil.FORMAT_ISO form, e.g. "2030-01-31T12:00:00+0000".
     */
    private String expires;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    /**
     * Expiry as epoch milliseconds; 0 when expires is missing or not in the ISO form.
     */
    public long getExpiresInMillis() {
        // Parsed on each call, not cached, so setExpires shows on the next read.
        // "2030-01-31T12:00:00+0000" gives 1896091200000.
        return DateUtil.convertDateStrToMilliseconds(expires, DateUtil.FORMAT_ISO);
    }
}
