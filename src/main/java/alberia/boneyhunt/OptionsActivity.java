/*
 * Builds the options screen in code as a full-screen RelativeLayout: an OptionsView at the bottom,
 * with letter-tile buttons (MENU, HELP, ON/OFF) and six arrow buttons placed on top of it by
 * scaled margins. Clicks go to onClick, which changes the settings held in optionsView.options,
 * redraws the view and calls setVisibility. setVisibility hides the arrow that sits at the end of
 * its range and shows only one of ON/OFF. Each arrow sits in its own full-screen wrapper layout so
 * that modifyTouchArea can give it an enlarged touch area. Settings are committed only when MENU
 * is pressed.
 */
package alberia.boneyhunt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.TouchDelegate;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import alberia.boneyhunt.menus.ImageViewItem;
import alberia.boneyhunt.menus.OptionsView;

public class OptionsActivity extends Activity implements OnClickListener{
	
	private LinearLayout menu;
	private LinearLayout help;
	private LinearLayout slideOn;
	private LinearLayout slideOff;
	private ImageViewItem musicLeft;
	private ImageViewItem musicRight;
	private ImageViewItem sfxLeft;
	private ImageViewItem sfxRight;
	private ImageViewItem levelLeft;
	private ImageViewItem levelRight;
	private OptionsView optionsView = null;
	/**
	 * These full-screen wrappers each hold a single arrow, because a parent view carries only one
	 * TouchDelegate. Hiding a wrapper also stops touches to its arrow and to the arrow's enlarged
	 * area.
	 */
	private RelativeLayout musicLeftLayout;
	private RelativeLayout musicRightLayout;
	private RelativeLayout sfxLeftLayout;
	private RelativeLayout sfxRightLayout;
	private RelativeLayout levelLeftLayout;
	private RelativeLayout levelRightLayout;
	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature must run before setContentView at the end of this method, or
		// Android throws an exception.
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
		
		/* keinen Titel setzen */
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		/* keine Statuszeile setzen */
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// This is added to mainLayout first, so it lies underneath every button added later.
		optionsView = new OptionsView(this);
		
		RelativeLayout mainLayout = new RelativeLayout(this);
		
		mainLayout.addView(optionsView);
		
		menu = new LinearLayout(this);
		ImageViewItem menuM = new ImageViewItem(this, 'M');
		ImageViewItem menuE = new ImageViewItem(this, 'E');
		ImageViewItem menuN = new ImageViewItem(this, 'N');
		ImageViewItem menuU = new ImageViewItem(this, 'U');
		menu.addView(menuM);
		menu.addView(menuE);
		menu.addView(menuN);
		menu.addView(menuU);
		
		help = new LinearLayout(this);
		ImageViewItem helpH = new ImageViewItem(this, 'H');
		ImageViewItem helpE = new ImageViewItem(this, 'E');
		ImageViewItem helpL = new ImageViewItem(this, 'L');
		ImageViewItem helpP = new ImageViewItem(this, 'P');
		help.addView(helpH);
		help.addView(helpE);
		help.addView(helpL);
		help.addView(helpP);
		
		slideOn = new LinearLayout(this);
		ImageViewItem onO = new ImageViewItem(this, 'O');
		ImageViewItem onN = new ImageViewItem(this, 'N');
		slideOn.addView(onO);
		slideOn.addView(onN);
		
		slideOff = new LinearLayout(this);
		ImageViewItem offO = new ImageViewItem(this, 'O');
		ImageViewItem offF1 = new ImageViewItem(this, 'F');
		ImageViewItem offF2 = new ImageViewItem(this, 'F');
		slideOff.addView(offO);
		slideOff.addView(offF1);
		slideOff.addView(offF2);
		
		musicLeft = new ImageViewItem(this, '<');
		musicRight = new ImageViewItem(this, '>');
		sfxLeft = new ImageViewItem(this, '<');
		sfxRight = new ImageViewItem(this, '>');
		levelLeft = new ImageViewItem(this, '<');
		levelRight = new ImageViewItem(this, '>');
		
		LayoutParams menuParam = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Subtracting two letter widths from the screen centre centres the four MENU tiles if they
		// are the same width. For example, a 480-pixel screen with 40-pixel tiles gives a margin
		// of 240 - 80 = 160, so the tiles span 160 to 320.
		menuParam.setMargins(MainActivity.SCREEN_WIDTH/2 - menuM.width - menuE.width, (int)(430*MainActivity.getScaleY()), 0, 0);
		
