/*
 * Tests SearchStickyRecyclerAdapter after sections are fed in through setHeaderAndData, in two
 * ways: by querying its positions, header lookups and view types directly, and by laying it out in
 * a Robolectric RecyclerView to inspect the inflated rows. Each hit is parsed from a small JSON
 * object with Gson, and then its type is set explicitly, so the type the adapter sees can differ
 * from the parsed post_type. The first test covers section order and how a repeated header
 * continues its section. The second binds holders by hand to check that a reused article holder
 * resets its image and that a show with no date still binds.
 */
package com.elvalin.jambase.ui.main.discover;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elvalin.jambase.R;
import com.elvalin.jambase.data.network.response.search.SearchItemEntity;
import com.elvalin.jambase.data.other.StickyData;
import com.elvalin.jambase.data.other.StickyHeader;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The search list's rows: StickHeaderRecyclerView's sections under SearchStickyRecyclerAdapter's row types. */
@RunWith(RobolectricTestRunner.class)
public class SearchStickyRecyclerAdapterTest {
    /**
     * Builds one hit per title, all sharing one type. The JSON is assembled by concatenation, so a
     * title containing a quote would break the parse.
     */
    private static List<StickyData<SearchItemEntity>> hits(String type, String... titles) {
        List<StickyData<SearchItemEntity>> hits = new ArrayList<>();
        for (String title : titles) {
            SearchItemEntity item = new Gson().fromJson("{\"post_type\": \"" + type + "\", \"post_title\": \"" + title + "\"}", SearchItemEntity.class);
            item.setType(type);
            hits.add(new StickyData<>(item));
        }
        return hits;
    }

    @Test
    public void sectionsKeepTheirRowsHeadersAndDividers() {
        SearchStickyRecyclerAdapter adapter = new SearchStickyRecyclerAdapter(null);
        StickyHeader artists = new StickyHeader("Artists", R.layout.item_search_list_header);
        // The first call opens the Artists section at position 0, with its header followed by
        // these two rows.
        adapter.setHeaderAndData(hits("band", "Velvet Harbor", "Harbor Lights Orchestra"), artists);
        adapter.setHeaderAndData(hits("venue", "Harborview Pavilion"), new StickyHeader("Venues", R.layout.item_search_list_header));
        adapter.setHeaderAndData(hits("article", "Harbor News"), new StickyHeader("Articles", R.layout.item_search_list_header));
        // The same header again continues its section (a next page) instead of opening another.
        adapter.setHeaderAndData(hits("band", "Saltwater Choir"), artists);

        // Rows: 0 Artists, 1-3 its bands, 4 Venues, 5 its venue, 6 Articles, 7 its article.
        int[] headerOf = {0, 0, 0, 0, 4, 4, 6, 6};
        // These are aligned with headerOf. The header rows 0, 4 and 6 share type 1, the bands get
        // 2, the venue 5 and the article 4. Because the fourth call appended its band to Artists,
        // that section grows to rows 1–3 and Venues moves from 3 to 4.
        int[] viewTypes = {1, 2, 2, 2, 1, 5, 1, 4};
        // Eight rows are three headers plus five hits, which shows that reusing the Artists header
        // added no fourth header row.
        assertEquals(headerOf.length, adapter.getItemCount());
        for (int i = 0; i < headerOf.length; i++) {
            assertEquals("row " + i, headerOf[i], adapter.getHeaderPositionForItem(i));
            assertEquals("row " + i, viewTypes[i], adapter.getItemViewType(i));
        }
        // Row 3 holds the later page's hit, so continuing a section appends at its end rather than
        // after Articles.
        assertEquals("Saltwater Choir", adapter.getDataInPosition(3).getItem().getTitle());

        // The theme wrapper gives the inflated row layouts the app's light theme, so their theme
        // attributes resolve.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.BaseLight));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // The list is made 20000 pixels tall so all eight rows are laid out at once. With a
        // shorter list, findViewHolderForAdapterPosition could return null for rows that were
        // never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        // Header rows show their title; an item row's divider shows only when the next row is in the same section.
        Object[] rows = {"Artists", View.VISIBLE, View.VISIBLE, View.GONE, "Venues", View.GONE, "Articles", View.GONE};
        for (int i = 0; i < rows.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Strings mark header rows, which are checked by their title text; integers are the
            // expected divider visibility.
            if (rows[i] instanceof String) {
                assertEquals(rows[i], ((TextView) row.findViewById(R.id.header)).getText().toString());
            } else {
                assertEquals("row " + i, rows[i], row.findViewById(R.id.divider).getVisibility());
            }
        }
    }

    /**
     * Unlike hits(), this parses whatever JSON it is given, so a test can supply fields such as
     * featured_image or bands. The explicitly set type may disagree with the JSON's post_type.
     */
    private static StickyData<SearchItemEntity> hit(String type, String json) {
        SearchItemEntity item = new Gson().fromJson(json, SearchItemEntity.class);
        item.setType(type);
        return new StickyData<>(item);
    }

    @Test
    public void rowsBindAShowWithoutADateAndAnArticleImageWhateverItsPostType() {
        SearchStickyRecyclerAdapter adapter = new SearchStickyRecyclerAdapter(null);
        List<StickyData<SearchItemEntity>> articles = new ArrayList<>();
        // The resulting positions are 0 Articles header, 1 and 2 articles, 3 Shows header and 4
        // the show.
        articles.add(hit("article", "{\"post_type\": \"article\", \"post_title\": \"No Picture\"}"));
        articles.add(hit("article", "{\"post_type\": \"post\", \"post_title\": \"Harbor News\", \"featured_image\": \"https://localhost/images/news/harbor.png\"}"));
        adapter.setHeaderAndData(articles, new StickyHeader("Articles", R.layout.item_search_list_header));
        List<StickyData<SearchItemEntity>> shows = new ArrayList<>();
        shows.add(hit("show", "{\"post_title\": \"Velvet Harbor at The Foundry Room\", \"bands\": [\"Velvet Harbor\"]}"));
        adapter.setHeaderAndData(shows, new StickyHeader("Shows", R.layout.item_search_list_header));
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.BaseLight));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));

        // One row reused: first an article without an image, then one (post type "post") with it.
        SearchStickyRecyclerAdapter.FestivalArticleViewHolder row = (SearchStickyRecyclerAdapter.FestivalArticleViewHolder) adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        // executePendingBindings applies the data binding now; otherwise the visibility check
        // could read stale values.
        row.binding.executePendingBindings();
        assertEquals(View.GONE, row.binding.image.getVisibility());
        // Binding the article with an image into the same holder must turn the image back on, so a
        // bind cannot leave the previous row's GONE in place.
        adapter.onBindViewHolder(row, 2);
        row.binding.executePendingBindings();
        assertEquals(View.VISIBLE, row.binding.image.getVisibility());

        // A show without a date binds with its date columns empty.
        SearchStickyRecyclerAdapter.ConcertViewHolder show = (SearchStickyRecyclerAdapter.ConcertViewHolder) adapter.onCreateViewHolder(list, adapter.getItemViewType(4));
        adapter.onBindViewHolder(show, 4);
        show.binding.executePendingBindings();
        // The title shows the entry from the bands array, not the post_title.
        assertEquals("Velvet Harbor", show.binding.title.getText().toString());
    }
}
