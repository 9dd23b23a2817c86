/*
 * Checks the add-a-word tab through its own buttons. A save with both fields filled shows the
 * "enregistré" dialog, clears both fields and adds a row. A save with an empty meaning shows
 * "Erreur", stores nothing and keeps the typed text. Counts are taken before each action, so the
 * checks hold whatever the size of the bundled list.
 */
package net.landavex.dictionnaire_francaisFrancais;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import net.landavex.dictionnaire_francaisFrancais.activity.AddWord_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The add-a-word tab saves, refuses empty fields and clears. */
public class AddWordTest extends AppTestBase {

    private AddWord_Activity add;

    private void type(String word, String meaning) {
        ((EditText) add.findViewById(R.id.editWord)).setText(word);
        ((EditText) add.findViewById(R.id.editMeaning)).setText(meaning);
    }

    private String field(int id) {
        return ((EditText) add.findViewById(id)).getText().toString();
    }

    @Test
    public void savedWordsAreConfirmedStoredAndFound() {
        add = openTab(3, AddWord_Activity.class);
        // The count is read first, so the expected totals are relative to it.
        int count = db.getAllwords().size();
        type("aujourd'hui", "Le jour où l'on est.");
        add.findViewById(R.id.btnSave).performClick();
        assertEquals("enregistré", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals("", field(R.id.editWord));
        assertEquals("", field(R.id.editMeaning));

        type("zéro", "Nombre nul.");
        add.findViewById(R.id.btnSave).performClick();
        assertEquals("enregistré", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals(count + 2, db.getAllwords().size());
        // Both the stored meaning and the search key have the apostrophe turned into a space, so
        // "aujourd hui" finds the word saved as "aujourd'hui".
        assertEquals("Le jour où l on est.", db.getAllSearchData("aujourd hui").get(0).meaning);
        // Ids run on without gaps, so the second word saved takes count + 2; with 30 bundled
        // words, "zéro" gets 32.
        assertEquals(count + 2, db.getAllSearchData("zé").get(0).id);
    }

    @Test
    public void anEmptyFieldIsRefusedAndClearEmptiesBoth() {
        add = openTab(3, AddWord_Activity.class);
        int count = db.getAllwords().size();
        type("mot", "");
        add.findViewById(R.id.btnSave).performClick();
        assertEquals("Erreur", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals(count, db.getAllwords().size());
        // A refused save leaves the word the user typed in its field.
        assertEquals("mot", field(R.id.editWord));

        type("mot", "sens");
        // Clear only empties the fields; the count check after it shows nothing was written.
        add.findViewById(R.id.btnClear).performClick();
        assertEquals("", field(R.id.editWord));
        assertEquals("", field(R.id.editMeaning));
        assertEquals(count, db.getAllwords().size());
    }
}
