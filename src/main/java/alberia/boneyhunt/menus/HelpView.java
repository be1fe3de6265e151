/*
 * Draws a fixed help and feedback text screen over the MenuView background, centring each line by
 * subtracting half its measured length from half the screen width.
 */
package alberia.boneyhunt.menus;

import android.content.Context;
import android.graphics.Canvas;

import alberia.boneyhunt.MainActivity;

public class HelpView extends MenuView
{	
	public HelpView(Context context) 
	{
		// Sets no top bitmap of its own, so whatever the superclass constructor assigned is what
		// gets drawn.
		super(context);
	}
	
	@Override
	public void onDraw(Canvas canvas) 
	{		
		super.onDraw(canvas);
		
		// Lines within a block are 20 apart, and each block starts 50 below the last line of the
		// one before, running from y 50 down to 390.
		this.drawText(canvas,"HUNT YOUR LUNCH",MainActivity.SCREEN_WIDTH/2-stringLength("HUNT YOUR LUNCH")/2,50);
		this.drawText(canvas,"AND COLLECT ITEMS!",MainActivity.SCREEN_WIDTH/2-stringLength("AND COLLECT ITEMS!")/2,70);
		
		this.drawText(canvas,"HIT THE BONUS TO",MainActivity.SCREEN_WIDTH/2-stringLength("HIT THE BONUS TO")/2,120);
		this.drawText(canvas,"RECEIVE MORE POINTS",MainActivity.SCREEN_WIDTH/2-stringLength("RECEIVE MORE POINTS")/2,140);
		this.drawText(canvas,"FOR THE NEXT 3 HITS",MainActivity.SCREEN_WIDTH/2-stringLength("FOR THE NEXT 3 HITS")/2,160);
		
		this.drawText(canvas,"WE WANT TO REFINE OUR GAME",MainActivity.SCREEN_WIDTH/2-stringLength("WE WANT TO REFINE OUR GAME")/2,210);
		this.drawText(canvas,"AND WE ARE THAKFUL FOR",MainActivity.SCREEN_WIDTH/2-stringLength("AND WE ARE THAKFUL FOR")/2,230);
		this.drawText(canvas,"YOUR ADVICE AND WISHES!",MainActivity.SCREEN_WIDTH/2-stringLength("YOUR ADVICE AND WISHES!")/2,250);
		
		this.drawText(canvas,"PLEASE E-MAIL TO",MainActivity.SCREEN_WIDTH/2-stringLength("PLEASE E-MAIL TO")/2,300);
		this.drawText(canvas,"FEEDBACK@STUDIO.EXAMPLE",MainActivity.SCREEN_WIDTH/2-stringLength("FEEDBACK@STUDIO.EXAMPLE")/2,320);
		
		this.drawText(canvas,"WE ARE ALSO THANKFUL FOR A",MainActivity.SCREEN_WIDTH/2-stringLength("WE ARE ALSO THANKFUL FOR A")/2,370);
		this.drawText(canvas,"GOOD VOTING IN THE MARKET",MainActivity.SCREEN_WIDTH/2-stringLength("GOOD VOTING IN THE MARKET")/2,390);
	}
}
