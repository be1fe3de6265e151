/*
 * Robolectric tests of levels and their creatures, each built from a set-up MainActivity. A test
 * builds a World for a level number, then drives level.updatePhysics, addObject or the creatures'
 * own move and appear directly. It then checks positions, spawns and which objects remain in
 * level.objects. Each World is cleared once its checks are done, before the next one is built.
 */
package alberia.boneyhunt.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.game.Position;
import alberia.boneyhunt.game.World;
import alberia.boneyhunt.objects.Carnivore;
import alberia.boneyhunt.objects.DiamondBlue;
import alberia.boneyhunt.objects.GameObject;
import alberia.boneyhunt.objects.Gnat;
import alberia.boneyhunt.objects.Helper;
import alberia.boneyhunt.objects.Line;
import alberia.boneyhunt.objects.Wasp;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

	@Test
	public void everyLevelPlaysWithMovingCreaturesAndSpawns() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Canvas canvas = new Canvas(Bitmap.createBitmap(MainActivity.SCREEN_WIDTH, MainActivity.SCREEN_HEIGHT, Bitmap.Config.ARGB_8888));
		List<String> level3 = Arrays.asList("apple", "bee", "emerald", "helper", "monkey", "ruby", "spider", "turtle", "wasp");
		for (int n = 1; n <= 5; n++) {
			World world = new World(main, n);
			// Maps each object present at the start to its first x. An object later missing from
			// this map was spawned during play, and a mapped object whose x has changed has moved.
			Map<GameObject, Integer> start = new HashMap<>();
			for (GameObject o : world.level.objects) {
				start.put(o, o.getPos().getX());
			}
			boolean moved = false;
			boolean spawned = false;
			for (int frame = 0; frame < 300; frame++) {
				world.level.updatePhysics(main);
				world.draw(canvas, false);
				for (GameObject o : world.level.objects) {
					moved |= start.containsKey(o) && start.get(o) != o.getPos().getX();
					spawned |= !start.containsKey(o);
					// On level 3, every object must carry one of the nine names in level3, whether
					// it was there at the start or spawned later.
					assertTrue(n != 3 || level3.contains(o.getName()));
				}
			}
			assertTrue("level " + n, moved && spawned);
			world.clear();
		}
	}

	@Test
	public void creaturesFromTheLeftEnterFromOutsideTheWorld() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int n = 1; n <= 5; n++) {
			World world = new World(main, n);
			// Emptying objects first means only the 400 addObject calls fill the level, so the
			// check sees spawned creatures alone.
			world.level.objects.clear();
			for (int i = 0; i < 400; i++) {
				world.level.addObject(main);
			}
			for (GameObject o : new ArrayList<>(world.level.objects)) {
				// An object whose left flag is false must begin at an x below 0.
				assertTrue("level " + n + " " + o.getName(), o.left || o.getPos().getX() < 0);
			}
			world.clear();
		}
	}

	@Test
	public void anObjectRemovedInAStepLeavesTheOthersMoving() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		World world = new World(main, 1);
		world.level.objects.clear();
		GameObject expired = new DiamondBlue(new Point(312, 26), 0, new Position(500, 500));
		GameObject gnat = new Gnat(new Point(1000, 16), 3, new Position(500, 500), true, 0, 0, World.SIZE_X, 750);
		world.level.objects.add(expired);
		world.level.objects.add(gnat);
		// One step must drop the diamond built with 0 from objects and still move the gnat from x
		// 500 to 497. This shows that removing one object during a step does not skip the update
		// of the object added after it.
		world.level.updatePhysics(main);
		assertFalse(world.level.objects.contains(expired));
		assertEquals(497, gnat.getPos().getX());
		world.clear();
	}

	@Test
	public void creaturesFromABitmapMatchThoseFromItsSize() {
		Bitmap sheet = Bitmap.createBitmap(600, 30, Bitmap.Config.ARGB_8888);
		Point size = new Point(600, 30);
		float density = MainActivity.DENSITY;
		// Both objects of each pair run at DENSITY 2, which the finally block restores so later
		// tests keep the old value. One object is built from a 600 by 30 bitmap and the other from
		// a Point of that same size.
		MainActivity.DENSITY = 2;
		try {
			GameObject[][] pairs = {
				{ new DiamondBlue(sheet, 2, new Position(10, 10)), new DiamondBlue(size, 2, new Position(10, 10)) },
				{ new Carnivore(sheet, 3, new Position(100, 700)), new Carnivore(size, 3, new Position(100, 700)) },
				{ new Gnat(sheet, 3, new Position(100, 10), true, 0, 0, 800, 750), new Gnat(size, 3, new Position(100, 10), true, 0, 0, 800, 750) },
				{ new Helper(sheet, 3, new Position(100, 10), true, new Line[] { new Line(new Point(0, 300), new Point(400, 200)) }),
					new Helper(size, 3, new Position(100, 10), true, new Line[] { new Line(new Point(0, 300), new Point(400, 200)) }) },
				{ new Wasp(sheet, 5, new Position(800, 10), true, 0, 0, 800, 750), new Wasp(size, 5, new Position(800, 10), true, 0, 0, 800, 750) } };
			for (GameObject[] pair : pairs) {
				for (int tick = 0; tick < 20; tick++) {
					for (GameObject o : pair) {
						o.move();
						o.appear();
					}
				}
				// A delta of 0 demands exactly equal widths.
				assertEquals(pair[1].getBitmapWidth(), pair[0].getBitmapWidth(), 0);
				assertEquals(pair[1].getFrame(), pair[0].getFrame());
				assertEquals(pair[1].getPos().getX(), pair[0].getPos().getX());
				// a wasp's curve is random
				assertTrue(pair[0] instanceof Wasp || pair[1].getPos().getY() == pair[0].getPos().getY());
			}
		} finally {
			MainActivity.DENSITY = density;
		}
	}

	@Test
	public void aSlowWaspStillCrossesTheScreen() {
		for (boolean left : new boolean[] { true, false }) {
			Wasp wasp = new Wasp(new Point(500, 26), 1, new Position(400, 100), left, 0, 0, 800, 750);
			wasp.move();
			// Built with 1 as its second argument, the wasp must still shift a whole pixel in a
			// single move: from 400 to 399 when left is true, and to 401 otherwise.
			assertEquals(left ? 399 : 401, wasp.getPos().getX());
		}
	}
}
