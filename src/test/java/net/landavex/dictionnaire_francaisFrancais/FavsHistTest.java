/*
 * Checks the favourites and history tabs against the database. Favourites set directly through the
 * helper appear ticked, unticking one removes it, and the delete button clears the list. History
 * rows show decoded meanings until they are deleted. After each change the tab is opened again
 * with openTab, so each count comes from a freshly built screen, and the check on home's current
 * tab shows the change kept the user on the same tab.
 */
package net.landavex.dictionnaire_francaisFrancais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import net.landavex.dictionnaire_francaisFrancais.activity.Favs_Activity;
import net.landavex.dictionnaire_francaisFrancais.activity.Hists_Activity;

import org.junit.Test;

/** The favourites and history tabs. */
public class FavsHistTest extends AppTestBase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void favouritesListUnmarkOneAndDeleteAll() {
        // Since ids start at 1, id 2 sits at index 1 of getAllwords, and that is the word expected
        // in the first favourite row.
        db.FavouriteWord("2");
        db.FavouriteWord("5");
        Favs_Activity favs = openTab(1, Favs_Activity.class);
        // Opening the tab with favourites present leaves it running.
        assertFalse(favs.isFinishing());
        ListView list = favs.findViewById(R.id.favList);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(db.getAllwords().get(1).word, text(row, R.id.rowWord));
        assertEquals(db.getAllwords().get(1).meaning, text(row, R.id.rowMeaning));

        // Unticking a row takes that word out and reloads through the refresh button.
        CheckBox favourite = row.findViewById(R.id.rowFav);
        assertTrue(favourite.isChecked());
        favourite.performClick();
        // With id 2 unticked, id 5 is now the first and only favourite.
        assertEquals(5, db.getAllFavouriteData().get(0).id);
        assertEquals(1, home.getTabHost().getCurrentTab());
        list = openTab(1, Favs_Activity.class).findViewById(R.id.favList);
        assertEquals(1, list.getAdapter().getCount());

        favs = openTab(1, Favs_Activity.class);
        // The delete button clears every favourite at once.
        favs.findViewById(R.id.btn_delet).performClick();
        assertEquals(0, db.getAllFavouriteData().size());
        assertEquals(1, home.getTabHost().getCurrentTab());
        list = openTab(1, Favs_Activity.class).findViewById(R.id.favList);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void historyShowsDecodedMeaningsAndDeleteEmptiesIt() {
        // The row is written through the helper, so the tab has exactly one entry to show.
        db.InsertHistoryWord("forêt", "Vaste étendue d'arbres.", "0");
        Hists_Activity hist = openTab(2, Hists_Activity.class);
        ListView list = hist.findViewById(R.id.histList);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("forêt", text(row, R.id.rowWord));
        // The row shows the meaning as it was given, not the encoded form stored in tblHistory.
        assertEquals("Vaste étendue d'arbres.", text(row, R.id.rowMeaning));

        hist.findViewById(R.id.btn_delet).performClick();
        assertEquals(0, db.getAllHistoryData().size());
        // After deleting, the tab host stays on the history tab.
        assertEquals(2, home.getTabHost().getCurrentTab());
        list = openTab(2, Hists_Activity.class).findViewById(R.id.histList);
        assertEquals(0, list.getAdapter().getCount());
    }
}
