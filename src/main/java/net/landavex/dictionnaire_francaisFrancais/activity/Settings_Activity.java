/*
 * Builds a settings screen that reads and writes the "Mypreference" shared preferences file: a
 * theme index, a text size label, a font face name, a text colour, a notification flag and a daily
 * alarm time. onCreate tints the setting rows from the stored theme index and gives each row, the
 * checkbox and every theme button a click handler. The handlers open dialogs (size list, font
 * list, colour wheel, time picker), and confirming one writes one or more preference keys. Most
 * handlers then switch the parent TabActivity's tab host to tab 0 and then tab 4, while the font
 * face handlers finish this activity and start Home_Programe_Activity instead. The time picker
 * also schedules a repeating daily broadcast through AlarmManager.
 */
package net.landavex.dictionnaire_francaisFrancais.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.TabActivity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;

import net.landavex.dictionnaire_francaisFrancais.ClassNadapter.DictionaryDBOpenHelper;
import net.landavex.dictionnaire_francaisFrancais.R;
import net.landavex.dictionnaire_francaisFrancais.notification.AlarmReceiverActivity;
import net.landavex.dictionnaire_francaisFrancais.notification.AlertDialogManager;

/**
 * Expects to run inside a TabActivity: the theme, size, alarm and colour handlers cast getParent()
 * to TabActivity, so a null parent gives a NullPointerException and any other parent type gives a
 * ClassCastException.
 */
public class Settings_Activity extends Activity {


	
	ProgressDialog pDialog;
	public static final String FONT = "SolaimanLipi.ttf";	
	/**
	 * Static so that onCreateDialog and timePickerListener reach the same preferences object; it
	 * is assigned in onCreate, so it stays null until the first onCreate runs.
	 */
	private static SharedPreferences mSharedPreferences;
	private static final String myPreference = "Mypreference";
    TableRow colorSetting,fontSetting,fontSizeSetting,alarmSetting,notifSetting;
	ArrayAdapter<String> adapter;	
	AlertDialog a;
	SharedPreferences preferences;
	/**
	 * Size labels offered by createFontAlert. The dialog's item index maps straight into this
	 * array, and the label text itself, not the index, is stored under "select_fonts", so renaming
	 * an entry changes the stored value.
	 */
	final String[] fontsSize={"Petit","Moyen","Grand","Très grand"};	
	/**
	 * Last colour confirmed in the colour wheel; it is set just before being saved under
	 * "colorFont".
	 */
	private int lastColortheme;
	AlertDialogManager alert = new AlertDialogManager();
 /**
  * Label for the saved alarm time; it is filled once in onCreate and not refreshed by the time
  * picker listener.
  */
 TextView alrmvalue;
	/** This integer will uniquely define the dialog to be used for displaying
	 * time picker.*/
	static final int TIME_DIALOG_ID = 999;
	AdView mAdView;
	  