		LayoutParams helpParam = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		helpParam.setMargins((int)(250*MainActivity.getScaleX()), (int)(430*MainActivity.getScaleY()), 0, 0);
		
		LayoutParams slideParam = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		slideParam.setMargins((int)(230*MainActivity.getScaleX()), (int)(350*MainActivity.getScaleY()), 0, 0);

		LayoutParams musicLeftParam = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		musicLeftParam.setMargins((int)(130*MainActivity.getScaleX()), (int)(125*MainActivity.getScaleY()), 0, 0);
		LayoutParams musicRightParam = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		musicRightParam.setMargins((int)(180*MainActivity.getScaleX()), (int)(125*MainActivity.getScaleY()), 0, 0);
		LayoutParams sfxLeftParam = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		sfxLeftParam.setMargins((int)(130*MainActivity.getScaleX()), (int)(215*MainActivity.getScaleY()), 0, 0);
		LayoutParams sfxRightParam = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		sfxRightParam.setMargins((int)(180*MainActivity.getScaleX()), (int)(215*MainActivity.getScaleY()), 0, 0);
		LayoutParams levelLeftParam = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		levelLeftParam.setMargins((int)(130*MainActivity.getScaleX()), (int)(305*MainActivity.getScaleY()), 0, 0);
		LayoutParams levelRightParam = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		levelRightParam.setMargins((int)(180*MainActivity.getScaleX()), (int)(305*MainActivity.getScaleY()), 0, 0);

		menu.setLayoutParams(menuParam);
		help.setLayoutParams(helpParam);
		slideOn.setLayoutParams(slideParam);
		// slideOff gets a copy of slideParam rather than the same object. Both words sit at the
		// same spot, and setVisibility shows only one of them.
		slideOff.setLayoutParams(new RelativeLayout.LayoutParams(slideParam));
		musicLeft.setLayoutParams(musicLeftParam);
		musicRight.setLayoutParams(musicRightParam);
		sfxLeft.setLayoutParams(sfxLeftParam);
		sfxRight.setLayoutParams(sfxRightParam);
		levelLeft.setLayoutParams(levelLeftParam);
		levelRight.setLayoutParams(levelRightParam);

		menu.setOnClickListener(this);
		help.setOnClickListener(this);
		slideOn.setOnClickListener(this);
		slideOff.setOnClickListener(this);
		musicLeft.setOnClickListener(this);
		musicRight.setOnClickListener(this);
		sfxLeft.setOnClickListener(this);
		sfxRight.setOnClickListener(this);
		levelLeft.setOnClickListener(this);
		levelRight.setOnClickListener(this);
		
		musicLeftLayout = new RelativeLayout(this);
		musicLeftLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		musicRightLayout = new RelativeLayout(this);
		musicRightLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		sfxLeftLayout = new RelativeLayout(this);
		sfxLeftLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		sfxRightLayout = new RelativeLayout(this);
		sfxRightLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		levelLeftLayout = new RelativeLayout(this);
		levelLeftLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		levelRightLayout = new RelativeLayout(this);
		levelRightLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		musicLeftLayout.addView(musicLeft);
		musicRightLayout.addView(musicRight);
		sfxLeftLayout.addView(sfxLeft);
		sfxRightLayout.addView(sfxRight);
		levelLeftLayout.addView(levelLeft);
		levelRightLayout.addView(levelRight);
		
		mainLayout.addView(menu);
		mainLayout.addView(help);
		mainLayout.addView(slideOn);
		mainLayout.addView(slideOff);
		// The wrappers fill the parent and are added last, so they lie above the other buttons. A
		// touch outside every enlarged area is not handled by them and passes down to the views
		// below.
		mainLayout.addView(musicLeftLayout);
		mainLayout.addView(musicRightLayout);
		mainLayout.addView(sfxLeftLayout);
		mainLayout.addView(sfxRightLayout);
		mainLayout.addView(levelLeftLayout);
		mainLayout.addView(levelRightLayout);
		
		// This must run after each arrow has a parent, because modifyTouchArea reads
		// view.getParent().
		modifyTouchArea(musicLeft);
		modifyTouchArea(musicRight);
		modifyTouchArea(sfxLeft);
		modifyTouchArea(sfxRight);
		modifyTouchArea(levelLeft);
		modifyTouchArea(levelRight);
		
		// This sets the arrows and ON/OFF from the stored settings before the first draw.
		setVisibility();
		
