/*
 * Drives DiscoverRepository over an in-memory Room database and watches the history stream it
 * returns, rendered as "query@timestamp" strings joined by commas. The test checks that the newest
 * entry comes first, that searching a query again keeps one row carrying the later time, and that
 * deletes match on query text and take effect in the order they are queued with adds.
 */
package com.elvalin.jambase.data.room;

import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.elvalin.jambase.AppHarness;
import com.elvalin.jambase.core.CoreMobileExecutors;
import com.elvalin.jambase.core.utils.SharedHelper;
import com.elvalin.jambase.data.repository.DiscoverRepository;
import com.elvalin.jambase.data.room.entity.SearchQueryHistoryEntity;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** The search history as the search screen keeps it: DiscoverRepository over Room's history table. */
@RunWith(RobolectricTestRunner.class)
public class SearchQueryHistoryDaoTest {
    /**
     * Each test instance gets its own empty in-memory database, which close() shuts after the
     * test.
     */
    private final AppDatabase database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class).build();
    private final DiscoverRepository repository = new DiscoverRepository(new SharedHelper(), null, database.historyDao(), new CoreMobileExecutors());
    /**
     * The subscriber may write this from a thread other than the test thread that polls it in
     * awaitShown; volatile makes each new rendering visible there.
     */
    private volatile String shown = "";

    @After
    public void close() {
        database.close();
    }

    private static String render(List<SearchQueryHistoryEntity> history) {
        return history.stream().map(e -> e.getQuery() + "@" + e.getTimestamp()).collect(Collectors.joining(","));
    }

    private void awaitShown(String expected) {
        assertTrue("history shown: " + shown, AppHarness.waitUntil(5000, () -> expected.equals(shown)));
    }

    @Test
    public void newestFirstAgainSearchedQueryMovesUpAndDeletesFollowQueueOrder() {
        // Subscribing before any add means every change to the table re-renders shown.
        Disposable subscription = repository.getQueryHistory().subscribe(history -> shown = render(history));

        repository.addQuery(new SearchQueryHistoryEntity("phish", 1000));
        repository.addQuery(new SearchQueryHistoryEntity("wilco", 2000));
        repository.addQuery(new SearchQueryHistoryEntity("phish", 3000));
        // phish is added at 1000 and again at 3000, yet only one phish row remains, now at 3000,
        // and it sits ahead of wilco@2000.
        awaitShown("phish@3000,wilco@2000");

        // A delete matches the query text, whatever timestamp the row shown carries; a delete queued
        // right after an add removes that row.
        repository.deleteQuery(new SearchQueryHistoryEntity("wilco", 0));
        repository.addQuery(new SearchQueryHistoryEntity("khruangbin", 4000));
        // Trace: deleting wilco (timestamp 0) removes wilco@2000, khruangbin is added and then
        // deleted, and sturgill@5000 goes on top, leaving "sturgill@5000,phish@3000".
        repository.deleteQuery(new SearchQueryHistoryEntity("khruangbin", 4000));
        repository.addQuery(new SearchQueryHistoryEntity("sturgill", 5000));
        awaitShown("sturgill@5000,phish@3000");
        // Stops the updates before close() shuts the database.
        subscription.dispose();
    }
}
