/*
 * Lets the player pick a three-character name. An EnterNameView draws the name, while three pairs
 * of up and down ImageViewItem buttons step the three counters held in its enterName object. Each
 * counter cycles through 0 to 36 with wraparound, and after every click the view rebuilds its
 * bitmaps and redraws. The OK row calls enterName.commit and closes the activity. Each arrow sits
 * alone inside its own full-screen RelativeLayout, so modifyTouchArea can give each one an
 * enlarged touch area through that parent.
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

import alberia.boneyhunt.menus.EnterNameView;
import alberia.boneyhunt.menus.ImageViewItem;

public class EnterNameActivity extends Activity implements View.OnClickListener{
	
	/**
	 * Holds the enterName state that onClick changes; onDestroy recycles it and then clears the
	 * reference.
	 */
	private EnterNameView enterNameView	= null;
	
	private LinearLayout ok;
	/**
	 * The arrow fields are kept so onClick can tell, by identity, which of the six buttons was
	 * tapped.
	 */
	private ImageViewItem firstUp;
	private ImageViewItem firstDown;
	private ImageViewItem secondUp;
	private ImageViewItem secondDown;
	private ImageViewItem thirdUp;
	private ImageViewItem thirdDown;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        enterNameView 						= new EnterNameView(this);
     
        RelativeLayout mainLayout 			= new RelativeLayout(this);
    	mainLayout.addView(enterNameView);
    	
        // The two items go into one LinearLayout, so a tap on the row is handled as a single OK
        // button.
        ok 									= new LinearLayout(this);
        ImageViewItem o						= new ImageViewItem(this, 'O');
        ImageViewItem k						= new ImageViewItem(this, 'K');
        ok.addView(o);
        ok.addView(k);
        
        firstUp				 				= new ImageViewItem(this, 'u');
        firstDown			 				= new ImageViewItem(this, 'd');
        
        secondUp			 				= new ImageViewItem(this, 'u');
        secondDown			 				= new ImageViewItem(this, 'd');
        
        thirdUp				 				= new ImageViewItem(this, 'u');
        thirdDown			 				= new ImageViewItem(this, 'd');
        
        RelativeLayout.LayoutParams okParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Subtracting one item width from half the screen width centres the two-item OK row when
        // both items are equally wide.
        okParam.setMargins(MainActivity.SCREEN_WIDTH / 2 - o.width, (int)(430 * MainActivity.getScaleY()), 0, 0);
        
        RelativeLayout.LayoutParams firstUpParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The three character columns sit at 100, 150 and 200 and the two rows at 220 and 280 on a
        // 320 by 480 base, scaled to the screen. On a 480 by 800 screen, the first column lands at
        // 150 and the down row at 466.
        firstUpParam.setMargins((int)(100 * MainActivity.getScaleX()), (int)(220 * MainActivity.getScaleY()), 0, 0);
        
        RelativeLayout.LayoutParams firstDownParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        firstDownParam.setMargins((int)(100 * MainActivity.getScaleX()), (int)(280 * MainActivity.getScaleY()), 0, 0);
        
        RelativeLayout.LayoutParams secondUpParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        secondUpParam.setMargins((int)(150 * MainActivity.getScaleX()), (int)(220 * MainActivity.getScaleY()), 0, 0);
        
        RelativeLayout.LayoutParams secondDownParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        secondDownParam.setMargins((int)(150 * MainActivity.getScaleX()), (int)(280 * MainActivity.getScaleY()), 0, 0);
        
        RelativeLayout.LayoutParams thirdUpParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        thirdUpParam.setMargins((int)(200 * MainActivity.getScaleX()), (int)(220 * MainActivity.getScaleY()), 0, 0);
        
        RelativeLayout.LayoutParams thirdDownParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        thirdDownParam.setMargins((int)(200 * MainActivity.getScaleX()), (int)(280 * MainActivity.getScaleY()), 0, 0);

        ok.setLayoutParams(okParam);
        
        firstUp.setLayoutParams(firstUpParam);
        firstDown.setLayoutParams(firstDownParam);
        
        secondUp.setLayoutParams(secondUpParam);
        secondDown.setLayoutParams(secondDownParam);
        
        thirdUp.setLayoutParams(thirdUpParam);
        thirdDown.setLayoutParams(thirdDownParam);
        
        ok.setOnClickListener(this);
        
        firstUp.setOnClickListener(this);
        firstDown.setOnClickListener(this);
        
        secondUp.setOnClickListener(this);
        secondDown.setOnClickListener(this);
        
        thirdUp.setOnClickListener(this);
        thirdDown.setOnClickListener(this);
        
        // A view holds only one TouchDelegate, so each arrow gets its own full-screen container as
        // its parent instead of sharing mainLayout.
        RelativeLayout firstUpLayout	 	= new RelativeLayout(this);
        firstUpLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        RelativeLayout firstDownLayout	 	= new RelativeLayout(this);
        firstDownLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        
        RelativeLayout secondUpLayout	 	= new RelativeLayout(this);
        secondUpLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        RelativeLayout secondDownLayout	 	= new RelativeLayout(this);
        secondDownLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        
        RelativeLayout thirdUpLayout	 	= new RelativeLayout(this);
        thirdUpLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        RelativeLayout thirdDownLayout	 	= new RelativeLayout(this);
        thirdDownLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        
        firstUpLayout.addView(firstUp);
        firstDownLayout.addView(firstDown);
        
        secondUpLayout.addView(secondUp);
        secondDownLayout.addView(secondDown);
        
        thirdUpLayout.addView(thirdUp);
        thirdDownLayout.addView(thirdDown);
    	// Views added later are drawn above earlier ones, so the six full-screen containers
    	// overlay the OK row and the EnterNameView.
    	mainLayout.addView(ok);
    	mainLayout.addView(firstUpLayout);
    	mainLayout.addView(firstDownLayout);
    	
    	mainLayout.addView(secondUpLayout);
    	mainLayout.addView(secondDownLayout);
    	
    	mainLayout.addView(thirdUpLayout);
    	mainLayout.addView(thirdDownLayout);
    	
    	
    	// modifyTouchArea reads the parent when it is called, so each arrow must already be
    	// attached to its container here.
    	modifyTouchArea(firstUp);
    	modifyTouchArea(firstDown);
    	
    	modifyTouchArea(secondUp);
    	modifyTouchArea(secondDown);
    	
    	modifyTouchArea(thirdUp);
    	modifyTouchArea(thirdDown);
    	
        setContentView(mainLayout);
    }
    
    @Override
    protected void onDestroy() {
    	enterNameView.recycle();
    	enterNameView			= null;
    	System.gc();
        super.onDestroy();
    }
    
    // Extends the touchable area of the view by its own size on every side
    private void modifyTouchArea(final View view) {
    	// getParent must not return null here, so the view has to be added to a layout before this
    	// method is called.
    	final View parent 		= (View) view.getParent();  
    	// Posting defers the work to a later pass of the UI thread, after layout has given the
    	// view its bounds; before layout, getHitRect would report an empty rectangle.
    	parent.post( new Runnable() {   
    		public void run() {
    			Rect r = new Rect();   
    			view.getHitRect(r);
    		    int height		= r.height();
    		    int width		= r.width();
    		    // Example: a 40 by 30 hit rectangle from (100,220) to (140,250) grows to (60,190)
    		    // to (180,280). That is three times as wide and three times as tall, around the
    		    // same centre.
    		    r.left			-= width;
    		    r.top			-= height;
    		    r.right			+= width;
    		    r.bottom		+= height;
    		    parent.setTouchDelegate(new TouchDelegate(r, view));   
    		    }
    		});
    }

	@Override
	public void onClick(View v) {
		if (v == ok) {
			// commit runs before finish, so the chosen name is stored while enterNameView still
			// exists.
			enterNameView.enterName.commit();
			finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
		else if (v == firstUp) {
			// 36 is the top of the range, so stepping up from it wraps to 0, and stepping down
			// from 0 wraps to 36. For example, 35 goes to 36, then to 0 on the next up tap.
			if (enterNameView.enterName.numberFirst == 36) {
				enterNameView.enterName.numberFirst = 0;
			} else {
				enterNameView.enterName.numberFirst++;
			}
		}
		else if (v == firstDown) {
			if (enterNameView.enterName.numberFirst == 0) {
				enterNameView.enterName.numberFirst = 36;
			} else {
				enterNameView.enterName.numberFirst--;
			}
		}
		else if (v == secondUp) {
			if (enterNameView.enterName.numberSecond == 36) {
				enterNameView.enterName.numberSecond = 0;
			} else {
				enterNameView.enterName.numberSecond++;
			}
		}
		else if (v == secondDown) {
			if (enterNameView.enterName.numberSecond == 0) {
				enterNameView.enterName.numberSecond = 36;
			} else {
				enterNameView.enterName.numberSecond--;
			}
		}
		else if (v == thirdUp) {
			if (enterNameView.enterName.numberThird == 36) {
				enterNameView.enterName.numberThird = 0;
			} else {
				enterNameView.enterName.numberThird++;
			}
		}
		else if (v == thirdDown) {
			if (enterNameView.enterName.numberThird == 0) {
				enterNameView.enterName.numberThird = 36;
			} else {
				enterNameView.enterName.numberThird--;
			}
		}
		// These calls run after every click, including OK after finish was requested, so the view
		// shows the new character at once.
		enterNameView.setBitmaps();
		enterNameView.invalidate();
	}
}
