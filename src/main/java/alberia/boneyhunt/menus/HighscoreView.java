/*
 * Draws one of three stored top-ten tables, read through Highscore and chosen by the page field,
 * which starts from the saved round count. Each of the ten rows shows a bitmap rank, a colon, a
 * three-letter name and the score on a 30-unit row grid. recycle releases the Highscore lists.
 */
package alberia.boneyhunt.menus;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.R;
import alberia.boneyhunt.game.Score;
import alberia.boneyhunt.level.BitmapLoader;

/**
 * Shows the 10 highscoreplayers and scores
 * 
 */
public class HighscoreView extends MenuView
{	
	// the highscore
	private Highscore highscore = null;
	
	// current page
	public int page;
	
	public HighscoreView(Context context) 
	{
		super(context);
		
		this.highscore = new Highscore(context);
		// This defaults to 3 when no round count is stored. onDraw only recognises 1, 3 and 5, and
		// any other value draws just the ranks and colons, with no title or entries.
		this.page=context.getSharedPreferences("Level",Context.MODE_PRIVATE).getInt("NumberOfRounds",3);
		
		top = BitmapFactory.decodeResource(context.getResources(), R.drawable.highscorealpha );
	}
	
	/**
	 * Draws Canvas
	 */
	@Override
	public void onDraw(Canvas canvas) 
	{		
		super.onDraw(canvas);
		
		if(this.page==1)
			this.drawText(canvas,"1 ROUND",MainActivity.SCREEN_WIDTH/2-this.stringLength("1 ROUND")/2,65);
		else if(this.page==3)
			this.drawText(canvas,"3 ROUNDS",MainActivity.SCREEN_WIDTH/2-this.stringLength("3 ROUNDS")/2,65);
		else if(this.page==5)
			this.drawText(canvas,"5 ROUNDS",MainActivity.SCREEN_WIDTH/2-this.stringLength("5 ROUNDS")/2,65);
		
		// draw the 10 entries
		for(int x = 0; x<10; x++)
		{
			// number
			if(x!=9)		
				this.drawBitmapScaleX(canvas,loader.getNumber(x +1 ,BitmapLoader.LARGE),50,x*30+100);
			else
			{
				// Rank 10 has no single-digit bitmap, so it is built from a 1 at x 40 and a 0 at x
				// 50; rows run from y 100 for rank 1 to y 370 for rank 10.
				this.drawBitmapScaleX(canvas,loader.getNumber(1,BitmapLoader.LARGE),40,x*30+100);
				this.drawBitmapScaleX(canvas,loader.getNumber(0,BitmapLoader.LARGE),50,x*30+100);
			}
			// :
			this.drawBitmapScaleX(canvas,loader.getLetter(':'),65,x*30+100);
			
			// name
			if(this.page==1)
			{
				// Reads characters 0 to 2, so every stored name must have at least three
				// characters; the seeded default names all do.
				this.drawBitmapScaleX(canvas,loader.getLetter(highscore.getName1(x).charAt(0)),100,x*30+100);
				this.drawBitmapScaleX(canvas,loader.getLetter(highscore.getName1(x).charAt(1)),120,x*30+100);
				this.drawBitmapScaleX(canvas,loader.getLetter(highscore.getName1(x).charAt(2)),140,x*30+100);
			
				// score
				Score.draw(canvas,loader,highscore.getScore1(x),(int)(200*MainActivity.getScaleX()),(int)((x*30+100)*MainActivity.getScaleY()));
			}
			else if(this.page==3)
			{
				this.drawBitmapScaleX(canvas,loader.getLetter(highscore.getName3(x).charAt(0)),100,x*30+100);
				this.drawBitmapScaleX(canvas,loader.getLetter(highscore.getName3(x).charAt(1)),120,x*30+100);
				this.drawBitmapScaleX(canvas,loader.getLetter(highscore.getName3(x).charAt(2)),140,x*30+100);
			
				// score
				Score.draw(canvas,loader,highscore.getScore3(x),(int)(200*MainActivity.getScaleX()),(int)((x*30+100)*MainActivity.getScaleY()));
			}
			else if(this.page==5)
			{
				this.drawBitmapScaleX(canvas,loader.getLetter(highscore.getName5(x).charAt(0)),100,x*30+100);
				this.drawBitmapScaleX(canvas,loader.getLetter(highscore.getName5(x).charAt(1)),120,x*30+100);
				this.drawBitmapScaleX(canvas,loader.getLetter(highscore.getName5(x).charAt(2)),140,x*30+100);
			
				// score
				Score.draw(canvas,loader,highscore.getScore5(x),(int)(200*MainActivity.getScaleX()),(int)((x*30+100)*MainActivity.getScaleY()));
			}
		}
	}
	
	/**
	 * Empties highscore
	 */
	@Override
	public void recycle()
	{
		super.recycle();
		highscore.recycle();
		// After this, onDraw must not run, because it calls into highscore.
		highscore=null;
	}
}
