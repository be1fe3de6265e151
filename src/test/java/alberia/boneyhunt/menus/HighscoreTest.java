/*
 * Robolectric tests of how Highscore keeps its lists in the SharedPreferences file named by
 * Highscore.HIGHSCORE. The first construction seeds lists 1, 3 and 5. addScore inserts into one
 * list and stores it, which a fresh Highscore reading the same file shows.
 */
package alberia.boneyhunt.menus;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighscoreTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences stored = context.getSharedPreferences(Highscore.HIGHSCORE, 0);

	@Test
	public void firstUseSeedsTheThreeListsOnce() {
		Highscore highscore = new Highscore(context);
		assertEquals("AAA", highscore.getName1(0));
		assertEquals(2000, highscore.getScore1(0));
		assertEquals("JJJ", highscore.getName1(9));
		assertEquals(200, highscore.getScore1(9));
		assertEquals(6000, highscore.getScore3(0));
		assertEquals(500, highscore.getScore3(9));
		assertEquals(10000, highscore.getScore5(0));
		assertEquals("JJJ", highscore.getName5(9));
		assertEquals(1000, highscore.getScore5(9));

		// Key Name10 is changed before a second construction; its value appearing as the first
		// name of list 1 shows the seeding did not run again.
		stored.edit().putString("Name10", "ZZZ").commit();
		assertEquals("ZZZ", new Highscore(context).getName1(0));
	}

	@Test
	public void addScoreKeepsTheListInOrder() {
		Highscore highscore = new Highscore(context);
		// NEW and TIE both score 1500 and land at places 3 and 4, so an equal score goes below the
		// one already there. The old tenth entry is pushed out, leaving HHH with 600 last, so LOW
		// at 200 does not make the list.
		highscore.addScore("NEW", 1500, 1);
		highscore.addScore("TIE", 1500, 1);
		highscore.addScore("LOW", 200, 1);
		highscore.addScore("BAD", 99999, 2);

		Highscore reread = new Highscore(context);
		assertEquals("CCC", reread.getName1(2));
		assertEquals("NEW", reread.getName1(3));
		assertEquals(1500, reread.getScore1(3));
		assertEquals("TIE", reread.getName1(4));
		assertEquals("DDD", reread.getName1(5));
		assertEquals("HHH", reread.getName1(9));
		assertEquals(600, reread.getScore1(9));
		// 60 keys is what three lists of ten names and ten scores make, so the call for list 2
		// with 99999 added no key.
		assertEquals(60, stored.getAll().size());
	}
}
