/*
 * Backs a ListView with a list of Bean rows. getView inflates word_row only when no recycled view
 * is passed in, fills the word and meaning, then hands the row's check box to bindFavourite.
 * HistDictionaryAdapter and FavListViewAdapter override bindFavourite to hide or fix the box. The
 * base click handler writes the change through DictionaryDBOpenHelper and then updates the row's
 * favs, so the database and the in-memory Bean stay in step.
 */
package net.landavex.dictionnaire_francaisFrancais.ClassNadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import net.landavex.dictionnaire_francaisFrancais.R;

/**
 * Shows each word with its meaning. The row's check box is ticked for a favourite; a click adds
 * the word to favourites or takes it out, by the row's favs.
 */
public class E2BDictionaryAdapter extends BaseAdapter {

    Context context;
    ArrayList<Bean> wordList;

    public E2BDictionaryAdapter(Context context, ArrayList<Bean> wordList) {
        this.context = context;
        this.wordList = wordList;
    }

    @Override
    public int getCount() {
        return wordList.size();
    }

    @Override
    public Bean getItem(int position) {
        return wordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the row, not from the position, so a filtered list still reports each
        // word's database id.
        return wordList.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row is reused as is; inflating with attachToRoot false leaves adding the row
        // to the ListView.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.word_row, parent, false);
        }
        Bean words = wordList.get(position);
        ((TextView) row.findViewById(R.id.rowWord)).setText(words.word);
        ((TextView) row.findViewById(R.id.rowMeaning)).setText(words.meaning);
        // This runs on every getView, recycled rows included, so the box's state and listener
        // always belong to the current Bean and not to the row's earlier word.
        bindFavourite((CheckBox) row.findViewById(R.id.rowFav), words);
        return row;
    }

    void bindFavourite(final CheckBox favourite, final Bean words) {
        // Only the exact string "1" ticks the box; "0" or null leaves it clear.
        favourite.setChecked("1".equals(words.favs));
        favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DictionaryDBOpenHelper dbHelper = DictionaryDBOpenHelper.getInstance(context);
                // favs is read at click time, not at bind time. From "0", the first click calls
                // FavouriteWord and sets "1"; the next click calls UnFavouriteWord and sets "0".
                if ("1".equals(words.favs)) {
                    dbHelper.UnFavouriteWord(String.valueOf(words.id));
                    words.favs = "0";
                } else {
                    dbHelper.FavouriteWord(String.valueOf(words.id));
                    words.favs = "1";
                }
                // The box is set again from the updated favs so it shows the state just written.
                favourite.setChecked("1".equals(words.favs));
            }
        });
    }
}
