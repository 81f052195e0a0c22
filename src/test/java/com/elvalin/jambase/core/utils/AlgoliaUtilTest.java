package com.elvalin.jambase.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.core.enums.SearchPostType;
import com.elvalin.jambase.data.network.response.search.SearchItemEntity;
import com.elvalin.jambase.data.other.StickyData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The queries AlgoliaUtil.search sends, answered by the Algolia stand-in through Algolia's client. */
@RunWith(RobolectricTestRunner.class)
public class AlgoliaUtilTest {
    @BeforeClass
    public static void stubs() throws Exception {
        AppHarness.startStubs();
    }

    private static Map<String, List<StickyData<SearchItemEntity>>> search(String query) {
        AtomicReference<Map<String, List<StickyData<SearchItemEntity>>>> answer = new AtomicReference<>();
        // The answer may arrive on another thread. AtomicReference makes it visible to the waiting
        // test thread.
        new AlgoliaUtil().search(query, answer::set);
        assertTrue(AppHarness.waitUntil(10000, () -> answer.get() != null));
        return answer.get();
    }

    private static List<Long> ids(List<StickyData<SearchItemEntity>> hits, String type) {
        List<Long> ids = new ArrayList<>();
        for (StickyData<SearchItemEntity> hit : hits) {
            // Every hit under an index must carry that index's type, so a hit filed under the
            // wrong index fails here.
            assertEquals(type, hit.getItem().getType());
            ids.add(hit.getItem().getId());
        }
        return ids;
    }

    @Test
    public void searchKeepsOnlyUpcomingShowsFestivalsAndVenuesWithShows() {
        // The index still holds Velvet Harbor's and Harbor Lights Orchestra's past shows (2001, 2012)
        // and one at Harborview Pavilion (2008): event_end_date >= today drops them.
        Map<String, List<StickyData<SearchItemEntity>>> harbor = search("harbor");
        // The expected lists also fix the order the hits come back in, so a reordering fails too.
        assertEquals(Arrays.asList(2002L, 2003L, 2013L, 2009L), ids(harbor.get(AlgoliaUtil.EVENT_INDEX), SearchPostType.SHOW.getType()));
        assertEquals(Arrays.asList(1001L, 1009L), ids(harbor.get(AlgoliaUtil.BAND_INDEX), SearchPostType.BAND.getType()));
        assertEquals(Arrays.asList(3003L), ids(harbor.get(AlgoliaUtil.FESTIVAL_INDEX), SearchPostType.FESTIVAL.getType()));
        // Only the number of articles is fixed, not their ids or order.
        assertEquals(3, ids(harbor.get(AlgoliaUtil.ARTICLES_INDEX), SearchPostType.ARTICLE.getType()).size());
        assertEquals(Arrays.asList(5008L), ids(harbor.get(AlgoliaUtil.VENUES_INDEX), SearchPostType.VENUE.getType()));

        // Red Mesa Summer Jam has ended; the amphitheatre's shows and the venue stay.
        Map<String, List<StickyData<SearchItemEntity>>> redMesa = search("red mesa");
        assertEquals(Arrays.asList(2002L, 2016L), ids(redMesa.get(AlgoliaUtil.EVENT_INDEX), SearchPostType.SHOW.getType()));
        assertEquals(Arrays.asList(5002L), ids(redMesa.get(AlgoliaUtil.VENUES_INDEX), SearchPostType.VENUE.getType()));
        // An index left with no hits is missing from the map, not mapped to an empty list.
        assertTrue(!redMesa.containsKey(AlgoliaUtil.FESTIVAL_INDEX));

        // Sunset Cove's only show is past and the venue has no upcoming show: no index keeps a hit.
        assertTrue(search("sunset cove").isEmpty());
    }
}
