/*
 * Shows a full-screen title picture and starts SoundService, so the music begins on this screen.
 * It moves on to MainActivity when the screen is tapped or, otherwise, five seconds later from a
 * background thread. The finished flag makes the timer do nothing once a tap or onDestroy has
 * already ended the screen.
 */
package alberia.boneyhunt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class TitleActivity extends Activity implements OnClickListener
{
	private boolean finished = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); // fade in, fade out
    	// requestWindowFeature has to run before setContentView, so the window setup comes first.
    	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        LinearLayout view = new LinearLayout(this);
        view.setBackgroundResource(R.drawable.menuebg);
        
        ImageView title = new ImageView(this);
        title.setBackgroundResource(R.drawable.boneyhunt);
        
        view.addView(title);
        
        // The listener is on the whole layout, so a tap anywhere skips the wait.
        view.setOnClickListener(this);
        
        setContentView(view);

        startService(new Intent(this, SoundService.class));
        
        new Thread(new Runnable()
        {
        	public void run()
        	{
        		try 
        		{
					Thread.sleep(5000);
				
					// Set by onClick and onDestroy, so a tap before the timer ends keeps MainActivity
					// from being opened twice, and leaving with back keeps it from being opened.
					if(finished == false)
					{
						endTitle();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
        	}
        }).start();
    }
	
	
	/**
	 * Opens MainActivity and finishes this activity, so back does not return to the title.
	 */
	private void endTitle()
	{
		Intent i = new Intent(TitleActivity.this, MainActivity.class);
		startActivity(i);
		finish();
	}

	
	
	@Override
	public void onClick(View v) 
	{
		finished = true;
		this.endTitle();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		finished = true;
	}
}
