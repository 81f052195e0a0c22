package com.elvalin.jambase.data.network.response;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UserEntityTest {
    private static long expiresInMillis(String expires) {
        UserEntity user = new UserEntity();
        user.setExpires(expires);
        return user.getExpiresInMillis();
    }

    @Test
    public void expiryParsesTheIsoOffsetAndIsZeroWhenMissingOrMalformed() {
        assertEquals(1896091200000L, expiresInMillis("2030-01-31T12:00:00+0000"));
        assertEquals(1896091200000L + 6 * 3600 * 1000, expiresInMillis("2030-01-31T12:00:00-0600"));
        assertEquals(0, expiresInMillis(null));
        // The saved expiration of the web sign-in is epoch seconds, not this form.
        assertEquals(0, expiresInMillis("1896091200"));
        assertEquals(0, expiresInMillis("2030-01-31 12:00:00"));
    }
}
