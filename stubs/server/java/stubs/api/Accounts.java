/*
 * Part of the stand-in for the app's API server (see ApiStubServer): its users, sign-in tokens and
 * each user's profile, followed bands and "going" events, kept in memory while it runs.
 */
package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Users of users.json. Sign-in checks the profile's email (any case) and the password and issues a
 * random token valid for {@link #TOKEN_DAYS} days; requests carry it as "Authorization: Bearer TOKEN".
 */
final class Accounts {

    static final int TOKEN_DAYS = 30;
    private static final DateTimeFormatter EXPIRES = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).withZone(ZoneOffset.UTC);
    private static final String[] TEXT_FIELDS = {"first_name", "last_name", "email", "display_name", "city", "region_name", "country"};

    static final class User {
        JsonObject profile;
        final String password;
        final Set<Long> following = new LinkedHashSet<>();
        final Set<Long> going = new LinkedHashSet<>();

        User(JsonObject data) {
            profile = data.getAsJsonObject("profile").deepCopy();
            password = data.get("password").getAsString();
            data.getAsJsonArray("following").forEach(id -> following.add(id.getAsLong()));
            data.getAsJsonArray("going").forEach(id -> going.add(id.getAsLong()));
        }

        String email() {
            return profile.get("email").getAsString();
        }
    }

    private static final class Session {
        final User user;
        final Instant expires;

        Session(User user, Instant expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    private final List<User> users = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<Integer> radii;

    Accounts(Catalog catalog) {
        catalog.users.forEach(u -> users.add(new User(u.getAsJsonObject())));
        radii = catalog.config.alert_radius;
    }

    /** 2 auth/signin: the User answer, or 401. */
    JsonObject signIn(String email, String password) {
        for (User u : users) {
            if (email != null && u.email().equalsIgnoreCase(email.trim()) && u.password.equals(password)) {
                String token = UUID.randomUUID().toString().replace("-", "");
                Instant expires = Instant.now().plus(TOKEN_DAYS, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS);
                sessions.put(token, new Session(u, expires));
                return Catalog.obj("token", token, "display_name", u.profile.get("display_name").getAsString(),
                        "email", u.email(), "expires", EXPIRES.format(expires));
            }
        }
        throw new ApiStubServer.ApiError(401, "Wrong email or password");
    }

    /** The signed-in user of an Authorization header; null when it is missing, unknown or expired. */
    User user(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        Session s = sessions.get(authorization.substring("Bearer ".length()).trim());
        if (s == null || s.expires.isBefore(Instant.now())) return null;
        return s.user;
    }

    User required(String authorization) {
        User u = user(authorization);
        if (u == null) throw new ApiStubServer.ApiError(401, "Sign in first");
        return u;
    }

    /** 4 POST profile: applies the Profile keys present in the body (others are ignored). */
    JsonObject updateProfile(User u, JsonObject body) {
        JsonObject next = u.profile.deepCopy();
        try {
            for (String key : TEXT_FIELDS) {
                if (body.has(key) && !body.get(key).isJsonNull()) next.addProperty(key, body.get(key).getAsString());
            }
            for (String key : new String[] {"latitude", "longitude"}) {
                if (body.has(key)) next.addProperty(key, body.get(key).getAsDouble());
            }
            if (body.has("radius")) next.addProperty("radius", body.get("radius").getAsInt());
            JsonElement subs = body.get("subscriptions");
            if (subs != null && subs.isJsonObject() && subs.getAsJsonObject().has("email")) {
                JsonObject email = subs.getAsJsonObject().getAsJsonObject("email");
                JsonObject target = next.getAsJsonObject("subscriptions").getAsJsonObject("email");
                for (String key : new String[] {"email_artist_alerts", "email_newsletter"}) {
                    if (email.has(key)) target.addProperty(key, email.get(key).getAsBoolean());
                }
            }
        } catch (RuntimeException e) {
            throw new ApiStubServer.ApiError(400, "Profile field of the wrong type: " + e.getMessage());
        }
        String email = next.get("email").getAsString();
        if (!email.contains("@")) throw new ApiStubServer.ApiError(400, "Not an email address: " + email);
        for (User other : users) {
            if (other != u && other.email().equalsIgnoreCase(email)) throw new ApiStubServer.ApiError(400, "Email already in use");
        }
        if (!radii.contains(next.get("radius").getAsInt())) throw new ApiStubServer.ApiError(400, "radius must be one of " + radii);
        // All checks passed: the new profile replaces the old one (its email is also the sign-in name).
        u.profile = next;
        return next.deepCopy();
    }
}
