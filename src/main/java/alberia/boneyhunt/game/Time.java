/*
 * Counts a level clock down from its starting minutes and seconds and draws it as m:ss with number
 * bitmaps. Each count call is one tick, and GameThread ends the game when getMinutes and
 * getSeconds both read zero.
 */
package alberia.boneyhunt.game;

import android.content.Context;
import android.graphics.Canvas;

import alberia.boneyhunt.level.BitmapLoader;

public class Time
{
	private int xPos;
	private int yPos;
	
	private int minutes;
	private int seconds;
	
	private int frameCounter;
	
	private BitmapLoader loader;
	
	
	
	public Time(Context context, int xPos, int yPos, int minutes, int seconds)
	{
		this.xPos = xPos;
		this.yPos = yPos;
		
		this.minutes = minutes;
		this.seconds = seconds;
		
		this.loader = new BitmapLoader(context, BitmapLoader.JUST_NUMBERS);
		
		// The clock loses one second every 25 count calls, counting 24 down to 0 and then
		// resetting. At one call per 40 ms frame, that is one second.
		this.frameCounter = 24;
	}
	
	
	public void count()
	{
		if(frameCounter == 0)
		{
			if(seconds != 0)
			{
				seconds--;
			} else
			{
				// At 0:00 neither field changes, so the clock stays there.
				if(minutes != 0)
				{
					seconds = 59;
					minutes--;
				}
			}
			
			frameCounter = 24;
		} else
		{
			frameCounter--;
		}		
	}
	
	
	public void draw(Canvas canvas)
	{
		int space = 0;
		
		canvas.drawBitmap(loader.getNumber(minutes, BitmapLoader.LARGE), xPos + space, yPos, null);
		space += loader.getNumber(minutes, BitmapLoader.LARGE).getWidth();
		
		canvas.drawBitmap(loader.colon, xPos + space, yPos, null);
		space += loader.colon.getWidth();
		
		// Seconds are split into tens and units, so 7 is drawn as 07.
		canvas.drawBitmap(loader.getNumber(seconds / 10, BitmapLoader.LARGE), xPos + space, yPos, null);
		space += loader.getNumber(seconds / 10, BitmapLoader.LARGE).getWidth();
		
		canvas.drawBitmap(loader.getNumber(seconds - ((seconds / 10) * 10), BitmapLoader.LARGE), xPos + space, yPos, null);
	}
	
	
	
	public int getMinutes()
	{
		return minutes;
	}
	

	public int getSeconds()
	{
		return seconds;
	}
	
	
	
	/**
	 * Drops the loader reference, so draw cannot be called afterwards.
	 */
	public void recycle()
	{
		loader = null;
	}
}
