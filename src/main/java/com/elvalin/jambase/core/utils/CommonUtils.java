/*
 * Static helpers for toasts, connectivity checks, deep-link query parsing, text autofit, email
 * checks and theme colors. A single Context is stored by init and read by showToast, isOnline and
 * both notification text builders, so init must run before any of them or they throw
 * NullPointerException. The two deep-link parsers swallow every exception and return an empty
 * string.
 */
package com.elvalin.jambase.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.elvalin.jambase.R;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.grantland.widget.AutofitHelper;

public class CommonUtils {
    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    public static void showToast(final String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isOnline() {

        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as no connection, so the method returns false.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

    public static boolean isAndroidS(){
        // S is API level 31; NotificationUtils uses this check to decide whether to add
        // FLAG_MUTABLE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static String getUserNameFromURL(String fullUrl) {
        try {
            Uri uri = Uri.parse(fullUrl);
            String scheme = uri.getScheme();
            Set<String> queryNames = uri.getQueryParameterNames();
            // The scheme must equal "jambase" exactly and the URI must carry a username query
            // parameter. A null scheme or a non-hierarchical URI throws inside the try and also
            // yields "".
            if (scheme.equals("jambase") && queryNames.contains("username")) {
                return uri.getQueryParameter("username");
            }
        } catch (Exception e) {

        }
        return "";
    }
    public static String getTokenFromURL(String fullUrl) {
        try {
            Uri uri = Uri.parse(fullUrl);
            String scheme = uri.getScheme();
            Set<String> queryNames = uri.getQueryParameterNames();
            // Same rules as getUserNameFromURL, applied to the token parameter.
            if (scheme.equals("jambase") && queryNames.contains("token")) {
                return uri.getQueryParameter("token");
            }
        } catch (Exception e) {

        }
        return "";
    }

    public static void setAutoFitTextView(final TextView textView, int maxLines) {
        // AutofitHelper shrinks the text size so the text fits within maxLines.
        AutofitHelper helper = AutofitHelper.create(textView);
        helper.setMaxLines(maxLines);
        helper.setEnabled(true);
    }

    public static  void parseToken(String pianoAccessToken) {
        // Splits on '.' and Base64-decodes the second segment with the URL-safe alphabet; a token
        // with no '.' throws ArrayIndexOutOfBoundsException.
        String[] split = pianoAccessToken.split("\\.");
        String payload = split[1];
        final String decode = new String(Base64.decode(payload, Base64.URL_SAFE));
    }

    public static boolean isEmailValid(String email) {
        if (TextUtils.isEmpty(email))
            return false;
        // Before '@' the pattern accepts word characters, dots and hyphens. After it come one or
        // more labels that each end in '.', then at least two letters. CASE_INSENSITIVE lets those
        // letters be upper or lower case, and a domain with no dot fails.
        String regExpn =
                "^[\\w\\.-]+@"                              // user
                        +"([\\w\\-]+\\.)+[A-Z]{2,}$";  // domain

            Pattern pattern = Pattern.compile(regExpn,Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(email);

            if(matcher.matches())
                return true;
            else
                return false;
    }

    public static int getAttrColor(final Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs set to true follows attribute references to the final value; if the theme
        // lacks the attribute, data keeps its initial 0.
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        return typedValue.data;
    }

    public static String getNotificationTitle(DiscoverEntity discoverEntity){
        // Each builder fills a string-resource format with the entity's fields, reading the
        // resource through the stored context.
        return String.format(mContext.getString(R.string.livestream_titleformat), discoverEntity.getTitle());
    }

    public static String getNotificationMessage(DiscoverEntity discoverEntity){
        return String.format(mContext.getString(R.string.livestream_timeformat), discoverEntity.getDateLabel(), discoverEntity.getHourLabel());
    }
}
