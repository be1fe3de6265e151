/*
 * Base view for the menu screens. onDraw stretches one background bitmap over the whole screen and
 * centers an optional top bitmap. Subclasses draw captions and digits through the helpers, which
 * place glyphs from a BitmapLoader at layout positions multiplied by MainActivity's scale factors.
 */
package alberia.boneyhunt.menus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.R;
import alberia.boneyhunt.level.BitmapLoader;

public class MenuView extends View{
	
	private Bitmap background = null;
	protected Bitmap top;
	protected BitmapLoader loader;
	
	public MenuView(Context context) {
		super(context);
	    setFocusable(true);
	  
	    background = BitmapFactory.decodeResource(context.getResources(), R.drawable.menuebg);
	    loader = new BitmapLoader(getContext(), BitmapLoader.MENU);
	}
	 
	
	@Override
    public void onDraw(Canvas canvas) {
		// scale background to the screen of the device
		canvas.drawBitmap(background, new Rect(0, 0, background.getWidth()-1, background.getHeight()-1), new Rect(0, 0, MainActivity.SCREEN_WIDTH-1, MainActivity.SCREEN_HEIGHT-1), null);
		// draw graphicsmenu at top of screen
		if(top != null) canvas.drawBitmap(top, (MainActivity.SCREEN_WIDTH/2)-top.getWidth()/2, 0, null);
	}
	
/////////// HELP METHODS///////////////////////////
	protected void drawBitmapScaleX(Canvas canvas, Bitmap bitmap, int xPos, int yPos){
		canvas.drawBitmap(bitmap, (int) (xPos*MainActivity.getScaleX()), (int) (yPos*MainActivity.getScaleY()), null);
	}
	
	/**
	 * Only y is scaled, so callers pass an x that is already scaled or centered. Each non-space
	 * character advances by its glyph width, and a space advances by a fixed 10 pixels.
	 */
	protected void drawText(Canvas canvas, String str, int xPos, int yPos){
		// only the y position is scaled to the screen
		yPos = (int) (yPos*MainActivity.getScaleY());
		// no scaling in x direction -> "readability!"
		int dx = 0;
		for(int i=0;i<str.length();i++){
			if(str.charAt(i) != ' '){ 
				Bitmap b = loader.getLetter(str.charAt(i));		
				canvas.drawBitmap(b, xPos + dx, yPos, null);
				dx += b.getWidth();
			}
			else{
				dx += 10;
			}
		}
	}
	
	/**
	 * Sums the same advances as drawText, so SCREEN_WIDTH/2 - stringLength(s)/2 centers s; "A B"
	 * measures width(A) + 10 + width(B).
	 */
	protected int stringLength(String str){
		int length = 0;
		for(int i=0;i<str.length();i++){
			if(str.charAt(i) != ' ') length += loader.getLetter(str.charAt(i)).getWidth();
			else length += 10;
		}
		return length;
	}
	
	/**
	 * onDraw and the text helpers dereference these fields, so none of them may run after this.
	 */
	public void recycle(){
		 background = null;
		 top = null;
		 loader = null;
	}
}
