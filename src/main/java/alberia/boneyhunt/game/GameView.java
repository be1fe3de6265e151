/*
 * Game surface that turns touches into hits on objects, pause-menu choices, camera drags and
 * flings. GameThread calls move and onDraw under the same holder lock that onTouchEvent takes. The
 * camera centre is world.player's position, bounded so half the view stays within World.SIZE_X and
 * World.SIZE_Y. A drag moves it against the finger. On release, the drag distance becomes a speed
 * that move applies each frame at one tenth, bouncing at world edges.
 */
package alberia.boneyhunt.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ConcurrentModificationException;

import alberia.boneyhunt.GameActivity;
import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.SoundService;
import alberia.boneyhunt.objects.GameObject;

public class GameView extends SurfaceView implements SurfaceHolder.Callback
{

	private GameThread thread = null;
	public World world = null;

	/**
	 * Passed to GameActivity.endGame: 0 when the player quits from the pause menu, 1 when the
	 * clock runs out.
	 */
	public static final int GAME_ABORTED = 0;
	public static final int GAME_NOT_ABORTED = 1;

	/**
	 * firstX and firstY hold where the current touch went down, and lastX and lastY hold the last
	 * position handled, for drag steps and fling speed.
	 */
	private int firstX;
	private int firstY;

	private int speedY;
	private int speedX;

	private int lastY;
	private int lastX;

	/**
	 * Glide directions read by move, which flips them at a world edge.
	 */
	private boolean left;
	private boolean up;

	/**
	 * moving turns on at release and off on a tap that hits nothing. movingLeftRight and
	 * movingUpDown record whether the last drag step on that axis stayed in bounds, and move
	 * glides only along such axes.
	 */
	private boolean moving = false;
	private boolean movingLeftRight = false;
	private boolean movingUpDown = false;
	
	private boolean hit = false;
	/**
	 * Number of upcoming hits that still score double.
	 */
	private int doubleScore = 0;

	private SharedPreferences preferencesSlide;
	/**
	 * When this is false, GameThread never calls move, so releasing a drag does not glide.
	 */
	public boolean slide;


