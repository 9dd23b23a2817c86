/*
 * Exercises DictionaryDBOpenHelper directly on the bundled database, which AppTestBase resets
 * before each test. The checks fix the contract the screens rely on: ids run from 1 without gaps,
 * search is a prefix match returned in a fixed order, and favourite flags are the strings "1" and
 * "0". History meanings are stored encoded but read back as plain text, and the day's word and the
 * quiz draw rows that exist. The last test swaps in a cursor factory to check that search and quiz
 * close the cursors they open.
 */
package net.landavex.dictionnaire_francaisFrancais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.Bean;
import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.DictionaryDBOpenHelper;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The helper's calls on the bundled word list. */
public class DatabaseTest extends AppTestBase {

    /**
     * Only the words are kept, so result lists compare directly with Arrays.asList.
     */
    private static List<String> words(List<Bean> beans) {
        List<String> words = new ArrayList<>();
        for (Bean bean : beans) {
            words.add(bean.word);
        }
        return words;
    }

    @Test
    public void bundledWordsAreCopiedAndListedWithGaplessIds() {
        ArrayList<Bean> all = db.getAllwords();
        assertTrue(all.size() >= 30);
        for (int i = 0; i < all.size(); i++) {
            // Position i holds id i + 1, so ids start at 1 and have no gap.
            assertEquals(i + 1, all.get(i).id);
            assertEquals("0", all.get(i).favs);
            assertTrue(all.get(i).meaning.length() > 0);
        }
        assertTrue(words(all).contains("château"));
    }

    @Test
    public void searchIsAPrefixMatchOnTheSearchColumn() {
        assertEquals(Arrays.asList("chat", "château", "chien"), words(db.getAllSearchData("ch")));
        assertEquals(Arrays.asList("école"), words(db.getAllSearchData("éc")));
        // No match gives an empty list, not null.
        assertEquals(0, db.getAllSearchData("zzz").size());
        // An empty prefix matches every row, so the bundled list holds exactly 30 words and the
        // check at least 30 above also holds.
        assertEquals(30, db.getAllSearchData("").size());
    }

    @Test
    public void favouritesAreMarkedUnmarkedAndClearedTogether() {
        db.FavouriteWord("3");
        db.FavouriteWord("10");
        ArrayList<Bean> favourites = db.getAllFavouriteData();
        assertEquals(2, favourites.size());
        assertEquals("1", favourites.get(0).favs);
        // Favourites come in id order, so 3 comes before 10.
        assertEquals(3, favourites.get(0).id);

        db.UnFavouriteWord("3");
        assertEquals(10, db.getAllFavouriteData().get(0).id);
        assertEquals(1, db.getAllFavouriteData().size());

        db.FavouriteWord("4");
        // UnFavouriteAllWords returns the favourites that remain, so an empty list shows that id 4
        // was cleared along with the rest.
        assertEquals(0, db.UnFavouriteAllWords().size());
        assertEquals(0, db.getAllFavouriteData().size());
    }

    @Test
    public void insertedWordTakesTheNextIdAndIsFound() {
        int count = db.getAllwords().size();
        assertTrue(db.InsertWord("zèbre", "zèbre", "Animal rayé.", "0"));
        Bean added = db.getAllSearchData("zè").get(0);
        // A new word continues the run of ids, taking count + 1.
        assertEquals(count + 1, added.id);
        assertEquals("Animal rayé.", added.meaning);
        assertEquals("0", added.favs);
    }

    @Test
    public void historyStoresMeaningsInBase64AndReadsThemBackAsText() {
        db.InsertHistoryWord("forêt", "Vaste étendue d'arbres.", "0");
        db.InsertHistoryWord("mer", "Eau salée.", "1");
        // getDb gives raw access to the table, so this sees the stored text before any decoding;
        // it differs from the input.
        Cursor raw = db.getDb().rawQuery("select meaning from tblHistory order by id", null);
        raw.moveToFirst();
        assertNotEquals("Vaste étendue d'arbres.", raw.getString(0));
        raw.close();

        ArrayList<Bean> history = db.getAllHistoryData();
        assertEquals(2, history.size());
        assertEquals("forêt", history.get(0).word);
        assertEquals("Vaste étendue d'arbres.", history.get(0).meaning);
        // The favs value given to InsertHistoryWord is kept for each history row.
        assertEquals("1", history.get(1).favs);

        // The delete call returns the history left afterwards, which must be empty.
        assertEquals(0, db.getDeleteHistoryData().size());
        assertEquals(0, db.getAllHistoryData().size());
    }

    @Test
    public void dayOfWordAndQuizPickRealRows() {
        Bean day = db.DayOfWord();
        // Searching by the day's word must give the same meaning, so both fields come from one
        // real row.
        assertEquals(day.meaning, db.getAllSearchData(day.word).get(0).meaning);

        ArrayList<Bean> quiz = db.Quiz();
        assertEquals(4, quiz.size());
        HashSet<Integer> ids = new HashSet<>();
        for (Bean bean : quiz) {
            ids.add(bean.id);
        }
        // Four distinct ids mean no row was drawn twice.
        assertEquals(4, ids.size());
    }

    @Test
    public void searchAndQuizCloseTheirCursors() throws Exception {
        // The helper's database is reopened on the same file with a factory that keeps each cursor.
        final List<Cursor> cursors = new ArrayList<>();
        // The private field is replaced by reflection, so the helper runs its own queries through
        // the recording connection.
        Field field = DictionaryDBOpenHelper.class.getDeclaredField("database");
        field.setAccessible(true);
        String path = db.getDb().getPath();
        // The helper's connection is closed before the swap, leaving only the recording connection
        // open on the file.
        db.getDb().close();
        field.set(db, SQLiteDatabase.openDatabase(path, (database, driver, table, query) -> {
            Cursor cursor = new SQLiteCursor(driver, table, query);
            cursors.add(cursor);
            return cursor;
        }, SQLiteDatabase.OPEN_READWRITE));

        assertEquals(3, db.getAllSearchData("ch").size());
        assertEquals(4, db.Quiz().size());
        // Exactly two cursors means each call ran one query, and the loop then checks that both
        // were closed.
        assertEquals(2, cursors.size());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }
}
