package net.landavex.dictionnaire_francaisFrancais;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TabHost;

import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.DictionaryDBOpenHelper;
import net.landavex.dictionnaire_francaisFrancais.activity.Home_Programe_Activity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Starts each test on a fresh copy of the bundled database, the app joined as it joins itself. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Context context;
    protected DictionaryDBOpenHelper db;
    protected Home_Programe_Activity home;

    @Before
    public void freshDatabase() throws Exception {
        // The singleton outlives a test, while each test gets a new data folder.
        Field instance = DictionaryDBOpenHelper.class.getDeclaredField("helperInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        context = RuntimeEnvironment.getApplication();
        db = DictionaryDBOpenHelper.getInstance(context);
    }

    protected SharedPreferences prefs() {
        return context.getSharedPreferences("Mypreference", Context.MODE_PRIVATE);
    }

    protected TabHost startHome() {
        home = Robolectric.buildActivity(Home_Programe_Activity.class).setup().get();
        return home.findViewById(android.R.id.tabhost);
    }

    /** Does the tab host's part: builds tab `index` from the home screen's own intent for it. */
    protected <T extends Activity> T openTab(int index, Class<T> screen) {
        TabHost tabHost = startHome();
        tabHost.setCurrentTab(index);
        Intent intent = shadowOf(shadowOf(tabHost).getCurrentTabSpec()).getContentAsIntent();
        T child = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(child).setParent(home);
        return child;
    }
}
