package alberia.boneyhunt.menus;

import android.content.Context;
import android.content.SharedPreferences;

/** 
 * Stores and manages the highscore lst
 * 
 */

public class Highscore
{
	// TAG for the shared preferences
	public static final String HIGHSCORE = "Highscore";
	
	// the shared preferences
	private SharedPreferences preferences;
	
	/**
	 * One list each for 1, 3 and 5 rounds, 10 entries each, sorted from highest to lowest score.
	 */
	private String[] names1; // array with names of highscoreplayers
	private long[] score1; // array with scores of highscoreplayers
	
	private String[] names3; // array with names of highscoreplayers
	private long[] score3; // array with scores of highscoreplayers
	
	private String[] names5; // array with names of highscoreplayers
	private long[] score5; // array with scores of highscoreplayers
	
	/**
	 * Constructor.Fills the lists with data from the preferences
	 */
	public Highscore(Context context)
	{	
		// fill the arrays with the stored values
		preferences = context.getSharedPreferences(HIGHSCORE,Context.MODE_PRIVATE);
		
		// create the arrays
		names1 = new String[10];
		score1 = new long[10];
		
		// if the arrays do not exist -> create them
		if(preferences.getString("Name10","-").equals("-"))
		{
			// Seeding relies on score1 still being all zeros and on descending values. Each value
			// lands right after the previous one, e.g. 1800 stops at index 1 because 2000 is not
			// below it. The arrays must be created first because addScore writes into them.
			addScore("AAA",2000,1);
			addScore("BBB",1800,1);
			addScore("CCC",1600,1);
			addScore("DDD",1400,1);
			addScore("EEE",1200,1);
			addScore("FFF",1000,1);
			addScore("GGG",800,1);
			addScore("HHH",600,1);
			addScore("III",400,1);
			addScore("JJJ",200,1);
		}
		
		// Reloaded from the preferences, so the arrays match what is stored whether or not seeding
		// just ran.
		for(int x=0; x<10; x++)
		{
			names1[x]= preferences.getString("Name1"+x,"-");
			score1[x]= preferences.getLong("Score1"+x,-1);
		}
		
		// create the arrays
		names3 = new String[10];
		score3 = new long[10];
		
		// if the arrays do not exist -> create them
		if(preferences.getString("Name30","-").equals("-"))
		{
			addScore("AAA",6000,3);
			addScore("BBB",5300,3);
			addScore("CCC",4700,3);
			addScore("DDD",4000,3);
			addScore("EEE",3300,3);
			addScore("FFF",2700,3);
			addScore("GGG",2000,3);
			addScore("HHH",1300,3);
			addScore("III",700,3);
			addScore("JJJ",500,3);
		}
		
		for(int x=0; x<10; x++)
		{
			names3[x]= preferences.getString("Name3"+x,"-");
			score3[x]= preferences.getLong("Score3"+x,-1);
		}
		
		// create the arrays
		names5 = new String[10];
		score5 = new long[10];
		
		// if the arrays do not exist -> create them
		if(preferences.getString("Name50","-").equals("-"))
		{
			addScore("AAA",10000,5);
			addScore("BBB",9000,5);
			addScore("CCC",8000,5);
			addScore("DDD",7000,5);
			addScore("EEE",6000,5);
			addScore("FFF",5000,5);
			addScore("GGG",4000,5);
			addScore("HHH",3000,5);
			addScore("III",2000,5);
			addScore("JJJ",1000,5);
		}
		
		for(int x=0; x<10; x++)
		{
			names5[x]= preferences.getString("Name5"+x,"-");
			score5[x]= preferences.getLong("Score5"+x,-1);
		}
	}
	
	/**
	 * Interface to the playernames
	 * 
	 * @param  index  the index of the playername to return
	 * 
	 * @return returns the playername at the give index
	 */
	public String getName1(int index)
	{
		return names1[index];
	}
	
	/**
	 * Interface to the scores
	 * 
	 * @param  index  the index of the score to return
	 * 
	 * @return returns the score at the give index
	 */
	public long getScore1(int index)
	{
		return score1[index];
	}
	
