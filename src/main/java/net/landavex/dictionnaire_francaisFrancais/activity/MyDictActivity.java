/*
 * Runs the dictionary screen. onCreate loads every word through DictionaryDBOpenHelper into an
 * E2BDictionaryAdapter, and each edit of the search box replaces the list with either all words or
 * the prefix matches from getAllSearchData. loadWords keeps wordList and the adapter in step, and
 * the item click relies on this because it reads the picked Bean by position from wordList. A
 * click records the word in the history, then opens it in QuoteDialogActivity with the extras that
 * screen reads. The background comes from the themeColor value in the "Mypreference" file.
 */
package net.landavex.dictionnaire_francaisFrancais.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.Bean;
import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.DictionaryDBOpenHelper;
import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.E2BDictionaryAdapter;
import net.landavex.dictionnaire_francaisFrancais.R;

/**
 * Dictionary tab. Lists the words, narrows them to those starting with the search box's text, and
 * opens a picked word in QuoteDialogActivity after recording it in the history.
 */
public class MyDictActivity extends Activity {

    ListView lv;
    EditText editSearch;
    DictionaryDBOpenHelper dbHelper;
    E2BDictionaryAdapter normalAdapter;
    /**
     * This must always be the list the adapter shows, since the click handler indexes it by the
     * clicked position.
     */
    ArrayList<Bean> wordList;
    SharedPreferences preferences;
    /**
     * Other screens and AppTestBase read the same file name, so the theme and other settings are
     * shared through it.
     */
    private static final String myPreference = "Mypreference";
    private RelativeLayout dictly;

    /** The backgrounds for "themeColor" 0 to 11, in the order the other tabs use. */
    private static final int[] themeBackgrounds = {
            R.drawable.background_round_corner_edittext,
            R.drawable.background_round_corner_edittext1,
            R.drawable.background_round_corner_edittext2,
            R.drawable.background_round_corner_edittext3,
            R.drawable.background_round_corner_edittext4,
            R.drawable.background_round_corner_edittext5,
            R.drawable.background_round_corner_edittext6,
            R.drawable.background_round_corner_edittext7,
            R.drawable.background_round_corner_edittext8,
            R.drawable.background_round_corner_edittext9,
            R.drawable.background_round_corner_edittext10,
            R.drawable.background_round_corner_edittext11
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dict_activity);

        dbHelper = DictionaryDBOpenHelper.getInstance(getApplicationContext());
        lv = findViewById(R.id.dictList);
        editSearch = findViewById(R.id.editSearch);
        dictly = findViewById(R.id.dictLy);

        // This must come after lv is found, because loadWords sets the adapter on lv.
        loadWords(dbHelper.getAllwords());

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // This runs after each edit, so typing "c" then "h" runs two queries and builds two
            // adapters, the last one holding the "ch" matches.
            @Override
            public void afterTextChanged(Editable s) {
                // An empty box lists every word again.
                if (s.length() == 0) {
                    loadWords(dbHelper.getAllwords());
                } else {
                    loadWords(dbHelper.getAllSearchData(s.toString()));
                }
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes whichever list is shown at that moment, filtered or full,
                // so the Bean is the row that was clicked.
                Bean words = wordList.get(position);
                // History is written before the word screen starts; favs is passed along so the
                // history row keeps the favourite flag.
                dbHelper.InsertHistoryWord(words.word, words.meaning, words.favs);
                Intent intent = new Intent(MyDictActivity.this, QuoteDialogActivity.class);
                intent.putExtra("wordQOTD", words.word);
                intent.putExtra("meaningQOTD", words.meaning);
                startActivity(intent);
            }
        });

        // As on the other tabs, values outside 0 to 11 leave the layout's own background.
        preferences = getSharedPreferences(myPreference, Context.MODE_PRIVATE);
        int themecheck = preferences.getInt("themeColor", 0);
        // The bounds check guards the array index: a stored 12 or -1 would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (themecheck >= 0 && themecheck < themeBackgrounds.length) {
            dictly.setBackgroundResource(themeBackgrounds[themecheck]);
        }
    }

    /**
     * A new adapter replaces the old one rather than changing the list it holds, so wordList and
     * the adapter's list are always the same object.
     */
    private void loadWords(ArrayList<Bean> words) {
        wordList = words;
        normalAdapter = new E2BDictionaryAdapter(getApplicationContext(), wordList);
        lv.setAdapter(normalAdapter);
    }
}
