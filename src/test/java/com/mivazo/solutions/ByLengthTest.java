/*
 * Drives the word-list screen under Robolectric the way a user would: each test starts the app
 * through its launch intent and taps through to ByLength. It then checks what the list, the
 * solution dialog, the ads and the word table show. The helpers wrap the main-looper idling that
 * posted work needs, spinner selection, reading and tapping list items, and row counts taken
 * straight from the table through a new DataBaseHelper. Expected list sizes are counted from the
 * database rather than written in, and only the upgrade test pins a total. Each test begins with
 * the fresh application and database that Robolectric gives every test.
 */
package com.mivazo.solutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ByLengthTest {

    /** Goes from the launcher through the start screen's button into ByLength. */
    private static ByLength openByLength() throws Exception {
        Activity main = Launcher.startApp();
        main.findViewById(R.id.buttonSeeSolutions).performClick();
        // The click only records an intent on the main activity's shadow. Nothing starts until
        // buildActivity is handed that intent, and setup() drives create, start and resume.
        ByLength byLength = Robolectric.buildActivity(ByLength.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Runs the tasks now due on the main looper so the test reads a settled screen. Delayed
        // posts, such as the stubs' 500 ms ad loads, stay queued.
        idle();
        return byLength;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the paused main-looper clock on by one second, past the stubs' 500 ms load delay, so
     * pending onAdLoaded callbacks fire.
     */
    private static void letLoad() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The spinner position is the length minus 2, so length 5 selects position 3. The idle lets
     * the selection be delivered before the list is read.
     */
    private static void chooseLength(ByLength activity, int length) {
        ((Spinner) activity.findViewById(R.id.spinnerLetters)).setSelection(length - 2);
        idle();
    }

    /**
     * Reads the words from the adapter rather than from drawn rows, so every word counts, even one
     * scrolled off screen.
     */
    private static List<String> listed(ByLength activity) {
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.listViewWords)).getAdapter();
        List<String> words = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            words.add((String) adapter.getItem(i));
        }
        return words;
    }

    private static void tapWord(ByLength activity, String word) {
        ListView list = activity.findViewById(R.id.listViewWords);
        // A word that isn't listed gives position -1 from indexOf, so callers tap only words they
        // have just seen listed.
        list.performItemClick(null, listed(activity).indexOf(word), 0);
        idle();
    }

    /**
     * Opens its own helper on the application, so it sees whatever the activity wrote. A null
     * selection counts every row.
     */
    private static long wordRows(String selection, String... args) {
        return DatabaseUtils.queryNumEntries(
                new DataBaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase(),
                "word", selection, args);
    }

    /**
     * Each click toggles the checkbox, so calls come in pairs: one turns the filter on, the next
     * turns it off.
     */
    private static void clickFilter(ByLength activity) {
        activity.findViewById(R.id.checkBoxOnlyIDontHave).performClick();
        idle();
    }

    /**
     * Reads the activity's private interstitial field. In the stub, a change from true to false
     * across a tap is how a test sees that the activity showed the ad.
     */
    private static boolean interstitialLoaded(ByLength activity) throws Exception {
        Field field = ByLength.class.getDeclaredField("interstitial");
        field.setAccessible(true);
        return ((InterstitialAd) field.get(activity)).isLoaded();
    }

    @Test
    public void bannerStaysHiddenUntilItsAdHasLoaded() throws Exception {
        ByLength activity = openByLength();
        View banner = activity.findViewById(R.id.adView);

        // Still GONE because the stub banner answers only after 500 ms. letLoad moves past that.
        assertEquals(View.GONE, banner.getVisibility());
        letLoad();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void listsEveryWordOfTheChosenLength() throws Exception {
        ByLength activity = openByLength();
        List<String> two = listed(activity);
        // Bound arguments arrive as text, and SQLite never treats an integer as equal to text, so
        // without the CAST length(word) would match nothing.
        assertEquals(wordRows("length(word) = CAST(? AS INTEGER)", "2"), two.size());
        assertTrue(two.contains("FE"));

        chooseLength(activity, 5);

        List<String> five = listed(activity);
        assertEquals(wordRows("length(word) = CAST(? AS INTEGER)", "5"), five.size());
        assertTrue(five.contains("NI\u00D1OS"));
        for (String word : five) {
            assertEquals(word, 5, word.length());
        }
    }

    @Test
    public void filterListsOnlyWordsNotHad() throws Exception {
        ByLength activity = openByLength();
        chooseLength(activity, 3);
        DataBaseHelper helper = new DataBaseHelper(activity);
        // SOL is marked straight in the database after the list was built. The filter click can
        // drop it only by querying again.
        helper.setHaveIt("SOL", true, helper.getWritableDatabase());

        clickFilter(activity);
        assertFalse(listed(activity).contains("SOL"));
        assertTrue(listed(activity).contains("RIO"));

        clickFilter(activity);
        assertTrue(listed(activity).contains("SOL"));
        // With the filter off, the full count for length 3 is back, including the word still
        // marked.
        assertEquals(wordRows("length(word) = CAST(? AS INTEGER)", "3"), listed(activity).size());
    }

    @Test
    public void tappedWordOpensItsImageWithTheStoredMark() throws Exception {
        ByLength activity = openByLength();
        chooseLength(activity, 5);

        tapWord(activity, "NI\u00D1OS");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // A drawable shows that an image was found for the word. The box starts unchecked because
        // nothing in a fresh database is marked.
        assertNotNull(((ImageView) dialog.findViewById(R.id.imageViewSolution)).getDrawable());
        CheckBox gotIt = dialog.findViewById(R.id.checkBoxGotIt);
        assertFalse(gotIt.isChecked());
        assertEquals(activity.getString(R.string.DontHaveIt), gotIt.getText().toString());
    }

    @Test
    public void markingAWordSavesEveryRowAndShowsOnReopening() throws Exception {
        ByLength activity = openByLength();
        chooseLength(activity, 8);
        tapWord(activity, "PACIFICO");
        CheckBox gotIt = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.checkBoxGotIt);

        gotIt.performClick();

        assertEquals(activity.getString(R.string.HaveIt), gotIt.getText().toString());
        // PACIFICO has two rows and one tap marked both, so 2 rows match.
        assertEquals(2L, wordRows("word = ? AND haveit = ?", "PACIFICO", "1"));
        clickFilter(activity);
        assertFalse(listed(activity).contains("PACIFICO"));
        clickFilter(activity);
        tapWord(activity, "PACIFICO");
        gotIt = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.checkBoxGotIt);
        // Reopening reads the mark back from the database, so the box comes up checked and
        // labelled HaveIt.
        assertTrue(gotIt.isChecked());
        assertEquals(activity.getString(R.string.HaveIt), gotIt.getText().toString());

        gotIt.performClick();

        assertEquals(activity.getString(R.string.DontHaveIt), gotIt.getText().toString());
        assertEquals(2L, wordRows("word = ? AND haveit = ?", "PACIFICO", "0"));
    }

    @Test
    public void missingImageShowsErrorWithoutDialogOrAdTurn() throws Exception {
        ByLength activity = openByLength();
        // The load is let through first so that a later drop in isLoaded shows an ad turn was
        // taken.
        letLoad();
        ContentValues values = new ContentValues();
        values.put("haveit", 0);
        values.put("word", "XYZ");
        // XYZ gets a row but no image, which is what makes the tap fail.
        new DataBaseHelper(activity).getWritableDatabase().insert("word", null, values);
        chooseLength(activity, 3);

        tapWord(activity, "XYZ");

        assertEquals(activity.getString(R.string.Error), ShadowToast.getTextOfLatestToast());
        // Robolectric resets shadows between tests, so null means no dialog was built at all in
        // this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(interstitialLoaded(activity));
        tapWord(activity, "SOL");
        assertFalse("the first opened image still takes the ad turn", interstitialLoaded(activity));
    }

    @Test
    public void interstitialShowsOnTheFirstImageThenEveryThird() throws Exception {
        ByLength activity = openByLength();
        chooseLength(activity, 3);
        letLoad();

        // Trace: SOL, the first image, shows the ad; letLoad lets it load again; REY and RIO leave
        // it loaded; COL, the fourth, shows it. Ads therefore come on images 1, 4, 7 and so on.
        tapWord(activity, "SOL");
        assertFalse(interstitialLoaded(activity));
        letLoad();
        tapWord(activity, "REY");
        tapWord(activity, "RIO");
        assertTrue(interstitialLoaded(activity));
        tapWord(activity, "COL");
        assertFalse(interstitialLoaded(activity));
    }

    @Test
    public void upgradeFromAnOlderDatabaseAddsTheNewWordsBesideTheOldMarks() throws Exception {
        // Leaves a file under the helper's database name holding a bare word table with SOL
        // marked, REY unmarked and user version 5, so opening it takes the helper's upgrade path.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("picssolutions.db"), null);
        old.execSQL("CREATE TABLE word (haveit INTEGER, word TEXT);");
        old.execSQL("INSERT INTO word VALUES (?, ?), (?, ?)", new Object[] {1, "SOL", 0, "REY"});
        old.setVersion(5);
        old.close();

        ByLength activity = openByLength();
        chooseLength(activity, 3);

        assertTrue(listed(activity).containsAll(List.of("SOL", "REY", "OIR", "APP")));
        // The upgraded table holds exactly 52 rows. The next two checks show that SOL kept its
        // mark once and that no other row is marked.
        assertEquals(52L, wordRows(null));
        assertEquals(1L, wordRows("haveit = ? AND word = ?", "1", "SOL"));
        assertEquals(1L, wordRows("haveit <> ?", "0"));
    }
}
