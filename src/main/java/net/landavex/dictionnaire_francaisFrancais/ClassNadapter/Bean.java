package net.landavex.dictionnaire_francaisFrancais.ClassNadapter;

/**
 * One row of tblDictionary or tblHistory as DictionaryDBOpenHelper reads it: the word, its
 * meaning and favs, the is_favourite value ("1" for a favourite).
 */
public class Bean {

    public int id;
    public String word;
    public String meaning;
    public String favs;
    public String search;

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }
}
