/*
 * Shows the score screen: a ShowScoreView at the bottom with an OK button made of two letter tiles
 * on top of it. Pressing OK closes the activity with a fade. onDestroy releases the view's
 * resources.
 */
package alberia.boneyhunt;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import alberia.boneyhunt.menus.ImageViewItem;
import alberia.boneyhunt.menus.ShowScoreView;

public class ShowScoreActivity extends Activity implements OnClickListener {

	private LinearLayout ok;
	private ShowScoreView showScoreView = null;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The fade is applied when the screen opens. onClick applies it again when the screen
		// closes.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		
		/* keinen Titel setzen */
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		/* keine Statuszeile setzen */
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		showScoreView = new ShowScoreView(this);
		
		RelativeLayout mainLayout = new RelativeLayout(this);
		
		mainLayout.addView(showScoreView);

		ok = new LinearLayout(this);
		
		ImageViewItem okO = new ImageViewItem(this, 'O');
		ImageViewItem okK = new ImageViewItem(this, 'K');
		
		ok.addView(okO);
		ok.addView(okK);

		
		LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Subtracting one tile width from the screen centre centres the two-tile OK button. For
		// example, with a 480-pixel screen and 40-pixel tiles, it spans 200 to 280.
		params.setMargins(MainActivity.SCREEN_WIDTH/2 - okO.width, (int)(430*MainActivity.getScaleY()), 0 , 0);
		
		ok.setLayoutParams(params);

		ok.setOnClickListener(this);
		
		mainLayout.addView(ok);
		
		setContentView(mainLayout);

	}
	
	@Override
	protected void onDestroy() {
		// Resources are released before the reference is cleared, and System.gc only requests a
		// collection.
		showScoreView.recycle();
		showScoreView = null;
		System.gc();
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		// OK is the only view registered here, and finish() is followed by the same fade used on
		// entry.
		if(view == ok) {
			finish();
			overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
		}
	}
}