	/**
	 * Reads the preferences, gives every settings row a click handler, restores the notification
	 * checkbox and alarm label, tints the rows from "themeColor" and binds the twelve theme
	 * buttons.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_activity);	
		  // This is the same "Mypreference" file the other handlers open by name. It is built from
		  // the application context, so the static field does not hold on to this activity.
		  mSharedPreferences = getApplicationContext().getSharedPreferences(
				    myPreference, Context.MODE_PRIVATE);
		// Getting a reference to the database
		DictionaryDBOpenHelper.getInstance(this);
		
		colorSetting = findViewById(R.id.row_color);
		
		colorSetting.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {				
				showColorPickerTheme();
			}	
	});
		
		fontSetting = findViewById(R.id.row_font);
		fontSetting.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
			  ShowFontSettings();
			}	
	});
		
		fontSizeSetting = findViewById(R.id.row_sizefont);
		fontSizeSetting.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {				
			  createFontAlert();	
			}	
	});
		// Capture our row from layout
		alarmSetting = findViewById(R.id.row_alarm);
		// Register the onClick listener
		alarmSetting.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {				
			 // showDialog routes this id to onCreateDialog, and the platform keeps the dialog it
			 // returns, so the picker's starting time is computed only the first time it is shown
			 // for this activity instance.
			 showDialog(TIME_DIALOG_ID);
			}	
		});   
		notifSetting = findViewById(R.id.row_noti);
		alrmvalue=findViewById(R.id.alarmvalue);
		// Shows the stored hour and minute without zero padding: hour 7 and minute 5 give "7 : 5 :
		// 00". With nothing stored yet, both default to 0, giving "0 : 0 : 00".
		alrmvalue.setText(mSharedPreferences.getInt("hour", 0) + " : " +
				  			      mSharedPreferences.getInt("minute", 0) + " : 00");
		MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Restores the checkbox from "notiChecked", which is false when never set.
		boolean checked = mSharedPreferences.getBoolean("notiChecked",false);
		CheckBox notiCheckBox = findViewById(R.id.noticheckBox);
		notiCheckBox.setChecked(checked);
		notiCheckBox.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// isChecked already reflects the toggled state when the click listener runs, so
				// the stored flag matches what the user now sees.
				if (((CheckBox)v).isChecked()) {

					// grab the SharedPreferences
					SharedPreferences.Editor editor = getSharedPreferences("Mypreference",Context.MODE_PRIVATE).edit();
											
	    			
	    			// set the value to true
	    			editor.putBoolean("notiChecked", true);
	    			
	    			// apply the edits!
	    			editor.apply();

	    			}
	    			else
	    			{
	    			// grab the SharedPreferences
		    			SharedPreferences.Editor editor = getSharedPreferences("Mypreference",Context.MODE_PRIVATE).edit();
											
		    			
		    			// set the value to false
		    			editor.putBoolean("notiChecked", false);
		    			
		    			// apply the edits!
		    			editor.apply();
	    			}
			}
		});

			
		// Picks the row background drawable from the stored theme index, which the twelve buttons
		// below set to a value from 0 to 11 (0 when never set). Each case from 0 to 11 restyles
		// all five rows with the same drawable.
		switch (mSharedPreferences.getInt("themeColor",0)) {
		  case 0:
			  	notifSetting.setBackgroundResource(R.drawable.background_round_corner_edittext);
				fontSetting.setBackgroundResource(R.drawable.background_round_corner_edittext);		
		    	fontSizeSetting.setBackgroundResource(R.drawable.background_round_corner_edittext);
		    	alarmSetting.setBackgroundResource(R.drawable.background_round_corner_edittext);
		    	colorSetting.setBackgroundResource(R.drawable.background_round_corner_edittext);
		    	 break;
		  case 1: 
			  	notifSetting.setBackgroundResource(R.drawable.background_round_corner_edittext1);
			    fontSetting.setBackgroundResource(R.drawable.background_round_corner_edittext1);
			    fontSizeSetting.setBackgroundResource(R.drawable.background_round_corner_edittext1);
		        alarmSetting.setBackgroundResource(R.drawable.background_round_corner_edittext1);
		    	colorSetting.setBackgroundResource(R.drawable.background_round_corner_edittext1);
	            break;
		  case 2:
			  	notifSetting.setBackgroundResource(R.drawable.background_round_corner_edittext2);
			    fontSetting.setBackgroundResource(R.drawable.background_round_corner_edittext2);
			    fontSizeSetting.setBackgroundResource(R.drawable.background_round_corner_edittext2);
		        alarmSetting.setBackgroundResource(R.drawable.background_round_corner_edittext2);
		    	colorSetting.setBackgroundResource(R.drawable.background_round_corner_edittext2);
	            break;
		  case 3: 
			  	notifSetting.setBackgroundResource(R.drawable.background_round_corner_edittext3);
			    fontSetting.setBackgroundResource(R.drawable.background_round_corner_edittext3);
			    fontSizeSetting.setBackgroundResource(R.drawable.background_round_corner_edittext3);
		        alarmSetting.setBackgroundResource(R.drawable.background_round_corner_edittext3);
		    	colorSetting.setBackgroundResource(R.drawable.background_round_corner_edittext3);
	            break;
		  case 4:
			  	notifSetting.setBackgroundResource(R.drawable.background_round_corner_edittext4);
			    fontSetting.setBackgroundResource(R.drawable.background_round_corner_edittext4);
			    fontSizeSetting.setBackgroundResource(R.drawable.background_round_corner_edittext4);
		        alarmSetting.setBackgroundResource(R.drawable.background_round_corner_edittext4);
		    	colorSetting.setBackgroundResource(R.drawable.background_round_corner_edittext4);
	            break;
		  case 5: 
			  	notifSetting.setBackgroundResource(R.drawable.background_round_corner_edittext5);
			    fontSetting.setBackgroundResource(R.drawable.background_round_corner_edittext5);
			    fontSizeSetting.setBackgroundResource(R.drawable.background_round_corner_edittext5);
		        alarmSetting.setBackgroundResource(R.drawable.background_round_corner_edittext5);
		    	colorSetting.setBackgroundResource(R.drawable.background_round_corner_edittext5);
	            break;
		  case 6:
			  	notifSetting.setBackgroundResource(R.drawable.background_round_corner_edittext6);
			    fontSetting.setBackgroundResource(R.drawable.background_round_corner_edittext6);
			    fontSizeSetting.setBackgroundResource(R.drawable.background_round_corner_edittext6);
		        alarmSetting.setBackgroundResource(R.drawable.background_round_corner_edittext6);
		    	colorSetting.setBackgroundResource(R.drawable.background_round_corner_edittext6);
	            break;
		  case 7:
			  	notifSetting.setBackgroundResource(R.drawable.background_round_corner_edittext7);
			    fontSetting.setBackgroundResource(R.drawable.background_round_corner_edittext7);
			    fontSizeSetting.setBackgroundResource(R.drawable.background_round_corner_edittext7);
		        alarmSetting.setBackgroundResource(R.drawable.background_round_corner_edittext7);
		    	colorSetting.setBackgroundResource(R.drawable.background_round_corner_edittext7);
	            break;
		  case 8:
			  	notifSetting.setBackgroundResource(R.drawable.background_round_corner_edittext8);
			    fontSetting.setBackgroundResource(R.drawable.background_round_corner_edittext8);
			    fontSizeSetting.setBackgroundResource(R.drawable.background_round_corner_edittext8);
		        alarmSetting.setBackgroundResource(R.drawable.background_round_corner_edittext8);
		    	colorSetting.setBackgroundResource(R.drawable.background_round_corner_edittext8);
	            break;
		  case 9:
			  	notifSetting.setBackgroundResource(R.drawable.background_round_corner_edittext9);
			    fontSetting.setBackgroundResource(R.drawable.background_round_corner_edittext9);
			    fontSizeSetting.setBackgroundResource(R.drawable.background_round_corner_edittext9);
		        alarmSetting.setBackgroundResource(R.drawable.background_round_corner_edittext9);
		    	colorSetting.setBackgroundResource(R.drawable.background_round_corner_edittext9);
	            break;
		  case 10: 
			  	notifSetting.setBackgroundResource(R.drawable.background_round_corner_edittext10);
			    fontSetting.setBackgroundResource(R.drawable.background_round_corner_edittext10);
			    fontSizeSetting.setBackgroundResource(R.drawable.background_round_corner_edittext10);
		        alarmSetting.setBackgroundResource(R.drawable.background_round_corner_edittext10);
		    	colorSetting.setBackgroundResource(R.drawable.background_round_corner_edittext10);
	            break;
		  case 11: 
			  	notifSetting.setBackgroundResource(R.drawable.background_round_corner_edittext11);
			    fontSetting.setBackgroundResource(R.drawable.background_round_corner_edittext11);
			    fontSizeSetting.setBackgroundResource(R.drawable.background_round_corner_edittext11);
		        alarmSetting.setBackgroundResource(R.drawable.background_round_corner_edittext11);
		    	colorSetting.setBackgroundResource(R.drawable.background_round_corner_edittext11);
	            break;
		  // Any other index restyles only the colour row, with the base background; the other four
		  // rows keep whatever background the layout gave them.
		  default: 
			   colorSetting.setBackgroundResource(R.drawable.background_round_corner_edittext);
	     }
		
		
		// One editor is shared by all twelve theme buttons. Each click puts its own index into it
		// and applies it asynchronously before switching tabs.
		final SharedPreferences.Editor editor = getSharedPreferences("Mypreference",Context.MODE_PRIVATE).edit();
		TextView font_settings = findViewById(R.id.font_label);		
		// Shows the stored size label, which is "Moyen" when none has been chosen (see getFont).
		font_settings.setText("taille du texte : " +getFont());
		// Theme color buttons
		Button btncolor0=findViewById(R.id.btncolor0);
		// Each theme button follows the same pattern: store its index under "themeColor", then
		// switch the parent's tab host to tab 0 and then to tab 4.
		btncolor0.setOnClickListener(new OnClickListener() {		
			public void onClick(View v) {
				editor.putInt("themeColor", 0);
				editor.apply();
				  TabActivity tabs = (TabActivity) getParent();
				   tabs.getTabHost().setCurrentTab(0);
				   tabs.getTabHost().setCurrentTab(4);
			}
		});
	
		Button btncolor1=findViewById(R.id.btncolor1);
		btncolor1.setOnClickListener(new OnClickListener() {		
			public void onClick(View v) {
				editor.putInt("themeColor", 1);
				editor.apply();
				  TabActivity tabs = (TabActivity) getParent();
				   tabs.getTabHost().setCurrentTab(0);
				   tabs.getTabHost().setCurrentTab(4);
			}
		});
		Button btncolor2=findViewById(R.id.btncolor2);
		btncolor2.setOnClickListener(new OnClickListener() {		
			public void onClick(View v) {
				editor.putInt("themeColor", 2);
				editor.apply();
				  TabActivity tabs = (TabActivity) getParent();
				   tabs.getTabHost().setCurrentTab(0);
				   tabs.getTabHost().setCurrentTab(4);
			}
		});
		Button btncolor3=findViewById(R.id.btncolor3);
		btncolor3.setOnClickListener(new OnClickListener() {		
			public void onClick(View v) {
				editor.putInt("themeColor", 3);
				editor.apply();
				  TabActivity tabs = (TabActivity) getParent();
				   tabs.getTabHost().setCurrentTab(0);
				   tabs.getTabHost().setCurrentTab(4);
			}
		});
		Button btncolor4=findViewById(R.id.btncolor4);
		btncolor4.setOnClickListener(new OnClickListener() {		
			public void onClick(View v) {
				editor.putInt("themeColor", 4);
				editor.apply();
				  TabActivity tabs = (TabActivity) getParent();
				   tabs.getTabHost().setCurrentTab(0);
				   tabs.getTabHost().setCurrentTab(4);
			}
		});
		Button btncolor5=findViewById(R.id.btncolor5);
		btncolor5.setOnClickListener(new OnClickListener() {		
			public void onClick(View v) {
				editor.putInt("themeColor", 5);
				editor.apply();
				  TabActivity tabs = (TabActivity) getParent();
				   tabs.getTabHost().setCurrentTab(0);
				   tabs.getTabHost().setCurrentTab(4);
			}
		});
		Button btncolor6=findViewById(R.id.btncolor6);
		btncolor6.setOnClickListener(new OnClickListener() {		
			public void onClick(View v) {
				editor.putInt("themeColor", 6);
				editor.apply();
				  TabActivity tabs = (TabActivity) getParent();
				   tabs.getTabHost().setCurrentTab(0);
				   tabs.getTabHost().setCurrentTab(4);
			}
		});
		Button btncolor7=findViewById(R.id.btncolor7);
		btncolor7.setOnClickListener(new OnClickListener() {		
			public void onClick(View v) {
				editor.putInt("themeColor", 7);
				editor.apply();
			  TabActivity tabs = (TabActivity) getParent();
				   tabs.getTabHost().setCurrentTab(0);
				   tabs.getTabHost().setCurrentTab(4);
			}
		});
		Button btncolor8=findViewById(R.id.btncolor8);
		btncolor8.setOnClickListener(new OnClickListener() {		
			public void onClick(View v) {
				editor.putInt("themeColor", 8);
				editor.apply();
				  TabActivity tabs = (TabActivity) getParent();
				   tabs.getTabHost().setCurrentTab(0);
				   tabs.getTabHost().setCurrentTab(4);
			}
		});
		Button btncolor9=findViewById(R.id.btncolor9);
		btncolor9.setOnClickListener(new OnClickListener() {		
			public void onClick(View v) {
				editor.putInt("themeColor", 9);
				editor.apply();
			  TabActivity tabs = (TabActivity) getParent();
				   tabs.getTabHost().setCurrentTab(0);
				   tabs.getTabHost().setCurrentTab(4);
			}
		});
		Button btncolor10=findViewById(R.id.btncolor10);
		btncolor10.setOnClickListener(new OnClickListener() {		
			public void onClick(View v) {
				editor.putInt("themeColor", 10);
				editor.apply();
				  TabActivity tabs = (TabActivity) getParent();
				   tabs.getTabHost().setCurrentTab(0);
				   tabs.getTabHost().setCurrentTab(4);
			}
		});
		Button btncolor11=findViewById(R.id.btncolor11);
		btncolor11.setOnClickListener(new OnClickListener() {		
			public void onClick(View v) {
				editor.putInt("themeColor", 11);
				editor.apply();
				  TabActivity tabs = (TabActivity) getParent();
				   tabs.getTabHost().setCurrentTab(0);
				   tabs.getTabHost().setCurrentTab(4);
			}
		});
	
   }
	/**
	 * Shows a list dialog of the four fontsSize labels. Picking one stores that label under
	 * "select_fonts" and switches tabs as the theme buttons do.
	 */
	public void createFontAlert(){
		
		adapter =new ArrayAdapter<>(this, android.R.layout.select_dialog_item,fontsSize);		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.ic_launcher);
		builder.setTitle("Choisir la police"); 
		builder.setAdapter(adapter, new DialogInterface.OnClickListener() {			
			public void onClick(DialogInterface dialog, int which) {
			preferences = getSharedPreferences("Mypreference", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();	
			// which is the adapter position, and it equals the fontsSize index because the adapter
			// wraps that same array in the same order.
			editor.putString("select_fonts", fontsSize[which]);		
			// commit writes synchronously, so the value is saved before the tab switch runs.
			editor.commit();
			  TabActivity tabs = (TabActivity) getParent();
	          tabs.getTabHost().setCurrentTab(0);
	          tabs.getTabHost().setCurrentTab(4);
				
			}
					
			
		});
			
			// The field a holds only the most recently created size dialog.
			a =builder.create();
			a.show();
		   }
	  /**
	   * Dialog factory behind showDialog: only TIME_DIALOG_ID produces a dialog, and any other id
	   * returns null.
	   */
	  protected Dialog onCreateDialog(int id) {
		  Dialog dialog = null;
		  switch (id) {
		  case TIME_DIALOG_ID:
			  // set time picker to the saved alarm time, or the current time
			  Calendar c = Calendar.getInstance();
			    // A stored "alarmTime" of 0 counts as unset and leaves the calendar at the current
			    // time, so a first open at 14:30 starts the picker at 14:30. Otherwise the picker
			    // starts at the hour and minute of the saved trigger.
			    if (mSharedPreferences.getLong("alarmTime", 0) != 0) {
				    c.setTimeInMillis( mSharedPreferences.getLong("alarmTime", System.currentTimeMillis()) );
			    }
			    int hour = c.get(Calendar.HOUR_OF_DAY);
			    int minute = c.get(Calendar.MINUTE);
			  // false selects 12-hour display; the listener still receives hours from 0 to 23.
			  dialog = new TimePickerDialog(this, timePickerListener, hour, minute,false);				
			  break;
		  }
		  return dialog;
		 }
	 
