/*
 * Shows the high-score table with paging. A HighscoreView draws the scores for its current page,
 * the left and right arrows change that page by two, and a MENU row closes the activity. After
 * each click the view is redrawn, and setVisibility hides the arrow that would leave the range,
 * treating page 1 as the first page and page 5 as the last. Each arrow lives in its own
 * full-screen RelativeLayout, so modifyTouchArea can attach a separate enlarged touch area to it.
 */
package alberia.boneyhunt;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import alberia.boneyhunt.menus.HighscoreView;
import alberia.boneyhunt.menus.ImageViewItem;

public class HighscoreActivity extends Activity implements View.OnClickListener{
	
	/**
	 * This activity reads and changes the view's page field directly; the view is recycled and
	 * cleared in onDestroy.
	 */
	private HighscoreView highscoreView	= null;

	LinearLayout menu;
	ImageViewItem left;
	ImageViewItem right;
	
	/**
	 * setVisibility shows or hides these containers rather than the arrows, so an arrow and its
	 * enlarged touch area disappear together.
	 */
	RelativeLayout leftLayout;
	RelativeLayout rightLayout;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        highscoreView 					= new HighscoreView(this);
     
        RelativeLayout mainLayout 		= new RelativeLayout(this);
    	mainLayout.addView(highscoreView);
    	
    	menu 							= new LinearLayout(this);
        ImageViewItem m					= new ImageViewItem(this, 'M');
        ImageViewItem e					= new ImageViewItem(this, 'E');
        ImageViewItem n					= new ImageViewItem(this, 'N');
        ImageViewItem u					= new ImageViewItem(this, 'U');
        menu.addView(m);
        menu.addView(e);
        menu.addView(n);
        menu.addView(u);
        
        left 			 				= new ImageViewItem(this, '<');
        right			 				= new ImageViewItem(this, '>');
        
        
        RelativeLayout.LayoutParams menuParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // As on the other menus, the row's left edge sits two item widths left of centre, which
        // centres the four items when they share one width.
        menuParam.setMargins(MainActivity.SCREEN_WIDTH / 2 - m.width - e.width, (int)(430 * MainActivity.getScaleY()), 0, 0);
        
        RelativeLayout.LayoutParams leftParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The arrows sit at 70 and 250 on a 320-wide base and at 420 on a 480-high base, just
        // above the MENU row at 430.
        leftParam.setMargins((int)(70 * MainActivity.getScaleX()), (int)(420 * MainActivity.getScaleY()), 0, 0);
        
        RelativeLayout.LayoutParams rightParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParam.setMargins((int)(250 * MainActivity.getScaleX()), (int)(420 * MainActivity.getScaleY()), 0, 0);
        
        menu.setLayoutParams(menuParam);
        left.setLayoutParams(leftParam);
        right.setLayoutParams(rightParam);
        
        menu.setOnClickListener(this);
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        
        // Separate parents are needed because each parent view holds only one TouchDelegate.
        leftLayout							= new RelativeLayout(this);
        leftLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        
        rightLayout							= new RelativeLayout(this);
        rightLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        
        leftLayout.addView(left);
        rightLayout.addView(right);
    	mainLayout.addView(menu);
    	mainLayout.addView(leftLayout);
    	mainLayout.addView(rightLayout);
    	
    	modifyTouchArea(left);
    	modifyTouchArea(right);
    	
    	// Called once before the screen is shown, so the arrow visibility matches the page
    	// HighscoreView starts on.
    	setVisibility();
    	
    	
        setContentView(mainLayout);
    }
    
    @Override
    protected void onDestroy() {
    	highscoreView.recycle();
    	highscoreView			= null;
    	System.gc();
        super.onDestroy();
    }
    
    // Extends the touchable area of the view by its own size on every side
	private void modifyTouchArea(final View view) {
    	final View parent 		= (View) view.getParent();  
    	parent.post( new Runnable() {   
    		public void run() {
    			Rect r = new Rect();   
    			view.getHitRect(r);
    		    int height		= r.height();
    		    int width		= r.width();
    		    r.left			-= width;
    		    r.top			-= height;
    		    r.right			+= width;
    		    r.bottom		+= height;
    		    parent.setTouchDelegate(new TouchDelegate(r, view));   
    		    }
    		});
    }
	
	/**
	 * In the first two branches only the matching container changes. The other keeps its earlier
	 * state, which is visible either by default or from the else branch of a previous step.
	 */
	private void setVisibility() {
		if (highscoreView.page == 1) {
			leftLayout.setVisibility(View.INVISIBLE);
		} else if (highscoreView.page == 5) {
			rightLayout.setVisibility(View.INVISIBLE);
		} else {
			leftLayout.setVisibility(View.VISIBLE);
			rightLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == menu) {
			finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		} else if (v == left) {
			// Because pages move in steps of two, the reachable pages from page 1 are 1, 3 and 5,
			// matching the checks in setVisibility. Hiding an arrow at either end keeps taps from
			// going past it.
			highscoreView.page -= 2;
		}  else if (v == right) {
			highscoreView.page += 2;
		}
		// These calls run for every click, so the new page is drawn and the arrows are updated
		// right after the change.
		highscoreView.invalidate();
		setVisibility();
	}
}
