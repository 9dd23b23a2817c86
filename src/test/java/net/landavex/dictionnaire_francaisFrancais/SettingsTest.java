/*
 * Goes through each control of the settings tab and checks both the value it writes to
 * "Mypreference" and where that value shows up later. It covers the theme colour on every tab's
 * background, the text size in the settings label and the notification flag. It also covers the
 * font key with a restart of the home screen, the text colour picked from a list, and the daily
 * alarm time with its repeating AlarmManager schedule. Dialogs are reached through Robolectric's
 * shadows, which hold the last dialog shown.
 */
package net.landavex.dictionnaire_francaisFrancais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import net.landavex.dictionnaire_francaisFrancais.activity.AddWord_Activity;
import net.landavex.dictionnaire_francaisFrancais.activity.Favs_Activity;
import net.landavex.dictionnaire_francaisFrancais.activity.Hists_Activity;
import net.landavex.dictionnaire_francaisFrancais.activity.Home_Programe_Activity;
import net.landavex.dictionnaire_francaisFrancais.activity.MyDictActivity;
import net.landavex.dictionnaire_francaisFrancais.activity.Settings_Activity;
import net.landavex.dictionnaire_francaisFrancais.notification.AlarmReceiverActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Each setting of the settings tab is stored and then shown. */
public class SettingsTest extends AppTestBase {

    private Settings_Activity openSettings() {
        // Index 4 of the home tab host is the settings tab.
        return openTab(4, Settings_Activity.class);
    }

    /**
     * getCreatedFromResId gives the drawable resource a background was loaded from, so backgrounds
     * compare as resource ids.
     */
    private int background(Activity screen, int id) {
        return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void themeColourIsStoredAndEveryTabFollowsIt() {
        // btncolor7 stores 7, which MyDictActivity and the other tabs use as an index into their
        // 12 backgrounds.
        openSettings().findViewById(R.id.btncolor7).performClick();
        assertEquals(7, prefs().getInt("themeColor", 0));
        assertEquals(4, home.getTabHost().getCurrentTab());

        int theme = R.drawable.background_round_corner_edittext7;
        // Each tab is built again, so it reads the stored theme on creation; each check names that
        // tab's own root view.
        assertEquals(theme, background(openTab(0, MyDictActivity.class), R.id.dictLy));
        assertEquals(theme, background(openTab(1, Favs_Activity.class), R.id.favLy));
        assertEquals(theme, background(openTab(2, Hists_Activity.class), R.id.histLy));
        assertEquals(theme, background(openTab(3, AddWord_Activity.class), R.id.relWord));
        Settings_Activity settings = openSettings();
        assertEquals(theme, background(settings, R.id.row_color));
        assertEquals(theme, background(settings, R.id.row_noti));
    }

    @Test
    public void textSizeAndNotificationsAreStoredAndShown() {
        Settings_Activity settings = openSettings();
        // With no size stored, the label shows "Moyen", the same default QuoteDialogActivity uses.
        assertEquals("taille du texte : Moyen", ((TextView) settings.findViewById(R.id.font_label)).getText().toString());
        settings.findViewById(R.id.row_sizefont).performClick();
        // Item 2 is "Grand", in the order Petit, Moyen, Grand, Très grand, which
        // QuoteDialogActivity maps to 22 sp.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("Grand", prefs().getString("select_fonts", null));
        assertEquals(4, home.getTabHost().getCurrentTab());
        // The tab is reopened so the label is read from the stored value.
        settings = openSettings();
        assertEquals("taille du texte : Grand", ((TextView) settings.findViewById(R.id.font_label)).getText().toString());

        // Each click flips notiChecked. The opposite defaults in the two reads make sure each
        // value was really written and not just defaulted.
        settings.findViewById(R.id.noticheckBox).performClick();
        assertTrue(prefs().getBoolean("notiChecked", false));
        settings.findViewById(R.id.noticheckBox).performClick();
        assertFalse(prefs().getBoolean("notiChecked", true));
    }

    @Test
    public void fontDialogPreviewsSixFontsAndItsChoiceRestartsHome() {
        Settings_Activity settings = openSettings();
        settings.findViewById(R.id.row_font).performClick();
        Dialog fonts = ShadowDialog.getLatestDialog();
        String first = shadowOf(((TextView) fonts.findViewById(R.id.ry_font_1s)).getTypeface()).getFontDescription().getFamilyName();
        String sixth = shadowOf(((TextView) fonts.findViewById(R.id.ry_font_6s)).getTypeface()).getFontDescription().getFamilyName();
        // Different family names show that the previews do not all use one typeface.
        assertNotEquals(first, sixth);

        // The third font row stores "arabic3", which QuoteDialogActivity loads as
        // "fonts/arabic3.ttf".
        fonts.findViewById(R.id.ly_font_3).performClick();
        assertEquals("arabic3", prefs().getString("typeFont", null));
        // Picking a font finishes the settings screen and starts Home_Programe_Activity, so every
        // tab is rebuilt with the new font.
        assertTrue(settings.isFinishing());
        assertEquals(Home_Programe_Activity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void colourPickerStoresThePickedTextColourOnOk() {
        openSettings().findViewById(R.id.row_color).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] offered = shadowOf(picker).getItems();
        assertEquals(13, offered.length);
        shadowOf(picker).clickOnItem(3);
        // The OK button stores the choice; idling the main looper runs any posted work before the
        // preference is read.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The stored int is the colour parsed from the item's label, taking the text from the
        // first '#' onward.
        String hex = offered[3].toString().substring(offered[3].toString().indexOf('#'));
        assertEquals(Color.parseColor(hex), prefs().getInt("colorFont", 0));
        assertEquals(4, home.getTabHost().getCurrentTab());
    }

    @Test
    public void wordOfTheDayTimeIsStoredScheduledAndShown() {
        openSettings().findViewById(R.id.row_alarm).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets 07:05 before OK is pressed.
        picker.updateTime(7, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(7, prefs().getInt("hour", 0));
        assertEquals(5, prefs().getInt("minute", 0));
        Calendar at = Calendar.getInstance();
        // alarmTime holds the epoch milliseconds of 7:05 with seconds set to 0.
        at.setTimeInMillis(prefs().getLong("alarmTime", 0));
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));
        assertEquals(0, at.get(Calendar.SECOND));
        // The alarm triggers at alarmTime, repeats every AlarmManager.INTERVAL_DAY and targets
        // AlarmReceiverActivity.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(at.getTimeInMillis(), alarm.triggerAtTime);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertEquals(AlarmReceiverActivity.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The label is written as hour : minute : 00 without zero padding, so 7:05 shows as "7 : 5
        // : 00".
        assertEquals("7 : 5 : 00", ((TextView) openSettings().findViewById(R.id.alarmvalue)).getText().toString());
    }
}
