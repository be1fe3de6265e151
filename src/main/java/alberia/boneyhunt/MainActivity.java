/*
 * Entry point and round controller. onCreate records screen size and density in static fields,
 * which the other activities use to scale positions from a 320 by 480 base. It also picks bitmap
 * loading options by available heap and shows the main menu. onActivityResult then chains the
 * screens using the three request codes. Each finished game goes to the score screen, which either
 * starts the next level or, on the last level, may open name entry; that result is added to the
 * high scores before the table is shown.
 */
package alberia.boneyhunt;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import alberia.boneyhunt.game.GameView;
import alberia.boneyhunt.menus.Highscore;
import alberia.boneyhunt.menus.MainMenuView;

public class MainActivity extends Activity {
	
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
	public static float DENSITY;
	/**
	 * Keeps the real density even when DENSITY is forced to 1 on low-memory devices.
	 */
	public static float DENSITY_PAUSE;
	public static boolean MEMORY_SUCKS;
	public static BitmapFactory.Options BITMAP_OPTIONS;
	
	/**
	 * GameActivity reads this when it builds its GameView, so it must be set before a game is
	 * started.
	 */
	public static int currentLevel;
	
	/**
	 * These request codes are passed to startActivityForResult and matched in onActivityResult.
	 */
	public static final int GAME				= 0;
	public static final int ENTERNAME			= 1;
	public static final int SHOWSCORE			= 2;

	private MainMenuView mainMenuView;
	/**
	 * Sum of the round scores in the current run; it is reset to 0 when a run ends or is aborted.
	 */
	private long total;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        Display display					= getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics 			= new DisplayMetrics();
        display.getMetrics(metrics);
        
        DENSITY							= metrics.density;
        DENSITY_PAUSE					= metrics.density;
    	SCREEN_HEIGHT					= metrics.heightPixels;
    	SCREEN_WIDTH					= metrics.widthPixels;
        
        
        // Low-memory devices load bitmaps unscaled
	    if (Runtime.getRuntime().maxMemory() < 31500000L) {
        	BITMAP_OPTIONS				= new BitmapFactory.Options();
	    	BITMAP_OPTIONS.inScaled 	= false;
	    	DENSITY						= 1.0f;
	    	MEMORY_SUCKS				= true;
	    } else {
	    	// A null options object lets BitmapFactory apply its default density scaling.
	    	BITMAP_OPTIONS				= null;
	    	MEMORY_SUCKS				= false;
	    }
        
        currentLevel					= 1;
        total							= 0;
        
        mainMenuView 					= new MainMenuView(this);
        setContentView(mainMenuView);
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
	  super.onActivityResult(requestCode, resultCode, data);
	  SharedPreferences scorePreferences	= getSharedPreferences( "Score", MODE_PRIVATE );
	  SharedPreferences levelPreferences	= getSharedPreferences("Level",MODE_PRIVATE);
	  SharedPreferences highscorePreferences= getSharedPreferences( "Highscore", MODE_PRIVATE );
	  if (requestCode == GAME)
	  {
		  if (resultCode == GameView.GAME_NOT_ABORTED) 
		  {
			  // GameActivity.endGame wrote This_Score just before it returned this result.
			  total 				       += scorePreferences.getLong("This_Score", 0);
	          SharedPreferences.Editor editor	= scorePreferences.edit();
	          editor.putLong("Total", total);
	          editor.commit();
	          Intent myIntent 				= new Intent(getApplicationContext(), ShowScoreActivity.class);
	          startActivityForResult(myIntent, SHOWSCORE);
		  } else {
			  currentLevel					= 1;
			  total							= 0;
	      }
	  }
	  else if (requestCode == ENTERNAME)
	  {
		  // Total is read from preferences rather than from the field, because the SHOWSCORE
		  // branch has already reset the field to 0 before this result arrives.
		  String name					    = scorePreferences.getString("Name", "");
		  Highscore hs 					    = new Highscore(this);
	      hs.addScore(name, scorePreferences.getLong("Total", 0), levelPreferences.getInt("NumberOfRounds", 0));
	      Intent myIntent 					= new Intent(this, HighscoreActivity.class);
	      startActivity(myIntent);
	  }
	  else if (requestCode == SHOWSCORE)
	  {
		  // A missing NumberOfRounds setting defaults to 3 and is saved, so the checks below
		  // compare against a real count.
		  if (levelPreferences.getInt("NumberOfRounds", -1) == -1)
	      {
	    	  SharedPreferences.Editor editorLevel = levelPreferences.edit();
	    	  editorLevel.putInt("NumberOfRounds", 3);
	    	  editorLevel.commit();
	      }
		  // The key joins the round count with 9, for example Score39 for three rounds. Name entry
		  // opens only on the last level, and only when total exceeds the score stored under that
		  // key, which reads as 0 when absent.
		  if (highscorePreferences.getLong("Score" + levelPreferences.getInt("NumberOfRounds", -1) + "9", 0) < total &&
		      currentLevel == levelPreferences.getInt("NumberOfRounds", -1))
		  {
			  Intent myIntent 						= new Intent(this, EnterNameActivity.class);
			  startActivityForResult(myIntent, ENTERNAME);
	      }
		  // This check is separate from the one above, so after the last level the run is reset
		  // even while name entry is opening.
		  if (currentLevel != levelPreferences.getInt("NumberOfRounds", -1))
		  {
			  currentLevel++;
			  Intent myIntent 				= new Intent(this, GameActivity.class);
			  startActivityForResult(myIntent, GAME);
		  }
	      else
	      {
			  currentLevel					= 1;
			  total							= 0;
	      }
	  }
	}
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	mainMenuView.clear();
    	mainMenuView			= null;
    	stopService(new Intent(this, SoundService.class));
    	System.gc();
    }
    
    public static float getScaleX() {
    	// Example: a 480-pixel-wide screen gives 480 / 320 = 1.5.
    	return SCREEN_WIDTH /320f;
    }
    
    public static float getScaleY() {
    	// Example: an 800-pixel-high screen gives about 1.67, so a base y of 480 maps to the
    	// bottom edge.
    	return SCREEN_HEIGHT /480f;
    }
}
