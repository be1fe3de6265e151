/*
 * Builds level 3's scenery and creatures and keeps adding random objects while the round runs. The
 * constructor decodes every scenery bitmap, lays out the ground row, then calls init to fill the
 * inherited objects list with the starting creatures. addObject appends one random creature or gem
 * per call. Walkers are placed at an edge of the world, on a walkway whose end touches that edge.
 * draw paints the ground and platforms shifted by the view rectangle, then hands over to the base
 * class; recycle drops the bitmaps, after which draw must not run.
 */
package alberia.boneyhunt.level;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Random;

import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.R;
import alberia.boneyhunt.game.Position;
import alberia.boneyhunt.game.World;
import alberia.boneyhunt.objects.Apple;
import alberia.boneyhunt.objects.Bee;
import alberia.boneyhunt.objects.Emerald;
import alberia.boneyhunt.objects.GameObject;
import alberia.boneyhunt.objects.Helper;
import alberia.boneyhunt.objects.Line;
import alberia.boneyhunt.objects.Monkey;
import alberia.boneyhunt.objects.Ruby;
import alberia.boneyhunt.objects.Spider;
import alberia.boneyhunt.objects.Turtle;
import alberia.boneyhunt.objects.Wasp;

/**
 * Level 3: a ground row with a landing stage, four platform chains, the walkways under them and a
 * random spawner for this level's nine kinds.
 */
public class Level3 extends Level {
	
	/**
	 * Ground pieces, decoded once in the constructor; draw reaches them only through the ground
	 * list, which lays them end to end.
	 */
	Bitmap groundPart1 = null;
	Bitmap groundPart2 = null;
	Bitmap groundPart4Mid = null;
	Bitmap groundPart5 = null;
	Bitmap groundPart5Mid = null;
	Bitmap landingStage = null;
	
	/**
	 * Platform pieces that draw chains left to right from fixed start points, advancing by each
	 * piece's width; none of them is in the ground list.
	 */
	Bitmap highPart1 = null;
	Bitmap highLongPart1Mid = null;
	Bitmap highLongPart2 = null;
	Bitmap highLongPart3 = null;
	Bitmap h4lend = null;
	Bitmap h4rend = null;
	
	/**
	 * Walkways in design units, each one line under its platform chain. bottomLines and
	 * leftLines start at 0 and bottomLines and rightLines end at World.SIZE_X, so addObject lets
	 * walkers enter there.
	 */
	Line bottomFlat = new Line(new Point(0,1150), new Point(World.SIZE_X,1150));
	/**
	 * Every walker on a walkway gets this same array instance, so all of them share its Line
	 * objects.
	 */
	Line[] bottomLines = {bottomFlat};
	
	Line leftFlat = new Line(new Point(0,900), new Point(470,900));
	Line[] leftLines = {leftFlat};
	
	/**
	 * Starts at x 1000 like the right platform chain in draw, which tiles from there to the
	 * world's right edge.
	 */
	Line rightFlat = new Line(new Point(1000,650), new Point(World.SIZE_X,650));
	Line[] rightLines = {rightFlat};
	
	/**
	 * Runs from x 400, where draw's middle chain also starts, to x 900.
	 */
	Line middleFlat = new Line(new Point(400,420), new Point(900,420));
	Line[] middleLines = {middleFlat};
	
	/**
	 * Starts at x 150 like the top chain in draw; the spider that init puts at x 300 begins on it.
	 */
	Line topFlat = new Line(new Point(150,200), new Point(630,200));
	Line[] topLines = {topFlat};
	
	/**
	 * Ground pieces in left-to-right order along the bottom of the world.
	 */
	ArrayList<Bitmap> ground = new ArrayList<Bitmap>();
	
