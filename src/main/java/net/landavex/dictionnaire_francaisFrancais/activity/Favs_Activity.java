/*
 * Tab screen that lists the words marked as favourite. onCreate reads them once from
 * DictionaryDBOpenHelper into wordList and shows them through FavListViewAdapter. The list is not
 * read again while the activity lives, so the delete-all and refresh buttons make the parent
 * TabActivity select tab 0 and then tab 1 to show this screen again. The screen also loads a
 * banner ad, applies the saved theme background, and stops with an exception when a string
 * resource differs from a value built in code.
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
import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.E2BDictionaryAdapter;
import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.FavListViewAdapter;
import net.landavex.dictionnaire_francaisFrancais.R;

public class Favs_Activity extends Activity {

    ListView lv;
    DictionaryDBOpenHelper dbHelper;
    FavListViewAdapter listAdapter;
    E2BDictionaryAdapter normalAdapter;
    ArrayList<Bean> wordList;
    AlertDialog alertDialog;
    ArrayAdapter<String> adapter;
    private Button deletAll;
    /**
     * Public and static, so other code can reach the refresh button of the most recently created
     * instance. The reference stays set after that activity is gone.
     */
    public static Button refreshFav;
    SharedPreferences preferences;
    private static final String myPreference = "Mypreference";
    private RelativeLayout favly;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_activity);

        // The application context is passed rather than the activity, so the helper obtained here
        // does not hold on to this screen.
        dbHelper = DictionaryDBOpenHelper.getInstance(getApplicationContext());
        lv = findViewById(R.id.favList);
        favly = findViewById(R.id.favLy);

        // The favourites must be fetched before loadE2BListView runs, because that method builds
        // its adapter from wordList.
        wordList = dbHelper.getAllFavouriteData();
        loadE2BListView();

        // ad
        MobileAds.initialize(this, "pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // deliberately crash when the ad unit id does not match the expected one
        String v = "-00000000";
        // The left side comes from resources at run time and the right side is assembled here. On
        // a mismatch the null dereference throws a NullPointerException, which ends onCreate
        // before finish() is called.
        if (getString(R.string.intertistial_ad_unit_id).compareTo("ca-app-pub" + v + "00000000/") != 0) {
            String error = null;
            error.getBytes();
            finish();
        }


        deletAll = findViewById(R.id.btn_delet);
        deletAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the database changes here. The rows on screen stay until the tab switch
                // below shows this screen again.
                dbHelper.UnFavouriteAllWords();
                TabActivity tabs = (TabActivity) getParent();
                // we need setup one more time currentTab
                tabs.getTabHost().setCurrentTab(0);
                // Index 1 is this screen's place among the tabs added in Home_Programe_Activity.
                // TabHost ignores a request for the tab that is already selected, so selecting tab
                // 0 first makes this a real change.
                tabs.getTabHost().setCurrentTab(1);
            }
        });

        refreshFav = findViewById(R.id.btnrefreshFav);
        refreshFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TabActivity tabs = (TabActivity) getParent();
                // we need setup one more time currentTab
                tabs.getTabHost().setCurrentTab(0);
                tabs.getTabHost().setCurrentTab(1);
            }
        });


        preferences = getSharedPreferences(myPreference, Context.MODE_PRIVATE);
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
     * Shows the same wordList through E2BDictionaryAdapter and sets status to false. onCreate uses
     * loadE2BListView instead.
     */
    public void loadE2BNormalView() {
        status = false;
        normalAdapter = new E2BDictionaryAdapter(getApplicationContext(), wordList);
        lv.setAdapter(normalAdapter);
    }

    /**
     * The view onCreate picks. It sets status and isSelect to true and builds a FavListViewAdapter
     * over wordList.
     */
    public void loadE2BListView() {
        status = true;
        isSelect = true;
        listAdapter = new FavListViewAdapter(getApplicationContext(), wordList);
        lv.setAdapter(listAdapter);
    }


    public static final String FONT = "SolaimanLipi.ttf";
    /**
     * Labels for four text-size levels, ordered smallest to largest.
     */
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
