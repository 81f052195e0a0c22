/*
 * Persists app and session state through Hawk key-value storage: each setter puts a value under
 * one of the static keys, and the matching getter reads it back, often with a fallback when
 * nothing is stored. Session data (user, profile, tokens, stored credentials and temp profile) is
 * cleared together by logout, while config, locations, filters, the cached discover sections and
 * the theme survive it. The instance holds no state of its own, so separate instances all see the
 * same stored values, and Hawk must be initialised before any method runs.
 */
package com.elvalin.jambase.core.utils;

import com.elvalin.jambase.core.enums.ThemeType;
import com.elvalin.jambase.data.network.response.CoordinateEntity;
import com.elvalin.jambase.data.network.response.LocationEntity;
import com.elvalin.jambase.data.network.response.ProfileEntity;
import com.elvalin.jambase.data.network.response.UserEntity;
import com.elvalin.jambase.data.network.response.config.AppConfigEntity;
import com.elvalin.jambase.data.network.response.config.OptionsEntity;
import com.elvalin.jambase.data.network.response.sections.SectionsResponseEntity;
import com.orhanobut.hawk.Hawk;

public class SharedHelper {

  /**
   * Keys under which Hawk stores each value; a getter and its setter share one key, so changing a
   * string leaves anything saved under the old one unreadable by this class.
   */
  private static String CURRENT_CONFIG = "current_config";
  private static String DEFAULT_LOCATION = "default_location";
  private static String CURRENT_LOCATION = "current_location";
  private static String CURRENT_DATE_FILTER = "current_date_filter";
  private static String CURRENT_RADIUS_FILTER = "current_radius_filter";
  private static String LAST_DISCOVER = "last_discover";
  private static String LOCATION_DENIED_FIRST_TIME = "location_denied_first_time";
  private static String USER_NAME = "user_name";
  private static String USER_PASSWORD = "user_password";

  private static String CURRENT_USER = "current_user";
  private static String CURRENT_SAVED_TOKEN = "current_saved_token";
  private static String CURRENT_SAVED_EXPIRATION = "current_saved_expiration";
  private static String CURRENT_PROFILE_INFO = "current_profile_info";

  private static String TEMP_PROFILE = "temp_profile";

  private static String APP_THEME = "app_theme";

  public SharedHelper() {
  }

  public void setLocationDeniedFirstTime(boolean denied) {
    Hawk.put(LOCATION_DENIED_FIRST_TIME, denied);
  }

  public boolean isLocationDeniedFirstTime() {
    // Reads false until setLocationDeniedFirstTime has stored a value.
    return Hawk.get(LOCATION_DENIED_FIRST_TIME, false);
  }

  public void setCurrentUser(UserEntity user) {
    Hawk.put(CURRENT_USER, user);
  }

  public UserEntity getCurrentUser() {
    // Returns null when no user is stored, for example after logout; getAuthToken relies on that
    // to return an empty header.
    return Hawk.get(CURRENT_USER);
  }

  public void setSavedToken(String token) {
    Hawk.put(CURRENT_SAVED_TOKEN, token);
  }

  public void setSavedExpiration(String expiration) {
    Hawk.put(CURRENT_SAVED_EXPIRATION, expiration);
  }

  public String getSavedExpiration() {
    // Falls back to the text "0" when no expiration has been saved; logout does not delete this
    // key, so an earlier expiration outlives the session.
    return Hawk.get(CURRENT_SAVED_EXPIRATION, "0");
  }

  public String getSavedToken() {
    // Builds the header from the separately saved token, not the current user's token; with
    // nothing saved, String.valueOf turns the null into "null" and the result is "Bearer null".
    return "Bearer ".concat(String.valueOf((Object) Hawk.get(CURRENT_SAVED_TOKEN)));
  }

  public void setCurrentProfileInfo(ProfileEntity user) {
    Hawk.put(CURRENT_PROFILE_INFO, user);
  }

  /**
   * Overwrites the stored current user with one that keeps only the display name, the email and
   * the given token; other fields of any earlier user are dropped.
   */
  public void setCurrentUserFromProfile(ProfileEntity user, String token) {
    UserEntity userEntity = new UserEntity();
    userEntity.setDisplayName(user.getDisplayName());
    userEntity.setEmail(user.getEmail());
    userEntity.setToken(token);
    Hawk.put(CURRENT_USER, userEntity);
  }

  public ProfileEntity getCurrentProfileInfo() {
    return Hawk.get(CURRENT_PROFILE_INFO);
  }

