/*
 * Shows the result after a round: the latest score and the running total, read from the "Score"
 * preferences, plus a message chosen by the round score. A sound matching that message plays once
 * when the view is built, not on each redraw.
 */
package alberia.boneyhunt.menus;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;

import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.SoundService;
import alberia.boneyhunt.game.Score;

public class ShowScoreView extends MenuView{
	
	private long total;
	private long score;
	private SharedPreferences settings = null;
	private static final int HIGH_SCORE = 2000;
	private static final int LOW_SCORE = 500;
	
	public ShowScoreView(Context context) {
		super(context);
		
		settings = context.getSharedPreferences("Score", Context.MODE_PRIVATE);
		// Both values default to 0 when absent, which selects the low-score branch.
		score = settings.getLong("This_Score", 0);
	    total = settings.getLong("Total", 0);
	    if(score < LOW_SCORE) SoundService.startLooser4();
		else if(score >= HIGH_SCORE) SoundService.startYeah1();
	}
	
	@Override
    public void onDraw(Canvas canvas){
		// scale background to the screen of the device
		super.onDraw(canvas);
		// Score.draw receives coordinates already scaled here, unlike drawText, which scales y
		// itself.
		Score.draw(canvas, loader, score, (int) (200.0F*MainActivity.getScaleX()), (int) (160.0F*MainActivity.getScaleY()));
		Score.draw(canvas, loader, total, (int) (200.0F*MainActivity.getScaleX()), (int) (350.0F*MainActivity.getScaleY()));
				
		drawText(canvas, "ACHIEVED SCORE", MainActivity.SCREEN_WIDTH/2-stringLength("ACHIEVED SCORE")/2, 50);
		drawText(canvas, "THIS ROUND:", (int) (50.0F*MainActivity.getScaleX()), 160);
		drawText(canvas, "TOTAL:", (int) (50.0F*MainActivity.getScaleX()), 350);
		// Uses the same thresholds as the sound: below 500 shows the poor message, and 2000 or
		// more shows the three-line congratulation. Anything between, such as 1200, shows GOOD
		// JOB.
		if(score < LOW_SCORE){
			drawText(canvas, "POOR! I AM HUNGRY!", MainActivity.SCREEN_WIDTH/2-stringLength("POOR! I AM HUNGRY!")/2, 250);
		}
		else if(score >= HIGH_SCORE){
			drawText(canvas, "CONGRATULATION!", MainActivity.SCREEN_WIDTH/2-stringLength("CONGRATULATION!")/2, 230);
			drawText(canvas, "WHAT A BIG FEAST", MainActivity.SCREEN_WIDTH/2-stringLength("WHAT A BIG FEAST")/2, 250);
			drawText(canvas, "FOR BONEYBOY!", MainActivity.SCREEN_WIDTH/2-stringLength("FOR BONEYBOY!")/2, 270);
		}
		else{
			drawText(canvas, "GOOD JOB!", MainActivity.SCREEN_WIDTH/2-stringLength("GOOD JOB!")/2, 250);
		}
	}
	
	@Override
	public void recycle(){
		super.recycle();
		settings = null;
	}
}
