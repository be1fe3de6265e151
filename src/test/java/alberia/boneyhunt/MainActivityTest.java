/*
 * Feeds MainActivity's results straight into onActivityResult through its shadow, without running
 * the other screens. roundEnds stores This_Score as a finished round would and hands back a GAME
 * result; opened pops the next screen started for a result. Every test starts with three rounds a
 * game.
 */
package alberia.boneyhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import alberia.boneyhunt.menus.Highscore;

/** What MainActivity does with each screen's result, as the phone hands them back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity main;
	private ShadowActivity shadow;
	private SharedPreferences score;

	@Before
	public void menu() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadow = shadowOf(main);
		score = main.getSharedPreferences("Score", 0);
		main.getSharedPreferences("Level", 0).edit().putInt("NumberOfRounds", 3).commit();
	}

	private void roundEnds(int resultCode, long thisScore) {
		score.edit().putLong("This_Score", thisScore).commit();
		shadow.callOnActivityResult(MainActivity.GAME, resultCode, null);
	}

	/** The class and request code of the next screen MainActivity opened, or null. */
	private String opened() {
		ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
		// Formatted as the short class name and request code, e.g. ".GameActivity 0"; each call
		// consumes one entry.
		return next == null ? null : next.intent.getComponent().getShortClassName() + " " + next.requestCode;
	}

	@Test
	public void finishedRoundsAddUpAndTheNextRoundPlaysTheNextLevel() {
		// Result 1 adds This_Score to Total, 300 then 500, and opens the score screen; the score
		// screen's result advances the level.
		roundEnds(1, 300);
		assertEquals(300, score.getLong("Total", 0));
		assertEquals(".ShowScoreActivity 2", opened());
		shadow.callOnActivityResult(MainActivity.SHOWSCORE, 0, null);
		assertEquals(2, MainActivity.currentLevel);
		assertEquals(".GameActivity 0", opened());

		roundEnds(1, 200);
		assertEquals(500, score.getLong("Total", 0));
		opened();
		shadow.callOnActivityResult(MainActivity.SHOWSCORE, 0, null);
		assertEquals(3, MainActivity.currentLevel);
	}

	@Test
	public void anAbortedRoundStartsOverAtLevelOneWithNoTotal() {
		roundEnds(1, 300);
		MainActivity.currentLevel = 2;
		// Result 0 resets the level to 1 and leaves Total at 300 for now, yet the next finished
		// round stores 50 and not 350.
		roundEnds(0, 999);
		assertEquals(1, MainActivity.currentLevel);
		assertEquals(300, score.getLong("Total", 0));
		opened();
		assertNull(opened());
		roundEnds(1, 50);
		assertEquals(50, score.getLong("Total", 0));
	}

	@Test
	public void afterTheLastRoundOnlyATotalAboveTheTenthEntryAsksForAName() {
		// Fills the highscore list; with level 3 of 3, each round below is the last.
		new Highscore(main);
		MainActivity.currentLevel = 3;
		roundEnds(1, 500);
		opened();
		shadow.callOnActivityResult(MainActivity.SHOWSCORE, 0, null);
		assertNull(opened());
		assertEquals(1, MainActivity.currentLevel);

		MainActivity.currentLevel = 3;
		// 500 brings no name prompt and 501 does, so a total must beat the tenth entry, not match
		// it; both times the level returns to 1.
		roundEnds(1, 501);
		opened();
		shadow.callOnActivityResult(MainActivity.SHOWSCORE, 0, null);
		assertEquals(".EnterNameActivity 1", opened());
		assertNull(opened());
		assertEquals(1, MainActivity.currentLevel);
	}
}
