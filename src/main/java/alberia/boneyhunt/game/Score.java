/*
 * Draws a score as five digit bitmaps from left to right and measures their total width. Each
 * digit comes from integer division: the digit for 10^k is score/10^k minus ten times
 * score/10^(k+1), so for 12345 the thousands digit is 12 - 1*10 = 2. Leading zeros are drawn, so
 * 42 shows as 00042. Scores of 100000 or more show only their last five digits.
 */
package alberia.boneyhunt.game;

import android.graphics.Canvas;

import alberia.boneyhunt.level.BitmapLoader;

public class Score
{
	public static final String SCORE = "Score";
	public static final String TOTAL = "Total";
	public static final String CURRENT_SCORE = "This_Score";
	public static final String NAME = "Name";
	
	/**
	 * space grows by each drawn digit's own width, so digits of different widths sit edge to edge.
	 */
	public static void draw(Canvas c, BitmapLoader loader, long score, int xPos, int yPos)
	{
		int space = 0;
		
		c.drawBitmap(loader.getNumber((int) ((score / 10000L) - ((score / 100000L) * 10L)), BitmapLoader.LARGE), xPos + space, yPos, null);
		space += loader.getNumber((int) ((score / 10000L) - ((score / 100000L) * 10L)), BitmapLoader.LARGE).getWidth();
		
		c.drawBitmap(loader.getNumber((int) ((score / 1000L) - ((score / 10000L) * 10L)), BitmapLoader.LARGE), xPos + space, yPos, null);
		space += loader.getNumber((int) ((score / 1000L) - ((score / 10000L) * 10L)), BitmapLoader.LARGE).getWidth();
		
		c.drawBitmap(loader.getNumber((int) ((score / 100L) - ((score / 1000L) * 10L)), BitmapLoader.LARGE), xPos + space, yPos, null);
		space += loader.getNumber((int) ((score / 100L) - ((score / 1000L) * 10L)), BitmapLoader.LARGE).getWidth();
		
		c.drawBitmap(loader.getNumber((int) ((score / 10L) - ((score / 100L) * 10L)), BitmapLoader.LARGE), xPos + space, yPos, null);
		space += loader.getNumber((int) ((score / 10L) - ((score / 100L) * 10L)), BitmapLoader.LARGE).getWidth();
		
		c.drawBitmap(loader.getNumber((int) (score - ((score / 10L) * 10L)), BitmapLoader.LARGE), xPos + space, yPos, null);
	}
	
	
	
	/**
	 * Adds up the widths of the same five digit bitmaps that draw uses, giving the total width
	 * draw covers for this score.
	 */
	public static int rangeX(BitmapLoader loader, long score)
	{
		int result = 0;
		
		result += loader.getNumber((int) ((score / 10000L) - ((score / 100000L) * 10L)), BitmapLoader.LARGE).getWidth();
		result += loader.getNumber((int) ((score / 1000L) - ((score / 10000L) * 10L)), BitmapLoader.LARGE).getWidth();
		result += loader.getNumber((int) ((score / 100L) - ((score / 1000L) * 10L)), BitmapLoader.LARGE).getWidth();
		result += loader.getNumber((int) ((score / 10L) - ((score / 100L) * 10L)), BitmapLoader.LARGE).getWidth();
		result += loader.getNumber((int) (score - ((score / 10L) * 10L)), BitmapLoader.LARGE).getWidth();
		
		return result;
	}
	
	
	
	/**
	 * Height of the loader's n0 bitmap, whatever the score.
	 */
	public static int rangeY(BitmapLoader loader)
	{
		return loader.n0.getHeight();
	}
}
