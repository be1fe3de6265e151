/*
 * Robolectric tests of the countdown clock and the score display. Time is stepped by repeated
 * count() calls and read as minutes and seconds. Score is drawn into an offscreen bitmap, and the
 * resulting pixels are compared.
 */
package alberia.boneyhunt.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alberia.boneyhunt.level.BitmapLoader;

@RunWith(RobolectricTestRunner.class)
public class TimeScoreTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Minutes and seconds are joined without zero padding, so one minute reads "1:0".
	 */
	private static String clock(Time time) {
		return time.getMinutes() + ":" + time.getSeconds();
	}

	@Test
	public void theClockTicksEveryTwentyFiveCountsAndStopsAtZero() {
		Time time = new Time(context, 0, 0, 1, 0);
		for (int i = 0; i < 24; i++) {
			time.count();
		}
		// After 24 counts the clock still shows 1:0; the 25th count turns it to 0:59.
		assertEquals("1:0", clock(time));
		time.count();
		assertEquals("0:59", clock(time));

		time = new Time(context, 0, 0, 0, 1);
		for (int i = 0; i < 100; i++) {
			time.count();
		}
		assertEquals("0:0", clock(time));
	}

	private Bitmap score(BitmapLoader loader, long value) {
		Bitmap bitmap = Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888);
		Score.draw(new Canvas(bitmap), loader, value, 0, 0);
		return bitmap;
	}

	@Test
	public void theScoreShowsFiveDigitsAndDropsHigherOnes() {
		BitmapLoader loader = new BitmapLoader(context, BitmapLoader.JUST_NUMBERS);
		int digit = loader.n0.getWidth();
		assertEquals(5 * digit, Score.rangeX(loader, 7));
		Bitmap seven = score(loader, 7);
		// 100007 must draw the same pixels as 7, so a sixth digit is dropped. 10007 fills all five
		// digits and must look different.
		assertTrue(seven.sameAs(score(loader, 100007)));
		assertFalse(seven.sameAs(score(loader, 10007)));
	}
}
