/*
 * Shows the help screen: a full-screen HelpView sits under a row of four ImageViewItem views that
 * acts as a back button. Tapping the row closes the activity with a fade transition.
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

import alberia.boneyhunt.menus.HelpView;
import alberia.boneyhunt.menus.ImageViewItem;

public class HelpActivity extends Activity implements View.OnClickListener{
	
	/**
	 * onDestroy only drops this reference before asking for garbage collection.
	 */
	private HelpView helpView			= null;
	
	private LinearLayout back;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        helpView 						= new HelpView(this);
     
        RelativeLayout mainLayout 		= new RelativeLayout(this);
    	mainLayout.addView(helpView);
    	
    	back 					= new LinearLayout(this);
        ImageViewItem b			= new ImageViewItem(this, 'B');
        ImageViewItem a			= new ImageViewItem(this, 'A');
        ImageViewItem c			= new ImageViewItem(this, 'C');
        ImageViewItem k			= new ImageViewItem(this, 'K');
        back.addView(b);
        back.addView(a);
        back.addView(c);
        back.addView(k);
        
        RelativeLayout.LayoutParams backParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The left margin is two item widths left of centre, so the row is centred when all four
        // items share one width. Its top sits at 430 on a 480-high base, which is 716 on an
        // 800-pixel-high screen.
        backParam.setMargins(MainActivity.SCREEN_WIDTH / 2 - b.width - a.width, (int)(430 * MainActivity.getScaleY()), 0, 0);
        
        back.setLayoutParams(backParam);
        
        // onClick recognises the row by comparing against this field.
        back.setOnClickListener(this);
        
    	mainLayout.addView(back);
        
        setContentView(mainLayout);
    }
    
    @Override
    protected void onDestroy() {
    	helpView				= null;
    	System.gc();
        super.onDestroy();
    }

	@Override
	public void onClick(View v) {
		if (v == back) {
			// finish comes before overridePendingTransition, so the fade applies to this exit.
			finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	}
}
