/*
 * Tests DataBaseHelper's word queries and marks directly against the database it creates in the
 * Robolectric application, with no activity involved. The @Before method gives each test a helper
 * and a writable connection. Every helper call is handed that connection explicitly, which is what
 * lets the cursor test pass in a second connection to the same file. The cases cover exact
 * matching, the word stored in two rows, the rule that only haveit 1 counts as had, and cursor
 * closing.
 */
package com.mivazo.solutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

    private DataBaseHelper helper;
    private SQLiteDatabase db;

    @Before
    public void openSeededDatabase() {
        helper = new DataBaseHelper(RuntimeEnvironment.getApplication());
        db = helper.getWritableDatabase();
    }

    private long rows() {
        return DatabaseUtils.queryNumEntries(db, "word");
    }

    @Test
    public void unknownWordIsNotHadAndMarkingItAddsNoRow() {
        long before = rows();

        helper.setHaveIt("NOEXISTE", true, db);

        assertFalse(helper.getIfHaveIt("NOEXISTE", db));
        assertEquals(before, rows());
        // Matching is case-sensitive: lowercase sol is not found, though SOL is in the table.
        assertFalse("lookups are exact", helper.getIfHaveIt("sol", db));
    }

    @Test
    public void wordListedTwiceIsTwoRowsShownTwiceAndMarkedTogether() {
        String[] eight = helper.getWordsByLength(8, false, db);
        assertEquals(2, Arrays.stream(eight).filter("PACIFICO"::equals).count());

        helper.setHaveIt("PACIFICO", true, db);

        assertTrue(helper.getIfHaveIt("PACIFICO", db));
        assertFalse(Arrays.asList(helper.getWordsByLength(8, true, db)).contains("PACIFICO"));
        // If length 8 lists n words, the filtered list has n - 2, so both PACIFICO rows dropped
        // and nothing else did.
        assertEquals(eight.length - 2, helper.getWordsByLength(8, true, db).length);
    }

    @Test
    public void onlyHaveitOneCountsAsHad() {
        ContentValues values = new ContentValues();
        values.put("haveit", 2);
        // Writes haveit 2 by plain SQL to show that the checks test for 1, not for any non-zero
        // value.
        db.update("word", values, "word = ?", new String[] {"SANO"});

        assertFalse(helper.getIfHaveIt("SANO", db));
        assertFalse(Arrays.asList(helper.getWordsByLength(4, true, db)).contains("SANO"));

        helper.setHaveIt("SANO", true, db);
        assertTrue(helper.getIfHaveIt("SANO", db));
    }

    @Test
    public void lookupsCloseTheirCursors() {
        List<Cursor> cursors = new ArrayList<>();
        // A CursorFactory on a second connection records each cursor the helper's queries create,
        // so their state can be checked after the calls.
        SQLiteDatabase watched = SQLiteDatabase.openDatabase(db.getPath(),
                (database, driver, table, query) -> {
                    Cursor cursor = new SQLiteCursor(driver, table, query);
                    cursors.add(cursor);
                    return cursor;
                }, SQLiteDatabase.OPEN_READWRITE);

        helper.getWordsByLength(4, false, watched);
        helper.getWordsByLength(4, true, watched);
        helper.getIfHaveIt("SANO", watched);
        helper.getIfHaveIt("NOEXISTE", watched);
        watched.close();

        // Four calls made four cursors, so each ran a single query, even the lookup of a missing
        // word, and none left its cursor open.
        assertEquals(4, cursors.size());
        assertTrue(cursors.stream().allMatch(Cursor::isClosed));
    }
}
