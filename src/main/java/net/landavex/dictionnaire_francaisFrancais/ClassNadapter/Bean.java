package net.landavex.dictionnaire_francaisFrancais.ClassNadapter;

/**
 * One row of tblDictionary or tblHistory as DictionaryDBOpenHelper reads it: engWord is the word,
 * bangWord its meaning and favs the is_favourite value ("1" for a favourite).
 */
public class Bean {

    public int id;
    public String engWord;
    public String bangWord;
    public String favs;
    public String search;

    public String getEngWord() {
        return engWord;
    }

    public String getBangWord() {
        return bangWord;
    }
}
