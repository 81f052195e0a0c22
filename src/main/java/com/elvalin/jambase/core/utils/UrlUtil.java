/*
 * Parses a link and writes its scheme, its host and each query parameter with its value to the
 * error log under the "Super" tag; any exception raised while parsing or reading is logged instead
 * of thrown.
 */
package com.elvalin.jambase.core.utils;

import android.net.Uri;
import android.util.Log;

public class UrlUtil {

  public static void urlHandle(String link) {
    try {
      Uri uri = Uri.parse(link);
      Log.e("Super","url = " + uri.getScheme() + "  " + uri.getHost());

      if (uri.getQueryParameterNames().size() > 0){
        for (String key : uri.getQueryParameterNames()) {
          Log.e("Super","key = " + key + "    value = " + uri.getQueryParameter(key));
        }
      }
    } catch (Exception e) {
      Log.e("Super","exception = " + e.getLocalizedMessage());
    }
  }

}