	public GameView(Context context, int levelnumber)
	{
		super(context);
		getHolder().addCallback(this);
		setFocusable(true);
		
		thread = new GameThread(getHolder(), this);
		
		world = new World(context, levelnumber);
		
		preferencesSlide = context.getSharedPreferences("Slide", Context.MODE_PRIVATE);  //gets slide preference
		slide = preferencesSlide.getBoolean("SlideOnOff", true);
	}



	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		synchronized(thread.getSurfaceHolder())
		{
			try
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if(thread.pause == false)
					{
						// The pause icon's hit area is a rectangle of the icon's size in the
						// top-right corner of the view.
						if(event.getX() >= world.view.width() - world.pause.getWidth() && event.getY() <= world.pause.getHeight())
						{
							thread.pause = true;
						}							
						else
						{
							// Every object under the touch is hit, so one tap can take out several
							// overlapping objects.
							for(GameObject object : world.level.objects)
							{
								if(hit(object, event))
								{	
									//remove from Game
									object.setHit(true);
									hit = true;
									
									world.level.addExplo(getContext(), world.view, event, object);	
									//remove object					
									setPoints(object);
									world.level.objects.remove(object);
									
									//Sound
									SoundService.playExploSound(object.klong);
									SoundService.playHitSound();
								}
							}
							
							// A tap that hits nothing stops the glide, while a hit leaves it
							// running and clears hit for the next tap.
							if(hit == false)
							{
								moving = false;
							}
							else
								hit = false;
						}

					} else
					{
						// Two boxes around the view centre, scaled by DENSITY_PAUSE: the first
						// resumes and the second ends the game. With width 800, height 480 and
						// factor 1, resume covers x 348..455, y 233..255, and quit covers x
						// 355..445, y 270..290.
						if(event.getX() >= world.view.width()/2 - (52 * MainActivity.DENSITY_PAUSE) && event.getX() <= world.view.width()/2 + (55 * MainActivity.DENSITY_PAUSE) && event.getY() >= world.view.height()/2 - (7 * MainActivity.DENSITY_PAUSE) && event.getY() <= world.view.height()/2 + (15 * MainActivity.DENSITY_PAUSE))
						{
							thread.pause = false;
						} else if(event.getX() >= world.view.width()/2 - (45 * MainActivity.DENSITY_PAUSE) && event.getX() <= world.view.width()/2 + (45 * MainActivity.DENSITY_PAUSE) && event.getY() >= world.view.height()/2 + (30 * MainActivity.DENSITY_PAUSE) && event.getY() <= world.view.height()/2 + (50 * MainActivity.DENSITY_PAUSE))
						{
							thread.setRunning(false);
							((GameActivity)getContext()).endGame(GAME_ABORTED);
						}
					}

					// Resetting both anchors means a new drag or fling is measured from this
					// press.
					lastX = (int) event.getX();
					lastY = (int) event.getY();
					firstX = (int) event.getX();
					firstY = (int) event.getY();

				} else if (event.getAction() == MotionEvent.ACTION_MOVE)
				{
					//Left
					if (lastX > (int) event.getX())
					{
						// Moving the finger left by d moves the camera right by d, but only if the
						// right half of the view stays short of World.SIZE_X; otherwise the step
						// is dropped.
						if(world.player.getPos().getX() + world.view.width() / 2 + (lastX - event.getX()) < World.SIZE_X)
						{
							world.player.setPos(new Position(world.player.getPos().getX() + (lastX - (int)event.getX()), world.player.getPos().getY()));
							movingLeftRight = true;
						} else
							movingLeftRight = false;
						lastX = (int) event.getX();
						//Right
					} else if (lastX < (int) event.getX())
					{
						if(world.player.getPos().getX() - world.view.width() / 2 - ((int)event.getX() - lastX) > 0)
						{
							world.player.setPos(new Position(world.player.getPos().getX() - ((int)event.getX() - lastX), world.player.getPos().getY()));
							movingLeftRight = true;
						} else
							movingLeftRight = false;
						lastX = (int) event.getX();
					}

					//Up
					if (lastY > (int) event.getY())
					{
						if(world.player.getPos().getY() + world.view.height() / 2 + (lastY - event.getY()) < World.SIZE_Y)
						{
							world.player.setPos(new Position(world.player.getPos().getX(), world.player.getPos().getY() + (lastY - (int) event.getY())));
							movingUpDown = true;
						} else
							movingUpDown = false;
						lastY = (int) event.getY();
						up = false;
						//Down
					} else if (lastY < (int) event.getY())
					{
						if(world.player.getPos().getY() - world.view.height() / 2 - ((int) event.getY() - lastY) > 0)
						{
							world.player.setPos(new Position(world.player.getPos().getX(), world.player.getPos().getY() - ((int) event.getY() - lastY)));
							movingUpDown = true;
						} else
							movingUpDown = false;
						lastY = (int) event.getY();

						up = true;
					}

					// These use the net direction since the press, not the last step, so a fling
					// follows the whole gesture.
					if (firstX < lastX)
						left = true;
					else
						left = false;

					if (firstY < lastY)
						up = true;
					else
						up = false;

				} else if (event.getAction() == MotionEvent.ACTION_UP)
				{
					// Speed is the press-to-release distance on each axis, counted only beyond 10
					// pixels. For example, down at x 100 and up at x 180 gives left true and
					// speedX 80, so move shifts the camera 8 pixels left per frame.
					moving = true;

					//beschleunigt nur ab einer Distanz von mehr als 10!
					//Horizontal
					if (left == true)
					{
						if (event.getX() - firstX > 10)
							speedX = (int) event.getX() - firstX;
						else
							speedX = 0;
					} else
					{
						if (firstX - event.getX() > 10)
							speedX = firstX - (int) event.getX();
						else
							speedX = 0;
					}

					//Vertikal
					if (up == true)
					{
						if (event.getY() - firstY > 10)
							speedY = (int) event.getY() - firstY;
						else
							speedY = 0;
					} else
					{
						if (firstY - event.getY() > 10)
							speedY = firstY - (int) event.getY();
						else
							speedY = 0;
					}
				} 		
			} catch(ConcurrentModificationException e)
			{
				// Returning false reports the event as not handled.
				return false;
			}
			return true;
		}
	}


	
	//Checks if you have hit an object
	private boolean hit(GameObject object, MotionEvent event)
	{
		// Converts the touch to world coordinates by adding the view's left and top, then tests it
		// against the object's bitmap box. With MEMORY_SUCKS set, the box is twice as wide and
		// high and reaches half a bitmap past each side, so a 40-wide object at x 100 accepts x
		// 80..160.
		if(MainActivity.MEMORY_SUCKS)
		{
			if((int) event.getX() + world.view.left 	   >= object.getPos().getX() - object.getBitmapWidth()/2.0f &&
			  (int) event.getX() + world.view.left 		   <= object.getPos().getX() + object.getBitmapWidth() * 1.5  &&
			  (int) event.getY() + world.view.top 		   >= object.getPos().getY() - object.getBitmapHeight()/2 	 &&
			  (int) event.getY() + world.view.top 		   <= object.getPos().getY() + object.getBitmapHeight() * 1.5)
			{
				return true;
			}
		}
		else
		{
			if((int) event.getX() + world.view.left 	   >= object.getPos().getX() &&
			  (int) event.getX() + world.view.left 		   <= object.getPos().getX() + object.getBitmapWidth() &&
			  (int) event.getY() + world.view.top 		   >= object.getPos().getY() &&
			  (int) event.getY() + world.view.top 		   <= object.getPos().getY() + object.getBitmapHeight())
			{
				return true;
			}
		}
		
		return false;
	}


	
	//Set Points
	private void setPoints(GameObject object)
	{
		// While doubleScore is above zero, a hit scores twice its points, shows both point markers
		// and uses up one doubled hit.
		if(doubleScore > 0)
		{
			world.level.setScore(world.level.getScore() + object.getPoints()*2);		
			world.level.addHitPoints(getContext(), object.getPos().getX(), object.getPos().getY(), object.getPoints());
			world.level.addDoubleHitPoints(getContext(), object.getPos().getX(), object.getPos().getY());
			doubleScore--;
		} else
		{
			world.level.setScore(world.level.getScore() + object.getPoints());
			world.level.addHitPoints(getContext(), object.getPos().getX(), object.getPos().getY(), object.getPoints());
		}

		// A "poleBonus" hit grants three doubled hits. It is checked after scoring, so the bonus
		// itself counts normally unless a doubling was already running. A new bonus resets the
		// count to three instead of adding.
		if(object.getName().compareTo("poleBonus") == 0)
			doubleScore = 3;
	}
	

	
	
	/**
	 * Keeps the view's top-left, resizes it, centres it on the player, then shifts the player back
	 * by any overhang past a world edge. With a world width of 1000, a right edge of 1100 moves
	 * the player 100 left, and a left edge of -30 moves it 30 right.
	 */
	private void changeView(int width, int height)
	{
		world.view.set(world.view.left, world.view.top, world.view.left + width, world.view.top + height);

		world.centerTo(world.player.pos);
		
		if(world.view.right >= World.SIZE_X)
		{
			int diff = world.view.right - World.SIZE_X;
			world.player.setPos(new Position(world.player.getPos().getX() - diff, world.player.getPos().getY()));
		}
		if(world.view.bottom >= World.SIZE_Y)
		{
			int diff = world.view.bottom - World.SIZE_Y;
			world.player.setPos(new Position(world.player.getPos().getX(), world.player.getPos().getY() - diff));
		}
		
		if(world.view.left < 0)
		{
			int diff = world.view.left;
			world.player.setPos(new Position(world.player.getPos().getX() - diff, world.player.getPos().getY()));
		}
		if(world.view.top < 0)
		{
			int diff = world.view.top;
			world.player.setPos(new Position(world.player.getPos().getX(), world.player.getPos().getY() - diff));
		}
	}



	@Override
	protected void onSizeChanged(int width, int height, int oldw, int oldh)
	{
		super.onSizeChanged(width, height, oldw, oldh);
		
		changeView(width, height);
	}
	
	
	
	//Move the camera
	public void move()
	{
		// Each call shifts the camera by speed/10 on each axis marked as moving. When the next
		// step would leave the world, the direction flips instead, so the glide bounces and does
		// not slow down.
		if (moving == true)
		{
			//Horizontal
			if(movingLeftRight == true)
			{
				if (left == true)
				{
					if(world.player.getPos().getX() - world.view.width() / 2 - speedX / 10 > 0)
						world.player.setPos(new Position(world.player.getPos().getX() - speedX / 10, world.player.getPos().getY()));
					else
						left = false;
				} else
				{
					if(world.player.getPos().getX() + world.view.width() / 2 + speedX / 10 < World.SIZE_X)
						world.player.setPos(new Position(world.player.getPos().getX() + speedX / 10, world.player.getPos().getY()));
					else
						left = true;
				}
			}
			
			//Vertical
			if(movingUpDown == true)
			{
				if (up == true)
				{
					if(world.player.getPos().getY() - world.view.height() / 2 - speedY / 10 > 0)
						world.player.setPos(new Position(world.player.getPos().getX(), world.player.getPos().getY() - speedY / 10));
					else
						up = false;
				} else
				{
					if(world.player.getPos().getY() + world.view.height() / 2 + speedY / 10 < World.SIZE_Y)
						world.player.setPos(new Position(world.player.getPos().getX(), world.player.getPos().getY() + speedY / 10));
					else
						up = true;
				}	
			}
		}
	}
	
	
	
	@Override
    public void onDraw(Canvas canvas)
    {		
    	world.draw(canvas, thread.pause);
    }
	

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }



	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		// A Thread can be started only once, so a fresh GameThread replaces any thread that is not
		// running before start.
		if(!thread.isAlive())
		{
			thread = new GameThread(getHolder(), this);
		}
		
		thread.setRunning(true);
		thread.start();
	}



	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// The loop runs only once, because retry is cleared after join whether or not join was
		// interrupted.
		boolean retry = true;
		while(retry)
		{
			thread.setRunning(false);
			thread.interrupt();
						
			try
			{
				// join waits for the loop to finish its current pass, so nothing draws on the
				// surface after this returns.
				thread.join();
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			retry = false;
		}
		Log.i("thread","GameThread terminated...");
	}
}
