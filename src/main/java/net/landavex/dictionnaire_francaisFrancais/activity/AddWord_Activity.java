/*
 * Screen that lets the user type a word and its meaning and store them through
 * DictionaryDBOpenHelper, with a banner ad and a background picked from the saved theme. Both
 * buttons set MAINPOSITION and then call ContinueIntent, which reads that field to choose between
 * saving (1) and clearing the two fields (any other value). Saving rejects empty input, turns
 * apostrophes into spaces before the insert, and reports the result in a one-button AlertDialog.
 * The fields are emptied only after a successful insert.
 */
package net.landavex.dictionnaire_francaisFrancais.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.DictionaryDBOpenHelper;
import net.landavex.dictionnaire_francaisFrancais.R;

public class AddWord_Activity extends Activity {

    EditText editWord, editMeaning;
    /**
     * Set by each button listener just before ContinueIntent runs; 1 means save and any other
     * value means clear. It starts at 0 and keeps the last button's value between clicks.
     */
    int MAINPOSITION = 0;
    SharedPreferences preferences;
    /**
     * Name of the SharedPreferences file that the other screens also read; the theme index sits in
     * it under the key "themeColor".
     */
    private static final String myPreference = "Mypreference";
    private RelativeLayout favly;
    RelativeLayout ad;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.addword_activity);
        favly = findViewById(R.id.relWord);

        // ad
        MobileAds.initialize(this, "pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request uses a default AdRequest and is loaded once each time the activity is
        // created.
        mAdView.loadAd(adRequest);


        Button btnClear = findViewById(R.id.btnClear);
        Button btnSave = findViewById(R.id.btnSave);
        editWord = findViewById(R.id.editWord);
        editMeaning = findViewById(R.id.editMeaning);


        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MAINPOSITION = 2;
                ContinueIntent();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MAINPOSITION = 1;
                ContinueIntent();
            }
        });



        preferences = getSharedPreferences(myPreference, Context.MODE_PRIVATE);
        // A missing key gives theme 0. Values 0 to 11 each pick one of twelve rounded-corner
        // backgrounds, and any other value leaves the background set by the layout.
        int themecheck = preferences.getInt("themeColor", 0);

        switch (themecheck) {
            case 0:
                favly.setBackgroundResource(R.drawable.background_round_corner_edittext);
                break;
            case 1:
                favly.setBackgroundResource(R.drawable.background_round_corner_edittext1);
                break;
            case 2:
                favly.setBackgroundResource(R.drawable.background_round_corner_edittext2);
                break;
            case 3:
                favly.setBackgroundResource(R.drawable.background_round_corner_edittext3);
                break;
            case 4:
                favly.setBackgroundResource(R.drawable.background_round_corner_edittext4);
                break;
            case 5:
                favly.setBackgroundResource(R.drawable.background_round_corner_edittext5);
                break;
            case 6:
                favly.setBackgroundResource(R.drawable.background_round_corner_edittext6);
                break;

            case 7:
                favly.setBackgroundResource(R.drawable.background_round_corner_edittext7);
                break;
            case 8:
                favly.setBackgroundResource(R.drawable.background_round_corner_edittext8);
                break;
            case 9:
                favly.setBackgroundResource(R.drawable.background_round_corner_edittext9);
                break;
            case 10:
                favly.setBackgroundResource(R.drawable.background_round_corner_edittext10);
                break;
            case 11:
                favly.setBackgroundResource(R.drawable.background_round_corner_edittext11);
                break;

        }
    }

    // Showing Alert Dialog
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        // The single OK button has an empty listener, so pressing it only closes the dialog;
        // nothing else reacts to the user's choice.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        // Setting Dialog Title
        alertDialog.setTitle(title);
        // Setting Dialog Message
        alertDialog.setMessage(message);

        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Showing Alert Message
        alertDialog.show();
    }


    private void ContinueIntent() {

        // Save path. A field counts as filled when its length is non-zero, so a field holding only
        // spaces passes this check.
        if (MAINPOSITION == 1) {
            DictionaryDBOpenHelper dbHelper = DictionaryDBOpenHelper.getInstance(this);
            if (editWord.getText().length() != 0 && editMeaning.getText().length() != 0) {
                // The word text is passed twice, as the first two arguments, and every apostrophe
                // in the word and the meaning becomes a space, so "l'eau" is stored as "l eau".
                Boolean isSuccess = dbHelper.InsertWord(editWord.getText().toString().replace("'", " "), editWord.getText().toString().replace("'", " "), editMeaning.getText().toString().replace("'", " "), "0");
                if (isSuccess) {
                    showAlertDialog(AddWord_Activity.this, "enregistré", "Le mot et sa signification ont été enregistrés avec succès.", true);
                    // The fields are cleared only on success, so after a failure the user can fix
                    // the text and try again without retyping it.
                    editWord.setText("");
                    editMeaning.setText("");

                } else {
                    showAlertDialog(AddWord_Activity.this, "Erreur", "S'il vous plaît reécrire à nouveau", true);
                }
            } else{
                showAlertDialog(AddWord_Activity.this, "Erreur", "S'il vous plaît ecrire quelque chose", true);
            }
        } else {
            // Clear path, reached for MAINPOSITION 2 or any value other than 1. It empties both
            // fields and does not touch the database.
            editWord.setText("");
            editMeaning.setText("");
        }
    }


    InterstitialAd mInterstitialAd;
    boolean interstitialCanceled;

    @Override
    public void onResume() {
        super.onResume();

    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        mInterstitialAd = null;
        interstitialCanceled = true;
        super.onPause();

    }

    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
