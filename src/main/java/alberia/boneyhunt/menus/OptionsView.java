/*
 * Draws the options screen on top of MenuView's background. It shows captions for music volume,
 * effect volume, number of rounds and slide mode, each followed by its current value from an
 * Options instance as large digit bitmaps. The values are read from the public fields on every
 * onDraw, so a change to options appears on the next redraw.
 */
package alberia.boneyhunt.menus;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.R;
import alberia.boneyhunt.level.BitmapLoader;

public class OptionsView extends MenuView{
	
	public Options options;
	
	public OptionsView(Context context) {
		super(context);
		
		loader = new BitmapLoader(getContext(), BitmapLoader.MENU);
		options = new Options(context);
		// draw options text at top of screen
	    top = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.optionsalpha);
	}
	
	@Override
    public void onDraw(Canvas canvas){
		// scale background to the screen of the device and draw graphicsmenu at top of screen
		super.onDraw(canvas);
		
		drawText(canvas, "VOLUME MUSIC", MainActivity.SCREEN_WIDTH/2-stringLength("VOLUME MUSIC")/2, 90);
			
		// A value below 10 draws one digit at x 155, and 100 draws the digits 1, 0, 0. Any other
		// value draws tens and units: 47 gives 47/10 = 4 and 47 - 10*4 = 7, with the 7 placed
		// after the width of the 4.
		if(options.music < 10){
			drawBitmapScaleX(canvas, loader.getNumber(options.music, BitmapLoader.LARGE), 155, 125);
		}
		else if(options.music == 100){
			drawBitmapScaleX(canvas, loader.getNumber(1, BitmapLoader.LARGE), 145, 125);
			drawBitmapScaleX(canvas, loader.getNumber(0, BitmapLoader.LARGE), 145 + loader.getNumber(1, BitmapLoader.LARGE).getWidth(), 125);
			drawBitmapScaleX(canvas, loader.getNumber(0, BitmapLoader.LARGE), 145 + loader.getNumber(1, BitmapLoader.LARGE).getWidth() + loader.getNumber(0, BitmapLoader.LARGE).getWidth(), 125);
		}
		else{
			drawBitmapScaleX(canvas, loader.getNumber(options.music/10, BitmapLoader.LARGE), 145, 125);
			drawBitmapScaleX(canvas, loader.getNumber(options.music - 10 *(options.music/10), BitmapLoader.LARGE), 145 + loader.getNumber(options.music/10, BitmapLoader.LARGE).getWidth(), 125);
	    }
		
		drawText(canvas, "VOLUME SFX", MainActivity.SCREEN_WIDTH/2-stringLength("VOLUME SFX")/2, 180);
		if(options.sfx < 10){
			drawBitmapScaleX(canvas, loader.getNumber(options.sfx, BitmapLoader.LARGE), 155, 215);
		}
		else if(options.sfx == 100){
			drawBitmapScaleX(canvas, loader.getNumber(1, BitmapLoader.LARGE), 145, 215);
			drawBitmapScaleX(canvas, loader.getNumber(0, BitmapLoader.LARGE), 145 + loader.getNumber(1, BitmapLoader.LARGE).getWidth(), 215);
			drawBitmapScaleX(canvas, loader.getNumber(0, BitmapLoader.LARGE), 145 + loader.getNumber(1, BitmapLoader.LARGE).getWidth() + loader.getNumber(0, BitmapLoader.LARGE).getWidth(), 215);
		}
		else{
			drawBitmapScaleX(canvas, loader.getNumber(options.sfx/10, BitmapLoader.LARGE), 145, 215);
			drawBitmapScaleX(canvas, loader.getNumber(options.sfx - 10 *(options.sfx/10), BitmapLoader.LARGE), 145 + loader.getNumber(options.sfx/10, BitmapLoader.LARGE).getWidth(), 215);
	    }
		
		drawText(canvas, "NUMBER OF ROUNDS", MainActivity.SCREEN_WIDTH/2-stringLength("NUMBER OF ROUNDS")/2, 270);
		// The round count goes to getNumber as one value, without being split into digits.
		drawBitmapScaleX(canvas, loader.getNumber(options.level, BitmapLoader.LARGE), 155, 305);
		
		// draw menu text
		drawText(canvas, "SLIDE-MODE:", (int) (100*MainActivity.getScaleX()), 350);
	}
	
	/**
	 * Releases the base bitmaps and the Options preference handles; options is then null, so
	 * onDraw must not run afterwards.
	 */
	@Override
	public void recycle(){
		super.recycle();
		options.recycle();
		options = null;
	}
}
