/*
 * Builds and draws the first level: it loads the terrain bitmaps, lays them out on screen in draw,
 * defines chains of Line segments that are handed to the walking creatures, and fills the base
 * class's objects list at start-up and on each addObject call. The constructor runs fillBitmaps,
 * then fills the ground list, then calls init; the bitmaps must be loaded first or the list would
 * hold nulls that draw cannot paint. addObject adds exactly one randomly chosen object per call,
 * picked from weighted ranges. draw paints terrain in world coordinates shifted by the view
 * rectangle and then hands over to the base class, and recycle releases the bitmap references.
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
import alberia.boneyhunt.objects.Banana;
import alberia.boneyhunt.objects.Bee;
import alberia.boneyhunt.objects.Bumblebee;
import alberia.boneyhunt.objects.Carnivore;
import alberia.boneyhunt.objects.Coin;
import alberia.boneyhunt.objects.DiamondPink;
import alberia.boneyhunt.objects.Emerald;
import alberia.boneyhunt.objects.GameObject;
import alberia.boneyhunt.objects.Helper;
import alberia.boneyhunt.objects.Line;
import alberia.boneyhunt.objects.Monkey;
import alberia.boneyhunt.objects.Turtle;

public class Level1 extends Level {

    /**
     * Every bitmap field stays null until fillBitmaps runs in the constructor, and recycle sets
     * most of them back to null, so draw must not be called before construction finishes or after
     * recycle.
     */
    Bitmap groundPiece1 = null;
    Bitmap groundPiece1Mask = null;
    Bitmap groundPiece2 = null;
    Bitmap groundPiece2Mask = null;
    Bitmap groundPiece3 = null;
    Bitmap groundPiece3Mask = null;
    Bitmap groundPiece4 = null;
    Bitmap mountainGround1 = null;
	Bitmap mountainGround4 = null;
	Bitmap mountainGround4Mask = null;
	Bitmap mountainGround5Mask = null;
    Bitmap slopeRamp1 = null;
    Bitmap slopeRamp1Mask = null;
    Bitmap highPiece1 = null;
    Bitmap highPiece2 = null;
    Bitmap highPiece3 = null;
    Bitmap highPiece1Mask = null;
    Bitmap highPiece3Mask = null;
    Bitmap highPiece4Mask = null;
    Bitmap highPiece2LeftEnd = null;
    Bitmap highPiece3LeftEnd = null;
    Bitmap highPiece2RightEnd = null;
    Bitmap highPiece3RightEnd = null;
    
    Bitmap highMountain3 = null;
    Bitmap highMountain3Mask = null;
    Bitmap highMountain4Mask = null;
    
    Bitmap highTunnel1 = null;
    Bitmap highTunnel2 = null;
    Bitmap highTunnel4Mask = null;
    Bitmap highTunnel5Mask = null;
    
	// coordinates for creature movements
	Line bottomSegment1 = new Line(new Point(0, 1150), new Point(150, 1150));
	/**
	 * Consecutive segments share an endpoint, so each array below forms one unbroken polyline from
	 * left to right; y grows downward, so a smaller y is higher on screen, e.g. segment 2 rises
	 * from y 1150 to 1125 and segment 3 drops back, a bump between x 150 and 235.
	 */
	Line bottomSegment2 = new Line(new Point(150, 1150), new Point(195, 1125));
	Line bottomSegment3 = new Line(new Point(195, 1125), new Point(235, 1150));
	Line bottomSegment4 = new Line(new Point(235, 1150), new Point(1070, 1150));
	Line bottomSegment5 = new Line(new Point(1070, 1150), new Point(1120, 1135));
	Line bottomSegment6 = new Line(new Point(1120, 1135), new Point(1170, 1150));
	Line bottomSegment7 = new Line(new Point(1170, 1150), new Point(World.SIZE_X, 1150));
	/**
	 * The bottom path runs from x 0 to World.SIZE_X with two small bumps, at 150–235 and
	 * 1070–1170; it is passed to the initial turtle and helper and to monkeys, turtles and helpers
	 * spawned on the floor.
	 */
	Line[] bottomSegments = {bottomSegment1, bottomSegment2, bottomSegment3, bottomSegment4, bottomSegment5, bottomSegment6, bottomSegment7};
	
	/**
	 * A single flat segment from x 1000 to the right edge at height 925; only monkeys spawned from
	 * the right in addObject use it.
	 */
	Line platform925Segment = new Line(new Point(1000, 925), new Point(World.SIZE_X, 925));
	Line[] platform925Segments = {platform925Segment};
	
	Line platform825Segment1 = new Line(new Point(50, 825), new Point(250, 825));
	Line platform825Segment2 = new Line(new Point(250, 825), new Point(300, 850));
	Line platform825Segment3 = new Line(new Point(300, 850), new Point(350, 825));
	Line platform825Segment4 = new Line(new Point(350, 825), new Point(380, 825));
	/**
	 * Path for the row starting at x 50: flat to 250, a dip to 850 at x 300, then back to 825 and
	 * on to 380, where it ends.
	 */
	Line[] platform825Segments = {platform825Segment1, platform825Segment2, platform825Segment3, platform825Segment4};
	
	Line platform625Segment1 = new Line(new Point(500, 625), new Point(710, 625));
	Line platform625Segment2 = new Line(new Point(710, 625), new Point(740, 610));
	Line platform625Segment3 = new Line(new Point(740, 610), new Point(770, 625));
	Line platform625Segment4 = new Line(new Point(770, 625), new Point(970, 625));
	/**
	 * Path for the middle row from x 500 to 970 with one small rise to 610 around x 740.
	 */
	Line[] platform625Segments = {platform625Segment1, platform625Segment2, platform625Segment3, platform625Segment4};
	
	Line platform435Segment1 = new Line(new Point(100, 435), new Point(185, 435));
	Line platform435Segment2 = new Line(new Point(185, 435), new Point(230, 455));
	Line platform435Segment3 = new Line(new Point(230, 455), new Point(265, 435));
	Line platform435Segment4 = new Line(new Point(265, 435), new Point(420, 435));
	/**
	 * From here the 435 path climbs to 350 between x 420 and 500, runs flat until 1060, and
	 * descends back to 435 by x 1140, so the raised stretch and both slopes belong to the same
	 * walking path.
	 */
	Line platform435Segment5 = new Line(new Point(420, 435), new Point(500, 350));
	Line platform350Segment = new Line(new Point(500, 350), new Point(1060, 350));
	Line platform350Segment6 = new Line(new Point(1060, 350), new Point(1140, 435));
	Line platform435Segment6 = new Line(new Point(1140, 435), new Point(1150, 435));
	Line platform435Segment7 = new Line(new Point(1150, 435), new Point(1200, 415));
	Line platform435Segment8 = new Line(new Point(1200, 415), new Point(1240, 430));
	Line platform435Segment9 = new Line(new Point(1240, 430), new Point(World.SIZE_X, 430));
	/**
	 * The array lists the segments in left-to-right order, including the 350 segments in the
	 * middle, so the chain stays continuous from x 100 to World.SIZE_X.
	 */
	Line[] platform435Segments = {platform435Segment1, platform435Segment2, platform435Segment3, platform435Segment4, platform435Segment5, platform350Segment, platform350Segment6, platform435Segment6, platform435Segment7, platform435Segment8, platform435Segment9};
	

	/**
	 * The top path starts at the left edge at height 145, drops to 225 between x 400 and 480, then
	 * stays around 225 with small bumps up to the right edge; monkeys, turtles and helpers spawned
	 * at the top use it.
	 */
	Line topSegment1 = new Line(new Point(0, 145), new Point(400, 145));
	Line topSegment2 = new Line(new Point(400, 145), new Point(480, 225));
	Line topSegment3 = new Line(new Point(480, 225), new Point(780, 225));
	Line topSegment4 = new Line(new Point(780, 225), new Point(805, 205));
	Line topSegment5 = new Line(new Point(805, 205), new Point(840, 225));
	Line topSegment6 = new Line(new Point(840, 225), new Point(900, 225));
	Line topSegment7 = new Line(new Point(900, 225), new Point(940, 245));
	Line topSegment8 = new Line(new Point(940, 245), new Point(1010, 225));
	Line topSegment9 = new Line(new Point(1010, 225), new Point(1320, 225));
	Line topSegment10 = new Line(new Point(1320, 225), new Point(1360, 205));
	Line topSegment11 = new Line(new Point(1360, 205), new Point(1420, 225));
	Line topSegment12 = new Line(new Point(1420, 225), new Point(World.SIZE_X, 225));
	Line[] topSegments = {topSegment1, topSegment2, topSegment3, topSegment4, topSegment5, topSegment6, topSegment7, topSegment8, topSegment9, topSegment10, topSegment11, topSegment12};
    
    /**
     * Bitmaps that draw places side by side, each one starting where the previous one ends, so
     * their order in this list is their left-to-right order along the floor; one bitmap may be
     * added several times and is then drawn once per entry.
     */
    ArrayList<Bitmap> ground = new ArrayList<Bitmap>();
    
    // constructor which creates and adds the objects to this level
    public Level1 (Context context) {
        // The field initialisers above, including the segment arrays and the empty ground list,
        // run only after this call returns.
        super (context);

        // Must come before the ground.add calls, since the list would otherwise store null
        // references that draw would pass to Canvas.drawBitmap.
        fillBitmaps (context);

        // add the bitmaps to the array for creating the ground
        ground.add (groundPiece1);
        ground.add (mountainGround1);
        ground.add (groundPiece3);
        ground.add (groundPiece4);

        ground.add (groundPiece1Mask);
        ground.add (groundPiece2Mask);
        ground.add (groundPiece3Mask);

        ground.add (groundPiece3);
        ground.add (mountainGround4);
        ground.add (groundPiece2);

        ground.add (groundPiece2Mask);

        ground.add (groundPiece4);

        // Runs last so that the creatures it creates can refer to the segment arrays, which are
        // already initialised by this point.
        init (context);

    }

    /**
     * Decodes each terrain resource once with the shared MainActivity.BITMAP_OPTIONS; draw reuses
     * these Bitmap objects every frame instead of decoding again.
     */
    private void fillBitmaps (Context context) {

        groundPiece1 = BitmapFactory.decodeResource (context.getResources(), R.drawable.bodenteil1alpha, MainActivity.BITMAP_OPTIONS);
        groundPiece1Mask = BitmapFactory.decodeResource (context.getResources(), R.drawable.bodenteil1malpha, MainActivity.BITMAP_OPTIONS);
        groundPiece2 = BitmapFactory.decodeResource (context.getResources(), R.drawable.bodenteil2alpha, MainActivity.BITMAP_OPTIONS);
        groundPiece2Mask = BitmapFactory.decodeResource (context.getResources(), R.drawable.bodenteil2malpha, MainActivity.BITMAP_OPTIONS);
        groundPiece3 = BitmapFactory.decodeResource (context.getResources(), R.drawable.bodenteil3alpha, MainActivity.BITMAP_OPTIONS);
        groundPiece3Mask = BitmapFactory.decodeResource (context.getResources(), R.drawable.bodenteil3malpha, MainActivity.BITMAP_OPTIONS);
        groundPiece4 = BitmapFactory.decodeResource (context.getResources(), R.drawable.bodenteil4alpha, MainActivity.BITMAP_OPTIONS);
 
        mountainGround1 = BitmapFactory.decodeResource (context.getResources(), R.drawable.bodenteilberg1, MainActivity.BITMAP_OPTIONS);
        mountainGround4 = BitmapFactory.decodeResource (context.getResources(), R.drawable.bodenteilberg4, MainActivity.BITMAP_OPTIONS);
        mountainGround4Mask = BitmapFactory.decodeResource (context.getResources(), R.drawable.bodenteilberg4m, MainActivity.BITMAP_OPTIONS);
        mountainGround5Mask = BitmapFactory.decodeResource (context.getResources(), R.drawable.bodenteilberg5m, MainActivity.BITMAP_OPTIONS);
       
        slopeRamp1 = BitmapFactory.decodeResource (context.getResources(), R.drawable.eschraeg1alpha, MainActivity.BITMAP_OPTIONS);
        slopeRamp1Mask = BitmapFactory.decodeResource (context.getResources(), R.drawable.eschraeg1malpha, MainActivity.BITMAP_OPTIONS);

        highPiece1 = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteil1alpha, MainActivity.BITMAP_OPTIONS);
        highPiece2 = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteillang2alpha, MainActivity.BITMAP_OPTIONS);
        highPiece3 = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteillang3alpha, MainActivity.BITMAP_OPTIONS);

        highPiece1Mask = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteillang1malpha, MainActivity.BITMAP_OPTIONS);
        highPiece3Mask = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteil3malpha, MainActivity.BITMAP_OPTIONS);
        highPiece4Mask = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteil4malpha, MainActivity.BITMAP_OPTIONS);
        highPiece2LeftEnd = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteilende2malpha, MainActivity.BITMAP_OPTIONS);
        highPiece3LeftEnd = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteilende3malpha, MainActivity.BITMAP_OPTIONS);
        highPiece2RightEnd = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteilende2alpha, MainActivity.BITMAP_OPTIONS);
        highPiece3RightEnd = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteilende3alpha, MainActivity.BITMAP_OPTIONS);
        
        highMountain3 = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteillangberg3, MainActivity.BITMAP_OPTIONS);
        highMountain3Mask = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteillangberg3m, MainActivity.BITMAP_OPTIONS);
        highMountain4Mask = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteillangberg4m, MainActivity.BITMAP_OPTIONS);
        
        highTunnel1 = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteillangtal1, MainActivity.BITMAP_OPTIONS);
        highTunnel2 = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteillangtal2, MainActivity.BITMAP_OPTIONS);
        highTunnel4Mask = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteillangtal4m, MainActivity.BITMAP_OPTIONS);
        highTunnel5Mask = BitmapFactory.decodeResource (context.getResources(), R.drawable.hochteillangtal5m, MainActivity.BITMAP_OPTIONS);
    }

    /**
     * Places the starting population: two bumblebees at the top edge, seven monkeys on the raised
     * platforms, one turtle and one helper on the floor, and two bees at a random height. All
     * positions are multiplied by MainActivity.DENSITY, so with a density of 2 a monkey given 900,
     * 350 starts at 1800, 700.
     */
    private void init (Context context) {
        Random r = new Random();
        // Drawn once and shared by both bees below, so they start at the same height, a value in
        // the range 0 to World.SIZE_Y - 1.
        int cordY = r.nextInt(World.SIZE_Y);
        // The four trailing arguments span from 0, 0 to World.SIZE_X, World.SIZE_Y for the flying
        // creatures, while walkers receive a segment array instead.
        objects.add(new Bumblebee(getBitmapSize("bumblebee"), 3, new Position ((int) (500 * MainActivity.DENSITY), 0), true, 0, 0, World.SIZE_X, World.SIZE_Y));
        
        // create 7 monkeys and place them on the different platforms
        objects.add(new Monkey(getBitmapSize("monkey"), 3, new Position ((int) (900 * MainActivity.DENSITY), (int) (350 * MainActivity.DENSITY)), true, platform435Segments));
        // The three monkeys on the 435 path start at x 900, 300 and 500; those at 900 and 500
        // start at height 350, which lies on the raised middle part of that same chain.
        objects.add(new Monkey(getBitmapSize("monkey"), 3, new Position ((int) (300 * MainActivity.DENSITY), (int) (435 * MainActivity.DENSITY)), true, platform435Segments));
        objects.add(new Monkey(getBitmapSize("monkey"), 3, new Position ((int) (500 * MainActivity.DENSITY), (int) (350 * MainActivity.DENSITY)), false, platform435Segments));
        // Each of the two lower rows, 825 and 625, gets a pair of monkeys starting at opposite
        // ends of its path with opposite boolean flags, e.g. x 50 with false and x 380 with true
        // on the 825 row.
        objects.add(new Monkey(getBitmapSize("monkey"), 3, new Position ((int) (50 * MainActivity.DENSITY), (int) (830 * MainActivity.DENSITY)), false, platform825Segments));
        objects.add(new Monkey(getBitmapSize("monkey"), 3, new Position ((int) (380 * MainActivity.DENSITY), (int) (830 * MainActivity.DENSITY)), true, platform825Segments));
        objects.add(new Monkey(getBitmapSize("monkey"), 3, new Position ((int) (500 * MainActivity.DENSITY), (int) (625 * MainActivity.DENSITY)), false, platform625Segments));
        objects.add(new Monkey(getBitmapSize("monkey"), 3, new Position ((int) (970 * MainActivity.DENSITY), (int) (625 * MainActivity.DENSITY)), true, platform625Segments)); 
        
        // The turtle and the helper both start at floor height 1150 and share bottomSegments as
        // their path.
        objects.add(new Turtle(getBitmapSize("turtle"), 1, new Position ((int) (450 * MainActivity.DENSITY), (int) (1150 * MainActivity.DENSITY)), bottomSegments));
        
        objects.add(new Helper(getBitmapSize("helper"), 4, new Position ((int) (400 * MainActivity.DENSITY), (int) (1150 * MainActivity.DENSITY)), false, bottomSegments));
     
        // The bees start at x 300 and x 600 with opposite flags, and the bumblebee between them
        // starts at y 0 like the first one.
        objects.add(new Bee(getBitmapSize("bee"), 4, new Position ((int) (300 * MainActivity.DENSITY), cordY), false, 0, 0, World.SIZE_X, World.SIZE_Y));
        objects.add(new Bumblebee(getBitmapSize("bumblebee"), 3, new Position ((int) (300 * MainActivity.DENSITY), 0), false, 0, 0, World.SIZE_X, World.SIZE_Y));
        objects.add(new Bee(getBitmapSize("bee"), 4, new Position ((int) (600 * MainActivity.DENSITY), cordY), true, 0, 0, World.SIZE_X, World.SIZE_Y));
    }

    /**
     * Adds exactly one new object per call to objects. A number from 0 to 99 selects the kind: 0–9
     * bumblebee, 10–19 apple, 20–29 carnivore, 30–34 monkey, 35–49 coin, 50–59 banana, 60–69
     * diamond, 70–74 turtle, 75–79 helper, 80–89 emerald, 90–99 bee. A second draw picks the side
     * for creatures that can enter from either edge. For example, type 42 with leftRight 1 adds a
     * coin and ignores leftRight.
     */
    @Override
    public void addObject(Context context) {
    	GameObject obj = null;
    	
    	Random ran = new Random();
    	// nextInt(100) returns 0 to 99, so the ranges below cover every value exactly once and the
    	// final else-if always matches.
    	int type = ran.nextInt(100);
    	// 0 means enter from the right edge and 1 from the left edge. In every branch that uses
    	// it, right-edge spawns get the boolean true and left-edge spawns get false.
    	int leftRight = ran.nextInt(2);
    	
    	if(type >= 0 && type < 10){ //10% chance
    		//add a bumblebee
        	
    		if(leftRight == 0) {
    			// Starts at x World.SIZE_X, just beyond the right border, so it moves in from
    			// offscreen.
    			obj = new Bumblebee(getBitmapSize("bumblebee"), 3, new Position (World.SIZE_X, 0), true, 0, 0, World.SIZE_X, World.SIZE_Y);
    		}
    		else {
    			obj = new Bumblebee(getBitmapSize("bumblebee"), 3, new Position (0, 0), false, 0, 0, World.SIZE_X, World.SIZE_Y);
    			// The bitmap width is known only after construction, so the object is first
    			// created at 0 and then moved to minus its width, which puts its right edge
    			// exactly on x 0. For example, a 64 pixel wide bumblebee ends up at x -64.
    			obj.getPos().setX((int) -obj.getBitmapWidth());
    		}
    		objects.add(obj);
    	}
    	else if(type >= 10 && type < 20){ //10% chance
    		//add an apple
    		
    		obj = new Apple(getBitmapSize("apple"), 3, new Position (0, 0));
    		// The object is created first only so its bitmap size is known. The random x lies in 0
    		// to SIZE_X - width - 1 and the random y in 0 to SIZE_Y - height - 1, so the whole
    		// bitmap lies inside the world. Random.nextInt needs a positive bound, so the bitmap
    		// must be smaller than the world in both directions.
    		obj.setPos(new Position (ran.nextInt((int) (World.SIZE_X - obj.getBitmapWidth())), ran.nextInt(World.SIZE_Y - obj.bitmapSize.y)));
    		objects.add(obj);
    	}
    	else if(type >= 20 && type < 30){ //10% chance
    		//add a carnivore
    		
    		int platform = ran.nextInt(4);
    		
    		// nextInt(4) yields only 0 to 3, so one of the four cases always assigns obj, and the
    		// default branch never leaves it null before the add below.
    		switch (platform) {
    		case 0:
    			obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position (590, 845));
    			break;
    			
    		case 1:
    			obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position (790, 745));
    			break;

    		case 2:
    			obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position (30, 545));
    			break;

    		case 3:
    			obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position (1290, 645));
    			break;

    		default:
    			break;
    		}
    		
    		// Each of the four fixed carnivore spots is chosen with probability 1/4, which makes
    		// each of them 2.5% of all addObject calls.
    		objects.add(obj);
    	}
    	else if(type >= 30 && type < 35){ //5% chance
    		//add a monkey
    		
    		if(leftRight == 0) {
    			// Right-edge monkeys choose among four paths, so each path gets 5% × 1/2 × 1/4 =
    			// 0.625% of calls, while the two left-edge paths further down get 1.25% each.
    			int platform = ran.nextInt(4);
        		
        		switch (platform) {
        		case 0:
        			// World.SIZE_Y - 50 is the floor spawn height. The other right-edge cases use
        			// fixed heights of 930, 430 and 225, each near the first y of the matching
        			// path.
        			obj = new Monkey(getBitmapSize("monkey"), 3, new Position (World.SIZE_X, World.SIZE_Y-50), true, bottomSegments);
        			break;
        			
        		case 1:
        			obj = new Monkey(getBitmapSize("monkey"), 3, new Position (World.SIZE_X, 930), true, platform925Segments);
        			break;

        		case 2:
        			obj = new Monkey(getBitmapSize("monkey"), 3, new Position (World.SIZE_X, 430), true, platform435Segments);
        			break;
        			
        		case 3:
        			obj = new Monkey(getBitmapSize("monkey"), 3, new Position (World.SIZE_X, 225), true, topSegments);
        			break;

        		default:
        			break;
        		}
    		}
    		else {
    			// Only the floor and top paths reach x 0, so left-edge monkeys are limited to
    			// those two.
    			int platform = ran.nextInt(2);
        		
        		switch (platform) {
        		case 0:
        			obj = new Monkey(getBitmapSize("monkey"), 3, new Position (0, bottomSegment1.getP1().y), false, bottomSegments);
        			// Same off-left placement as for the bumblebee: x becomes minus the bitmap
        			// width after construction, because the width is unknown before it.
        			obj.getPos().setX((int) -obj.getBitmapWidth());
        			break;
        			
        		case 1:
        			obj = new Monkey(getBitmapSize("monkey"), 3, new Position (0, 145), false, topSegments);
        			obj.getPos().setX((int) -obj.getBitmapWidth());
        			break;

        		default:
        			break;
        		}
    		}
    		// obj is never null here, because both switches cover every value their nextInt call
    		// can return.
    		objects.add(obj);
    	}
    	else if(type >= 35 && type < 50){ //15% chance
    		//add a coin
    		
    		obj = new Coin(getBitmapSize("coin"), 3, new Position (0, 0));
    		// Uses the same in-bounds random placement as the apple; at 15% the coin is the most
    		// likely single choice.
    		obj.setPos(new Position (ran.nextInt((int) (World.SIZE_X - obj.getBitmapWidth())), ran.nextInt(World.SIZE_Y - obj.bitmapSize.y)));
    		objects.add(obj);
    	}
    	else if(type >= 50 && type < 60){ //10% chance
    		//add a banana
    		
    		obj = new Banana(getBitmapSize("banana"), 3, new Position (0, 0));
    		obj.setPos(new Position (ran.nextInt((int) (World.SIZE_X - obj.getBitmapWidth())), ran.nextInt(World.SIZE_Y - obj.bitmapSize.y)));
    		objects.add(obj);
    	}
    	else if(type >= 60 && type < 70){ //10% chance
    		//add a diamond
    		
    		obj = new DiamondPink(getBitmapSize("diamondPink"), 3, new Position (0, 0));
    		obj.setPos(new Position (ran.nextInt((int) (World.SIZE_X - obj.getBitmapWidth())), ran.nextInt(World.SIZE_Y - obj.bitmapSize.y)));
    		objects.add(obj);
    	}
    	else if(type >= 70 && type < 75){ //5% chance
    		//add a turtle
    		
    		int platform = ran.nextInt(2);
    		
    		switch (platform) {
    		case 0:
    			// Turtles always enter from the right edge and ignore leftRight, choosing between
    			// the floor and the top path with equal odds.
    			obj = new Turtle(getBitmapSize("turtle"), 1, new Position (World.SIZE_X, World.SIZE_Y-50), bottomSegments);
    			break;
    			
    		case 1:
    			obj = new Turtle(getBitmapSize("turtle"), 1, new Position (World.SIZE_X, 225), topSegments);
    			break;

    		default:
    			break;
    		}
    		objects.add(obj);
    	}
    	else if(type >= 75 && type < 80){ //5% chance
    		//add a helper
    		if(leftRight == 0) {
    			// Helpers mirror the monkey logic but use only the floor and the top path on both
    			// sides, so each of the four combinations gets 5% × 1/2 × 1/2 = 1.25%.
    			int platform = ran.nextInt(2);
        		
        		switch (platform) {
        		case 0:
        			obj = new Helper(getBitmapSize("helper"), 4, new Position (World.SIZE_X, World.SIZE_Y-50), true, bottomSegments);
        			break;
        			
        		case 1:
        			obj = new Helper(getBitmapSize("helper"), 4, new Position (World.SIZE_X, 225), true, topSegments);
        			break;

        		default:
        			break;
        		}
    		}
    		else {
    			int platform = ran.nextInt(2);
        		
        		switch (platform) {
        		case 0:
        			// Left-edge helpers on the floor start at World.SIZE_Y - 50 and are then moved
        			// to minus their width so that they begin just offscreen.
        			obj = new Helper(getBitmapSize("helper"), 4, new Position (0, World.SIZE_Y-50), false, bottomSegments);
        			obj.getPos().setX((int) -obj.getBitmapWidth());
        			break;
        			
        		case 1:
        			obj = new Helper(getBitmapSize("helper"), 4, new Position (0, 145), false, topSegments);
        			obj.getPos().setX((int) -obj.getBitmapWidth());
        			break;

        		default:
        			break;
        		}
    		}
    		objects.add(obj);
    	}
    	else if(type >= 80 && type < 90){ //10% chance
    		//add an emerald
    		
    		obj = new Emerald(getBitmapSize("emerald"), 3, new Position (0, 0));
    		obj.setPos(new Position (ran.nextInt((int) (World.SIZE_X - obj.getBitmapWidth())), ran.nextInt(World.SIZE_Y - obj.bitmapSize.y)));
    		objects.add(obj);
    	}
    	else if(type >= 90 && type < 100){ //10% chance
    		//add a bee
        	
    		if(leftRight == 0) {
    			obj = new Bee(getBitmapSize("bee"), 4, new Position (World.SIZE_X, 0), true, 0, 0, World.SIZE_X, World.SIZE_Y);
    			// Only y is randomised, within 0 to SIZE_Y - height - 1, so the bee enters from
    			// the right at a random height that keeps it fully inside the world vertically.
    			obj.getPos().setY(ran.nextInt(World.SIZE_Y - obj.bitmapSize.y));
    		}
    		else {
    			obj = new Bee(getBitmapSize("bee"), 4, new Position (0, 0), false, 0, 0, World.SIZE_X, World.SIZE_Y);
    			// Unlike the right-edge case, x and y are set together in one new Position: x is
    			// minus the width and y is random within the same range.
    			obj.setPos(new Position ((int) -obj.getBitmapWidth(), ran.nextInt(World.SIZE_Y - obj.bitmapSize.y)));
    		}
    		objects.add(obj);
    	}
    }
    
    /**
     * Paints every terrain piece at world position minus view.left and view.top, so the view
     * rectangle's top-left corner maps to canvas 0, 0. Pieces are painted in order, so later
     * bitmaps cover earlier ones wherever they overlap.
     */
    @Override
    public void draw(Canvas canvas, Rect view) {

        // draw ground
        float width = -view.left;
        // width is the running screen x: it starts at -view.left and grows by each bitmap's width,
        // so the floor pieces tile with no gaps. With view.left 300 and widths 400 and 500, the
        // pieces are drawn at -300, 100 and 600.
        for (int i=0; i<ground.size(); i++) {
            // Each floor piece is bottom-aligned to World.SIZE_Y, so pieces of different heights
            // share one bottom line and taller ones reach higher.
            canvas.drawBitmap(ground.get(i), width, World.SIZE_Y - ground.get(i).getHeight() - view.top, null);
            width += ground.get(i).getWidth();
        }
        /*
         * platform row starting at x=100
         */
        width = 100*MainActivity.DENSITY-view.left;
        // The row's start is scaled by DENSITY while the cursor then advances by the bitmaps'
        // pixel widths. With DENSITY 2 and view.left 0 the row begins at x 200, and each piece's y
        // offset is chosen separately so the tops line up.
        canvas.drawBitmap(highPiece3LeftEnd, width, 390*MainActivity.DENSITY-view.top, null);
        width += highPiece3LeftEnd.getWidth();		 
        canvas.drawBitmap(highTunnel2, width, 395*MainActivity.DENSITY-view.top, null);
        width += highTunnel2.getWidth();
        canvas.drawBitmap(highPiece2, width, 400*MainActivity.DENSITY-view.top, null);
        // Subtracting 10 × DENSITY, and 15 × DENSITY after the ramp, moves the next piece back so
        // it overlaps the previous one by that amount instead of leaving a seam.
        width += highPiece2.getWidth()-10*MainActivity.DENSITY;
        canvas.drawBitmap(slopeRamp1, width, 340*MainActivity.DENSITY-view.top, null);
        width += slopeRamp1.getWidth()-15*MainActivity.DENSITY;	        
        canvas.drawBitmap(highPiece3, width, 300*MainActivity.DENSITY-view.top, null);
        width += highPiece3.getWidth();
        canvas.drawBitmap(highPiece2, width, 315*MainActivity.DENSITY-view.top, null);
        width += highPiece2.getWidth();
        canvas.drawBitmap(highTunnel4Mask, width, 315*MainActivity.DENSITY-view.top, null);
        width += highTunnel4Mask.getWidth();
        canvas.drawBitmap(highPiece1Mask, width, 310*MainActivity.DENSITY-view.top, null);
        width += highPiece1Mask.getWidth()-10*MainActivity.DENSITY;    		       
        canvas.drawBitmap(slopeRamp1Mask, width, 335*MainActivity.DENSITY-view.top, null);
        width += slopeRamp1Mask.getWidth()-15*MainActivity.DENSITY;		
        canvas.drawBitmap(highMountain4Mask, width, 365*MainActivity.DENSITY-view.top, null);
        width += highMountain4Mask.getWidth();
        canvas.drawBitmap(highPiece2, width, 395*MainActivity.DENSITY-view.top, null);
        width += highPiece2.getWidth();
        canvas.drawBitmap(highPiece1Mask, width, 390*MainActivity.DENSITY-view.top, null);
        
        
        /*
         *  top platform row
         */
        width = -view.left;
        // The top row starts at world x 0. With its ramp and its pieces at about 190, it follows
        // the shape of topSegments, which drops from 145 to 225.
        canvas.drawBitmap(highPiece1Mask, width, 105*MainActivity.DENSITY-view.top, null);
        width += highPiece1Mask.getWidth();
        canvas.drawBitmap(highPiece2, width, 110*MainActivity.DENSITY-view.top, null);
        width += highPiece2.getWidth();
        canvas.drawBitmap(highPiece3, width, 95*MainActivity.DENSITY-view.top, null);
        width += highPiece3.getWidth()-10*MainActivity.DENSITY;
        canvas.drawBitmap(slopeRamp1Mask, width, 135*MainActivity.DENSITY-view.top, null);
        // The cursor advances by slopeRamp1's width even though slopeRamp1Mask was drawn just
        // above.
        width += slopeRamp1.getWidth()-15*MainActivity.DENSITY;
        canvas.drawBitmap(highPiece2, width, 190*MainActivity.DENSITY-view.top, null);
        width += highPiece2.getWidth();
        canvas.drawBitmap(highPiece2, width, 190*MainActivity.DENSITY-view.top, null);
        width += highPiece2.getWidth();
        canvas.drawBitmap(highMountain3, width, 175*MainActivity.DENSITY-view.top, null);
        width += highMountain3.getWidth();
        canvas.drawBitmap(highTunnel5Mask, width, 175*MainActivity.DENSITY-view.top, null);
        width += highTunnel5Mask.getWidth();
        canvas.drawBitmap(highPiece3, width, 175*MainActivity.DENSITY-view.top, null);
        width += highPiece3.getWidth();
        canvas.drawBitmap(highPiece1Mask, width, 185*MainActivity.DENSITY-view.top, null);
        width += highPiece1Mask.getWidth();
        canvas.drawBitmap(highMountain4Mask, width, 155*MainActivity.DENSITY-view.top, null);
        width += highMountain4Mask.getWidth();
        canvas.drawBitmap(highPiece3, width, 170*MainActivity.DENSITY-view.top, null);
        
        
        // The row at 575–590 starts at x 500 × DENSITY, the same x where platform625Segments
        // begins, and ends with a right-end piece.
        width = 500*MainActivity.DENSITY-view.left;
        canvas.drawBitmap(highPiece3LeftEnd, width, 580*MainActivity.DENSITY-view.top, null);
        width += highPiece3LeftEnd.getWidth();        
        canvas.drawBitmap(highPiece2, width, 590*MainActivity.DENSITY-view.top, null);
        width += highPiece2.getWidth();        
        canvas.drawBitmap(highMountain3, width, 575*MainActivity.DENSITY-view.top, null);	        
        width += highMountain3.getWidth();
        canvas.drawBitmap(highPiece1Mask, width, 585*MainActivity.DENSITY-view.top, null);
        width += highPiece1Mask.getWidth();        
        canvas.drawBitmap(highPiece3RightEnd, width, 575*MainActivity.DENSITY-view.top, null);
    
        
        
        /*
         * lower platform rows
         */
        width = 50*MainActivity.DENSITY-view.left;
        // Row starting at x 50, matching platform825Segments: a left end, a middle piece, a tunnel
        // piece and a right end.
        canvas.drawBitmap(highPiece2LeftEnd, width, 790*MainActivity.DENSITY-view.top, null);
        width += highPiece2LeftEnd.getWidth();
        canvas.drawBitmap(highPiece1Mask, width, 790*MainActivity.DENSITY-view.top, null);
        width += highPiece1Mask.getWidth();
        canvas.drawBitmap(highTunnel5Mask, width, 780*MainActivity.DENSITY-view.top, null);
        width += highTunnel5Mask.getWidth();
        canvas.drawBitmap(highPiece2RightEnd, width, 790*MainActivity.DENSITY-view.top, null);
        
        // Row starting at x 1000, matching where platform925Segment begins. It has no right-end
        // piece, because the path runs on to the world edge.
        width = 1000*MainActivity.DENSITY-view.left;
        canvas.drawBitmap(highPiece2LeftEnd, width, 890*MainActivity.DENSITY-view.top, null);
        width += highPiece2LeftEnd.getWidth();
        canvas.drawBitmap(highPiece2, width, 895*MainActivity.DENSITY-view.top, null);
        width += highPiece2.getWidth();
        canvas.drawBitmap(highPiece1Mask, width, 890*MainActivity.DENSITY-view.top, null);
        width += highPiece1Mask.getWidth();
        canvas.drawBitmap(highPiece3, width, 875*MainActivity.DENSITY-view.top, null);
        width += highPiece3.getWidth();
        canvas.drawBitmap(highPiece2, width, 890*MainActivity.DENSITY-view.top, null);
        

        // draw this level's floating blocks
        canvas.drawBitmap(highPiece1, 600*MainActivity.DENSITY-view.left, 800*MainActivity.DENSITY-view.top, null);
        // Single blocks at fixed scaled positions, not part of any row, so they do not move any
        // cursor.
        canvas.drawBitmap(highPiece3Mask, 800*MainActivity.DENSITY-view.left, 700*MainActivity.DENSITY-view.top, null);
        
        // The same bitmap is drawn at two spots, x 40 and x 1300; these are near the x values used
        // for two of the carnivore spawn points in addObject.
        canvas.drawBitmap(highPiece4Mask, 40*MainActivity.DENSITY-view.left, 500*MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(highPiece4Mask, 1300*MainActivity.DENSITY-view.left, 600*MainActivity.DENSITY-view.top, null);
        
        // Called last, so anything the base class paints lands on top of the terrain.
        super.draw (canvas, view);
    }

    /**
     * Returns the constant BitmapLoader uses for this level, overriding the base method.
     */
    @Override
    public int getLevel() {
        return BitmapLoader.LEVEL_1;
    }

    /**
     * Must run after the level is no longer drawn, because draw would then hit the nulled bitmaps.
     */
    @Override
    public void recycle() {
        // The base class is released first, and then this class's own references are cleared so
        // the bitmaps can be garbage-collected once nothing else refers to them.
        super.recycle();
        // The ground list still refers to some of these bitmaps, so clearing a field alone does
        // not release a bitmap that is also stored there.
        groundPiece1 = null;
        groundPiece1Mask = null;
        groundPiece2 = null;
        groundPiece2Mask = null;
        groundPiece3 = null;
        groundPiece3Mask = null;
        groundPiece4 = null;
        slopeRamp1 = null;
        slopeRamp1Mask = null;
        highPiece1 = null;
        highPiece2 = null;
        highPiece3 = null;
        highPiece1Mask = null;
        highPiece3Mask = null;
        highPiece4Mask = null;
        highPiece2LeftEnd = null;
        highPiece3LeftEnd = null;
        highPiece2RightEnd = null;
        highPiece3RightEnd = null;
    }
}
