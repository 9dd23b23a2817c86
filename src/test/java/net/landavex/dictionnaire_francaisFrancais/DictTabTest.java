/*
 * Drives the dictionary tab from start to finish. It checks the background set from themeColor,
 * the full list, the prefix search, and the favourite box changing both the row and the database.
 * It also checks that a row click records history and starts QuoteDialogActivity with the word's
 * extras, and that emptying the search restores the full list.
 */
package net.landavex.dictionnaire_francaisFrancais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.Bean;
import net.landavex.dictionnaire_francaisFrancais.activity.MyDictActivity;
import net.landavex.dictionnaire_francaisFrancais.activity.QuoteDialogActivity;

import org.junit.Test;

/** The dictionary tab lists, searches, opens and marks words. */
public class DictTabTest extends AppTestBase {

    @Test
    public void searchFavouriteAndPickAWord() {
        // commit writes the value before the tab is built, since onCreate reads the theme only
        // once.
        prefs().edit().putInt("themeColor", 5).commit();
        MyDictActivity dict = openTab(0, MyDictActivity.class);
        assertEquals(R.drawable.background_round_corner_edittext5,
                shadowOf(dict.findViewById(R.id.dictLy).getBackground()).getCreatedFromResId());
        ListView list = dict.findViewById(R.id.dictList);
        int all = db.getAllwords().size();
        assertEquals(all, list.getAdapter().getCount());

        EditText search = dict.findViewById(R.id.editSearch);
        // setText fires the screen's TextWatcher at once, which installs a new adapter; the list's
        // adapter is therefore read again each time.
        search.setText("ch");
        assertEquals(3, list.getAdapter().getCount());
        // With no recycled view this inflates a fresh row. The "ch" matches come as chat, château,
        // chien, so index 1 is "château".
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("château", ((TextView) row.findViewById(R.id.rowWord)).getText().toString());

        // The row's box follows its favs: a click adds the word, the next takes it out.
        CheckBox favourite = row.findViewById(R.id.rowFav);
        assertFalse(favourite.isChecked());
        favourite.performClick();
        assertTrue(favourite.isChecked());
        assertEquals("château", db.getAllFavouriteData().get(0).word);
        favourite.performClick();
        assertFalse(favourite.isChecked());
        assertEquals(0, db.getAllFavouriteData().size());

        Bean chateau = (Bean) list.getAdapter().getItem(1);
        // The click reaches the screen's listener with position 1, which reads the Bean from the
        // same filtered list.
        list.performItemClick(row, 1, list.getAdapter().getItemId(1));
        Bean seen = db.getAllHistoryData().get(0);
        assertEquals("château", seen.word);
        assertEquals(chateau.meaning, seen.meaning);
        // Robolectric records the started intent without launching the screen, so its target and
        // extras can be read here.
        Intent opened = shadowOf(dict).getNextStartedActivity();
        assertEquals(QuoteDialogActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("château", opened.getStringExtra("wordQOTD"));
        assertEquals(chateau.meaning, opened.getStringExtra("meaningQOTD"));

        // An empty box takes the branch that lists every word.
        search.setText("");
        assertEquals(all, list.getAdapter().getCount());
    }
}