  public void setConfig(AppConfigEntity configEntity) {
    Hawk.put(CURRENT_CONFIG, configEntity);
  }

  public AppConfigEntity getConfig() {
    // Null when no config has been saved; getCurrentDateFilter dereferences this result without a
    // check.
    return Hawk.get(CURRENT_CONFIG, null);
  }

  public String getAuthToken() {
    // Starts empty so that a missing user yields "" rather than a prefix; a stored user whose
    // token is null yields "Bearer null" through string concatenation.
    String result = "";
    UserEntity entity = getCurrentUser();
    if (entity != null) {
      result = "Bearer " + entity.getToken();
    }
    return result;
  }

  public LocationEntity getDefaultLocation() {
    return Hawk.get(DEFAULT_LOCATION, null);
  }

  /**
   * Overwrites the default location with the same fixed entry on every call; getDefaultLocation
   * stays null until this has run once.
   */
  public void setDefaultLocation() {
    Hawk.put(DEFAULT_LOCATION, new LocationEntity(
        "Chicago Area",
        "Illinois",
        new CoordinateEntity(41.8373,  -87.6861), true));
  }

  public LocationEntity getCurrentLocation() {
    LocationEntity location = Hawk.get(CURRENT_LOCATION, null);
    // A stored location without a coordinate is given the same coordinate pair that
    // setDefaultLocation uses; the patch is not put back into storage, so it repeats on each read
    // that finds the coordinate missing.
    if (location != null && location.getCoordinate() == null) location.setCoordinate(new CoordinateEntity(41.8373,  -87.6861));
    return location;
  }

  public void setCurrentLocation(LocationEntity location) {
    Hawk.put(CURRENT_LOCATION, location);
  }

  public SectionsResponseEntity getLastDiscover() {
    return Hawk.get(LAST_DISCOVER, null);
  }

  public void setLastDiscover(SectionsResponseEntity sectionsResponseEntity) {
    Hawk.put(LAST_DISCOVER, sectionsResponseEntity);
  }

  public OptionsEntity.LabelWrapEntity getCurrentDateFilter() {
    // The fallback argument is evaluated before Hawk is asked, so even when a filter is saved this
    // needs a saved config whose date filter options list is non-empty, otherwise it throws.
    return Hawk.get(CURRENT_DATE_FILTER, getConfig().getOptions().getDateFilterOptions().get(0));
  }

  public void setCurrentDateFilter(OptionsEntity.LabelWrapEntity labelWrapEntity) {
    Hawk.put(CURRENT_DATE_FILTER, labelWrapEntity);
  }

  public OptionsEntity.LabelWrapEntity getCurrentRadiusFilter() {
    // Unlike the date filter there is no fallback: this is null until a radius filter is set.
    return Hawk.get(CURRENT_RADIUS_FILTER, null);
  }

  public void setCurrentRadiusFilter(OptionsEntity.LabelWrapEntity labelWrapEntity) {
    Hawk.put(CURRENT_RADIUS_FILTER, labelWrapEntity);
  }

  /**
   * Removes only session data; config, locations, filters, last discover, theme, the saved
   * expiration and the location-denied flag are kept.
   */
  public void logout() {
    Hawk.delete(CURRENT_PROFILE_INFO);
    Hawk.delete(CURRENT_SAVED_TOKEN);
    Hawk.delete(CURRENT_USER);
    Hawk.delete(USER_NAME);
    Hawk.delete(USER_PASSWORD);
    Hawk.delete(TEMP_PROFILE);
  }

  public void setUserPassword(String userPassword) {
    Hawk.put(USER_PASSWORD, userPassword);
  }

  public String getUserPassword() {
    // Gives an empty string rather than null when nothing is stored; getUserName behaves the same
    // way.
    return Hawk.get(USER_PASSWORD, "");
  }

  public void setUserName(String userName) {
    Hawk.put(USER_NAME, userName);
  }

  public String getUserName() {
    return Hawk.get(USER_NAME, "");
  }

  public ProfileEntity getTempProfileInfo() {
    return Hawk.get(TEMP_PROFILE);
  }

  public void setTempProfileInfo(ProfileEntity user) {
    Hawk.put(TEMP_PROFILE, user);
  }

  public String getAppTheme() {
    // Defaults to the light theme's type string when no theme has been saved.
    return Hawk.get(APP_THEME, ThemeType.LIGHT.getType());
  }

  public void setAppTheme(String themeType) {
    Hawk.put(APP_THEME, themeType);
  }

}
