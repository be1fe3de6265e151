/*
 * Runs one round in a full-screen GameView built for MainActivity.currentLevel. endGame saves the
 * round's score when the game was not aborted, then returns the outcome code to the caller as the
 * activity result.
 */
package alberia.boneyhunt;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import alberia.boneyhunt.game.GameView;

public class GameActivity extends Activity {
	
	private GameView gameView		= null;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                  WindowManager.LayoutParams.FLAG_FULLSCREEN); 
        gameView							= new GameView(this, MainActivity.currentLevel);
        setContentView(gameView);
    }
 
    @Override
	protected void onDestroy() {
    	super.onDestroy();
    	gameView.world.clear();
    	gameView.world					= null;
    	gameView						= null;
    	System.gc();
	}
    
    public void endGame(int end) {
    	if (end == GameView.GAME_NOT_ABORTED) {
            SharedPreferences settings	= getSharedPreferences("Score", MODE_PRIVATE);
            SharedPreferences.Editor editor	= settings.edit();
            // The score is stored under This_Score in the Score preferences, where MainActivity
            // adds it to the running total.
            editor.putLong("This_Score", gameView.world.level.getScore());
            editor.commit();
    	}
    	// end becomes the resultCode that MainActivity.onActivityResult checks against
    	// GameView.GAME_NOT_ABORTED.
    	setResult(end);
    	finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
