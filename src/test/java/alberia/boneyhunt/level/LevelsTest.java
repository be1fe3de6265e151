package alberia.boneyhunt.level;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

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
import alberia.boneyhunt.game.World;
import alberia.boneyhunt.objects.GameObject;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

	@Test
	public void everyLevelPlaysWithMovingCreaturesAndSpawns() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Canvas canvas = new Canvas(Bitmap.createBitmap(MainActivity.SCREEN_WIDTH, MainActivity.SCREEN_HEIGHT, Bitmap.Config.ARGB_8888));
		List<String> level3 = Arrays.asList("apple", "bee", "emerald", "helper", "monkey", "ruby", "spider", "turtle", "wasp");
		for (int n = 1; n <= 5; n++) {
			World world = new World(main, n);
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
			world.level.objects.clear();
			for (int i = 0; i < 400; i++) {
				world.level.addObject(main);
			}
			for (GameObject o : new ArrayList<>(world.level.objects)) {
				assertTrue("level " + n + " " + o.getName(), o.left || o.getPos().getX() < 0);
			}
			world.clear();
		}
	}
}
