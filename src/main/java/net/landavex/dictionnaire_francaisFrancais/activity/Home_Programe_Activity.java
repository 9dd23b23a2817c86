/*
 * Root TabActivity that builds the five-tab home screen and schedules a daily notification
 * broadcast. onCreate installs MultiDex, stores the first alarm time, and registers a repeating
 * RTC_WAKEUP alarm aimed at AlarmReceiverActivity. It then compares the package name with a value
 * built from string pieces and adds tabs for MyDictActivity, Favs_Activity, Hists_Activity,
 * AddWord_Activity and Settings_Activity, in that order. Favs_Activity and Hists_Activity rely on
 * that order when they select tab 0 and then their own index, 1 or 2.
 */
package net.landavex.dictionnaire_francaisFrancais.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import net.landavex.dictionnaire_francaisFrancais.R;
import net.landavex.dictionnaire_francaisFrancais.notification.AlarmReceiverActivity;

public class Home_Programe_Activity extends TabActivity {

    private String Dict;
    private String Fav;
    private String Hist;
    private String Add;
    private String Set;

    private int drawableDictTab;
    private int drawableFavTab;
    private int drawableHistTab;
    private int drawableAddTab;
    private int drawableSetTab;


    private TabHost tabHost;

    private Intent Dict_activity_intent;
    private Intent Fav_activity_intent;
    private Intent Hist_activity_intent;
    private Intent Add_activity_intent;
    private Intent Set_activity_intent;

    private TabHost.TabSpec DictTabSpec;
    private TabHost.TabSpec FavTabSpec;
    private TabHost.TabSpec HistTabSpec;
    private TabHost.TabSpec AddTabSpec;
    private TabHost.TabSpec SetTabSpec;

    SharedPreferences mSharedPreferences;


    /**
     * Joined in onCreate with a string resource and two literals to form the value compared with
     * the package name.
     */
    String v1 = "net.", v2 = "landavex.";
    String myPreference = "Mypreference";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        MultiDex.install(this);
        setContentView(R.layout.home_programe_activity);
        String ad3 = getResources().getString(R.string.dictos);
        String admob = "francais";

        mSharedPreferences = getApplicationContext().getSharedPreferences(myPreference, Context.MODE_PRIVATE);
        Intent alarmIntent = new Intent(this, AlarmReceiverActivity.class);
        // Request code 0, no flags. An equal intent with the same request code matches the same
        // PendingIntent, so AlarmManager cancels the earlier alarm for it, and repeated starts
        // replace the schedule instead of adding new alarms.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, alarmIntent, 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Each start of this activity pushes the first notification a full day out and records
        // that time as "alarmTime".
        long timeInMilliSeconds = System.currentTimeMillis() + AlarmManager.INTERVAL_DAY;
        editor.putLong("alarmTime", timeInMilliSeconds);
        editor.apply();
        // Example: if the app starts at 08:00, the first broadcast comes at 08:00 the next day and
        // then every INTERVAL_DAY (86,400,000 ms).
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, timeInMilliSeconds, AlarmManager.INTERVAL_DAY, pendingIntent);


        String admobs = "Francais";

        // deliberately crash when the package name does not match the expected one
        if (this.getPackageName().compareTo(v1 + v2 + ad3 + admob + admobs) != 0) {
            // The null dereference throws a NullPointerException, so on a mismatch onCreate stops
            // before any tab is built.
            String error = null;
            error.getBytes();
            finish();
        }
        tabHost = findViewById(android.R.id.tabhost);
        Dict = getResources().getString(R.string.app_name);
        Fav = getResources().getString(R.string.fav_name);
        Hist = getResources().getString(R.string.his_name);
        Add = getResources().getString(R.string.Add_name);
        Set = getResources().getString(R.string.set_name);


        drawableDictTab = R.drawable.ic_launcher;
        drawableFavTab = R.drawable.ic_fav_name;
        drawableHistTab = R.drawable.ic_hist_name;
        drawableAddTab = R.drawable.ic_add_name;
        drawableSetTab = R.drawable.ic_set_name;

        // Each tab's tag is the same localized string as its title, so the tags follow the string
        // resources.
        DictTabSpec = tabHost.newTabSpec(Dict);
        FavTabSpec = tabHost.newTabSpec(Fav);
        HistTabSpec = tabHost.newTabSpec(Hist);
        AddTabSpec = tabHost.newTabSpec(Add);
        SetTabSpec = tabHost.newTabSpec(Set);

        DictTabSpec.setIndicator(getIndicator(Dict, drawableDictTab));
        FavTabSpec.setIndicator(getIndicator(Fav, drawableFavTab));
        HistTabSpec.setIndicator(getIndicator(Hist, drawableHistTab));
        AddTabSpec.setIndicator(getIndicator(Add, drawableAddTab));
        SetTabSpec.setIndicator(getIndicator(Set, drawableSetTab));

        Dict_activity_intent = new Intent().setClass(Home_Programe_Activity.this, MyDictActivity.class);
        Fav_activity_intent = new Intent().setClass(Home_Programe_Activity.this, Favs_Activity.class);
        Hist_activity_intent = new Intent().setClass(Home_Programe_Activity.this, Hists_Activity.class);
        Add_activity_intent = new Intent().setClass(Home_Programe_Activity.this, AddWord_Activity.class);
        Set_activity_intent = new Intent().setClass(Home_Programe_Activity.this, Settings_Activity.class);

        // Each tab's content is an intent for its activity with FLAG_ACTIVITY_CLEAR_TOP added.
        DictTabSpec.setContent(Dict_activity_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        FavTabSpec.setContent(Fav_activity_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        HistTabSpec.setContent(Hist_activity_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        AddTabSpec.setContent(Add_activity_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        SetTabSpec.setContent(Set_activity_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

        // The order of addTab fixes the tab indices: 0 MyDictActivity, 1 Favs_Activity, 2
        // Hists_Activity, 3 AddWord_Activity, 4 Settings_Activity.
        tabHost.addTab(DictTabSpec);
        tabHost.addTab(FavTabSpec);
        tabHost.addTab(HistTabSpec);
        tabHost.addTab(AddTabSpec);
        tabHost.addTab(SetTabSpec);

        // Marks the first indicator as selected in the tab widget, so the dictionary tab starts
        // highlighted.
        tabHost.getTabWidget().setCurrentTab(0);

    }


    /**
     * Inflates tabs_menu_background for one tab. The icon and title are filled in only when
     * tabImage is non-zero, so a 0 resource id gives an indicator with neither set. Each of the
     * five calls in onCreate passes a drawable id.
     */
    private View getIndicator(String tabTitle, int tabImage) {
        View indicatorView = View.inflate(this, R.layout.tabs_menu_background, null);
        if (tabImage != 0) {
            ImageView iconView = indicatorView.findViewById(R.id.tab_icon);
            iconView.setImageResource(tabImage);
            TextView titleView = indicatorView.findViewById(R.id.tab_title);
            titleView.setText(tabTitle);
        }
        return indicatorView;

    }
}
