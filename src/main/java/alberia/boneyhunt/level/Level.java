/*
 * Holds one level's game objects, explosions and floating hit-point labels, advances them per tick
 * in updatePhysics and paints them in draw, offset by the visible view rectangle. A BitmapLoader
 * created for the level number supplies every bitmap by name. The timer and the score are painted
 * last, so they sit above everything else. recycle nulls all lists and the loader, so no other
 * method may run on the instance afterwards.
 */
package alberia.boneyhunt.level;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import alberia.boneyhunt.game.Position;
import alberia.boneyhunt.game.Score;
import alberia.boneyhunt.game.Time;
import alberia.boneyhunt.game.World;
import alberia.boneyhunt.objects.Explosion;
import alberia.boneyhunt.objects.GameObject;
import alberia.boneyhunt.objects.HitPoints;

/**
 * Stores the current Level of the Game and all the objects that belong
 * to it. Also provides the updatePhysics() method that advances them.
 */

public class Level {
	
	/**
	 * Cap checked in updatePhysics: addObject is called only while fewer objects than this exist.
	 */
	private static final int NUMBER_OF_OBJECTS = 30;
	/**
	 * Stores the GameObjects
	 */
	public ArrayList<GameObject> objects = null;
	
	/**
	 * Stores an animated explosion around a Game-Object.
	 */
	private ArrayList<Explosion> explosions = null;
	
	private ArrayList<HitPoints> hitPoints = null;
	
	/**
	 * The current score of the user
	 */
	private int score;
	
	public Time time = null;
	
	private BitmapLoader loader;

	public Level(Context context) {
		objects = new ArrayList<GameObject>();
		explosions = new ArrayList<Explosion>();
		hitPoints = new ArrayList<HitPoints>();
		loader = new BitmapLoader(context, getLevel());
		time = new Time(context, 00, 00, 01, 30);
	}
	
	public void draw(Canvas canvas, Rect view ) {
		Bitmap bitmap;
			// Walks backwards so the object at index 0 is painted last and appears on top.
			for (int i = objects.size() - 1; i >= 0; i--) {
				bitmap = loader.getBitmap(objects.get(i).getName());
				objects.get(i).draw(canvas, bitmap, view.left, view.top);
			}
			for (Explosion explo : explosions) {
				bitmap = loader.getBitmap(explo.getName());
				Position pos = explo.getPos();
				// Culls off-screen explosions; with a 70-pixel-wide bitmap and view.left 200, any
				// x from 130 to view.right passes horizontally, so partly visible ones still draw.
				if (pos.getX() >= view.left - bitmap.getWidth() && pos.getY() >= view.top - bitmap.getHeight() 
						&& pos.getX() <= view.right && pos.getY() <= view.bottom ) {
					explo.draw(canvas, bitmap, view.left, view.top);
				}
			}
			for (HitPoints hitPoint : hitPoints) {
				hitPoint.draw(canvas, null, view.left, view.top);
			}
			time.draw(canvas);
			// Anchors the score at the bottom-right corner in screen coordinates, subtracting its
			// rendered width and height from the view size without adding view.left or view.top.
			Score.draw(canvas, loader, score, (view.width() - Score.rangeX(loader, score)) , (view.height() - Score.rangeY(loader)));
	}
	
	/**
	 * Method for adding a GameObject to the level while there are fewer
	 * than NUMBER_OF_OBJECTS objects.
	 */
	public void addObject(Context context) {
	}
	
	public void addHitPoints(Context context, int x, int y, long points) {
		HitPoints obj = new HitPoints(loader, new Position(x, y), points);
		hitPoints.add(obj);
	}
	
	public void addDoubleHitPoints(Context context, int x, int y) {
		// Places the label 15 pixels below the given y.
		HitPoints obj = new HitPoints(loader, new Position(x, y + 15));
		hitPoints.add(obj);
	}
	
	/**
	 * Method for adding an explosion Image when the user hits an object.
	 */
	public void addExplo(Context context, Rect view, MotionEvent event, GameObject object) {
		Explosion explo = null;
		// Picks the explosion bitmap matching the hit object's size and passes that bitmap's pixel
		// dimensions to the Explosion.
		switch (object.size) {
		case SMALL:
			explo = new Explosion(getBitmapSize("explo70"), object.size);
			break;
		case MEDIUM:
			explo = new Explosion(getBitmapSize("explo100"), object.size);
			break;
		case LARGE:
			explo = new Explosion(getBitmapSize("explo150"), object.size);
			break;
		}
		// Copies the coordinates into a new Position, so later moves of the object do not shift
		// the explosion.
		explo.setPos(new Position(object.getPos().getX(), object.getPos().getY()));
		explosions.add(explo);
	}
	
	protected Point getBitmapSize(String name) {
		return new Point(loader.getBitmap(name).getWidth(), loader.getBitmap(name).getHeight());
	}
	
	public void updatePhysics(Context context) {
		try {
			time.count();
			if (getObjects().size() < NUMBER_OF_OBJECTS)
				addObject(context);
			// Iterates a copy so removals from objects cannot break the loop; an object removed
			// for leaving the world still runs appear(), and removing it again is a no-op.
			for (GameObject object : new ArrayList<GameObject>(objects)) {
				object.move();
				if (object.getPos().getX() < -(object.getBitmapWidth())
					|| object.getPos().getX() > World.SIZE_X) {
					objects.remove(object);
				}
				object.appear();
				if (object.isTimeIsUp()) {
					objects.remove(object);
				}
			}
			for (GameObject explo : new ArrayList<Explosion>(explosions)) {
				explo.appear();
				// An explosion is removed when it reaches its last frame index, MAX_FRAME - 1.
				if (explo.getFrame() == (explo.MAX_FRAME - 1)) {
					explosions.remove(explo);
				}
			}
			for (GameObject hitPoint : new ArrayList<HitPoints>(hitPoints)) {
				hitPoint.move();
				// Hit-point labels are removed once they reach frame 25.
				if (hitPoint.getFrame() >= 25)
					hitPoints.remove(hitPoint);
			}
		} catch (ConcurrentModificationException e) {
			// the loops walk copies, so their own removals do not end this update step early
		}
	}
	
	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}
	
	public int getLevel() {
		return 0;
	}

	public ArrayList<GameObject> getObjects() {
		return objects;
	}
	

	
	/**
	 * Releases the timer and the loader's bitmaps.
	 */
	public void recycle() {
		time.recycle();
		time = null;
		objects = null;
		explosions = null;
		hitPoints = null;
		loader.clear();
		loader = null;
	}
}
