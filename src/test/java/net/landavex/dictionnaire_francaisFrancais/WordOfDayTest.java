/*
 * Tests the word-of-the-day path from end to end: a broadcast to the alarm receiver, the
 * notification it may post, and the dialog activity that the notification opens. A helper sends
 * the broadcast, lets the receiver run, and fetches notification 100. Preferences written through
 * the base class's prefs() control whether a notification appears and how the dialog styles the
 * meaning. Each test commits its preferences before it triggers the broadcast or builds the
 * activity.
 */
package net.landavex.dictionnaire_francaisFrancais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import net.landavex.dictionnaire_francaisFrancais.activity.QuoteDialogActivity;
import net.landavex.dictionnaire_francaisFrancais.notification.AlarmReceiverActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The alarm's broadcast posts the word of the day, which opens the word dialog. */
public class WordOfDayTest extends AppTestBase {

    /**
     * Sends an explicit broadcast, idles the main looper so the queued receiver actually runs, and
     * returns notification id 100, or null if none was posted.
     */
    private Notification broadcastAlarm() {
        context.sendBroadcast(new Intent(context, AlarmReceiverActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(100);
    }

    @Test
    public void withNotificationsOffTheAlarmTimeStillMovesADayOn() {
        // notiChecked is left unset here, and the null result shows that no notification is posted
        // in that case.
        prefs().edit().putLong("alarmTime", 1000L).commit();
        assertNull(broadcastAlarm());
        // The stored time moves forward by exactly one day: 1000 becomes 1000 + 86,400,000 =
        // 86,401,000.
        assertEquals(1000L + AlarmManager.INTERVAL_DAY, prefs().getLong("alarmTime", 0));
    }

    @Test
    public void notificationPairsAWordWithItsOwnMeaningAndOpensTheWordDialog() {
        prefs().edit().putBoolean("notiChecked", true).commit();
        Notification notification = broadcastAlarm();
        assertEquals("Mot Du Jour", notification.extras.getString(Notification.EXTRA_TITLE));
        // The text reads "word : meaning". A limit of 2 keeps any later " : " inside the meaning,
        // so "lune : a : b" splits into "lune" and "a : b".
        String[] text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().split(" : ", 2);
        // The meaning shown must be the one the database gives first for that word.
        assertEquals(db.getAllSearchData(text[0]).get(0).meaning, text[1]);

        Intent[] tap = shadowOf(notification.contentIntent).getSavedIntents();
        // The PendingIntent may hold several intents, and the last is checked as the screen the
        // tap opens.
        Intent open = tap[tap.length - 1];
        assertEquals(QuoteDialogActivity.class.getName(), open.getComponent().getClassName());
        // The dialog is built from the notification's own intent, so its extras are what fill the
        // word and meaning views.
        QuoteDialogActivity dialog = Robolectric.buildActivity(QuoteDialogActivity.class, open).setup().get();
        assertEquals("Mot Du Jour", dialog.getTitle().toString());
        assertEquals(text[0], ((TextView) dialog.findViewById(R.id.quoteWord)).getText().toString());
        assertEquals(text[1], ((TextView) dialog.findViewById(R.id.quoteMeaning)).getText().toString());
    }

    /**
     * Builds the dialog from a hand-made intent with a fixed word, so only the font preferences
     * vary between calls.
     */
    private TextView meaningShown() {
        Intent intent = new Intent(context, QuoteDialogActivity.class)
                .putExtra("wordQOTD", "lune").putExtra("meaningQOTD", "Astre de la nuit.");
        return Robolectric.buildActivity(QuoteDialogActivity.class, intent).setup().get().findViewById(R.id.quoteMeaning);
    }

    @Test
    public void meaningTakesTheStoredFontSizeAndColour() {
        // getTextSize returns pixels, so sp sizes are scaled: at scaledDensity 2.0, 18 sp gives 36
        // px.
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        TextView meaning = meaningShown();
        // With no preferences stored, the meaning uses the arabica font, 18 sp and black.
        assertTrue(shadowOf(meaning.getTypeface()).getFontDescription().getFamilyName().endsWith("fonts/arabica.ttf"));
        assertEquals(18 * sp, meaning.getTextSize(), 0.01);
        assertEquals(Color.BLACK, meaning.getCurrentTextColor());

        // Committed before the activity is rebuilt. "Très grand" must give 26 sp, and the font
        // name maps to fonts/<name>.ttf.
        prefs().edit().putString("typeFont", "arabic4").putString("select_fonts", "Très grand")
                .putInt("colorFont", Color.BLUE).commit();
        meaning = meaningShown();
        assertTrue(shadowOf(meaning.getTypeface()).getFontDescription().getFamilyName().endsWith("fonts/arabic4.ttf"));
        assertEquals(26 * sp, meaning.getTextSize(), 0.01);
        assertEquals(Color.BLUE, meaning.getCurrentTextColor());
    }
}
