/*
 * Holds the three-character name being picked on the name entry screen. The constructor reads the
 * running total and turns each slot's index into a glyph through setBitmaps. The screen changes
 * the public indexes and calls setBitmaps again to refresh the glyphs, then calls commit before
 * recycle.
 */
package alberia.boneyhunt.menus;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import alberia.boneyhunt.game.Score;
import alberia.boneyhunt.level.BitmapLoader;

/**
 * The name typed on the name entry screen: three slots, each an index into CHARACTERS, and the
 * total that earned the entry. The name is stored only by commit().
 */
public class EnterName {
	
	/**
	 * The 37 characters a slot steps through, index 0 to 36: A to Z, 0 to 9 and the minus, all
	 * drawn by BitmapLoader.getLetter.
	 */
	private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-";
	private SharedPreferences preferences;
	/**
	 * Each index must stay within 0 to 36, or charAt throws StringIndexOutOfBoundsException in
	 * setBitmaps and commit.
	 */
	public int numberFirst;
	public int numberSecond;
	public int numberThird;
	public Bitmap firstLetter;
	public Bitmap secondLetter;
	public Bitmap thirdLetter;
	public long score;
	
	public EnterName(Context context, BitmapLoader loader){
		preferences = context.getSharedPreferences(Score.SCORE, Context.MODE_PRIVATE);
		// Read once here, as 0 if no total is stored; later changes to the stored total are not
		// seen.
		score = preferences.getLong(Score.TOTAL, 0);
		numberFirst = 0;
		numberSecond = 0;
		numberThird = 0;
		setBitmaps(loader);
	}
	
	/**
	 * Takes the glyph of each slot's character. The loader must hold the letters (BitmapLoader.MENU).
	 */
	public void setBitmaps(BitmapLoader loader){
		firstLetter = loader.getLetter(CHARACTERS.charAt(numberFirst));
		secondLetter = loader.getLetter(CHARACTERS.charAt(numberSecond));
		thirdLetter = loader.getLetter(CHARACTERS.charAt(numberThird));
	}
	
	/**
	 * Stores the three characters under Score.NAME, where MainActivity reads them for the
	 * highscore list.
	 */
	public void commit(){
		SharedPreferences.Editor editor = preferences.edit();
		// The leading "" makes + join text instead of adding char codes: indexes 36, 2 and 1 store
		// "-CB".
		editor.putString(Score.NAME, "" + CHARACTERS.charAt(numberFirst) + CHARACTERS.charAt(numberSecond) + CHARACTERS.charAt(numberThird));
		editor.commit();
	}
	
	/**
	 * commit() throws after this, so store the name first.
	 */
	public void recycle(){
		preferences = null;
		firstLetter = null;
		secondLetter = null;
		thirdLetter = null;
	}
}