	 /**
	  * Runs when the user confirms a time: computes the next trigger, saves it along with the
	  * chosen hour and minute, schedules the daily broadcast and switches tabs.
	  */
	 private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {		
		 public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {		 
			 Calendar AlarmCal = Calendar.getInstance();
			  Intent alarmIntent = new Intent(Settings_Activity.this ,AlarmReceiverActivity.class);
			    // Uses the same target class and request code 0 each time, so getBroadcast matches
			    // the earlier PendingIntent. setRepeating below then replaces the previous alarm
			    // instead of adding a second one.
			    PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, alarmIntent, 0);
			    AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
			 // The trigger is the next occurrence of the chosen hour and minute, with the seconds
			 // set to 0: today, or tomorrow if that time has already passed today. The
			 // milliseconds keep their current value.
			 AlarmCal.setTimeInMillis(System.currentTimeMillis());
	            AlarmCal.set(Calendar.HOUR_OF_DAY, selectedHour);
		        AlarmCal.set(Calendar.MINUTE, selectedMinute);
		        AlarmCal.set(Calendar.SECOND, 0);
		        // Example: at 14:30, choosing 9:15 gives today 09:15:00, which is not later than
		        // now, so one day is added and the trigger is tomorrow at 09:15; choosing 16:00
		        // stays today. Choosing the current minute also moves to tomorrow, because zeroing
		        // the seconds puts the trigger at or before now.
		        if (AlarmCal.getTimeInMillis() <= System.currentTimeMillis()) {
		        	AlarmCal.add(Calendar.DAY_OF_MONTH, 1);
		        }
		        // Save alarm values
	            SharedPreferences.Editor e = mSharedPreferences.edit();
	            // "alarmTime" seeds the picker the next time it is built, while "hour" and
	            // "minute" feed the label in onCreate.
	            e.putLong("alarmTime", AlarmCal.getTimeInMillis());
	            e.putInt("hour", selectedHour);
		    	e.putInt("minute", selectedMinute);
		    	e.commit();
		    	// RTC_WAKEUP fires on wall-clock time and wakes the device, and INTERVAL_DAY
		    	// repeats the broadcast every 24 hours from the first trigger. Scheduling here
		    	// does not read "notiChecked".
		    	alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, AlarmCal.getTimeInMillis(),AlarmManager.INTERVAL_DAY, pendingIntent);					    		
		    	 TabActivity tabs = (TabActivity) getParent();
					 tabs.getTabHost().setCurrentTab(0);					
		    	 tabs.getTabHost().setCurrentTab(4);			
		    	
		    }
		};
		
		 /**
		  * Returns the stored size label: "Moyen" when the key is absent and an empty string when
		  * an empty value was stored. It also reassigns the preferences field.
		  */
		 public String getFont() {
				preferences = getSharedPreferences("Mypreference", Context.MODE_PRIVATE);
				String orginalFonts="";
				String tempFonts=preferences.getString("select_fonts", "Moyen"); 
				if(tempFonts!=null&&!tempFonts.equals(""))						
					orginalFonts=tempFonts;			
				return orginalFonts;	
			}
		 /**
		  * Shows a dialog with no title that lists six font samples, each drawn in its own asset
		  * typeface. Tapping one stores "arabic1" to "arabic6" under "typeFont", finishes this
		  * activity and starts Home_Programe_Activity instead of switching tabs.
		  */
		 @SuppressWarnings("deprecation")
		 private void ShowFontSettings(){
 			final Dialog custom = new Dialog(this);
 			custom.requestWindowFeature(Window.FEATURE_NO_TITLE);            
 			custom.setContentView(R.layout.ly_font_settings);        
 			
 	 		String fontPath = "fonts/arabica.ttf";
 	 		String fontPath1 = "fonts/arabic1.ttf";
 	 		String fontPath2 = "fonts/arabic2.ttf";
 	 		String fontPath3 = "fonts/arabic3.ttf";
 	 		String fontPath4 = "fonts/arabic4.ttf";
 	 		String fontPath5 = "fonts/arabic5.ttf";
 	 		String fontPath6 = "fonts/arabic6.ttf";
 	 		// Loading Font Face
 	        Typeface.createFromAsset(getAssets(), fontPath);
 	        // createFromAsset reads from the app's assets and throws when a file is missing, so
 	        // these paths must match the bundled font files.
 	        Typeface tf1= Typeface.createFromAsset(getAssets(), fontPath1);
 	 		Typeface tf2 = Typeface.createFromAsset(getAssets(), fontPath2);
 	 		Typeface tf3 = Typeface.createFromAsset(getAssets(), fontPath3);
 	 		Typeface tf4 = Typeface.createFromAsset(getAssets(), fontPath4);
 	 		Typeface tf5 = Typeface.createFromAsset(getAssets(), fontPath5);
 	 		Typeface tf6 = Typeface.createFromAsset(getAssets(), fontPath6);

 			// The sample views are looked up through the dialog, not the activity, because they
 			// belong to the dialog's content layout.
 			TextView text_font_1 = custom.findViewById(R.id.ry_font_1s);
 	        text_font_1.setTypeface(tf1);
 	        TextView text_font_2 = custom.findViewById(R.id.ry_font_2s);
 	        text_font_2.setTypeface(tf2);
 	        TextView text_font_3 = custom.findViewById(R.id.ry_font_3s);
 	        text_font_3.setTypeface(tf3);
 	        TextView text_font_4 = custom.findViewById(R.id.ry_font_4s);
 	        text_font_4.setTypeface(tf4);
 	        TextView text_font_5 = custom.findViewById(R.id.ry_font_5s);
 	        text_font_5.setTypeface(tf5);
 	        TextView text_font_6 = custom.findViewById(R.id.ry_font_6s);
 	        text_font_6.setTypeface(tf6);
 			
 			RelativeLayout R_font1 = custom.findViewById(R.id.ly_font_1);
 			R_font1.setOnClickListener(new OnClickListener() {
 				public void onClick(View v) {
 					// grab the SharedPreferences
 					SharedPreferences.Editor editor = getSharedPreferences("Mypreference",Context.MODE_PRIVATE).edit();
 					editor.putString("typeFont", "arabic1");
 					editor.apply();
 	
 					// finish only marks this activity to close, so startActivity still runs
 					// afterwards; the dialog is cancelled last.
 					Intent intent = new Intent(Settings_Activity.this,Home_Programe_Activity.class);
 					finish();            
 		    		startActivity(intent); 	    		
 					custom.cancel();
 					}
 				});

 			RelativeLayout R_font2 = custom.findViewById(R.id.ly_font_2);
 			R_font2.setOnClickListener(new OnClickListener() {
 				public void onClick(View v) {
 					// grab the SharedPreferences
 					SharedPreferences.Editor editor = getSharedPreferences("Mypreference",Context.MODE_PRIVATE).edit();
 					editor.putString("typeFont", "arabic2");
 					editor.apply();
 	
 					Intent intent = new Intent(Settings_Activity.this,Home_Programe_Activity.class);
 					finish();            
 		    		startActivity(intent); 	    		
 					custom.cancel();
 				    }
 				});
 			RelativeLayout R_font3 = custom.findViewById(R.id.ly_font_3);
 			R_font3.setOnClickListener(new OnClickListener() {
 				public void onClick(View v) {
 					// grab the SharedPreferences
 					SharedPreferences.Editor editor = getSharedPreferences("Mypreference",Context.MODE_PRIVATE).edit();
 					editor.putString("typeFont", "arabic3");
 					editor.apply();
 	
 					Intent intent = new Intent(Settings_Activity.this,Home_Programe_Activity.class);
 					finish();            
 		    		startActivity(intent); 	    		
 					custom.cancel();
 				    }
 				});

 			RelativeLayout R_font4 = custom.findViewById(R.id.ly_font_4);
 			R_font4.setOnClickListener(new OnClickListener() {
 				public void onClick(View v) {
 					// grab the SharedPreferences
 					SharedPreferences.Editor editor = getSharedPreferences("Mypreference",Context.MODE_PRIVATE).edit();
 					editor.putString("typeFont", "arabic4");
 					editor.apply();
 	
 					Intent intent = new Intent(Settings_Activity.this,Home_Programe_Activity.class);
 					finish();            
 		    		startActivity(intent); 	    		
 					custom.cancel();

 				    }
 				});

 			RelativeLayout R_font5 = custom.findViewById(R.id.ly_font_5);
 			R_font5.setOnClickListener(new OnClickListener() {
 				public void onClick(View v) {
 					// grab the SharedPreferences
 					SharedPreferences.Editor editor = getSharedPreferences("Mypreference",Context.MODE_PRIVATE).edit();
 					editor.putString("typeFont", "arabic5");
 					editor.apply();
 	
 					Intent intent = new Intent(Settings_Activity.this,Home_Programe_Activity.class);
 					finish();            
 		    		startActivity(intent); 	    		
 					custom.cancel();

 				    }
 				});
 			RelativeLayout R_font6 = custom.findViewById(R.id.ly_font_6);
 			R_font6.setOnClickListener(new OnClickListener() {
 				public void onClick(View v) {
 					// grab the SharedPreferences
 					SharedPreferences.Editor editor = getSharedPreferences("Mypreference",Context.MODE_PRIVATE).edit();
 					editor.putString("typeFont", "arabic6");
 					editor.apply();
 	
 					Intent intent = new Intent(Settings_Activity.this,Home_Programe_Activity.class);
 					finish();            
 		    		startActivity(intent); 	    		
 					custom.cancel();

 				    }
 				});

 			custom.show();
 		}
		@Override
	     protected void onStop()
	     {
	         super.onStop();
	     }
		
		@Override
		public void onBackPressed() {
			super.onBackPressed();
			
		}
		
		/**
		 * Opens a colour wheel that starts from the stored "colorFont" colour, or from the
		 * colblack resource colour when none is stored. Only the positive button saves anything:
		 * it stores the selected colour under "colorFont" and switches tabs. Live selection and
		 * the negative button change nothing.
		 */
		private void showColorPickerTheme() {
			preferences = getSharedPreferences("Mypreference", Context.MODE_PRIVATE);
			int colorPalet=preferences.getInt("colorFont",getResources().getColor(R.color.colblack)); 
		    ColorPickerDialogBuilder
		            .with(Settings_Activity.this)
		            .initialColor(colorPalet)
		            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
		            .density(12)
		            .setOnColorSelectedListener(new OnColorSelectedListener() {
		                @Override
		                public void onColorSelected(int selectedColor) {
		                  
		                }
		            })
		            .setPositiveButton("اوكي", new ColorPickerClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
		                    // selectedColor is the wheel's colour at the moment of confirmation,
		                    // not any earlier live selection, since the selection listener above
		                    // ignores its value.
		                    lastColortheme=selectedColor;
		                    // grab the SharedPreferences
		     					SharedPreferences.Editor editor = getSharedPreferences("Mypreference",Context.MODE_PRIVATE).edit();
		     					editor.putInt("colorFont",lastColortheme );
		     					editor.apply();
		     					TabActivity tabs = (TabActivity) getParent();
								tabs.getTabHost().setCurrentTab(0);							
				    	        tabs.getTabHost().setCurrentTab(4);
		                }
		            })
		            .setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int which) {
		                    
		                }
		            })
		            .build()
		            .show();
		}
	
	}
