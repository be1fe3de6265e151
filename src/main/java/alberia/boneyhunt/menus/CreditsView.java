/*
 * Draws a fixed credits screen over the MenuView background. The constructor swaps in its own
 * header bitmap, and onDraw lays out role headings with names beneath them, each line centred
 * horizontally on the screen.
 */
package alberia.boneyhunt.menus;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.R;

public class CreditsView extends MenuView
{
	public CreditsView(Context context) 
	{
		super(context);
		// This is assigned after super(context), so this bitmap, and not whatever the superclass
		// constructor left in top, is the one in place when drawing.
		top = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.creditsalpha );
	}
	
	@Override
	public void onDraw(Canvas canvas) 
	{				
		super.onDraw(canvas);
		// Each x is half the screen width minus half the text length, both halved with integer
		// division; with a width of 480 and a length of 101 that gives 240 - 50 = 190.
		this.drawText(canvas,"PRODUCER",MainActivity.SCREEN_WIDTH/2-stringLength("PRODUCER")/2,70);
		this.drawText(canvas,"JANE DOE",MainActivity.SCREEN_WIDTH/2-stringLength("JANE DOE")/2,90);

		this.drawText(canvas,"PROGRAMMING",MainActivity.SCREEN_WIDTH/2-stringLength("PROGRAMMING")/2,120);
		this.drawText(canvas,"JOHN ROE",MainActivity.SCREEN_WIDTH/2-stringLength("JOHN ROE")/2,140);
		
		this.drawText(canvas,"GRAPHICS",MainActivity.SCREEN_WIDTH/2-stringLength("GRAPHICS")/2,170);
		this.drawText(canvas,"PAUL SMITH",MainActivity.SCREEN_WIDTH/2-stringLength("PAUL SMITH")/2,190);
	
		this.drawText(canvas,"MUSIC",MainActivity.SCREEN_WIDTH/2-stringLength("MUSIC")/2,220);
		this.drawText(canvas,"PAUL SMITH",MainActivity.SCREEN_WIDTH/2-stringLength("PAUL SMITH")/2,240);
		
		this.drawText(canvas,"SPEECH",MainActivity.SCREEN_WIDTH/2-stringLength("SPEECH")/2,270);
		this.drawText(canvas,"MARK JONES",MainActivity.SCREEN_WIDTH/2-stringLength("MARK JONES")/2,290);
	
		this.drawText(canvas,"QUALITY ASSURANCE",MainActivity.SCREEN_WIDTH/2-stringLength("QUALITY ASSURANCE")/2,320);
		this.drawText(canvas,"PETER BROWN",MainActivity.SCREEN_WIDTH/2-stringLength("PETER BROWN")/2,340);
		
		// Headings sit 50 apart starting at y 70, with each name 20 below its heading; this last
		// group has two names, at 390 and 410.
		this.drawText(canvas,"TESTER",MainActivity.SCREEN_WIDTH/2-stringLength("TESTER")/2,370);
		this.drawText(canvas,"RICK MILLER",MainActivity.SCREEN_WIDTH/2-stringLength("RICK MILLER")/2,390);
		this.drawText(canvas,"MARY SMITH",MainActivity.SCREEN_WIDTH/2-stringLength("MARY SMITH")/2,410);	
	}	
}