	/**
	 * super(context) runs first and init runs last, after every bitmap is decoded and the ground
	 * list is built; init calls getBitmapSize and adds to objects, both from the base class.
	 */
	public Level3(Context context){
		super(context);
		
		// decodeResource returns null if it cannot decode, and draw reads the width or height of
		// every one of these bitmaps.
		groundPart1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil1alpha, MainActivity.BITMAP_OPTIONS);
		groundPart2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil2alpha, MainActivity.BITMAP_OPTIONS);
		groundPart4Mid = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil4malpha, MainActivity.BITMAP_OPTIONS);
		groundPart5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil5alpha, MainActivity.BITMAP_OPTIONS);
		groundPart5Mid = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil5malpha, MainActivity.BITMAP_OPTIONS);
		landingStage = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteilstegalpha, MainActivity.BITMAP_OPTIONS);
		
		highPart1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil1alpha, MainActivity.BITMAP_OPTIONS);
		highLongPart1Mid = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillang1malpha, MainActivity.BITMAP_OPTIONS);
		highLongPart2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillang2alpha, MainActivity.BITMAP_OPTIONS);
		highLongPart3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillang3alpha, MainActivity.BITMAP_OPTIONS);
		h4lend = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteilende4malpha, MainActivity.BITMAP_OPTIONS);
		h4rend = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteilende4alpha, MainActivity.BITMAP_OPTIONS);
		
		// After the decodes, since the list keeps the references the fields hold now.
		ground.add(groundPart1);
		// Twelve pieces in two runs of six, with the same Bitmap objects reused, so the row is as
		// long as the twelve widths added up: six pieces 200 wide per run would give 2400 in all.
		ground.add(groundPart4Mid);
		ground.add(groundPart5);
		ground.add(landingStage);
		ground.add(groundPart5Mid);
		ground.add(groundPart2);
		ground.add(groundPart1);
		ground.add(groundPart4Mid);
		ground.add(landingStage);
		ground.add(groundPart5);
		ground.add(groundPart5Mid);
		ground.add(groundPart2);
		
		init();
	}
	
	/**
	 * The creatures present when the level starts. Later ones come from addObject.
	 */
	private void init(){
		// A fresh Random for this call; only the bee's starting height uses it.
		Random r = new Random();
		
		// Design units become pixels by multiplying with MainActivity.DENSITY and truncating: at
		// density 1.5, (200, 900) becomes (300, 1350). Each walker's y equals the y of its
		// walkway, so it starts on that line.
		objects.add(new Monkey(getBitmapSize("monkey"), 3, new Position((int)(200*MainActivity.DENSITY), (int)(900*MainActivity.DENSITY)), false, leftLines));
		objects.add(new Monkey(getBitmapSize("monkey"), 3, new Position((int)(700*MainActivity.DENSITY), (int)(420*MainActivity.DENSITY)), true, middleLines));
		objects.add(new Monkey(getBitmapSize("monkey"), 3, new Position((int)(1200*MainActivity.DENSITY), (int)(650*MainActivity.DENSITY)), true, rightLines));
		objects.add(new Spider(getBitmapSize("spider"), 4, new Position((int)(300*MainActivity.DENSITY), (int)(200*MainActivity.DENSITY)), false, topLines));
		objects.add(new Spider(getBitmapSize("spider"), 4, new Position((int)(450*MainActivity.DENSITY), (int)(420*MainActivity.DENSITY)), false, middleLines));
		objects.add(new Helper(getBitmapSize("helper"), 4, new Position((int)(600*MainActivity.DENSITY), (int)(1150*MainActivity.DENSITY)), false, bottomLines));
		// The turtle takes no flag, unlike the other walkers, and starts at x 1100 on the bottom
		// walkway.
		objects.add(new Turtle(getBitmapSize("turtle"), 1, new Position((int)(1100*MainActivity.DENSITY), (int)(1150*MainActivity.DENSITY)), bottomLines));
		
		// The flyers get the whole world as bounds.
		objects.add(new Bee(getBitmapSize("bee"), 4, new Position((int)(300*MainActivity.DENSITY), r.nextInt(World.SIZE_Y)), false, 0, 0, World.SIZE_X, World.SIZE_Y));
		// The wasp starts on the top edge at y 0, while the bee's height is random from 0 to
		// World.SIZE_Y minus 1.
		objects.add(new Wasp(getBitmapSize("wasp"), 3, new Position((int)(900*MainActivity.DENSITY), 0), true, 0, 0, World.SIZE_X, World.SIZE_Y));
	}
	
	/**
	 * Adds one random object. type picks a band: 0-14 monkey, 15-24 helper, 25-29 turtle, 30-44
	 * spider, 45-59 bee, 60-69 wasp, 70-79 apple, 80-89 emerald, 90-99 ruby. leftRight 0 enters at
	 * the right edge with the flag true, 1 at the left edge with the flag false.
	 */
	@Override
	public void addObject(Context context){
		// Every branch below assigns obj, since the bands cover 0 to 99 without gaps, so no null
		// ever reaches objects.add.
		GameObject obj = null;
		Random ran = new Random();
		// nextInt(100) is uniform, so each band's width is its chance in percent: monkey 15,
		// helper 10, turtle 5, spider 15, bee 15, wasp 10 and each gem 10.
		int type = ran.nextInt(100);
		int leftRight = ran.nextInt(2);
		
		//monkey, helper and spider walk in along the bottom or the outer platforms
		if(type < 25 || (type >= 30 && type < 45)){
			// Half the walkers take the bottom walkway. The other half take the outer platform on
			// their entry side, the only platform line that reaches that edge.
			boolean bottom = ran.nextInt(2) == 0;
			Line[] lines;
			int y;
			if(leftRight == 0){
				lines = bottom ? bottomLines : rightLines;
				// Heights here are raw values: World.SIZE_Y - 50 for the bottom and the walkway's
				// own 650 or 900 for a platform, with no DENSITY factor.
				y = bottom ? World.SIZE_Y - 50 : 650;
			}
			else{
				lines = bottom ? bottomLines : leftLines;
				y = bottom ? World.SIZE_Y - 50 : 900;
			}
			// A right entry starts at x World.SIZE_X, on the right edge; the left entry's 0 is
			// replaced below once the sprite width is known.
			int x = leftRight == 0 ? World.SIZE_X : 0;
			// type is below 25 or in 30 to 44 here, so below 15 gives a monkey, 15 to 24 a helper
			// and the rest a spider.
			if(type < 15){
				obj = new Monkey(getBitmapSize("monkey"), 3, new Position(x, y), leftRight == 0, lines);
			}
			else if(type < 25){
				obj = new Helper(getBitmapSize("helper"), 4, new Position(x, y), leftRight == 0, lines);
			}
			else{
				obj = new Spider(getBitmapSize("spider"), 4, new Position(x, y), leftRight == 0, lines);
			}
			// A left entry starts one sprite width outside the world.
			if(leftRight == 1){
				// A sprite 64 wide gets x -64, so its right edge sits at x 0.
				obj.getPos().setX(-(int)obj.getBitmapWidth());
			}
		}
		//turtle, which only walks left, so it enters at the right edge
		else if(type >= 25 && type < 30){
			// leftRight is ignored here; the turtle always starts on the bottom walkway.
			obj = new Turtle(getBitmapSize("turtle"), 1, new Position(World.SIZE_X, World.SIZE_Y - 50), bottomLines);
		}
		//bee
		else if(type >= 45 && type < 60){
			if(leftRight == 0){
				obj = new Bee(getBitmapSize("bee"), 4, new Position(World.SIZE_X, 0), true, 0, 0, World.SIZE_X, World.SIZE_Y);
				// The range keeps the whole sprite inside the world vertically: with World.SIZE_Y
				// 1200 and a 50-high bee, y is 0 to 1149. nextInt throws IllegalArgumentException
				// if the sprite is as tall as the world.
				obj.getPos().setY(ran.nextInt(World.SIZE_Y - obj.bitmapSize.y));
			}
			else{
				obj = new Bee(getBitmapSize("bee"), 4, new Position(0, 0), false, 0, 0, World.SIZE_X, World.SIZE_Y);
				// A left bee starts one sprite width left of x 0, at a random height over the same
				// range as a right entry.
				obj.setPos(new Position(-(int)obj.getBitmapWidth(), ran.nextInt(World.SIZE_Y - obj.bitmapSize.y)));
			}
		}
		//wasp
		else if(type >= 60 && type < 70){
			if(leftRight == 0){
				// Both wasp entries start on the top edge, y 0.
				obj = new Wasp(getBitmapSize("wasp"), 3, new Position(World.SIZE_X, 0), true, 0, 0, World.SIZE_X, World.SIZE_Y);
			}
			else{
				obj = new Wasp(getBitmapSize("wasp"), 3, new Position(0, 0), false, 0, 0, World.SIZE_X, World.SIZE_Y);
				obj.getPos().setX(-(int)obj.getBitmapWidth());
			}
		}
		//apple, emerald and ruby at a random spot inside the world
		else{
			// type is 70 to 99 here: 70 to 79 gives an apple, 80 to 89 an emerald, 90 to 99 a
			// ruby.
			if(type < 80){
				obj = new Apple(getBitmapSize("apple"), 3, new Position(0,0));
			}
			else if(type < 90){
				obj = new Emerald(getBitmapSize("emerald"), 3, new Position(0,0));
			}
			else{
				obj = new Ruby(getBitmapSize("ruby"), 3, new Position(0,0));
			}
			// Built first at (0, 0) because the range needs the object's own size. With
			// World.SIZE_X 2000 and a 40-wide gem, x is 0 to 1959, so the gem lies wholly inside
			// the world.
			obj.setPos(new Position(ran.nextInt((int)(World.SIZE_X - obj.getBitmapWidth())), ran.nextInt(World.SIZE_Y - obj.bitmapSize.y)));
		}
		// Exactly one object is added per call.
		objects.add(obj);
	}
	
	/**
	 * Draws the ground row bottom-aligned, each platform chain 40 design units above its walkway,
	 * then the base level last.
	 */
	@Override
	public void draw(Canvas canvas, Rect view){
		// World x 0 maps to screen x -view.left; every draw below subtracts the view's left and
		// top this way, so the scenery scrolls with the view.
		int posX = -view.left;
		for (int i = 0; i < ground.size(); i++) {
			// Bottom-aligned: a 120-high piece, with World.SIZE_Y 1200 and view.top 300, is drawn
			// at y 780.
			canvas.drawBitmap(ground.get(i), posX, World.SIZE_Y - ground.get(i).getHeight() - view.top, null);
			// Advancing by each width makes the pieces meet with no gap or overlap.
			posX += ground.get(i).getWidth();
		}
		
		//left platform, from the left edge
		posX = -view.left;
		// A fixed chain of five pieces starting at world x 0; its total width comes from the
		// bitmaps, not from leftFlat's 470.
		canvas.drawBitmap(highLongPart1Mid, posX, 860*MainActivity.DENSITY-view.top, null);
		posX += highLongPart1Mid.getWidth();
		canvas.drawBitmap(highLongPart2, posX, 860*MainActivity.DENSITY-view.top, null);
		posX += highLongPart2.getWidth();
		canvas.drawBitmap(highLongPart3, posX, 860*MainActivity.DENSITY-view.top, null);
		posX += highLongPart3.getWidth();
		canvas.drawBitmap(highLongPart2, posX, 860*MainActivity.DENSITY-view.top, null);
		posX += highLongPart2.getWidth();
		canvas.drawBitmap(h4rend, posX, 860*MainActivity.DENSITY-view.top, null);
		
		//right platform, to the right edge
		posX = (int) (1000*MainActivity.DENSITY - view.left);
		canvas.drawBitmap(h4lend, posX, 610*MainActivity.DENSITY-view.top, null);
		posX += h4lend.getWidth();
		// Tiles until posX reaches the world's right edge in screen coordinates, so the last tile
		// may run past it. If h4lend ends at screen x 700, the edge is at 1000 and a tile is 120
		// wide, tiles start at 700, 820 and 940, and the last ends at 1060.
		while (posX < World.SIZE_X - view.left) {
			canvas.drawBitmap(highLongPart2, posX, 610*MainActivity.DENSITY-view.top, null);
			posX += highLongPart2.getWidth();
		}
		
		//middle platform
		posX = (int) (400*MainActivity.DENSITY - view.left);
		canvas.drawBitmap(h4lend, posX, 380*MainActivity.DENSITY-view.top, null);
		posX += h4lend.getWidth();
		canvas.drawBitmap(highLongPart3, posX, 380*MainActivity.DENSITY-view.top, null);
		posX += highLongPart3.getWidth();
		canvas.drawBitmap(highLongPart1Mid, posX, 380*MainActivity.DENSITY-view.top, null);
		posX += highLongPart1Mid.getWidth();
		canvas.drawBitmap(highLongPart3, posX, 380*MainActivity.DENSITY-view.top, null);
		posX += highLongPart3.getWidth();
		canvas.drawBitmap(highLongPart2, posX, 380*MainActivity.DENSITY-view.top, null);
		posX += highLongPart2.getWidth();
		canvas.drawBitmap(h4rend, posX, 380*MainActivity.DENSITY-view.top, null);
		
		//top platform
		posX = (int) (150*MainActivity.DENSITY - view.left);
		canvas.drawBitmap(h4lend, posX, 160*MainActivity.DENSITY-view.top, null);
		posX += h4lend.getWidth();
		canvas.drawBitmap(highLongPart2, posX, 160*MainActivity.DENSITY-view.top, null);
		posX += highLongPart2.getWidth();
		canvas.drawBitmap(highLongPart1Mid, posX, 160*MainActivity.DENSITY-view.top, null);
		posX += highLongPart1Mid.getWidth();
		canvas.drawBitmap(highLongPart3, posX, 160*MainActivity.DENSITY-view.top, null);
		posX += highLongPart3.getWidth();
		canvas.drawBitmap(highLongPart2, posX, 160*MainActivity.DENSITY-view.top, null);
		posX += highLongPart2.getWidth();
		canvas.drawBitmap(h4rend, posX, 160*MainActivity.DENSITY-view.top, null);
		
		//single crates
		canvas.drawBitmap(highPart1, 1200*MainActivity.DENSITY-view.left, 300*MainActivity.DENSITY-view.top, null);
		canvas.drawBitmap(highPart1, 650*MainActivity.DENSITY-view.left, 750*MainActivity.DENSITY-view.top, null);
		canvas.drawBitmap(highPart1, 1300*MainActivity.DENSITY-view.left, 950*MainActivity.DENSITY-view.top, null);
		
		super.draw(canvas, view);
	}
	
	@Override
	public int getLevel(){
		return BitmapLoader.LEVEL_3;
	}
	
	@Override
	public void recycle(){
		// After this, draw fails with a NullPointerException by the first platform piece, so a
		// recycled level must not be drawn.
		super.recycle();
		groundPart1 = null;
		groundPart2 = null;
		groundPart4Mid = null;
		groundPart5 = null;
		groundPart5Mid = null;
		landingStage = null;
		highPart1 = null;
		highLongPart1Mid = null;
		highLongPart2 = null;
		highLongPart3 = null;
		h4lend = null;
		h4rend = null;
	}
}
