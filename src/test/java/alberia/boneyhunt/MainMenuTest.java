package alberia.boneyhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@Test
	public void showsFiveButtons() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup menu = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(5, menu.getChildCount());
		for (int i = 0; i < 5; i++) {
			View button = ((ViewGroup) menu.getChildAt(i)).getChildAt(0);
			Bitmap b = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
			button.draw(new Canvas(b));
			assertNotEquals(Color.TRANSPARENT, b.getPixel(b.getWidth() / 2, 2));
		}
	}
}
