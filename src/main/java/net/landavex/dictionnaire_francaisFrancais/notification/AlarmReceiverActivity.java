/*
 * Handles an alarm broadcast by pushing the stored daily alarm time forward and, when the
 * notification preference is on, posting a word-of-the-day notification built from the dictionary
 * database. onReceive first writes "alarmTime" one day later in the "Mypreference" store, then
 * branches on the platform version. On Android O and later it registers a notification channel
 * before posting, while older versions post directly. Tapping the notification opens
 * QuoteDialogActivity with the word and meaning as extras, with its parent stack behind it.
 */
package net.landavex.dictionnaire_francaisFrancais.notification;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import java.util.Locale;

import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.Bean;
import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.DictionaryDBOpenHelper;
import net.landavex.dictionnaire_francaisFrancais.R;
import net.landavex.dictionnaire_francaisFrancais.activity.QuoteDialogActivity;

public class AlarmReceiverActivity extends BroadcastReceiver {
    /**
     * Holds the context of the latest broadcast, used for the database helper and for decoding the
     * large icon.
     */
    Context ctx;
    SharedPreferences mSharedPreferences;


    @Override
    public void onReceive(Context context, Intent intent) {
        ctx=context;
        mSharedPreferences = context.getSharedPreferences("Mypreference", Context.MODE_PRIVATE);
        // Defaults to false, so nothing is posted until the preference has been set to true.
        boolean notify_me= mSharedPreferences.getBoolean("notiChecked",false);


        DictionaryDBOpenHelper dbHelper = DictionaryDBOpenHelper.getInstance(ctx);


        // Push the stored alarm time forward by one day
        SharedPreferences.Editor ed=mSharedPreferences.edit();
        // If "alarmTime" is missing, the current time is the base, so the stored value becomes now
        // plus 86,400,000 ms; a stored 1,000 becomes 86,401,000. This runs before the notify_me
        // check, so the time advances on every broadcast even when notifications are off.
        ed.putLong("alarmTime",mSharedPreferences.getLong("alarmTime", System.currentTimeMillis())
                +AlarmManager.INTERVAL_DAY);
        // apply writes the new value to disk asynchronously and does not block the receiver.
        ed.apply();


            if (notify_me) {



                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    String CHANNEL_ID="my_channel_01";
                    String qword, qmeaning;

                    Bean dayOfWord = dbHelper.DayOfWord();
                    // Lowercases with French locale rules; the lowered form is used both in the
                    // notification text and in the extras.
                    qword= dayOfWord.getWord().toLowerCase(Locale.FRANCE);
                    qmeaning=dayOfWord.getMeaning();


                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,CHANNEL_ID);

                    String NotificationChannelName="Mot Du Jour";
                    int NotificationChannelImportance=NotificationManager.IMPORTANCE_DEFAULT;
                    // Default importance lets the notification make sound without appearing as a
                    // heads-up notification.
                    NotificationChannel channel=new NotificationChannel(CHANNEL_ID, NotificationChannelName, NotificationChannelImportance);


                    mBuilder.setSmallIcon(R.drawable.app_icon_small);
                    mBuilder.setColor(Color.parseColor("#915f6d"));
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(),R.drawable.app_icon_medium));
                    mBuilder.setContentTitle("Mot Du Jour");
                    mBuilder.setContentText(qword+" : "+qmeaning);
                    mBuilder.setChannelId(CHANNEL_ID).build();


                    // Dismisses the notification once the user taps it.
                    mBuilder.setAutoCancel(true);

                    Intent resultIntent = new Intent(context, QuoteDialogActivity.class);
                    resultIntent.putExtra("isQOTD", 1);
                    resultIntent.putExtra("wordQOTD", qword);
                    resultIntent.putExtra("meaningQOTD", qmeaning);
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    stackBuilder.addParentStack(QuoteDialogActivity.class);
                    stackBuilder.addNextIntent(resultIntent);
                    // With request code 0 and FLAG_UPDATE_CURRENT, each alarm reuses the same
                    // PendingIntent and replaces its extras with the newest word and meaning.
                    PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder.setContentIntent(resultPendingIntent);


                    NotificationManager mNotificationManager =
                            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (null != mNotificationManager) {
                        // Registering a channel whose ID already exists does not change the
                        // importance the user chose for it.
                        mNotificationManager.createNotificationChannel(channel);
                        // The fixed ID 100 makes each day's notification replace the previous one
                        // instead of stacking.
                        mNotificationManager.notify(100, mBuilder.build());
                    }

                } else {

                    // Android versions before O have no notification channels, so
                    // NotificationCompat ignores this ID there.
                    String CHANNEL_ID="my_channel_01";
                    String qword, qmeaning;

                    Bean dayOfWord = dbHelper.DayOfWord();
                    qword= dayOfWord.getWord().toLowerCase(Locale.FRANCE);
                    qmeaning=dayOfWord.getMeaning();


                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,CHANNEL_ID);
                    mBuilder.setSmallIcon(R.drawable.app_icon_small);
                    mBuilder.setColor(Color.parseColor("#915f6d"));
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(),R.drawable.app_icon_medium));
                    mBuilder.setContentTitle("Mot Du Jour");
                    mBuilder.setContentText(qword+" : "+qmeaning);


                    mBuilder.setAutoCancel(true);

                    Intent resultIntent = new Intent(context, QuoteDialogActivity.class);
                    resultIntent.putExtra("isQOTD", 1);
                    resultIntent.putExtra("wordQOTD", qword);
                    resultIntent.putExtra("meaningQOTD", qmeaning);
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    stackBuilder.addParentStack(QuoteDialogActivity.class);
                    stackBuilder.addNextIntent(resultIntent);
                    PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder.setContentIntent(resultPendingIntent);


                    NotificationManager mNotificationManager =
                            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (null != mNotificationManager) {

                        // No channel is created on these versions; ID 100 again replaces any
                        // earlier notification.
                        mNotificationManager.notify(100, mBuilder.build());
                    }
                }
            }

        }

}
