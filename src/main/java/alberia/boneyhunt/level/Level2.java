/*
 * Builds and paints the second game level. The constructor decodes the terrain bitmaps, lays out a
 * strip of ground tiles and seeds a fixed starting set of wasps, gnats and spiders. Each spider is
 * bound to one of the Line paths declared as fields. Each addObject call adds at most one random
 * creature or pickup to the inherited objects list. draw paints the ground strip, the chained
 * platform runs and the single crates, shifted by the view rectangle, and then hands over to the
 * base class. recycle calls the base version and then drops the bitmap references.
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
import alberia.boneyhunt.objects.DiamondBlue;
import alberia.boneyhunt.objects.GameObject;
import alberia.boneyhunt.objects.Gnat;
import alberia.boneyhunt.objects.Line;
import alberia.boneyhunt.objects.Melon;
import alberia.boneyhunt.objects.PineApple;
import alberia.boneyhunt.objects.PoleBonus;
import alberia.boneyhunt.objects.Ruby;
import alberia.boneyhunt.objects.Spider;
import alberia.boneyhunt.objects.Wasp;

/**
 * objects and getBitmapSize are not declared here and come from Level; this class only fills in
 * the terrain, the spawn rules and the level number.
 */
public class Level2 extends Level {
	
	/**
	 * Terrain pieces start as null and are set by the constructor, so draw must not run before
	 * construction finishes.
	 */
	Bitmap groundPart1 = null;
	Bitmap groundPart2 = null;
	Bitmap groundPart3Mid = null;
	Bitmap groundPart3End = null;
	Bitmap b3mend = null;
	Bitmap waterPart1 = null;
	Bitmap waterPart2 = null;
	
	Bitmap mountainPart1 = null;
	Bitmap mountainPart4 = null;
	Bitmap mountainPart4Mid = null;
	Bitmap mountainPart5Mid = null;
	
	Bitmap highPart1 = null;
	Bitmap highLongPart2 = null;
	Bitmap highLongPart3 = null;
	Bitmap highLongPart1Mid = null;
	Bitmap highPart3Mid = null;
	Bitmap highPart4Mid = null;
	
	
	Bitmap h1rend = null; 
	Bitmap h2lend = null;
	Bitmap h3rend = null;
	Bitmap h3lend = null;
	
	Bitmap highMountainPart3 = null;
	Bitmap highMountainPart3Mid = null;
	Bitmap highMountainPart4Mid = null;
	Bitmap highValleyPart1 = null;
	Bitmap highValleyPart2 = null;
	Bitmap highValleyPart4Mid = null;
	Bitmap highValleyPart5Mid = null;
	
	
	/**
	 * Each path is a chain of segments in which every segment starts where the previous one ends.
	 * The points are plain pixel values with no density scaling, and the arrays built from them
	 * are handed to Spider.
	 */
	Line bottomLeftFlat = new Line(new Point(40,1150), new Point(140,1150));
	Line bottomLeftSlopeUp = new Line(new Point(140,1150), new Point(185,1135));
	Line bottomLeftSlopeDown = new Line(new Point(185,1135), new Point(225,1150));
	Line bottomLeftFlatEnd = new Line(new Point(225,1150), new Point(260,1150));
	
	/**
	 * Segments are listed from left to right, in the same order as their x coordinates.
	 */
	Line[]lines1 = {bottomLeftFlat, bottomLeftSlopeUp, bottomLeftSlopeDown, bottomLeftFlatEnd};
	
	/**
	 * Its right end is World.SIZE_X, so a spider that addObject spawns at the right edge begins on
	 * this path.
	 */
	Line bottomRightFlat = new Line(new Point(720,1150), new Point(World.SIZE_X,1150));
	Line[]lines2 = {bottomRightFlat};
	
