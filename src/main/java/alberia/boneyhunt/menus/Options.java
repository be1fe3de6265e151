/*
 * Loads and stores the player's settings: music volume, effect volume, number of rounds and slide
 * mode, kept in three SharedPreferences files. The constructor writes defaults for missing numeric
 * keys and copies every value into the public fields. Callers change the fields directly or
 * through the increase methods, and must call commit() to persist them.
 */
package alberia.boneyhunt.menus;

import android.content.Context;
import android.content.SharedPreferences;

import alberia.boneyhunt.SoundService;

public class Options {
	
	public static final String VOLUME = "Volume";
	public static final String MUSIC = "Music";
	public static final String SFX = "Sfx";
	public static final String LEVEL = "Level";
	public static final String NUMBER_OF_ROUNDS = "NumberOfRounds";
	public static final String SLIDE_MODE = "Slide";
	public static final String SLIDE_ON_OFF = "SlideOnOff";
	private SharedPreferences preferencesVolume;
	private SharedPreferences.Editor editorVolume;
	private SharedPreferences preferencesLevel;
	private SharedPreferences.Editor editorLevel;
	private SharedPreferences preferencesSlide;
	private SharedPreferences.Editor editorSlide;
	public int music;
	public int sfx;
	public int level;
	public boolean slide;
	
	public Options(Context context){
		// get the volume settings
		preferencesVolume = context.getSharedPreferences(VOLUME, Context.MODE_PRIVATE);
		editorVolume = preferencesVolume.edit();
		// get the level settings
		preferencesLevel = context.getSharedPreferences(LEVEL, Context.MODE_PRIVATE);
		editorLevel = preferencesLevel.edit();
		// get the slide settings
		preferencesSlide = context.getSharedPreferences(SLIDE_MODE, Context.MODE_PRIVATE);
		editorSlide = preferencesSlide.edit();
		 
		// getInt returns the -1 fallback only when the key is absent, so the defaults (music 50,
		// sfx 40, rounds 3) are stored on first run and left alone afterwards.
		if(preferencesVolume.getInt(MUSIC, -1) == -1){
			 editorVolume.putInt(MUSIC, 50);
			 editorVolume.commit();
		}
		music = preferencesVolume.getInt(MUSIC, -1);
		 
		if(preferencesVolume.getInt(SFX, -1) == -1){
			 editorVolume.putInt(SFX, 40);
			 editorVolume.commit();
		}
		sfx = preferencesVolume.getInt(SFX, -1);
		
		if(preferencesLevel.getInt(NUMBER_OF_ROUNDS, -1) == -1){
			editorLevel.putInt(NUMBER_OF_ROUNDS, 3);
			editorLevel.commit();
		}
		level = preferencesLevel.getInt(NUMBER_OF_ROUNDS, -1);
		// Slide mode is never written here; true is only the read default until commit() stores
		// it.
		slide = preferencesSlide.getBoolean(SLIDE_ON_OFF, true);
	}
	
	public void commit(){
		editorVolume.putInt(MUSIC, music);
		editorVolume.putInt(SFX, sfx);
		editorLevel.putInt(NUMBER_OF_ROUNDS, level);
		editorSlide.putBoolean(SLIDE_ON_OFF, slide);
		editorVolume.commit();
		editorLevel.commit();
		editorSlide.commit();
	}
	
	/**
	 * The new music volume reaches the player at once, but the stored value changes only on
	 * commit().
	 */
	public void increaseMusicVolume(int vol){
		music += vol;
		SoundService.setVolume(SoundService.mpMusic, music);
	}
	
	public void increaseSfxVolume(int vol){
		sfx += vol;
		SoundService.setSoundVolume(sfx);
		// Plays a sample sound so the new effect volume is heard immediately.
		SoundService.startOptionsKlong();
	}
	
	public void increaseLevel(int lev){
		level += lev;
	}
	
	public void setSlide(boolean slide){
		this.slide = slide;
	}

	public void recycle() {
		 preferencesVolume = null; 
		 preferencesLevel = null;
		 preferencesSlide = null;
		 editorVolume = null;
		 editorLevel = null;
		 editorSlide = null;
	}
}
