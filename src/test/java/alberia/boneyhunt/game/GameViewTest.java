/*
 * Checks hit tests, the pole bonus and the pause overlay on a running level 2 round. Each test
 * clears the objects, adds its own at screen points converted to world coordinates and taps. It
 * then reads the score and the object list, all inside the frame lock.
 */
package alberia.boneyhunt.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.objects.GameObject;
import alberia.boneyhunt.objects.PoleBonus;
import alberia.boneyhunt.objects.Ruby;
import phone.Phone;
import phone.PhoneSurface;

/**
 * Touches on a running round of level 2. Objects are placed and tapped while the test holds the
 * frame lock, so nothing moves in between.
 */
@RunWith(RobolectricTestRunner.class)
public class GameViewTest {

	private final Phone phone = new Phone();
	private World world;
	private PhoneSurface.Holder holder;

	@Before
	public void round() {
		phone.launch();
		phone.tap(100, 100);
		// Set before the tap that starts the round, so the round plays level 2.
		MainActivity.currentLevel = 2;
		phone.tap(160, 78);
		world = ((GameView) ((ViewGroup) phone.shown().findViewById(android.R.id.content)).getChildAt(0)).world;
		holder = phone.surface();
		phone.waitMs(200);
	}

	@After
	public void off() {
		phone.off();
	}

	/** A ruby whose 26 px box starts at that screen point. */
	private GameObject ruby(int x, int y) {
		// Screen to world: adding view.left and view.top puts the box's corner at that screen
		// point.
		GameObject ruby = new Ruby(new Point(26 * 12, 26), 3, new Position(world.view.left + x, world.view.top + y));
		world.level.objects.add(ruby);
		return ruby;
	}

	@Test
	public void aTapHitsOnlyInsideAnObjectsBox() {
		synchronized (holder) {
			world.level.objects.clear();
			GameObject ruby = ruby(100, 100);
			int score = world.level.getScore();
			// With the ruby at (100, 100), x 130 is 30 px in and misses; x 125 is 25 px in and
			// hits, worth 30 points.
			phone.tap(130, 113);
			assertTrue(world.level.objects.contains(ruby));
			assertEquals(score, world.level.getScore());
			phone.tap(125, 125);
			assertFalse(world.level.objects.contains(ruby));
			assertEquals(score + 30, world.level.getScore());
		}
	}

	@Test
	public void afterAPoleBonusTheNextThreeHitsCountDouble() {
		synchronized (holder) {
			world.level.objects.clear();
			world.level.objects.add(new PoleBonus(new Point(20, 60), 2, new Position(world.view.left + 20, world.view.top + 300)));
			for (int i = 0; i < 4; i++) {
				ruby(60 + 50 * i, 100);
			}
			int score = world.level.getScore();
			// The pole bonus tap adds 10; each of the next three rubies adds 60, twice its 30, and
			// the fourth adds 30.
			phone.tap(30, 270);
			assertEquals(score += 10, world.level.getScore());
			for (int i = 0; i < 4; i++) {
				phone.tap(73 + 50 * i, 113);
				assertEquals(score += i < 3 ? 60 : 30, world.level.getScore());
			}
		}
	}

	@Test
	public void pauseButtonThenResumeAndQuitAreas() {
		synchronized (holder) {
			world.level.objects.clear();
			ruby(100, 100);
			int score = world.level.getScore();
			phone.tap(314, 8);
			// While paused, a tap on the ruby does nothing, and so does a tap at y 258, between
			// resume at 240 and quit at 275; after resume, the same ruby tap scores 30.
			phone.tap(113, 113);
			phone.tap(160, 258);
			phone.tap(113, 113);
			assertEquals(score, world.level.getScore());
			phone.tap(160, 240);
			phone.tap(113, 113);
			assertEquals(score + 30, world.level.getScore());
			phone.tap(314, 8);
		}
		// Quit is tapped after the lock is released and returns to the menu.
		phone.tap(160, 275);
		assertEquals("MainActivity", phone.name());
	}
}
