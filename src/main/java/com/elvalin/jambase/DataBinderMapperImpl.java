/*
 * Maps Android layout resource ids to their data-binding classes for 23 layouts, and maps layout
 * tags and binding-variable ids back to ids and names. getDataBinder first turns a resource id
 * into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected tag string before it constructs the matching binding. getLayoutId does the
 * reverse lookup, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric variable id into its name through InnerBrLookup. All tables
 * are static, filled once in static initialisers and never written afterwards.
 */
package com.elvalin.jambase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.databinding.ActivityAccountBindingImpl;
import com.elvalin.jambase.databinding.ChildCheckedLocationBindingImpl;
import com.elvalin.jambase.databinding.ItemArticleBindingImpl;
import com.elvalin.jambase.databinding.ItemBandConcertBindingImpl;
import com.elvalin.jambase.databinding.ItemChildDiscoverListBindingImpl;
import com.elvalin.jambase.databinding.ItemChildTickerBindingImpl;
import com.elvalin.jambase.databinding.ItemChildTileHorizontalBindingImpl;
import com.elvalin.jambase.databinding.ItemChildTileVerticalBindingImpl;
import com.elvalin.jambase.databinding.ItemConcertBindingImpl;
import com.elvalin.jambase.databinding.ItemDatePresetBindingImpl;
import com.elvalin.jambase.databinding.ItemFavoriteArtistBindingImpl;
import com.elvalin.jambase.databinding.ItemHeaderBindingImpl;
import com.elvalin.jambase.databinding.ItemLocationBindingImpl;
import com.elvalin.jambase.databinding.ItemMetroBindingImpl;
import com.elvalin.jambase.databinding.ItemSearchArtistBindingImpl;
import com.elvalin.jambase.databinding.ItemSearchConcertBindingImpl;
import com.elvalin.jambase.databinding.ItemSearchListBindingImpl;
import com.elvalin.jambase.databinding.ItemSearchListHeaderBindingImpl;
import com.elvalin.jambase.databinding.ItemSearchQueryHistoryBindingImpl;
import com.elvalin.jambase.databinding.ItemSearchVenueBindingImpl;
import com.elvalin.jambase.databinding.ItemSettingsLinkBindingImpl;
import com.elvalin.jambase.databinding.ItemStringCheckBindingImpl;
import com.elvalin.jambase.databinding.ItemTicketListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 so that 0, which SparseIntArray.get returns for a missing key,
   * can mean "not handled here". Each code must stay unique and have its own case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_CHILDCHECKEDLOCATION = 2;

  private static final int LAYOUT_ITEMARTICLE = 3;

  private static final int LAYOUT_ITEMBANDCONCERT = 4;

  private static final int LAYOUT_ITEMCHILDDISCOVERLIST = 5;

  private static final int LAYOUT_ITEMCHILDTICKER = 6;

  private static final int LAYOUT_ITEMCHILDTILEHORIZONTAL = 7;

  private static final int LAYOUT_ITEMCHILDTILEVERTICAL = 8;

  private static final int LAYOUT_ITEMCONCERT = 9;

  private static final int LAYOUT_ITEMDATEPRESET = 10;

  private static final int LAYOUT_ITEMFAVORITEARTIST = 11;

  private static final int LAYOUT_ITEMHEADER = 12;

  private static final int LAYOUT_ITEMLOCATION = 13;

  private static final int LAYOUT_ITEMMETRO = 14;

  private static final int LAYOUT_ITEMSEARCHARTIST = 15;

  private static final int LAYOUT_ITEMSEARCHCONCERT = 16;

  private static final int LAYOUT_ITEMSEARCHLIST = 17;

  private static final int LAYOUT_ITEMSEARCHLISTHEADER = 18;

  private static final int LAYOUT_ITEMSEARCHQUERYHISTORY = 19;

  private static final int LAYOUT_ITEMSEARCHVENUE = 20;

  private static final int LAYOUT_ITEMSETTINGSLINK = 21;

  private static final int LAYOUT_ITEMSTRINGCHECK = 22;

  private static final int LAYOUT_ITEMTICKETLIST = 23;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; the capacity of 23 matches
   * the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs one layout resource with its local code. A new layout needs a put here, a
    // case in getDataBinder and an entry in InnerLayoutIdLookup, or its tag checks and reverse
    // lookups will not line up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.child_checked_location, LAYOUT_CHILDCHECKEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_band_concert, LAYOUT_ITEMBANDCONCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_child_discover_list, LAYOUT_ITEMCHILDDISCOVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_child_ticker, LAYOUT_ITEMCHILDTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_child_tile_horizontal, LAYOUT_ITEMCHILDTILEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_child_tile_vertical, LAYOUT_ITEMCHILDTILEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_concert, LAYOUT_ITEMCONCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_date_preset, LAYOUT_ITEMDATEPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_favorite_artist, LAYOUT_ITEMFAVORITEARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_metro, LAYOUT_ITEMMETRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_search_artist, LAYOUT_ITEMSEARCHARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_search_concert, LAYOUT_ITEMSEARCHCONCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_search_list, LAYOUT_ITEMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_search_list_header, LAYOUT_ITEMSEARCHLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_search_query_history, LAYOUT_ITEMSEARCHQUERYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_search_venue, LAYOUT_ITEMSEARCHVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_settings_link, LAYOUT_ITEMSETTINGSLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_string_check, LAYOUT_ITEMSTRINGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvalin.jambase.R.layout.item_ticket_list, LAYOUT_ITEMTICKETLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layoutId yields 0, fails the > 0 test and falls through to return null, so
    // layouts this table does not know are never rejected here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a mapped layout whose root view has no tag throws a
      // RuntimeException instead of returning null.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every possible local code from 1 to 23 has a case, and each case either returns a binding
      // or throws, so no mapped layout reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT: {
          // The literal is the receiver of equals, so a non-String tag simply compares unequal;
          // any tag other than this exact string, for example one naming another layout, falls
          // through to the IllegalArgumentException below.
          if("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDCHECKEDLOCATION: {
          if("layout/child_checked_location_0".equals(tag)) {
            return new ChildCheckedLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_checked_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANDCONCERT: {
          if("layout/item_band_concert_0".equals(tag)) {
            return new ItemBandConcertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_band_concert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDDISCOVERLIST: {
          if("layout/item_child_discover_list_0".equals(tag)) {
            return new ItemChildDiscoverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_discover_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDTICKER: {
          if("layout/item_child_ticker_0".equals(tag)) {
            return new ItemChildTickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_ticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDTILEHORIZONTAL: {
          if("layout/item_child_tile_horizontal_0".equals(tag)) {
            return new ItemChildTileHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_tile_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDTILEVERTICAL: {
          if("layout/item_child_tile_vertical_0".equals(tag)) {
            return new ItemChildTileVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_tile_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONCERT: {
          if("layout/item_concert_0".equals(tag)) {
            return new ItemConcertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_concert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEPRESET: {
          if("layout/item_date_preset_0".equals(tag)) {
            return new ItemDatePresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_preset is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEARTIST: {
          if("layout/item_favorite_artist_0".equals(tag)) {
            return new ItemFavoriteArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATION: {
          if("layout/item_location_0".equals(tag)) {
            return new ItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETRO: {
          if("layout/item_metro_0".equals(tag)) {
            return new ItemMetroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_metro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHARTIST: {
          if("layout/item_search_artist_0".equals(tag)) {
            return new ItemSearchArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCONCERT: {
          if("layout/item_search_concert_0".equals(tag)) {
            return new ItemSearchConcertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_concert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLIST: {
          if("layout/item_search_list_0".equals(tag)) {
            return new ItemSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLISTHEADER: {
          if("layout/item_search_list_header_0".equals(tag)) {
            return new ItemSearchListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHQUERYHISTORY: {
          if("layout/item_search_query_history_0".equals(tag)) {
            return new ItemSearchQueryHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_query_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHVENUE: {
          if("layout/item_search_venue_0".equals(tag)) {
            return new ItemSearchVenueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_venue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSLINK: {
          if("layout/item_settings_link_0".equals(tag)) {
            return new ItemSettingsLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRINGCHECK: {
          if("layout/item_string_check_0".equals(tag)) {
            return new ItemStringCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_string_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETLIST: {
          if("layout/item_ticket_list_0".equals(tag)) {
            return new ItemTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Serves bindings whose layout has several root views; a null or empty array returns null
    // before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a mapped layout with a tagged first view also ends at return
      // null; none of the 23 layouts gets a binding through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The result is kept boxed until after the null test, because unboxing a missing key's null
    // straight into an int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 12, so an unknown id yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added; the returned list holds only the library's
    // base-adapter mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id 0 maps to "_all" and ids 1 to 12 hold the other names in alphabetical order. As a nested
   * static holder, its table is built on the first access to sKeys, when convertBrIdToString first
   * runs, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "artist");
      sKeys.put(2, "concert");
      sKeys.put(3, "date_preset");
      sKeys.put(4, "discover");
      sKeys.put(5, "item");
      sKeys.put(6, "link");
      sKeys.put(7, "location");
      sKeys.put(8, "metro");
      sKeys.put(9, "profile");
      sKeys.put(10, "query");
      sKeys.put(11, "radius");
      sKeys.put(12, "ticket");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is exactly the tag string tested there,
   * and each value is the R.layout id keyed in INTERNAL_LAYOUT_ID_LOOKUP. For example,
   * "layout/item_metro_0" gives R.layout.item_metro, which maps to local code 14 and so to
   * ItemMetroBindingImpl.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_account_0", com.elvalin.jambase.R.layout.activity_account);
      sKeys.put("layout/child_checked_location_0", com.elvalin.jambase.R.layout.child_checked_location);
      sKeys.put("layout/item_article_0", com.elvalin.jambase.R.layout.item_article);
      sKeys.put("layout/item_band_concert_0", com.elvalin.jambase.R.layout.item_band_concert);
      sKeys.put("layout/item_child_discover_list_0", com.elvalin.jambase.R.layout.item_child_discover_list);
      sKeys.put("layout/item_child_ticker_0", com.elvalin.jambase.R.layout.item_child_ticker);
      sKeys.put("layout/item_child_tile_horizontal_0", com.elvalin.jambase.R.layout.item_child_tile_horizontal);
      sKeys.put("layout/item_child_tile_vertical_0", com.elvalin.jambase.R.layout.item_child_tile_vertical);
      sKeys.put("layout/item_concert_0", com.elvalin.jambase.R.layout.item_concert);
      sKeys.put("layout/item_date_preset_0", com.elvalin.jambase.R.layout.item_date_preset);
      sKeys.put("layout/item_favorite_artist_0", com.elvalin.jambase.R.layout.item_favorite_artist);
      sKeys.put("layout/item_header_0", com.elvalin.jambase.R.layout.item_header);
      sKeys.put("layout/item_location_0", com.elvalin.jambase.R.layout.item_location);
      sKeys.put("layout/item_metro_0", com.elvalin.jambase.R.layout.item_metro);
      sKeys.put("layout/item_search_artist_0", com.elvalin.jambase.R.layout.item_search_artist);
      sKeys.put("layout/item_search_concert_0", com.elvalin.jambase.R.layout.item_search_concert);
      sKeys.put("layout/item_search_list_0", com.elvalin.jambase.R.layout.item_search_list);
      sKeys.put("layout/item_search_list_header_0", com.elvalin.jambase.R.layout.item_search_list_header);
      sKeys.put("layout/item_search_query_history_0", com.elvalin.jambase.R.layout.item_search_query_history);
      sKeys.put("layout/item_search_venue_0", com.elvalin.jambase.R.layout.item_search_venue);
      sKeys.put("layout/item_settings_link_0", com.elvalin.jambase.R.layout.item_settings_link);
      sKeys.put("layout/item_string_check_0", com.elvalin.jambase.R.layout.item_string_check);
      sKeys.put("layout/item_ticket_list_0", com.elvalin.jambase.R.layout.item_ticket_list);
    }
  }
}
