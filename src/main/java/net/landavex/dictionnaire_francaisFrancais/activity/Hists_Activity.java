/*
 * Tab screen that shows the word history. onCreate reads it once from DictionaryDBOpenHelper and
 * displays it through HistDictionaryAdapter, with a banner ad and the saved theme background. The
 * delete button calls the helper and then makes the parent TabActivity select tab 0 and then tab
 * 2, so the screen is shown again. loadE2BListView offers an E2BListViewAdapter over the same
 * wordList, but onCreate calls loadE2BNormalView.
 */
package net.landavex.dictionnaire_francaisFrancais.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.Bean;
import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.DictionaryDBOpenHelper;
import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.E2BListViewAdapter;
import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.HistDictionaryAdapter;
import net.landavex.dictionnaire_francaisFrancais.R;

public class Hists_Activity extends Activity {

    ListView lv;
    DictionaryDBOpenHelper dbHelper;
    E2BListViewAdapter listAdapter;
    HistDictionaryAdapter normalAdapter;
    ArrayList<Bean> wordList;
    AlertDialog alertDialog;
    ArrayAdapter<String> adapter;
    private Button deletAll;
    SharedPreferences preferences;
    private static final String myPreference = "Mypreference";
    private RelativeLayout favly;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.hist_activity);

        dbHelper = DictionaryDBOpenHelper.getInstance(getApplicationContext());
        lv = findViewById(R.id.histList);
        favly = findViewById(R.id.histLy);

        // The history rows must be in wordList before loadE2BNormalView builds its adapter.
        // wordList is not read again while this activity lives.
        wordList = dbHelper.getAllHistoryData();
        loadE2BNormalView();

        // ad
        MobileAds.initialize(this, "pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        deletAll = findViewById(R.id.btn_delet);
        deletAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The database call runs before the tab switch, so whatever it changes is already
                // in place when this tab is shown again.
                dbHelper.getDeleteHistoryData();
                TabActivity tabs = (TabActivity) getParent();
                // we need setup one more time currentTab
                tabs.getTabHost().setCurrentTab(0);
                // Index 2 is the third tab added in Home_Programe_Activity. Selecting tab 0 first
                // matters because TabHost does nothing when asked for the tab that is already
                // current.
                tabs.getTabHost().setCurrentTab(2);
            }
        });

        preferences = getSharedPreferences(myPreference, Context.MODE_PRIVATE);
        // A missing key gives theme 0. Values 0 to 11 select one of twelve backgrounds, and other
        // values keep the layout's own background.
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

    private boolean isSelect = false;
    private boolean isChackBookmarks = false;
    private boolean status = false;

    /**
     * The view onCreate uses. It sets status to false and wraps wordList in a
     * HistDictionaryAdapter.
     */
    public void loadE2BNormalView() {
        status = false;
        normalAdapter = new HistDictionaryAdapter(getApplicationContext(), wordList);
        lv.setAdapter(normalAdapter);
    }

    /**
     * Alternative view that sets status and isSelect to true and wraps the same wordList in
     * E2BListViewAdapter.
     */
    public void loadE2BListView() {
        status = true;
        isSelect = true;
        listAdapter = new E2BListViewAdapter(getApplicationContext(), wordList);
        lv.setAdapter(listAdapter);
    }


    public static final String FONT = "SolaimanLipi.ttf";
    final String[] fontsSize = {
            "Petit",
            "Moyen",
            "Grand",
            "Très grand"
    };

    private boolean check = false;

    String e2bString = "E2B Dictionary";

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