		setContentView(mainLayout);
	}
	
	@Override
	protected void onDestroy() {
		// The view's resources are released before the reference is dropped, and System.gc only
		// requests a collection.
		optionsView.recycle();
		optionsView = null;
		System.gc();
		super.onDestroy();
	}

	/* enlarges the clickable area of the view to three times its size */
	private void modifyTouchArea(final View view) {
		// The work is posted to the parent so it runs after layout, when getHitRect returns real
		// bounds instead of an empty rectangle. Each side grows by the view's full width or
		// height. For example, a 40x30 hit rect at (100,100) becomes (60,70)-(180,160), which is
		// 120x90. The delegate replaces any earlier one on the same parent.
		final View parent = (View) view.getParent();
		parent.post(new Runnable() 
		{
			@Override
		    public void run() 
			{
		        Rect r = new Rect();
		        view.getHitRect(r);
		        int height = r.height();
		        int width = r.width();
		        r.left -= width;
		        r.top -= height;
		        r.right += width;
		        r.bottom += height;
		        parent.setTouchDelegate(new TouchDelegate(r, view));
		    }
		});
	}
	
	/**
	 * The ends are 0 and 100 for music and sfx, and 1 and 5 for level. Only the final else branch
	 * makes both arrows visible again, so an arrow hidden at an end stays hidden until the value
	 * lands strictly between the ends. With level stepping by 2, 3 is the only such value.
	 */
	private void setVisibility() {
		if(optionsView.options.music == 0) {
			musicLeftLayout.setVisibility(RelativeLayout.INVISIBLE);
		}
		else if(optionsView.options.music == 100) {
			musicRightLayout.setVisibility(RelativeLayout.INVISIBLE);
		}
		else {
			musicLeftLayout.setVisibility(RelativeLayout.VISIBLE);
			musicRightLayout.setVisibility(RelativeLayout.VISIBLE);
		}
		if(optionsView.options.sfx == 0) {
			sfxLeftLayout.setVisibility(RelativeLayout.INVISIBLE);
		}
		else if(optionsView.options.sfx == 100) {
			sfxRightLayout.setVisibility(RelativeLayout.INVISIBLE);
		}
		else {
			sfxLeftLayout.setVisibility(RelativeLayout.VISIBLE);
			sfxRightLayout.setVisibility(RelativeLayout.VISIBLE);
		}
		if(optionsView.options.level == 1) {
			levelLeftLayout.setVisibility(RelativeLayout.INVISIBLE);
		}
		else if(optionsView.options.level == 5) {
			levelRightLayout.setVisibility(RelativeLayout.INVISIBLE);
		}
		else {
			levelLeftLayout.setVisibility(RelativeLayout.VISIBLE);
			levelRightLayout.setVisibility(RelativeLayout.VISIBLE);
		}
		if(optionsView.options.slide) {
			slideOff.setVisibility(RelativeLayout.INVISIBLE);
			slideOn.setVisibility(RelativeLayout.VISIBLE);
		}
		else {
			slideOn.setVisibility(RelativeLayout.INVISIBLE);
			slideOff.setVisibility(RelativeLayout.VISIBLE);
		}
	}

	@Override
	public void onClick(View view) {
		if(view == menu) {
			// This is the only commit call in this class. Leaving the screen any other way, such
			// as with the back key, skips it.
			optionsView.options.commit();
			finish();
	    	overridePendingTransition(android.R.anim.fade_in,
	    			android.R.anim.fade_out);
		}
		else if(view == help) {
			// The options screen stays on the back stack, so returning from help comes back here
			// with the same unsaved settings.
			Intent myIntent = new Intent(OptionsActivity.this,
					HelpActivity.class);
			startActivity(myIntent);
		}
		else if(view == musicLeft) {
			optionsView.options.increaseMusicVolume(-5);
		}
		else if(view == musicRight) {
			optionsView.options.increaseMusicVolume(5);
		}
		else if(view == sfxLeft) {
			optionsView.options.increaseSfxVolume(-5);
		}
		else if(view == sfxRight) {
			optionsView.options.increaseSfxVolume(5);
		}
		else if(view == levelLeft) {
			optionsView.options.increaseLevel(-2);
		}
		else if(view == levelRight) {
			optionsView.options.increaseLevel(2);
		}
		else if(view == slideOn) {
			optionsView.options.setSlide(false);
		}
		else if(view == slideOff) {
			optionsView.options.setSlide(true);
		}
		
		// This runs after every click, including HELP, so the OptionsView redraws the changed
		// values and the arrows reflect the new ends.
		optionsView.invalidate();
		setVisibility();
	}
}
