/*
 * Builds an ImageView whose background is the font bitmap for one character and whose minimum size
 * matches that bitmap. The constructor gets the bitmap through getLetter and records its pixel
 * width and height in public fields. getLetter decodes a fresh bitmap from resources on every
 * call, with no caching.
 */
package alberia.boneyhunt.menus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import alberia.boneyhunt.R;

public class ImageViewItem extends ImageView
{	
	// height and width of this item
	public int width;
	/**
	 * Both fields hold the decoded bitmap's pixel size and are copied into the minimum width and
	 * height, so the view requests at least the glyph's size.
	 */
	public int height;

	/**
	 * Constructor.Selects the bitmap based on the given letter
	 */
	public ImageViewItem(Context context, char kind)
	{
		super(context);
		
		// getLetter is called three times here, so three separate bitmaps are decoded for the same
		// character: one becomes the background and the other two are only measured.
		setBackgroundDrawable(new BitmapDrawable(getLetter(kind)));
		// kind must be a character handled by getLetter; for any other character getLetter returns
		// null and this getWidth call throws a NullPointerException.
		width = getLetter(kind).getWidth();
		setMinimumWidth(width);
		height = getLetter(kind).getHeight();
		setMinimumHeight(height);		
	}
	
	/**
	 * Returns the bitmap of the correct font letter
	 * 
	 * @param letter  the letter or number to get a bitmap for
	 * 
	 * @return  the bitmap, or null for an unknown letter
	 */
	private Bitmap getLetter(char letter)
	{
		// Stays null when letter matches no case, since the switch has no default branch.
		Bitmap bitmap=null;
		
		switch(letter)
		{
			// Only upper-case A to Z map to letter drawables; lower-case letters other than u and
			// d fall through to null.
			case 'A' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.a );
				break;
			case 'B' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.b );
				break;	
			case 'C' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.c );
				break;
			case 'D' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.d );
				break;
			case 'E' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.e );
				break;
			case 'F' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.f );
				break;
			case 'G' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.g );
				break;
			case 'H' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.h );
				break;
			case 'I' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.i );
				break;
			case 'J' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.j );
				break;
			case 'K' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.k );
				break;
			case 'L' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.l );
				break;
			case 'M' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.m );
				break;			
			case 'N' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.n );
				break;
			case 'O' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.o );
				break;
			case 'P' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.p );
				break;
			case 'Q' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.q );
				break;
			case 'R' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.r );
				break;
			case 'S' :
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.s );
				break;
			case 'T' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.t );
				break;
			case 'U' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.u );
				break;
			case 'V' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.v );
				break;
			case 'W' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.w );
				break;
			case 'X' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.x );
				break;
			case 'Y' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.y );
				break;
			case 'Z' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.z );
				break;
			// Lower-case u and d are not letters here; they select the pfeiloben and pfeilunten
			// drawables.
			case 'u' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pfeiloben );
				break;	
			case 'd' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pfeilunten );
				break;
			case '.' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pkt );
				break;
			// Digits map to the n0 to n9 drawables; the cases are not in numeric order, which
			// makes no difference to a switch.
			case '0' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.n0 );
				break;
			case ':' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.doppelpunkt );
				break;
			case '1' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.n1 );
				break;
			case '2' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.n2 );
				break;	
			case '3' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.n3 );
				break;
			case '4' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.n4 );
				break;
			case '5' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.n5 );
				break;
			case '6' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.n6 );
				break;
			case '7' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.n7 );
				break;
			case '8' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.n8 );
				break;
			case '9' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.n9 );
				break;
			case '-' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.minus );
				break;	
			case '!' : 
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ausrufe );
				break;
			case '<' :
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pfeillinks );
				break;
			case '>' :
				bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pfeilrechts );
				break;
		}
		// The result is a newly decoded bitmap on each call, or null for an unhandled character.
		return bitmap;
	}
}
