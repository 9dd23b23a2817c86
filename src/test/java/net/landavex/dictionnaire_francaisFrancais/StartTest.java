/*
 * Checks, under Robolectric, that the launcher screen builds its tab host and schedules the daily
 * alarm. The single test starts the home screen through the shared base class and walks each of
 * the five tabs in turn. For each tab it reads the indicator view and the launch intent through
 * Robolectric shadows. It then checks that the alarm time saved in preferences matches the alarm
 * queued in the shadow AlarmManager.
 */
package net.landavex.dictionnaire_francaisFrancais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import net.landavex.dictionnaire_francaisFrancais.activity.AddWord_Activity;
import net.landavex.dictionnaire_francaisFrancais.activity.Favs_Activity;
import net.landavex.dictionnaire_francaisFrancais.activity.Hists_Activity;
import net.landavex.dictionnaire_francaisFrancais.activity.MyDictActivity;
import net.landavex.dictionnaire_francaisFrancais.activity.Settings_Activity;
import net.landavex.dictionnaire_francaisFrancais.notification.AlarmReceiverActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

/** The launcher opens the five tabs and sets the daily alarm. */
public class StartTest extends AppTestBase {

    @Test
    public void homeOpensFiveTabsInOrderAndSetsTheDailyAlarm() {
        // Taken before launch, so the saved alarm time can be bounded from below.
        long before = System.currentTimeMillis();
        TabHost tabHost = startHome();
        assertFalse(home.isFinishing());
        assertEquals(0, tabHost.getCurrentTab());

        // Parallel arrays: index i describes the expected title, icon and activity of tab i.
        String[] titles = {"Dictionnaire", "Favoris", "Historique", "Ajouter", "Réglages"};
        int[] icons = {R.drawable.ic_launcher, R.drawable.ic_fav_name, R.drawable.ic_hist_name,
                R.drawable.ic_add_name, R.drawable.ic_set_name};
        Class<?>[] screens = {MyDictActivity.class, Favs_Activity.class, Hists_Activity.class,
                AddWord_Activity.class, Settings_Activity.class};
        for (int i = 0; i < 5; i++) {
            // The tab must be selected first, because the shadow can only report the current tab's
            // spec.
            tabHost.setCurrentTab(i);
            TabHost.TabSpec spec = shadowOf(tabHost).getCurrentTabSpec();
            View indicator = shadowOf(spec).getIndicatorAsView();
            assertEquals(titles[i], ((TextView) indicator.findViewById(R.id.tab_title)).getText().toString());
            ImageView icon = indicator.findViewById(R.id.tab_icon);
            // Drawables cannot be compared directly, so the resource id each one was created from
            // is compared.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(screens[i].getName(), shadowOf(spec).getContentAsIntent().getComponent().getClassName());
        }

        // The default of 0 fails the next check, so a missing key fails the test.
        long alarmTime = prefs().getLong("alarmTime", 0);
        // Window check: with before = 1000 and now = 1200, the saved time must lie between 1000 +
        // INTERVAL_DAY and 1200 + INTERVAL_DAY.
        assertTrue(alarmTime >= before + AlarmManager.INTERVAL_DAY);
        assertTrue(alarmTime <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(alarmTime, alarm.triggerAtTime);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // The alarm's PendingIntent must target the receiver that posts the word of the day.
        assertEquals(AlarmReceiverActivity.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