	Line midLowerLeftFlat = new Line(new Point(0,850), new Point(150,850));
	Line midLowerLeftSlopeUp = new Line(new Point(150,850), new Point(200,870));
	Line midLowerLeftSlopeDown = new Line(new Point(200,870), new Point(260,850));
	Line midLowerCentreFlat = new Line(new Point(260,850), new Point(550,850));
	Line midLowerDipLeft = new Line(new Point(550,850), new Point(580,835));
	Line midLowerDipRight = new Line(new Point(580,835), new Point(630,850));
	Line midLowerRightFlat = new Line(new Point(630,850), new Point(780,850));
	
	Line[]lines3 = {midLowerLeftFlat, midLowerLeftSlopeUp, midLowerLeftSlopeDown, midLowerCentreFlat, midLowerDipLeft, midLowerDipRight, midLowerRightFlat};
	
	Line upperRightFlat = new Line(new Point(960,740), new Point(1050,740));
	Line upperRightSlopeUp = new Line(new Point(1050,740), new Point(1100,725));
	Line upperRightSlopeDown =new Line(new Point(1100,725), new Point(1130,740));
	Line upperRightFlat2 = new Line(new Point(1130,740), new Point(1300,740));
	Line upperRightSlopeUp2 = new Line(new Point(1300,740), new Point(1350,725));
	Line upperRightSlopeDown2 =new Line(new Point(1350,725), new Point(1380,740));
	Line upperRightEndFlat = new Line(new Point(1380,740), new Point(World.SIZE_X,740));
	
	Line[] lines4 = {upperRightFlat, upperRightSlopeUp, upperRightSlopeDown, upperRightFlat2, upperRightSlopeUp2, upperRightSlopeDown2, upperRightEndFlat};
	
	Line lowerLeftFlat =  new Line(new Point(0,550), new Point(170,550));
	Line lowerLeftSlopeUp = new Line(new Point(170,550), new Point(220,535));
	Line lowerLeftSlopeDown = new Line(new Point(220,535), new Point(250,550));
	/**
	 * Both points are (250,550), so this last segment has zero length and only closes the chain at
	 * the previous segment's end point.
	 */
	Line lowerLeftTinySegment = new Line(new Point(250,550), new Point(250,550));
	
	Line[] lines5 = {lowerLeftFlat, lowerLeftSlopeUp, lowerLeftSlopeDown, lowerLeftTinySegment};
	
	Line midLeftFlat = new Line(new Point(500,440), new Point(570,440));
	Line midLeftSlopeDown = new Line(new Point(570,440), new Point(630,460));
	Line midLeftSlopeUp = new Line(new Point(630,460), new Point(670,440));
	Line midRightFlat = new Line(new Point(670,440), new Point(820,440));
	
	Line[] lines6 = {midLeftFlat, midLeftSlopeDown, midLeftSlopeUp, midRightFlat};
	
	
	Line upperLeftFlat = new Line(new Point(110,345), new Point(280,345));
	Line[]lines7 = {upperLeftFlat};
	
	Line topLeftFlat = new Line(new Point(310,170), new Point(380,170));
	Line topLeftSlopeUp = new Line(new Point(380,170), new Point(420,155));
	Line topLeftSlopeDown = new Line(new Point(420,155), new Point(470,170));
	Line topRightFlat = new Line(new Point(470,170), new Point(600,170));
	
	Line[] lines8 = {topLeftFlat, topLeftSlopeUp, topLeftSlopeDown, topRightFlat};
	
	/**
	 * draw places these tiles side by side in list order, so reordering the list shifts every tile
	 * after the change. Repeated entries reuse the same Bitmap object.
	 */
	ArrayList<Bitmap> ground = new ArrayList<Bitmap>();
	
