package alberia.boneyhunt.menus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import alberia.boneyhunt.CreditsActivity;
import alberia.boneyhunt.GameActivity;
import alberia.boneyhunt.HighscoreActivity;
import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.OptionsActivity;
import alberia.boneyhunt.R;

/**
 * Vertical menu of five image buttons. This view is the click listener for all of them, and
 * onClick tells them apart by comparing references against these fields.
 */
public class MainMenuView extends LinearLayout implements View.OnClickListener{

	
    ImageView start;
    ImageView highscores;
    ImageView options;
    ImageView credits;
    ImageView exit;

	public MainMenuView(Context context){

    	super(context);

		setFocusable(true);
		
    	// create menuebg
    	setBackgroundResource(R.drawable.menuebg);
    	
    	// create start button
    	start = new ImageView(context);
    	// create highscores button
    	highscores = new ImageView(context);
    	// create options button
    	options = new ImageView(context);
    	// create credits button
    	credits = new ImageView(context);
    	// create exit button
    	exit = new ImageView(context);
    	
    	// set resource
    	start.setBackgroundResource(R.drawable.startalpha);
    	highscores.setBackgroundResource(R.drawable.highscorealpha);
    	options.setBackgroundResource(R.drawable.optionsalpha);
    	credits.setBackgroundResource(R.drawable.creditsalpha);
    	exit.setBackgroundResource(R.drawable.exitalpha);

    	// set listener
    	start.setOnClickListener(this);
    	highscores.setOnClickListener(this);
    	options.setOnClickListener(this);
    	credits.setOnClickListener(this);
    	exit.setOnClickListener(this);
    	
    	// pack start button within a Linearlayout that is at least a sixth of the screen_Height
    	LinearLayout lstart = new LinearLayout(getContext());
    	// Each row is at least a sixth of SCREEN_HEIGHT (integer division, e.g. 800/6 = 133 px),
    	// so the five rows fill at least five sixths of the screen. The value is read once here,
    	// so a later change does not resize the rows.
    	lstart.setMinimumHeight(MainActivity.SCREEN_HEIGHT/6);
    	lstart.addView(start);
    	lstart.setGravity(Gravity.CENTER);
    	
    	// pack highscores button within a Linearlayout that is at least a sixth of the screen_Height
    	LinearLayout lhighscores = new LinearLayout(getContext());
    	lhighscores.setMinimumHeight(MainActivity.SCREEN_HEIGHT/6);
    	lhighscores.addView(highscores);
    	lhighscores.setGravity(Gravity.CENTER);
    	
    	// pack options button within a Linearlayout that is at least a sixth of the screen_Height
    	LinearLayout loptions = new LinearLayout(getContext());
       	loptions.setMinimumHeight(MainActivity.SCREEN_HEIGHT/6);
    	loptions.addView(options);
    	loptions.setGravity(Gravity.CENTER);

    	// pack credits button within a Linearlayout that is at least a sixth of the screen_Height
    	LinearLayout lcredits = new LinearLayout(getContext());
    	lcredits.setMinimumHeight(MainActivity.SCREEN_HEIGHT/6);
    	lcredits.addView(credits);
    	lcredits.setGravity(Gravity.CENTER);
    	
    	// pack exit button within a Linearlayout that is at least a sixth of the screen_Height
    	LinearLayout lexit = new LinearLayout(getContext());
       	lexit.setMinimumHeight(MainActivity.SCREEN_HEIGHT/6);
    	lexit.addView(exit);
    	lexit.setGravity(Gravity.CENTER);
    	
    	// allign these buttons within this LinearLayout (MainMenuView) at the center
    	addView(lstart);
    	addView(lhighscores);
    	addView(loptions);
    	addView(lcredits);
    	addView(lexit);
    	setOrientation(LinearLayout.VERTICAL);
    	setGravity(Gravity.CENTER);
	}
	
	
	@Override
	public void onClick(View v) {
		
		// Every view that matches none of the first four fields falls through to else and finishes
		// the activity. A new button needs its own branch before else. After clear(), every click
		// ends up there.
		if (v == start){   
			// getContext() must be an Activity or these casts throw. Request code 0 makes the
			// result return to the hosting activity's onActivityResult.
			Intent myIntent = new Intent(getContext(), GameActivity.class);
			((Activity) getContext()).startActivityForResult(myIntent, MainActivity.GAME);
			((Activity) getContext()).overridePendingTransition(android.R.anim.fade_in,  android.R.anim.fade_out);

		}
		else if(v == highscores){
			Intent myIntent = new Intent(getContext(), HighscoreActivity.class);
			((Activity) getContext()).startActivity(myIntent);
		}
		else if(v == options){
			Intent myIntent = new Intent(getContext(), OptionsActivity.class);
			((Activity) getContext()).startActivity(myIntent);
		}
		else if(v == credits){
			Intent myIntent = new Intent(getContext(), CreditsActivity.class);
			((Activity) getContext()).startActivity(myIntent);
		}
		else{
			((Activity) getContext()).finish();	
		}
	}
	
	/**
	 * Drops the button references. onClick then matches none of them and finishes the activity.
	 */
	public void clear(){

		start = null;
		highscores = null;
		options = null;
		credits = null;
		exit = null;
	}
}
