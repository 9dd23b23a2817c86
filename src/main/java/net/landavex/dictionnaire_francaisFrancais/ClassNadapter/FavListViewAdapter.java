package net.landavex.dictionnaire_francaisFrancais.ClassNadapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;

import net.landavex.dictionnaire_francaisFrancais.activity.Favs_Activity;

/**
 * Favourites rows: each box is ticked, and unticking it takes that word out of favourites and
 * reloads the list through the favourites screen's refresh button.
 */
public class FavListViewAdapter extends E2BDictionaryAdapter {

    public FavListViewAdapter(Context context, ArrayList<Bean> wordList) {
        super(context, wordList);
    }

    @Override
    void bindFavourite(CheckBox favourite, final Bean words) {
        favourite.setChecked(true);
        favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DictionaryDBOpenHelper.getInstance(context).UnFavouriteWord(String.valueOf(words.id));
                Favs_Activity.refreshFav.performClick();
            }
        });
    }
}
