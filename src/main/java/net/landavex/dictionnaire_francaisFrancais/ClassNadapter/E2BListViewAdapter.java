package net.landavex.dictionnaire_francaisFrancais.ClassNadapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * The history screen's other list view; it shows the same rows as HistDictionaryAdapter.
 */
public class E2BListViewAdapter extends HistDictionaryAdapter {

    public E2BListViewAdapter(Context context, ArrayList<Bean> wordList) {
        super(context, wordList);
    }
}
