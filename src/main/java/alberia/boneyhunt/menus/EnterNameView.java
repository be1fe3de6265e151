/*
 * Shows the new-highscore entry screen: fixed prompts, the three letter bitmaps held by an
 * EnterName object at x 100, 150 and 200, and that object's score; bitmap refreshes and cleanup
 * are forwarded to it.
 */
package alberia.boneyhunt.menus;

import android.content.Context;
import android.graphics.Canvas;

import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.game.Score;

public class EnterNameView extends MenuView
{	
	public EnterName enterName;
	
	public EnterNameView(Context context) 
	{
		super(context);
		// Uses the inherited loader, so the superclass constructor must have set it before this
		// line.
		enterName = new EnterName(context,loader);
	}
	
	@Override
	public void onDraw(Canvas canvas) 
	{		
		super.onDraw(canvas);	
		
		this.drawText(canvas,"NEW HIGHSCORE!",MainActivity.SCREEN_WIDTH/2-this.stringLength("NEW HIGHSCORE!")/2,50);
		this.drawText(canvas,"ENTER NAME:",MainActivity.SCREEN_WIDTH/2-this.stringLength("ENTER NAME:")/2,150);
		
		this.drawBitmapScaleX(canvas,enterName.firstLetter,100,250);
		this.drawBitmapScaleX(canvas,enterName.secondLetter,150,250);
		this.drawBitmapScaleX(canvas,enterName.thirdLetter,200,250);
		
		this.drawText(canvas,"SCORE:",(int)(50*MainActivity.getScaleX()),350);
		Score.draw(canvas,loader,enterName.score,(int)(200*MainActivity.getScaleX()),(int)(350*MainActivity.getScaleY()));
	}
	
	public void setBitmaps()
	{
		enterName.setBitmaps(loader);
	}
	
	@Override
	public void recycle() 
	{
		super.recycle();
		enterName.recycle();
		// After this, onDraw and setBitmaps must not run, because both dereference enterName.
		enterName = null;
	}
}
