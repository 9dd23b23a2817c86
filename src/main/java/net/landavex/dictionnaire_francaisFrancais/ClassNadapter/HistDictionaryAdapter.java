package net.landavex.dictionnaire_francaisFrancais.ClassNadapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;

/**
 * History rows: the word and its meaning, already decoded by getAllHistoryData, with no
 * favourite box.
 */
public class HistDictionaryAdapter extends E2BDictionaryAdapter {

    public HistDictionaryAdapter(Context context, ArrayList<Bean> wordList) {
        super(context, wordList);
    }

    @Override
    void bindFavourite(CheckBox favourite, Bean words) {
        favourite.setVisibility(View.GONE);
    }
}
