/*
 * Plays the game's looping background music and short sound effects through MediaPlayer objects
 * held in static fields, so other classes can trigger sounds through the static methods without
 * holding a reference to the service. onCreate loads every clip, applies the stored "Music" and
 * "Sfx" levels and starts the music. onDestroy stops the music and releases every player, so the
 * static play methods work only between those two calls.
 */
package alberia.boneyhunt;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.IBinder;

import java.util.Random;

public class SoundService extends Service
{


	public static MediaPlayer mpMusic;		//Game Music
	public static MediaPlayer mpSfxKlong;	//Explosion sound		
	public static MediaPlayer mpSfxWumm;	//Explosion sound
	public static MediaPlayer mpOptionsKlong;	//Option sound
	public static MediaPlayer adios1;	//Hit sounds
	public static MediaPlayer gotcha1;
	public static MediaPlayer hasta1;
	public static MediaPlayer looser4;
	public static MediaPlayer yeah1;
	
	/**
	 * Read only in onCreate; the "Volume" file holds the Music and Sfx levels on the 0 to 100
	 * scale that setVolume expects.
	 */
	private SharedPreferences volumePreferences;



	@Override
	public void onCreate() 
	{
		super.onCreate();
		
		volumePreferences = getSharedPreferences("Volume", MODE_PRIVATE);
		
		mpMusic = MediaPlayer.create(this, R.raw.boneyhuntmusicogg);
		mpSfxWumm = MediaPlayer.create(this, R.raw.wummbig1);
		mpSfxKlong = MediaPlayer.create(this, R.raw.klong);
		mpOptionsKlong = MediaPlayer.create(this, R.raw.klong1);
		
		adios1 = MediaPlayer.create(this, R.raw.adios_amigo1);
		gotcha1 = MediaPlayer.create(this, R.raw.gotcha1);
		hasta1 = MediaPlayer.create(this, R.raw.hasta_la_vista_baby1);
		looser4 = MediaPlayer.create(this, R.raw.looser4);
		yeah1 = MediaPlayer.create(this, R.raw.yeah1);
		
		// Music defaults to 50 and every effect to 40 when no level has been saved yet.
		setVolume(mpMusic, volumePreferences.getInt("Music", 50));
		setVolume(mpSfxWumm, volumePreferences.getInt("Sfx", 40));
		setVolume(mpSfxKlong, volumePreferences.getInt("Sfx", 40));
		setVolume(mpOptionsKlong, volumePreferences.getInt("Sfx", 40));
		setVolume(adios1, volumePreferences.getInt("Sfx", 40));
		setVolume(gotcha1, volumePreferences.getInt("Sfx", 40));
		setVolume(hasta1, volumePreferences.getInt("Sfx", 40));
		setVolume(looser4, volumePreferences.getInt("Sfx", 40));
		setVolume(yeah1, volumePreferences.getInt("Sfx", 40));

//      Prevents music overlap!
		if (!mpMusic.isPlaying())
		{
			mpMusic.start();
			mpMusic.setLooping(true);
		}
	}



	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		
		mpMusic.stop();
		
		mpMusic.release();
		mpSfxWumm.release();
		mpSfxKlong.release();
		mpOptionsKlong.release();
		adios1.release();
		gotcha1.release();
		hasta1.release();
		looser4.release();
		yeah1.release();
	}

	
	
	/**
	 * Maps a 0 to 100 level onto MediaPlayer's 0.0 to 1.0 range for both channels, so 40 becomes
	 * 0.4f; the float division keeps levels below 100 from rounding down to zero.
	 */
	public static void setVolume(MediaPlayer mp, int volume)
	{
		mp.setVolume(volume/100.0f, volume/100.0f);
	}
	
	public static void startKlong()
	{
		mpSfxKlong.start();
	}
	
	public static void startOptionsKlong()
	{
		mpOptionsKlong.start();
	}
	
	public static void startWumm()
	{
		mpSfxWumm.start();
	}
	
	public static void startAdios1()
	{
		adios1.start();
	}
	
	public static void startGotcha1()
	{
		gotcha1.start();
	}
	
	public static void startHasta1()
	{
		hasta1.start();
	}
	
	public static void startLooser4()
	{
		looser4.start();
	}
	
	public static void startYeah1()
	{
		yeah1.start();
	}


	
	/**
	 * Returns null, so the service can only be started, not bound.
	 */
	@Override
	public IBinder onBind(Intent intent) 
	{
		return null;
	}
	
	
	
	/**
	 * Applies one level to all eight effect players, while the music player keeps its own level.
	 */
	public static void setSoundVolume(int value)
	{
		setVolume(mpOptionsKlong, value);
		setVolume(mpSfxKlong, value);
		setVolume(mpSfxWumm, value);
		setVolume(adios1, value);
		setVolume(gotcha1, value);
		setVolume(hasta1, value);
		setVolume(looser4, value);
		setVolume(yeah1, value);
	}
	
	
	
	//Calls Random Sound
	public static void playHitSound()
	{	
		//Random Number for Random Sound 
		Random rand = new Random();
		// About one hit in ten gets a voice line: nextInt(10) is 0 with chance 1/10, and then
		// nextInt(3) picks adios1, gotcha1 or hasta1 evenly. looser4 and yeah1 are never picked
		// here.
		if(rand.nextInt(10) == 0)
		{
			switch(rand.nextInt(3))
			{
			case 0: SoundService.startAdios1();break;
			case 1: SoundService.startGotcha1();break;
			case 2: SoundService.startHasta1();break;
			}
		}
	}
	
	
	
	//Klong or Wumm
	public static void playExploSound(boolean klong)
	{
		// True plays the klong clip, and false plays the wumm clip.
		if(klong)
			SoundService.startKlong();
		else
			SoundService.startWumm();
	}
	

}
