/*
 * Copies a prebuilt SQLite file from the app's assets into the app's database directory the first
 * time it is missing, then keeps one read-write handle to it for all lookups. The constructor sets
 * DB_PATH from the context and calls openDataBase, which calls createDataBase (copy if absent)
 * before opening the file. Read methods query the `database` field and map rows into Bean objects.
 * Write methods instead take the helper's own handle from getWritableDatabase and close it after
 * each statement, leaving `database` open. getInstance hands out one shared instance, built on its
 * first call.
 */
package net.landavex.dictionnaire_francaisFrancais.ClassNadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class DictionaryDBOpenHelper extends SQLiteOpenHelper {

    /**
     * Set only on the first getInstance call; later calls return it whatever context they pass.
     */
    private static DictionaryDBOpenHelper helperInstance;
    private Context context;
    /**
     * Opened once by openDataBase with OPEN_READWRITE on DB_PATH + DB_NAME; while it is non-null,
     * openDataBase neither copies nor reopens.
     */
    private SQLiteDatabase database;
    SQLiteDatabase db;

    /**
     * Returns the handle opened in the constructor, not the one getWritableDatabase gives the
     * write methods.
     */
    public SQLiteDatabase getDb() {
        return database;
    }
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////// Information from database
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static String DB_PATH;
    /**
     * Asset file name read by copyDataBase; it holds the same value as DB_NAME, so the asset is
     * copied under its own name.
     */
    public static String DB_NAME_path = "adsgoogleadmob";   // Database name
    /**
     * Name of the target file under the app's database directory; it is also passed to the
     * SQLiteOpenHelper superclass.
     */
    public static final String DB_NAME = "adsgoogleadmob";   // Database name
    public static final String DICTIONARY_TABLE = "tblDictionary"; // Table name

    public static final String ID_FIELD = "id";
    public static final String WORD_FIELD = "word";
    public static final String MEANING_FIELD = "meaning";
    /**
     * The favourite methods write this column as the text '1' or '0'.
     */
    public static final String FAV_WORD_FIELD = "is_favourite";
    public static final String USER_FIELD = "user_created";

    public DictionaryDBOpenHelper(Context context) {
        // onCreate and onUpgrade are empty, so the version number changes no schema; tables come
        // only from the copied asset file.
        super(context, DB_NAME, null, 231);
        this.context = context;
        // DB_PATH is static and rewritten on each construction; it ends in "/" so DB_PATH +
        // DB_NAME names the same file that getDatabasePath(DB_NAME) gives checkDataBase.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        // Because the file is opened here, the first construction also performs the asset copy, on
        // the calling thread.
        openDataBase();
    }

    public static DictionaryDBOpenHelper getInstance(Context context) {
        if (helperInstance == null) {
            helperInstance = new DictionaryDBOpenHelper(context);
        }
        return helperInstance;
    }

    /**
     * Ensures the database file exists before openDataBase opens it; an existing file is left as
     * is.
     */
    public void createDataBase() {

        if (checkDataBase()) {
            Log.i(getClass().toString(), "Database already exists");
        } else {
            // Opening through the helper creates the database directory and an empty file, so
            // FileOutputStream in copyDataBase has a path to write to; close() then releases that
            // handle before the file is overwritten.
            this.getReadableDatabase();
            close();
            try {

                copyDataBase();

            } catch (IOException e) {
                Log.e(getClass().toString(), "Copying error");
                // The IOException becomes an Error, which is unchecked and propagates through
                // openDataBase and the constructor.
                throw new Error("Error copying database!");
            }
        }
    }

    /**
     * Tests only that the file exists, not its contents or whether a copy finished.
     */
    private boolean checkDataBase() {

        File dbFile = context.getDatabasePath(DB_NAME);
        return dbFile.exists();
    }


    @SuppressLint("WrongConstant")
    private boolean checkDataBases() {
        SQLiteDatabase checkDb = null;

        try {
            String myPath = DB_PATH + DB_NAME;
            checkDb = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (SQLException e) {
            Log.e(getClass().toString(), "Error while checking db");
        }
        if (checkDb != null) {
            checkDb.close();
        }
        return checkDb != null;
    }


    /**
     * Streams the asset over the target file in 1024-byte chunks; read returns -1 at end of
     * stream, which ends the loop.
     */
    private void copyDataBase() throws IOException {
        InputStream externalDbStream = context.getAssets().open(DB_NAME_path);

        // Path to the just created empty database
        String outFileName = DB_PATH + DB_NAME;

        // Open the empty db as the output stream
        OutputStream localDbStream = new FileOutputStream(outFileName);

        // Transfer bytes from the input file to the output file
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = externalDbStream.read(buffer)) > 0) {
            localDbStream.write(buffer, 0, bytesRead);
        }

        // Close the streams
        localDbStream.close();
        externalDbStream.close();

    }

    /**
     * Lazily copies then opens the file; later calls return the cached handle.
     */
    public SQLiteDatabase openDataBase() throws SQLException {
        String myPath = DB_PATH + DB_NAME;
        if (database == null) {
            createDataBase();
            database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
        return database;

    }

    @Override
    public synchronized void close() {
        if (database != null) {
            database.close();
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    ////////////////////////////////////////////////////////////////////////////////
    ///////////////// Get all result from database
    ////////////////////////////////////////////////////////////////////////////////
    public ArrayList<Bean> getAllwords() {

        // 500 defines how many results do we want to return if result size is less than the given amount it will return
        // up to number of records inside the table

        ArrayList<Bean> allwords = new ArrayList<>();
        // Every row is fetched, but the loop below keeps at most 500 of them.
        Cursor cursor = database.rawQuery("select * from tblDictionary;", null);


        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Stops at 500 rows or at the cursor's end, whichever comes first: a table of 1200
                // rows yields 500 beans, one of 40 rows yields 40.
                for (int i = 0; i < 500 && !cursor.isAfterLast(); i++) {

                    Bean words = new Bean();

                    words.id = cursor.getInt(cursor.getColumnIndex("id"));

                    words.word = cursor.getString(cursor.getColumnIndex("word"));
                    words.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                    // Unlike the search and favourite readers, a null flag is left null here
                    // rather than defaulted to "0".
                    words.favs = cursor.getString(cursor.getColumnIndex("is_favourite"));

                    allwords.add(words);

                    cursor.moveToNext();
                }


            }
        }
        assert cursor != null;
        cursor.close();
        return allwords;
    }

    ////////////////////////////////////////////////////////////////////////////////
    ///////////////// End get all result from database
    ////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////
    ///////////////// Get all result from database for search
    ////////////////////////////////////////////////////////////////////////////////
    public ArrayList<Bean> getAllSearchData(String wordsearch) {
        // Matches by prefix on the "search" column, with the term bound as a parameter: "ab"
        // becomes LIKE 'ab%', returning at most 30 rows; any % or _ in the term still act as
        // wildcards.
        Cursor cur = database.rawQuery("SELECT * FROM " + DICTIONARY_TABLE + " WHERE " + "search" + " LIKE ? LIMIT 30", new String[]{wordsearch + "%"});
        ArrayList<Bean> item_data = new ArrayList<>();

        if (cur.getCount() != 0) {
            if (cur.moveToFirst()) {
                do {
                    Bean obj = new Bean();

                    obj.id = cur.getInt(cur.getColumnIndex("id"));
                    obj.word = cur.getString(cur.getColumnIndex("word"));
                    obj.search = cur.getString(cur.getColumnIndex("search"));
                    obj.favs = cur.getString(cur.getColumnIndex("is_favourite"));
                    // A row without a favourite flag is reported as not favourite.
                    if (obj.favs == null) {
                        obj.favs = "0";
                    }
                    obj.meaning = cur.getString(cur.getColumnIndex("meaning"));

                    item_data.add(obj);

                } while (cur.moveToNext());
            }
        }
        cur.close();
        return item_data;
    }

    public ArrayList<Bean> getAllFavouriteData() {
        ArrayList<Bean> allwords = new ArrayList<>();
        // Selects rows whose flag compares equal to 1, the value FavouriteWord stores as '1'.
        Cursor cursor = database.rawQuery("select * from tblDictionary where is_favourite = 1;", null);

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                // Runs once per row in the cursor, advancing it at the end of each pass.
                for (int i = 0; i < cursor.getCount(); i++) {//there inside for,bean object created-and all values added into favouritedata while its loop working
                    Bean words = new Bean();

                    words.id = cursor.getInt(cursor.getColumnIndex("id"));
                    words.word = cursor.getString(cursor.getColumnIndex("word"));
                    words.search = cursor.getString(cursor.getColumnIndex("search"));
                    words.favs = cursor.getString(cursor.getColumnIndex("is_favourite"));
                    if (words.favs == null) {
                        words.favs = "0";
                    }

                    words.meaning = cursor.getString(cursor.getColumnIndex("meaning"));

                    allwords.add(words);

                    cursor.moveToNext();
                }
            }
        }
        cursor.close();
        return allwords;
    }

    ////////////////////////////////////////////////////////////////////////////////
    ///////////////// End get all result from database for search
    ////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////
    ///////////////// Add data to favourite
    ////////////////////////////////////////////////////////////////////////////////
    public void FavouriteWord(String id) {
        String fav_word;
        fav_word = "1";
        // Sets the flag on the row whose id equals the given value, which is placed into the
        // statement text as given.
        String selectQuery = "UPDATE tblDictionary SET is_favourite='" + fav_word + "'" + " WHERE id=" + id;

        // Uses the helper's writable handle, separate from `database`, and closes it after the
        // update; reads through `database` continue to work.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(selectQuery);

        db.close();
    }

    public void UnFavouriteWord(String id) {
        String fav_word;
        fav_word = "0";
        // Same update as FavouriteWord, writing '0' instead.
        String selectQuery = "UPDATE tblDictionary SET is_favourite='" + fav_word + "'" + " WHERE id=" + id;

        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(selectQuery);

        db.close();
    }


    /**
     * Clears the flag on every dictionary row; the returned list is always empty.
     */
    public List<Bean> UnFavouriteAllWords() {
        ArrayList<Bean> item_data = new ArrayList<>();

        String selectQuery = "UPDATE tblDictionary SET is_favourite='0'";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(selectQuery);

        db.close();
        return item_data;
    }


    ////////////////////////////////////////////////////////////////////////////////
    ///////////////// Add new word to database
    ////////////////////////////////////////////////////////////////////////////////
    public Boolean InsertWord(String strWord, String strWords, String strMeaning, String strisfavourite) {

        // The row count gives the new id: with 100 rows the inserted word gets id "101".
        Cursor cursor = database.rawQuery("select * from tblDictionary;", null);
        String upQuery = "INSERT INTO tblDictionary(id,word,search,meaning,is_favourite) values(?, ?, ?, ?, ?)";
        SQLiteDatabase db = this.getWritableDatabase();
        // strWord fills word, strWords fills search (the column getAllSearchData matches) and
        // strMeaning fills meaning.
        db.execSQL(upQuery, new Object[]{String.valueOf(cursor.getCount() + 1), strWord, strWords, strMeaning, strisfavourite});
        cursor.close();

        db.close();

        // Returns true whenever execSQL does not throw; a failure surfaces as an exception, not as
        // false.
        return true;
    }

    public void InsertHistoryWord(String word, String meaning, String fav) {
        String upQuery = "INSERT INTO tblHistory(word,meaning,is_favourite) values(?,?,?)";
        SQLiteDatabase db = this.getWritableDatabase();
        // The meaning is stored Base64-encoded from the platform-default charset bytes;
        // getAllHistoryData reverses this by decoding and reading the bytes as UTF-8.
        db.execSQL(upQuery, new Object[]{word, Base64.encodeToString(meaning.getBytes(), Base64.DEFAULT), fav});
        db.close();
    }

    ////////////////////////////////////////////////////////////////////////////////
    ///////////////// Get all result from history
    ////////////////////////////////////////////////////////////////////////////////
    public ArrayList<Bean> getAllHistoryData() {
        // No ORDER BY, so entries come back in whatever order SQLite scans the table.
        Cursor cur = database.rawQuery("select * from tblHistory;", null);
        ArrayList<Bean> item_data = new ArrayList<>();

        if (cur.getCount() != 0) {
            if (cur.moveToFirst()) {
                do {
                    Bean obj = new Bean();

                    obj.id = cur.getInt(cur.getColumnIndex("id"));
                    obj.word = cur.getString(cur.getColumnIndex("word"));
                    obj.meaning = cur.getString(cur.getColumnIndex("meaning"));
                    obj.favs = cur.getString(cur.getColumnIndex("is_favourite"));

                    // meanings are stored Base64-encoded in the history table
                    byte[] data1 = Base64.decode(obj.meaning, Base64.DEFAULT);
                    // Decoding runs for every row, so each stored meaning must be Base64 text
                    // written by InsertHistoryWord.
                    try {
                        // UTF-8 is always supported in Java. If decoding did fail, obj.meaning would
                        // keep the Base64 text.
                        obj.meaning = new String(data1, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    item_data.add(obj);
                } while (cur.moveToNext());
            }
        }
        cur.close();
        return item_data;
    }

    ////////////////////////////////////////////////////////////////////////////////
    ///////////////// End get all result from history
    ////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////
    ///////////////// Delete History
    ////////////////////////////////////////////////////////////////////////////////
    public ArrayList<Bean> getDeleteHistoryData() {
        // Removes every history row; the returned list is always empty.
        String upQuery = "delete from tblHistory";
        ArrayList<Bean> item_data = new ArrayList<Bean>();
        SQLiteDatabase db_to = this.getWritableDatabase();
        db_to.execSQL(upQuery);
        db_to.close();
        return item_data;
    }

    ////////////////////////////////////////////////////////////////////////////////
    ///////////////// Display daily word of the app
    ////////////////////////////////////////////////////////////////////////////////
    public Bean DayOfWord() {
        // Picks one row at random on each call; the loop below can run at most once.
        Cursor cur = database.rawQuery("SELECT * FROM tblDictionary ORDER BY RANDOM() LIMIT 1 ;", null);

        // Only word and meaning are filled; with an empty table the Bean is returned with no field
        // set.
        Bean objWord = new Bean();

        if (cur.getCount() != 0) {
            if (cur.moveToFirst()) {
                do {
                    objWord.word = cur.getString(cur.getColumnIndex("word"));
                    objWord.meaning = cur.getString(cur.getColumnIndex("meaning"));
                } while (cur.moveToNext());
            }
        }
        cur.close();
        return objWord;
    }

    ////////////////////////////////////////////////////////////////////////////////
    ///////////////// Display word for Quiz
    ////////////////////////////////////////////////////////////////////////////////
    public ArrayList<Bean> Quiz() {
        // Returns up to four different rows in random order, fewer if the table holds fewer than
        // four.
        Cursor cur = database.rawQuery("SELECT * FROM tblDictionary ORDER BY RANDOM() LIMIT 4 ;", null);

        ArrayList<Bean> item_data = new ArrayList<>();

        if (cur.getCount() != 0) {
            if (cur.moveToFirst()) {
                do {
                    Bean objWord = new Bean();

                    // Only id, word and meaning are copied; the favourite flag is not read for
                    // quiz items.
                    objWord.id = cur.getInt(cur.getColumnIndex("id"));
                    objWord.word = cur.getString(cur.getColumnIndex("word"));
                    objWord.meaning = cur.getString(cur.getColumnIndex("meaning"));

                    item_data.add(objWord);

                } while (cur.moveToNext());
            }
        }
        cur.close();
        return item_data;
    }
}
