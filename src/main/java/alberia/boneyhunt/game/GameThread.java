/*
 * Runs the game loop. Each pass ends the game once the level clock reads 0:00; otherwise it locks
 * the canvas, glides the camera, advances physics unless paused, draws, and sleeps to pad the pass
 * to 40 ms, about 25 frames per second. Updates run under the surface holder's lock, the same lock
 * GameView takes for touch input.
 */
package alberia.boneyhunt.game;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import alberia.boneyhunt.GameActivity;

public class GameThread extends Thread
{

	private boolean run = false;
	private SurfaceHolder surfaceHolder;
	/**
	 * Set by touches in GameView; while it is true, physics stops but frames are still drawn.
	 */
	public boolean pause = false;
	
	private GameView gameView;

	
	public GameThread(SurfaceHolder surfaceHolder, GameView gameView)
	{
		this.surfaceHolder = surfaceHolder;
		
		this.gameView = gameView;
	}
	
	
	
	public boolean getRunning()
	{
		return run;
	}
	
	public void setRunning(boolean run)
	{
		this.run = run;
	}
	
	public SurfaceHolder getSurfaceHolder()
	{
		return surfaceHolder;
	}
	
	
	
	@Override	
	public void run()
	{		
		while(run)
		{
			if((gameView.world.level.time.getMinutes() == 0) && (gameView.world.level.time.getSeconds() == 0))
			{
				((GameActivity)gameView.getContext()).endGame(GameView.GAME_NOT_ABORTED);
				// This skips drawing for the current pass, and the loop keeps going until run is
				// cleared.
				continue;
			}
			
			Canvas c = null;
			try
			{
				long start = System.currentTimeMillis();
				c = surfaceHolder.lockCanvas(null);
				synchronized (surfaceHolder)
				{
					if(gameView.slide == true)
						gameView.move();
					
					
					if(pause == false)
					{
						gameView.world.level.updatePhysics(gameView.getContext());
					}
					
					gameView.onDraw(c);
				}
				long end = System.currentTimeMillis();
				
				// A pass that took 15 ms sleeps 25 ms, and a pass of 40 ms or more does not sleep.
				if(end - start < 40)
				{
					sleep(40-(end - start));
				}	
				
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			} finally
			{
				// Posted in finally so the canvas is released even when the sleep is interrupted.
				if(c != null)
				{
					surfaceHolder.unlockCanvasAndPost(c);
				}
			}
		}
	}

}
