/*
 * Starts from Music 5, Sfx 95 and 3 rounds. It checks that the arrows stop at the ends, change the
 * players at once and store the values when the screen closes.
 */
package alberia.boneyhunt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.Phone;

/** The options screen's arrows, tapped as a player does. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

	private final Phone phone = new Phone();

	@After
	public void off() {
		phone.off();
	}

	private SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private float music() {
		return shadowOf(SoundService.mpMusic).getLeftVolume();
	}

	@Test
	public void arrowsStepTheValuesAndHideAtTheEnds() {
		prefs("Volume").edit().putInt("Music", 5).putInt("Sfx", 95).commit();
		prefs("Level").edit().putInt("NumberOfRounds", 3).commit();
		phone.launch();
		phone.tap(100, 100);
		phone.tap(160, 234);
		assertEquals(0.05f, music(), 0.001f);
		// The first down tap reaches 0 and the second changes nothing; after up, down, up the
		// value is back at 5.
		phone.tap(140, 132);
		assertEquals(0f, music(), 0.001f);
		phone.tap(140, 132);
		assertEquals(0f, music(), 0.001f);
		phone.tap(190, 132);
		phone.tap(140, 132);
		phone.tap(190, 132);
		assertEquals(0.05f, music(), 0.001f);

		// 95 up one step is 100, and a second tap stays there, heard as full volume on the sfx
		// player.
		phone.tap(190, 220);
		phone.tap(190, 220);
		assertEquals(1f, shadowOf(SoundService.mpSfxWumm).getLeftVolume(), 0.001f);

		phone.tap(140, 308);
		phone.tap(140, 308);
		phone.tap(190, 308);
		phone.tap(190, 308);
		phone.tap(190, 308);
		// The stored values match what the players last had, 5 and 100, and the rounds end at 5.
		phone.tap(150, 428);
		assertEquals(5, prefs("Volume").getInt("Music", 0));
		assertEquals(100, prefs("Volume").getInt("Sfx", 0));
		assertEquals(5, prefs("Level").getInt("NumberOfRounds", 0));
	}
}
