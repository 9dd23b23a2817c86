package net.landavex.dictionnaire_francaisFrancais.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import net.landavex.dictionnaire_francaisFrancais.R;

/**
 * Shows one word and its meaning, from the extras "wordQOTD" and "meaningQOTD"; "isQOTD" 1 marks
 * the word of the day. The meaning takes the font, size and colour stored by Settings_Activity.
 */
public class QuoteDialogActivity extends Activity {

    private static final String myPreference = "Mypreference";
    /** Text sizes in sp for the labels Settings_Activity stores as "select_fonts". */
    final String[] fontsSize = {"Petit", "Moyen", "Grand", "Très grand"};
    final int[] fontsSizeSp = {14, 18, 22, 26};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quote_dialog);

        if (getIntent().getIntExtra("isQOTD", 0) == 1) {
            setTitle("Mot Du Jour");
        }
        TextView word = findViewById(R.id.quoteWord);
        TextView meaning = findViewById(R.id.quoteMeaning);
        word.setText(getIntent().getStringExtra("wordQOTD"));
        meaning.setText(getIntent().getStringExtra("meaningQOTD"));

        SharedPreferences preferences = getSharedPreferences(myPreference, Context.MODE_PRIVATE);
        meaning.setTypeface(Typeface.createFromAsset(getAssets(),
                "fonts/" + preferences.getString("typeFont", "arabica") + ".ttf"));
        String size = preferences.getString("select_fonts", "Moyen");
        for (int i = 0; i < fontsSize.length; i++) {
            if (fontsSize[i].equals(size)) {
                meaning.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsSizeSp[i]);
            }
        }
        meaning.setTextColor(preferences.getInt("colorFont", getResources().getColor(R.color.colblack)));
    }
}
