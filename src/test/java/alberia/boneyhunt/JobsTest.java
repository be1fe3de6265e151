/*
 * Plays the app end to end through Phone: each test launches it, taps screen points and waits. It
 * then checks the shown activity, screen pixels, sound players and stored preferences. Helpers
 * take a test to the menu, find the running GameView, wait on the round clock or force a round's
 * end. Code that reads or changes the world while a round runs holds the surface holder's lock, so
 * no frame moves objects in between; off() shuts the phone down after every test.
 */
package alberia.boneyhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alberia.boneyhunt.game.GameView;
import alberia.boneyhunt.game.Time;
import alberia.boneyhunt.game.World;
import alberia.boneyhunt.menus.HighscoreView;
import alberia.boneyhunt.objects.GameObject;
import phone.Phone;
import phone.PhoneSurface;

/**
 * One test a job of ../shared/JOBS.md, each reached from the launcher by a player's touches on the
 * phone stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/** The font's colour, as the placeholder glyphs draw it. */
	private static final int TEXT = 0xFFFFE066;

	/**
	 * JUnit builds a new instance for each test, so each test gets its own Phone.
	 */
	private final Phone phone = new Phone();

	@After
	public void off() {
		phone.off();
	}

	private SharedPreferences prefs(String name) {
		// These are the same application preferences the app reads, so values written here reach
		// it and values it stores can be checked.
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** Launches the app and taps the title away. */
	private void menu() {
		phone.launch();
		// The tap dismisses the title at once, instead of waiting out the five seconds the title
		// test waits.
		phone.tap(100, 100);
		assertEquals("MainActivity", phone.name());
	}

	private GameView game() {
		return (GameView) ((ViewGroup) phone.shown().findViewById(android.R.id.content)).getChildAt(0);
	}

	private int secondsLeft(World world) {
		return world.level.time.getMinutes() * 60 + world.level.time.getSeconds();
	}

	/** Lets the round run until its clock shows less than that, for at most ten seconds. */
	private void runBelow(World world, int seconds) {
		// Returns without failing if the clock never gets there; callers assert the outcome
		// themselves.
		for (int i = 0; i < 100 && secondsLeft(world) >= seconds; i++) {
			phone.waitMs(100);
		}
	}

	private static boolean hasText(Bitmap screen) {
		for (int y = 0; y < screen.getHeight(); y++) {
			for (int x = 0; x < screen.getWidth(); x++) {
				if (screen.getPixel(x, y) == TEXT) {
					return true;
				}
			}
		}
		return false;
	}

	/** Ends the running round within a second with the given score, as the clock would. */
	private void endRound(long score) {
		GameView view = game();
		// Score and clock change under the frame lock, so no frame runs with only one of them set.
		synchronized (phone.surface()) {
			view.world.level.setScore((int) score);
			view.world.level.time = new Time(phone.shown(), 0, 0, 0, 1);
		}
		// Waits up to 200 times 50 ms, ten seconds, for GameActivity to leave; callers check which
		// screen comes next.
		for (int i = 0; i < 200 && "GameActivity".equals(phone.name()); i++) {
			phone.waitMs(50);
		}
	}

	@Test
	public void titlePlaysMusicAndOpensMenuAfterFiveSeconds() {
		// Volumes are stored as percent and reach the players as fractions: 70 becomes 0.7 and 60
		// becomes 0.6.
		prefs("Volume").edit().putInt("Music", 70).putInt("Sfx", 60).commit();
		phone.launch();
		assertEquals("TitleActivity", phone.name());
		assertNotNull(phone.service(SoundService.class));
		assertTrue(SoundService.mpMusic.isPlaying());
		assertTrue(SoundService.mpMusic.isLooping());
		assertEquals(0.7f, shadowOf(SoundService.mpMusic).getLeftVolume(), 0.001f);
		assertEquals(0.6f, shadowOf(SoundService.yeah1).getLeftVolume(), 0.001f);
		phone.waitMs(5600);
		assertEquals("MainActivity", phone.name());
	}

	@Test
	public void mainMenuShowsFiveButtonsAndExitEndsTheApp() {
		menu();
		Bitmap screen = phone.screen();
		// Each of the five button rows must differ at x 70 from the corner pixel, so each row
		// draws something there.
		int background = screen.getPixel(5, 5);
		for (int y : new int[] {78, 156, 234, 312, 390}) {
			assertNotEquals(background, screen.getPixel(70, y));
		}
		// The bottom row ends the app: no activity stays shown and SoundService is stopped.
		phone.tap(160, 390);
		assertNull(phone.shown());
		assertNull(phone.service(SoundService.class));
	}

	@Test
	public void roundMovesScoresHitsScrollsAndCountsDown() {
		menu();
		phone.tap(160, 78);
		assertEquals("GameActivity", phone.name());
		World world = game().world;
		// Waits until the clock has run below 90 seconds, which shows that it counts down.
		runBelow(world, 90);
		assertTrue(secondsLeft(world) < 90);

		PhoneSurface.Holder holder = phone.surface();
		GameObject target = null;
		// Up to 50 tries, 100 ms apart while objects move, to find one that can be hit alone. The
		// tap runs inside the lock, so the target cannot move between reading its place and the
		// tap.
		for (int tries = 0; target == null && tries < 50; tries++) {
			phone.waitMs(100);
			synchronized (holder) {
				target = onScreen(world);
				if (target != null) {
					int before = world.level.getScore();
					// World to screen: subtract the view's left and top, then add half the sprite
					// size to hit its centre.
					phone.tap((int) (target.getPos().getX() - world.view.left + target.getBitmapWidth() / 2),
							target.getPos().getY() - world.view.top + target.getBitmapHeight() / 2);
					assertEquals(before + target.getPoints(), world.level.getScore());
					assertFalse(world.level.objects.contains(target));
					// A hit removes the object, adds its points and starts one of the two sound
					// players.
					assertTrue(SoundService.mpSfxKlong.isPlaying() || SoundService.mpSfxWumm.isPlaying());
				}
			}
		}
		assertNotNull(target);

		synchronized (holder) {
			// Steps down 50 px from y 100 to the first row where nothing covers x 250, so the drag
			// starts on an empty spot and not on an object.
			int y = 100;
			while (covering(world, 250, y) > 0) {
				y += 50;
			}
			int x = world.player.getPos().getX();
			// A drag 100 px to the left moves the player 100 px right in world x, with no frame
			// run in between.
			phone.drag(250, y, 150, y);
			assertEquals(x + 100, world.player.getPos().getX());
		}
		int dragged = world.player.getPos().getX();
		phone.waitMs(300);
		// Outside the lock, 300 ms of frames move the player further right.
		assertTrue(world.player.getPos().getX() > dragged);
	}

	/** How many objects cover that screen point. */
	private static int covering(World world, int x, int y) {
		int n = 0;
		for (GameObject o : world.level.objects) {
			// Edges count on both sides, so a point on the right or bottom border is covered.
			if (x + world.view.left >= o.getPos().getX() && x + world.view.left <= o.getPos().getX() + o.getBitmapWidth()
					&& y + world.view.top >= o.getPos().getY() && y + world.view.top <= o.getPos().getY() + o.getBitmapHeight()) {
				n++;
			}
		}
		return n;
	}

	/** An object wholly on screen whose centre lies in no other object. */
	private static GameObject onScreen(World world) {
		for (GameObject o : world.level.objects) {
			int x = (int) (o.getPos().getX() - world.view.left + o.getBitmapWidth() / 2);
			int y = o.getPos().getY() - world.view.top + o.getBitmapHeight() / 2;
			// The centre must lie at least one sprite size inside every screen edge: a 40-wide
			// sprite on a 320-wide view needs a centre x of 40 to 280.
			if (x < o.getBitmapWidth() || x > world.view.width() - o.getBitmapWidth()
					|| y < o.getBitmapHeight() || y > world.view.height() - o.getBitmapHeight()) {
				continue;
			}
			// An object always covers its own centre, so 1 means no other object does, and a tap
			// there hits only this one.
			if (covering(world, x, y) == 1) {
				return o;
			}
		}
		return null;
	}

	@Test
	public void pauseStopsTheRoundResumeGoesOnQuitEndsIt() {
		menu();
		phone.tap(160, 78);
		World world = game().world;
		// The top-right corner pauses; after 300 ms, the clock must hold still for 1.3 s.
		phone.tap(314, 8);
		phone.waitMs(300);
		int left = secondsLeft(world);
		phone.waitMs(1300);
		assertEquals(left, secondsLeft(world));
		assertEquals(0xFF2E7D32, phone.screen().getPixel(110, 232));

		phone.tap(160, 240);
		runBelow(world, left);
		assertTrue(secondsLeft(world) < left);

		phone.tap(314, 8);
		// Quit from pause returns to the menu with level 1 and stores no This_Score.
		phone.tap(160, 275);
		assertEquals("MainActivity", phone.name());
		assertEquals(1, MainActivity.currentLevel);
		assertFalse(prefs("Score").contains("This_Score"));
	}

	@Test
	public void roundEndStoresTheScoreAndShowsIt() {
		menu();
		phone.tap(160, 78);
		// With fresh preferences Total starts empty, so both This_Score and Total read 2500.
		endRound(2500);
		assertEquals("ShowScoreActivity", phone.name());
		assertEquals(2500, prefs("Score").getLong("This_Score", 0));
		assertEquals(2500, prefs("Score").getLong("Total", 0));
		assertTrue(SoundService.yeah1.isPlaying());
		assertTrue(hasText(phone.screen()));

		// Continuing from the score screen starts the next round at level 2.
		phone.tap(155, 428);
		assertEquals("GameActivity", phone.name());
		assertEquals(2, MainActivity.currentLevel);
	}

	@Test
	public void lastRoundWithAHighTotalAsksForAName() {
		// One round a game makes the first round the last; a 900 total then brings the name
		// prompt, and the level goes back to 1.
		prefs("Level").edit().putInt("NumberOfRounds", 1).commit();
		menu();
		phone.tap(160, 78);
		endRound(900);
		phone.tap(155, 428);
		assertEquals("EnterNameActivity", phone.name());
		assertEquals(1, MainActivity.currentLevel);
	}

	@Test
	public void enteredNameTakesItsPlaceInTheList() {
		prefs("Score").edit().putLong("Total", 2100).commit();
		prefs("Level").edit().putInt("NumberOfRounds", 3).commit();
		menu();
		Activity main = phone.shown();
		// The name screen is opened directly with ENTERNAME, so its result goes back to
		// MainActivity as it would after a real game; Total 2100 and 3 rounds are preset.
		main.startActivityForResult(new Intent(main, EnterNameActivity.class), MainActivity.ENTERNAME);
		phone.settle();
		assertEquals("EnterNameActivity", phone.name());
		// Slots start at A. The first steps down once and wraps to '-', the second goes up twice
		// to C, and the third goes down to '-' and up twice to B, giving "-CB".
		phone.tap(110, 284);
		phone.tap(160, 225);
		phone.tap(160, 225);
		phone.tap(210, 284);
		phone.tap(210, 225);
		phone.tap(210, 225);
		phone.tap(155, 428);
		assertEquals("-CB", prefs("Score").getString("Name", ""));
		assertEquals("HighscoreActivity", phone.name());
		// The name is stored at 36 with its total, followed by the default GGG at 37.
		assertEquals("-CB", prefs("Highscore").getString("Name36", ""));
		assertEquals(2100, prefs("Highscore").getLong("Score36", 0));
		assertEquals("GGG", prefs("Highscore").getString("Name37", ""));
	}

	@Test
	public void highscoresPageBetweenTheListsAndClose() {
		menu();
		phone.tap(160, 156);
		HighscoreActivity scores = (HighscoreActivity) phone.shown();
		// Opening the list fills in defaults, e.g. AAA at 50 and 200 at 19.
		assertEquals("AAA", prefs("Highscore").getString("Name50", ""));
		assertEquals(200, prefs("Highscore").getLong("Score19", 0));
		HighscoreView view = (HighscoreView) ((ViewGroup) ((ViewGroup) scores.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		// Pages step by two: the list opens at 3, and the left arrow goes to 1 and hides. Two
		// right taps reach 5, where the right arrow hides.
		assertEquals(3, view.page);
		phone.tap(80, 421);
		assertEquals(1, view.page);
		assertEquals(View.INVISIBLE, scores.leftLayout.getVisibility());
		phone.tap(260, 421);
		assertEquals(View.VISIBLE, scores.leftLayout.getVisibility());
		phone.tap(260, 421);
		assertEquals(5, view.page);
		assertEquals(View.INVISIBLE, scores.rightLayout.getVisibility());
		assertTrue(hasText(phone.screen()));
		phone.tap(150, 428);
		assertEquals("MainActivity", phone.name());
	}

	@Test
	public void optionsChangeAndStoreTheSettings() {
		menu();
		phone.tap(160, 234);
		assertEquals("OptionsActivity", phone.name());
		// Music up one step from its default gives 0.55; sfx down one step gives 0.35 and plays
		// the options sound.
		phone.tap(190, 132);
		assertEquals(0.55f, shadowOf(SoundService.mpMusic).getLeftVolume(), 0.001f);
		phone.tap(140, 220);
		assertTrue(SoundService.mpOptionsKlong.isPlaying());
		assertEquals(0.35f, shadowOf(SoundService.mpSfxKlong).getLeftVolume(), 0.001f);
		// Rounds go up, then the tap at (240, 350) turns SlideOnOff off; the 12 by 16 crop checks
		// that text was drawn there.
		phone.tap(190, 308);
		phone.tap(240, 350);
		assertTrue(hasText(Bitmap.createBitmap(phone.screen(), 254, 342, 12, 16)));
		phone.tap(150, 428);
		assertEquals("MainActivity", phone.name());
		assertEquals(55, prefs("Volume").getInt("Music", 0));
		assertEquals(35, prefs("Volume").getInt("Sfx", 0));
		assertEquals(5, prefs("Level").getInt("NumberOfRounds", 0));
		assertFalse(prefs("Slide").getBoolean("SlideOnOff", true));
	}

	@Test
	public void helpShowsItsTextAndBackCloses() {
		menu();
		phone.tap(160, 234);
		// Help opens from options, and its back button returns to options, not to the menu.
		phone.tap(260, 428);
		assertEquals("HelpActivity", phone.name());
		assertTrue(hasText(phone.screen()));
		phone.tap(150, 428);
		assertEquals("OptionsActivity", phone.name());
	}

	@Test
	public void creditsShowTheirTextAndMenuCloses() {
		menu();
		phone.tap(160, 312);
		assertEquals("CreditsActivity", phone.name());
		assertTrue(hasText(phone.screen()));
		phone.tap(150, 437);
		assertEquals("MainActivity", phone.name());
	}
}
