/*
 * Shows the credits screen: a full-screen window stacks a CreditsView under a row of four
 * ImageViewItem views inside a RelativeLayout. Tapping that row closes the activity with a fade.
 * onDestroy recycles the CreditsView before the activity goes away.
 */
package alberia.boneyhunt;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import alberia.boneyhunt.menus.CreditsView;
import alberia.boneyhunt.menus.ImageViewItem;

public class CreditsActivity extends Activity implements View.OnClickListener{
	
	private CreditsView creditsView		= null;
	
	private LinearLayout menu;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade animations are applied here on entry and again on exit in onClick, so both
        // transitions match.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // requestWindowFeature must run before setContentView, which is called at the end of
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        creditsView 						= new CreditsView(this);
     
        RelativeLayout mainLayout 			= new RelativeLayout(this);
    	mainLayout.addView(creditsView);
    	
        menu 								= new LinearLayout(this);
        ImageViewItem m						= new ImageViewItem(this, 'M');
        ImageViewItem e						= new ImageViewItem(this, 'E');
        ImageViewItem n						= new ImageViewItem(this, 'N');
        ImageViewItem u						= new ImageViewItem(this, 'U');
        menu.addView(m);
        menu.addView(e);
        menu.addView(n);
        menu.addView(u);
        
        

     	RelativeLayout.LayoutParams l 		= new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The left margin puts the right edge of the second item at the screen centre, so the
		// four-item row is centred when all items share one width. The top margin scales 440 from
		// a 480-pixel-high base, for example to 733 on an 800-pixel-high screen.
		l.setMargins(MainActivity.SCREEN_WIDTH / 2 - m.width - e.width, (int)(440 * MainActivity.getScaleY()), 0, 0);
     	menu.setLayoutParams(l);
     	
     	
        // The listener is set on the row container, and onClick recognises it by comparing against
        // this same field.
        menu.setOnClickListener(this);


    	mainLayout.addView(menu);
        setContentView(mainLayout);
    }
    
    
    @Override
    protected void onDestroy() {
    	// recycle must run before the field is cleared, because the reference is needed to call
    	// it.
    	creditsView.recycle();
    	creditsView			= null;
    	System.gc();
        super.onDestroy();
    }
 
	@Override
	public void onClick(View v) {
		if (v == menu) {
			finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	}
}