	/**
	 * Field initializers run after super(context) and before this body, so every Line array exists
	 * by the time init hands them to spiders.
	 */
	public Level2(Context context){
		super(context);
		
		groundPart1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil1alpha, MainActivity.BITMAP_OPTIONS);
		groundPart2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil2alpha, MainActivity.BITMAP_OPTIONS);
		groundPart3Mid = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil3malpha, MainActivity.BITMAP_OPTIONS);
		b3mend = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil3endemalpha, MainActivity.BITMAP_OPTIONS);
		groundPart3End = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil3endealpha, MainActivity.BITMAP_OPTIONS);
		waterPart1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteilwasser1alpha, MainActivity.BITMAP_OPTIONS);
		waterPart2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteilwasser2alpha, MainActivity.BITMAP_OPTIONS);
		
		mountainPart1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteilberg1, MainActivity.BITMAP_OPTIONS);
		mountainPart4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteilberg4, MainActivity.BITMAP_OPTIONS);
		mountainPart4Mid = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteilberg4m, MainActivity.BITMAP_OPTIONS);
		mountainPart5Mid = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteilberg5m, MainActivity.BITMAP_OPTIONS);
		
		highPart1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil1alpha, MainActivity.BITMAP_OPTIONS);
		highLongPart2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillang2alpha, MainActivity.BITMAP_OPTIONS);
		highLongPart3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillang3alpha, MainActivity.BITMAP_OPTIONS);
		highLongPart1Mid = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillang1malpha, MainActivity.BITMAP_OPTIONS);	
		highPart3Mid = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil3malpha, MainActivity.BITMAP_OPTIONS);
		highPart4Mid = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil4malpha, MainActivity.BITMAP_OPTIONS);
		
		h1rend = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteilende1alpha, MainActivity.BITMAP_OPTIONS);
		h2lend = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteilende2malpha, MainActivity.BITMAP_OPTIONS);
		h3rend = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteilende3alpha, MainActivity.BITMAP_OPTIONS);
		h3lend = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteilende3malpha, MainActivity.BITMAP_OPTIONS);
		
		highMountainPart3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangberg3, MainActivity.BITMAP_OPTIONS);
		
		
		highMountainPart3Mid = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangberg3m, MainActivity.BITMAP_OPTIONS);
		highMountainPart4Mid = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangberg4m, MainActivity.BITMAP_OPTIONS);
		
		highValleyPart1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangtal1, MainActivity.BITMAP_OPTIONS);
		highValleyPart2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangtal2, MainActivity.BITMAP_OPTIONS);
		highValleyPart4Mid = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangtal4m, MainActivity.BITMAP_OPTIONS);
		highValleyPart5Mid = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangtal5m, MainActivity.BITMAP_OPTIONS);

		
		// Twelve entries in total; b3mend, groundPart1, groundPart2 and groundPart3Mid each appear
		// twice. The strip's width is the sum of all twelve tile widths.
		ground.add(b3mend);
		ground.add(mountainPart4);
		ground.add(groundPart3End);
		ground.add(waterPart1);
		ground.add(waterPart2);
		ground.add(b3mend);
		ground.add(groundPart1);
		ground.add(groundPart2);
		ground.add(groundPart3Mid);
		ground.add(groundPart3Mid);
		ground.add(groundPart2);
		ground.add(groundPart1);
	
		// fillBitmaps has an empty body. init runs last, so a newly built level already holds its
		// starting creatures.
		fillBitmaps(context);
		init();
	}
	
	private void fillBitmaps(Context context) {
	}
	
	/**
	 * adds all the basic objects to the level
	 */
	private void init(){
		// cordY is drawn once and shared by both gnats below, so they start at the same height,
		// anywhere from 0 to World.SIZE_Y - 1. Their x values are scaled by density, but this y is
		// not.
		Random r = new Random();
		int cordY = r.nextInt(World.SIZE_Y);
		
		// Starts at the top edge (y 0) and is confined to the full world box from (0,0) to
		// (World.SIZE_X, World.SIZE_Y).
		objects.add(new Wasp(getBitmapSize("wasp"), 3, new Position((int)(500*MainActivity.DENSITY), 0), true, 0, 0, World.SIZE_X, World.SIZE_Y));
		
		//spiders on the Ground
		objects.add(new Spider(getBitmapSize("spider"), 4, new Position((int)(40*MainActivity.DENSITY), (int)(1150*MainActivity.DENSITY)), false, lines1));
		
		// spiders on blocks
		objects.add(new Spider(getBitmapSize("spider"), 4, new Position((int)(170*MainActivity.DENSITY), (int)(345*MainActivity.DENSITY)), false, lines7));
		// Both spiders share the lines8 path. One starts at x 300, near the path's first point at
		// 310; the other starts at 600, the path's last point, with the flag set to true. The
		// start positions are density-scaled while the path points are not.
		objects.add(new Spider(getBitmapSize("spider"), 4, new Position((int)(300*MainActivity.DENSITY), (int)(170*MainActivity.DENSITY)), false, lines8));
		objects.add(new Spider(getBitmapSize("spider"), 4, new Position((int)(600*MainActivity.DENSITY), (int)(170*MainActivity.DENSITY)), true, lines8));
		
		// Again two spiders share one path, starting near its left end (500) and right end (820)
		// with the same flag value.
		objects.add(new Spider(getBitmapSize("spider"), 4, new Position((int)(500*MainActivity.DENSITY), (int)(440*MainActivity.DENSITY)), false, lines6));
		objects.add(new Spider(getBitmapSize("spider"), 4, new Position((int)(800*MainActivity.DENSITY), (int)(440*MainActivity.DENSITY)), false, lines6));
		
		//insects in the air
		objects.add(new Gnat(getBitmapSize("gnat"), 5, new Position((int)(300*MainActivity.DENSITY), cordY), false, 0, 0, World.SIZE_X, World.SIZE_Y));
		objects.add(new Wasp(getBitmapSize("wasp"), 3, new Position((int)(300*MainActivity.DENSITY), 0), false, 0, 0, World.SIZE_X, World.SIZE_Y));
		objects.add(new Gnat(getBitmapSize("gnat"), 5, new Position((int)(600*MainActivity.DENSITY), cordY), true, 0, 0, World.SIZE_X, World.SIZE_Y));
	}
	
	/**
	 * A single random roll picks the kind of object. Values 50–59 and 70–79 match no branch, so
	 * about one call in five adds nothing.
	 */
	@Override
	public void addObject(Context context){
		GameObject obj = null;
		Random ran = new Random();
		int type = ran.nextInt(100);
		// Only the wasp, spider and gnat branches read this. 0 spawns at the right edge; 1 spawns
		// just off the left edge.
		int leftRight = ran.nextInt(2);
		
		//wasp
		if(type >= 0 && type < 10){
			if(leftRight == 0){
				// Starts at x World.SIZE_X, at the right edge, with the flag set to true.
				obj = new Wasp(getBitmapSize("wasp"), 3, new Position(World.SIZE_X, 0), true, 0, 0, World.SIZE_X, World.SIZE_Y);
			}
			else{
				obj = new Wasp(getBitmapSize("wasp"), 3, new Position(0, 0), false, 0, 0, World.SIZE_X, World.SIZE_Y);
				// The width is known only after the object is built, so x is set afterwards. For a
				// 60-pixel-wide wasp x becomes -60, which puts it fully outside the left edge.
				obj.getPos().setX(-(int)obj.getBitmapWidth());
			}
			objects.add(obj);
		}
		//diamond blue
		else if(type >= 10 && type < 20){
			obj = new DiamondBlue(getBitmapSize("diamondBlue"), 3, new Position(0,0));
			// The object is built at (0,0) only to learn its size, then moved to a random spot
			// that keeps the whole bitmap inside the world. For example, with World.SIZE_X 1500
			// and a 40-pixel width, x is drawn from 0..1459. nextInt throws
			// IllegalArgumentException if the bitmap is as wide or as tall as the world.
			obj.setPos(new Position((ran.nextInt((int)(World.SIZE_X - obj.getBitmapWidth()))), (ran.nextInt(World.SIZE_Y - obj.bitmapSize.y))));
			objects.add(obj);
		}
		//pole bonus
		else if(type >= 20 && type < 30){
			// nextInt(10) yields 0..9 and every value has a case, so the default branch is never
			// taken and obj is always set before it is added.
			int platform = ran.nextInt(10);
			switch (platform) {
			case 0:
				// These spots are raw pixel coordinates with no density scaling, unlike the
				// positions used in init.
				obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(590,650));			
				break;
			case 1:
				obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(1190,300));			
				break;
			case 2:
				obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(30,100));			
				break;
			case 3:
				obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(890,100));			
				break;
			case 4:
				obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(440,350));			
				break;
			case 5:
				obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(490,50));			
				break;
			case 6:
				obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(1290,350));			
				break;
			case 7:
				obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(870,570));			
				break;
			case 8:
				obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(1390,150));			
				break;
			case 9:
				obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(1040,400));			
				break;

			default:
				break;
			}
			objects.add(obj);
		}
		//spider
		else if(type >= 30 && type < 40){
			if(leftRight == 0){
				// nextInt(2) yields only 0 or 1, so one of the two cases always assigns obj.
				int platform = ran.nextInt(2);
				switch (platform) {
				case 0:
					// Starts at the right edge, 50 pixels above the world's bottom, on the
					// bottom-right path.
					obj = new Spider(getBitmapSize("spider"), 4, new Position(World.SIZE_X, World.SIZE_Y - 50), true, lines2);
					break;
				case 1:
					// y 740 matches the height of the lines4 chain, which runs to World.SIZE_X.
					obj = new Spider(getBitmapSize("spider"), 4, new Position(World.SIZE_X, 740), true, lines4);
					break;

				default:
					break;
				}
			}
			else{
				int platform = ran.nextInt(2);
				switch (platform) {
				case 0:
					obj = new Spider(getBitmapSize("spider"), 4, new Position(0, 850), false, lines3);
					// As with the wasp, x is moved to minus the bitmap width once the size is
					// known. The spider then starts just off-screen at the left end of the path at
					// y 850.
					obj.getPos().setX(-(int)obj.getBitmapWidth());
					break;
				case 1:
					// Same pattern on the path at y 550, whose chain begins at x 0.
					obj = new Spider(getBitmapSize("spider"), 4, new Position(0, 550), false, lines5);
					obj.getPos().setX(-(int)obj.getBitmapWidth());
					break;
				default:
					break;
				}
			}
			// obj cannot be null here because both inner switches cover every value that
			// nextInt(2) can return.
			objects.add(obj);
		}
		//melon
		else if(type >= 40 && type < 50){
			obj = new Melon(getBitmapSize("melon"), 3, new Position(0,0));
			// Same placement as the blue diamond: build first, then pick a random position that
			// keeps the bitmap fully inside the world.
			obj.setPos(new Position((ran.nextInt((int)(World.SIZE_X - obj.getBitmapWidth()))), (ran.nextInt(World.SIZE_Y - obj.bitmapSize.y))));
			objects.add(obj);
		}
		//ruby
		else if(type >= 60 && type < 70){
			obj = new Ruby(getBitmapSize("ruby"), 3, new Position(0,0));
			obj.setPos(new Position((ran.nextInt((int)(World.SIZE_X - obj.getBitmapWidth()))), (ran.nextInt(World.SIZE_Y - obj.bitmapSize.y))));
			objects.add(obj);
		}
		//pineapple
		else if(type >= 80 && type < 90){
			obj = new PineApple(getBitmapSize("pineapple"), 3, new Position(0,0));
			obj.setPos(new Position((ran.nextInt((int)(World.SIZE_X - obj.getBitmapWidth()))), (ran.nextInt(World.SIZE_Y - obj.bitmapSize.y))));
			objects.add(obj);
		}
		//gnat
		else if(type >= 90 && type < 100){
			if(leftRight == 0){
				obj =  new Gnat(getBitmapSize("gnat"), 5, new Position(World.SIZE_X, 0), true, 0, 0, World.SIZE_X, World.SIZE_Y);
				// y is chosen after construction because the range depends on the gnat's height.
				// For a 30-pixel-tall gnat, y lies in 0..World.SIZE_Y - 31.
				obj.getPos().setY(ran.nextInt(World.SIZE_Y - obj.bitmapSize.y));
			}else{
				obj = new Gnat(getBitmapSize("gnat"), 5, new Position(0, 0), false, 0, 0, World.SIZE_X, World.SIZE_Y);
				// On the left, the object is repositioned once with both the off-screen x and the
				// random y.
				obj.setPos(new Position(-(int)obj.getBitmapWidth(), ran.nextInt(World.SIZE_Y - obj.bitmapSize.y)));
			}
			objects.add(obj);
		}
	}
	
	/**
	 * Every world coordinate is turned into a screen coordinate by subtracting view.left and
	 * view.top. Later drawBitmap calls paint over earlier ones, so the order of the calls is also
	 * the stacking order.
	 */
	@Override
	public void draw(Canvas canvas, Rect view){
		for (int i = 0; i < ground.size(); i++) {

			// Tile i starts at -view.left plus the widths of all tiles before it. For example,
			// with widths 100 and 80 for tiles 0 and 1 and view.left 0, tile 2 is drawn at x 180.
			int posX = -view.left;
			for(int j = i;j > 0; j--){
				posX += ground.get(j-1).getWidth();
			}
				// The bottom of each tile is aligned with World.SIZE_Y, so tiles of different
				// heights all sit on the same baseline.
				canvas.drawBitmap(ground.get(i), posX, World.SIZE_Y - ground.get(i).getHeight()-view.top, null);
		}
		
		// Each run starts at a fixed x and adds the width of every piece it draws, so the pieces
		// touch end to end. The y values differ per piece to line up pieces whose artwork has
		// different heights.
		int posX = -view.left;
		canvas.drawBitmap(highLongPart3, posX, 800*MainActivity.DENSITY-view.top, null);
		posX+= highLongPart3.getWidth();
		
		canvas.drawBitmap(highValleyPart2, posX, 810*MainActivity.DENSITY-view.top, null);
		posX+= highValleyPart2.getWidth();
		
		canvas.drawBitmap(highLongPart2, posX, 815*MainActivity.DENSITY-view.top, null);
		posX+= highLongPart2.getWidth();
		
		canvas.drawBitmap(highLongPart1Mid, posX, 810*MainActivity.DENSITY-view.top, null);
		posX+= highLongPart1Mid.getWidth();
		canvas.drawBitmap(highMountainPart3, posX, 795*MainActivity.DENSITY-view.top, null);
		posX+= highMountainPart3.getWidth();
		
		canvas.drawBitmap(highLongPart1Mid, posX, 810*MainActivity.DENSITY-view.top, null);
		posX+= highLongPart1Mid.getWidth();
		// The end piece does not advance posX, because the next run resets it.
		canvas.drawBitmap(h3rend, posX, 800*MainActivity.DENSITY-view.top, null);
		
		//lower right crate
		posX = (int) (950*MainActivity.DENSITY - view.left);
		canvas.drawBitmap(h2lend,posX, 695*MainActivity.DENSITY-view.top, null);
		posX+= h2lend.getWidth();
		canvas.drawBitmap(highMountainPart3Mid,posX, 680*MainActivity.DENSITY-view.top, null);
		posX+= highMountainPart3Mid.getWidth();
		canvas.drawBitmap(highLongPart1Mid,posX, 700*MainActivity.DENSITY-view.top, null);
		posX+= highLongPart1Mid.getWidth();
		canvas.drawBitmap(highMountainPart4Mid,posX, 670*MainActivity.DENSITY-view.top, null);
		posX+= highMountainPart4Mid.getWidth();
		canvas.drawBitmap(highLongPart3,posX, 685*MainActivity.DENSITY-view.top, null);

		
		//mid left
		posX = -view.left;
		canvas.drawBitmap(highLongPart1Mid, posX, 510*MainActivity.DENSITY-view.top, null);
		posX+= highLongPart1Mid.getWidth();
		canvas.drawBitmap(highMountainPart3Mid, posX, 490*MainActivity.DENSITY-view.top, null);
		posX+= highMountainPart3Mid.getWidth();
		canvas.drawBitmap(h3rend, posX, 500*MainActivity.DENSITY-view.top, null);
		
		//left wing platform
		posX = (int) (100*MainActivity.DENSITY - view.left);
		canvas.drawBitmap(h2lend, posX, 300*MainActivity.DENSITY-view.top, null);
		posX+= h2lend.getWidth();
		canvas.drawBitmap(highLongPart3, posX, 290*MainActivity.DENSITY-view.top, null);
		posX+= highLongPart3.getWidth();
		canvas.drawBitmap(h1rend, posX, 295*MainActivity.DENSITY-view.top, null);
		
		//left wing upper right side 
		posX = (int) (300*MainActivity.DENSITY - view.left);
		canvas.drawBitmap(h2lend, posX, 125*MainActivity.DENSITY-view.top, null);
		posX+= h2lend.getWidth();
		canvas.drawBitmap(highMountainPart4Mid, posX, 100*MainActivity.DENSITY-view.top, null);
		posX+= highMountainPart4Mid.getWidth();
		canvas.drawBitmap(highLongPart2, posX, 130*MainActivity.DENSITY-view.top, null);
		posX+= highLongPart2.getWidth();
		canvas.drawBitmap(h1rend, posX, 120*MainActivity.DENSITY-view.top, null);
		
		//right platform
		posX = (int) (500*MainActivity.DENSITY - view.left);
		canvas.drawBitmap(h3lend, posX, 395*MainActivity.DENSITY-view.top, null);
		posX+= h3lend.getWidth();
		canvas.drawBitmap(highValleyPart5Mid, posX, 390*MainActivity.DENSITY-view.top, null);
		posX+= highValleyPart5Mid.getWidth();
		canvas.drawBitmap(highLongPart3, posX, 390*MainActivity.DENSITY-view.top, null);
		posX+= highLongPart3.getWidth();
		canvas.drawBitmap(h1rend, posX, 400*MainActivity.DENSITY-view.top, null);
		
		//single crates
		canvas.drawBitmap(highPart1,  600*MainActivity.DENSITY-view.left, 600*MainActivity.DENSITY-view.top, null);
		canvas.drawBitmap(highPart1,  1200*MainActivity.DENSITY-view.left, 250*MainActivity.DENSITY-view.top, null);
		canvas.drawBitmap(highPart4Mid,  40*MainActivity.DENSITY-view.left, 50*MainActivity.DENSITY-view.top, null);
		canvas.drawBitmap(highPart4Mid,  900*MainActivity.DENSITY-view.left, 50*MainActivity.DENSITY-view.top, null);
		canvas.drawBitmap(highPart3Mid,  450*MainActivity.DENSITY-view.left, 300*MainActivity.DENSITY-view.top, null);
		canvas.drawBitmap(highPart3Mid,  500*MainActivity.DENSITY-view.left, 0-view.top, null);
		canvas.drawBitmap(highPart4Mid,  1300*MainActivity.DENSITY-view.left, 300*MainActivity.DENSITY-view.top, null);
		canvas.drawBitmap(highPart4Mid,  880*MainActivity.DENSITY-view.left, 520*MainActivity.DENSITY-view.top, null);
		canvas.drawBitmap(highPart3Mid,  1400*MainActivity.DENSITY-view.left, 100*MainActivity.DENSITY-view.top, null);
		canvas.drawBitmap(highPart3Mid,  1050*MainActivity.DENSITY-view.left, 350*MainActivity.DENSITY-view.top, null);
	
		// Called last, so anything the base class draws lands on top of the terrain.
		super.draw(canvas, view);
	}
	
	@Override
	public int getLevel(){
		// BitmapLoader is used without an import, so it resolves within this package.
		return BitmapLoader.LEVEL_2;
	}
	
	@Override
	public void recycle(){
		// The base cleanup runs first. After that, each listed field is set to null, which means
		// any later draw call would fail on the null bitmaps.
		super.recycle();
		groundPart1 = null;
		groundPart2 = null;
		groundPart3Mid = null;
		groundPart3End = null;
		b3mend = null;
		waterPart1 = null;
		waterPart2 = null;
		
		highPart1 = null;
		highLongPart2 = null;
		highLongPart3 = null;
		highLongPart1Mid = null;	
		highPart3Mid = null;
		highPart4Mid = null;
		
		h1rend = null;
		h2lend = null;
		h3rend = null;
		h3lend = null;

		}
}