	/**
	 * Interface to the playernames
	 * 
	 * @param  index  the index of the playername to return
	 * 
	 * @return returns the playername at the give index
	 */
	public String getName3(int index)
	{
		return names3[index];
	}
	
	/**
	 * Interface to the scores
	 * 
	 * @param  index  the index of the score to return
	 * 
	 * @return returns the score at the give index
	 */
	public long getScore3(int index)
	{
		return score3[index];
	}
	
	/**
	 * Interface to the playernames
	 * 
	 * @param  index  the index of the playername to return
	 * 
	 * @return returns the playername at the give index
	 */
	public String getName5(int index)
	{
		return names5[index];
	}
	
	/**
	 * Interface to the scores
	 * 
	 * @param  index  the index of the score to return
	 * 
	 * @return returns the score at the give index
	 */
	public long getScore5(int index)
	{
		return score5[index];
	}
	
	/**
	 * Adds a new player to the highscore list and puts
	 * it at the correct position
	 * 
	 * @param name
	 * @param score
	 * @param level  the number of rounds the list belongs to
	 */
	public void addScore(String name, long score,int level)
	{
		SharedPreferences.Editor editor = preferences.edit();
		
		if(level==1)
		{
	  		// get the right position to add the score
	  		int x=0;
	  		// Strict comparison: a tie goes below the existing entry, and a score must beat the
	  		// tenth entry to get in.
	  		for(x=0;x<10;x++)
	  			if(score1[x]<score)
	  				break;
	  	
	  		// if the player is not in the top10
	  		if(x==10)
	  			return;
	  		
	  		// move all scores one place down
	  		for(int y=9;y>x;y--)
	  		{
	  			names1[y]=names1[y-1];
	  			score1[y]=score1[y-1];
	  		}
	  		
	  		// add the new player and score at the correct position
	  		names1[x]=new String(name);
	  		score1[x]=score;
	  			
	  		// write the new highscorelists to the preferences
	  		for(int y=0;y<10;y++)
	  		{
	  			// The whole list is rewritten because every entry below the insert position moved.
	  			editor.putString("Name1"+y, names1[y]);
	  			editor.putLong("Score1"+y, score1[y]);
	  		}
		}
		else if(level==3)
		{
	  		// get the right position to add the score
	  		int x=0;
	  		for(x=0;x<10;x++)
	  			if(score3[x]<score)
	  				break;
	  	
	  		// if the player is not in the top10
	  		if(x==10)
	  			return;
	  		
	  		// move all scores one place down
	  		for(int y=9;y>x;y--)
	  		{
	  			names3[y]=names3[y-1];
	  			score3[y]=score3[y-1];
	  		}
	  		
	  		// add the new player and score at the correct position
	  		names3[x]=new String(name);
	  		score3[x]=score;
	  			
	  		// write the new highscorelists to the preferences
	  		for(int y=0;y<10;y++)
	  		{
	  			editor.putString("Name3"+y, names3[y]);
	  			editor.putLong("Score3"+y, score3[y]);
	  		}
		}
		else if(level==5)
		{
	  		// get the right position to add the score
	  		int x=0;
	  		for(x=0;x<10;x++)
	  			if(score5[x]<score)
	  				break;
	  	
	  		// if the player is not in the top10
	  		if(x==10)
	  			return;
	  		
	  		// move all scores one place down
	  		for(int y=9;y>x;y--)
	  		{
	  			names5[y]=names5[y-1];
	  			score5[y]=score5[y-1];
	  		}
	  		
	  		// add the new player and score at the correct position
	  		names5[x]=new String(name);
	  		score5[x]=score;
	  			
	  		// write the new highscorelists to the preferences
	  		for(int y=0;y<10;y++)
	  		{
	  			editor.putString("Name5"+y, names5[y]);
	  			editor.putLong("Score5"+y, score5[y]);
	  		}
		}
  		// For a level other than 1, 3 or 5, nothing is put and the commit writes no change.
  		editor.commit();  		
	}
	
	/**
	 * Releases the highscore lists
	 */
	public void recycle()
	{
  		// After this, every getter and addScore throw NullPointerException.
  		preferences = null;
  		names1 = null;
  		score1 = null;
  		names3 = null;
  		score3 = null;
  		names5 = null;
  		score5 = null;
	}
}
