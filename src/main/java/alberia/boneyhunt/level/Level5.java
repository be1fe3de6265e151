/*
 * Level 5 of the game: it sets up the scenery, the walking paths and the creatures and pickups.
 * The constructor decodes every tile bitmap, puts the bottom ground strip together, works out a
 * set of x offsets from tile widths, and then seeds the inherited objects list through init. Each
 * Line array is a connected polyline that a Monkey or Spider is given as its path. addObject adds
 * one randomly chosen object per call. draw paints the ground and the raised pieces relative to
 * the view rectangle, and then hands off to Level.draw.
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
import alberia.boneyhunt.objects.Bumblebee;
import alberia.boneyhunt.objects.Carnivore;
import alberia.boneyhunt.objects.DiamondBlue;
import alberia.boneyhunt.objects.DiamondPink;
import alberia.boneyhunt.objects.GameObject;
import alberia.boneyhunt.objects.Line;
import alberia.boneyhunt.objects.Monkey;
import alberia.boneyhunt.objects.Spider;
import alberia.boneyhunt.objects.Wasp;

/**
 * Relies on state inherited from Level: the objects list that every spawn goes into, and
 * getBitmapSize, which gives each object its size by name.
 */
public class Level5 extends Level {

	/**
	 * Every bitmap field stays null until the constructor decodes it, so draw must not run before
	 * construction has finished.
	 */
	Bitmap b1 = null;
	Bitmap b1m = null;
	Bitmap b2m = null;
	Bitmap b3 = null;
	Bitmap b3m = null;
	Bitmap b3lend = null;
	Bitmap b3rend = null;
	Bitmap b4 = null;
	Bitmap bbr = null;
	Bitmap bb1 = null;
	Bitmap bb4 = null;
	Bitmap bb4m = null;
	Bitmap bb5m = null;
	Bitmap e1 = null;
	Bitmap e2 = null;
	Bitmap e1m = null;
	Bitmap e2m = null;

	Bitmap h1 = null;
	Bitmap h2 = null;
	Bitmap h3 = null;
	Bitmap h1m = null;
	Bitmap h3m = null;
	Bitmap h4m = null;
	Bitmap h1rend = null;
	Bitmap h2lend = null;
	Bitmap h3lend = null;

	Bitmap h3rend = null;
	Bitmap hb3 = null;
	Bitmap hb3m = null;
	Bitmap hb4m = null;
	Bitmap ht1 = null;
	Bitmap ht2 = null;
	Bitmap ht4m = null;
	Bitmap ht5m = null;

	/**
	 * Each LineN array forms a chain in world coordinates in which every segment ends where the
	 * next one starts. Because y grows downward, a smaller y is higher; for example, l3 and l4
	 * rise from 1150 to 1135 and fall back, a bump 15 units high.
	 */
	Line l1 = new Line(new Point(0, 1150), new Point(280, 1150));
	Line[] lines1 = { l1 };

	Line l2 = new Line(new Point(450, 1150), new Point(670, 1150));
	Line l3 = new Line(new Point(670, 1150), new Point(720, 1135));
	Line l4 = new Line(new Point(720, 1135), new Point(770, 1150));
	Line l5 = new Line(new Point(770, 1150), new Point(1050, 1150));
	/**
	 * There is a gap between lines1 (ends at x 280) and lines2 (starts at x 450), so a walker on
	 * one array never gets onto the other.
	 */
	Line[] lines2 = { l2, l3, l4, l5 };

	Line l6 = new Line(new Point(1200, 1150), new Point(1280, 1150));
	Line l7 = new Line(new Point(1280, 1150), new Point(1330, 1130));
	Line l8 = new Line(new Point(1330, 1130), new Point(1400, 1150));
	/**
	 * l9 runs to World.SIZE_X, so lines3 reaches the right edge; addObject depends on this when it
	 * spawns right-edge walkers on lines3.
	 */
	Line l9 = new Line(new Point(1400, 1150), new Point(World.SIZE_X, 1150));
	Line[] lines3 = { l6, l7, l8, l9 };

	Line l10 = new Line(new Point(0, 945), new Point(260, 945));
	Line[] lines4 = { l10 };

	Line l11 = new Line(new Point(1010, 940), new Point(1070, 940));
	Line l12 = new Line(new Point(1070, 940), new Point(1120, 955));
	Line l13 = new Line(new Point(1120, 955), new Point(1170, 940));
	Line l14 = new Line(new Point(1170, 940), new Point(1200, 940));
	Line l15 = new Line(new Point(1200, 940), new Point(1250, 955));
	Line l16 = new Line(new Point(1250, 955), new Point(1320, 940));
	Line l17 = new Line(new Point(1320, 940), new Point(1330, 940));
	Line[] lines5 = { l11, l12, l13, l14, l15, l16, l17 };

	Line l18 = new Line(new Point(420, 740), new Point(470, 740));
	Line l19 = new Line(new Point(470, 740), new Point(520, 720));
	Line l20 = new Line(new Point(520, 720), new Point(570, 740));
	Line l21 = new Line(new Point(570, 740), new Point(600, 740));
	Line l22 = new Line(new Point(600, 740), new Point(660, 755));
	Line l23 = new Line(new Point(660, 755), new Point(720, 740));
	Line l24 = new Line(new Point(720, 740), new Point(850, 740));
	Line[] lines6 = { l18, l19, l20, l21, l22, l23, l24 };

	Line l25 = new Line(new Point(510, 440), new Point(700, 440));
	Line l26 = new Line(new Point(700, 440), new Point(750, 425));
	Line l27 = new Line(new Point(750, 425), new Point(790, 440));
	Line l28 = new Line(new Point(790, 440), new Point(800, 440));
	/**
	 * A 45 degree climb: from (800,440) to (890,350) is 90 units across and 90 up.
	 */
	Line l29 = new Line(new Point(800, 440), new Point(890, 350));
	Line l30 = new Line(new Point(890, 350), new Point(920, 350));
	Line l31 = new Line(new Point(920, 350), new Point(970, 360));
	Line l32 = new Line(new Point(970, 360), new Point(1020, 350));
	Line l33 = new Line(new Point(1020, 350), new Point(1050, 350));
	/**
	 * A long descent: 165 units down over 160 across, from the upper ledge at y 350 to the ledge
	 * at y 515.
	 */
	Line l34 = new Line(new Point(1050, 350), new Point(1210, 515));
	Line l35 = new Line(new Point(1210, 515), new Point(1320, 515));
	Line l36 = new Line(new Point(1320, 515), new Point(1390, 530));
	Line l37 = new Line(new Point(1390, 530), new Point(1450, 515));
	/**
	 * lines7 also ends at World.SIZE_X, which makes it the second path that right-edge spawns can
	 * use.
	 */
	Line l38 = new Line(new Point(1450, 515), new Point(World.SIZE_X, 515));
	Line[] lines7 = { l25, l26, l27, l28, l29, l30, l31, l32, l33, l34, l35,
			l36, l37, l38 };

	Line l39 = new Line(new Point(110, 340), new Point(320, 340));
	Line l40 = new Line(new Point(320, 340), new Point(420, 240));
	Line l41 = new Line(new Point(420, 240), new Point(570, 240));
	Line l42 = new Line(new Point(570, 240), new Point(610, 225));
	Line l43 = new Line(new Point(610, 225), new Point(660, 240));
	Line l44 = new Line(new Point(660, 240), new Point(820, 240));
	Line[] lines8 = { l39, l40, l41, l42, l43, l44 };

	/**
	 * lines9 starts at x 0 and lines1 and lines4 do too; these are the three paths that addObject
	 * offers to walkers coming in from the left.
	 */
	Line l45 = new Line(new Point(0, 150), new Point(10, 150));
	Line l46 = new Line(new Point(10, 150), new Point(60, 165));
	Line l47 = new Line(new Point(60, 165), new Point(150, 150));
	Line l48 = new Line(new Point(150, 150), new Point(250, 150));
	Line[] lines9 = { l45, l46, l47, l48 };

	/**
	 * Tiles along the bottom, drawn left to right in list order. A tile's x depends on the widths
	 * of all tiles before it, so reordering the list moves everything after the change. The same
	 * bitmap may appear more than once.
	 */
	ArrayList<Bitmap> ground = new ArrayList<Bitmap>();
	/**
	 * Offsets that the constructor derives from tile widths; xl3 and xl4 are fixed values instead.
	 */
	int xl1, xl2, xl3, xl4, xl6, xr1, xr2, xr3, xr4, xr5, xr6, xr7, xl5;

	@Override
	public void addObject(Context context) {
		GameObject o = null;
		Random ran = new Random();
		// For example, a roll of 37 lands in 35-44 and spawns a carnivore. A roll of 90 spawns a
		// wasp.
		int type = ran.nextInt(100);
		// 0 spawns at the right edge with the direction flag true; 1 spawns at the left edge with
		// the flag false, pushed fully off screen.
		int leftRight = ran.nextInt(2);

		// Bumblebees
		if (type >= 0 && type < 15) {
			if(leftRight == 0)
			{
				// The last four arguments span the whole world, from (0,0) to (SIZE_X, SIZE_Y).
				o = new Bumblebee(getBitmapSize("bumblebee"), 5, new Position(World.SIZE_X, 0), true, 0, 0, World.SIZE_X, World.SIZE_Y);
			}
			else
			{
				o = new Bumblebee(getBitmapSize("bumblebee"), 5, new Position(0, 0), false, 0, 0, World.SIZE_X, World.SIZE_Y);
				// The width is only known after construction, so x is set afterwards. With a width
				// of 80, x becomes -80 and the right edge sits exactly at 0.
				o.getPos().setX((int) -o.getBitmapWidth());
			}
			objects.add(o);
		}
		// Bananas
		else if (type >= 15 && type < 25) {
			o = new Banana(getBitmapSize("banana"), 2, new Position(0, 0));
			// nextInt(bound) returns 0..bound-1, so the pickup lies fully inside the world. With
			// SIZE_X 1600 and a width of 60, x falls in 0..1539. If the bitmap is as wide or tall
			// as the world, the bound is not positive and nextInt throws IllegalArgumentException.
			o.setPos(new Position(ran.nextInt((int) (World.SIZE_X - o.getBitmapWidth())),
					ran.nextInt(World.SIZE_Y - o.bitmapSize.y)));
			objects.add(o);
		}
		// Apples
		else if (type >= 25 && type < 35) {
			o = new Apple(getBitmapSize("apple"), 2, new Position(0, 0));
			o.setPos(new Position(ran.nextInt((int) (World.SIZE_X - o.getBitmapWidth())),
					ran.nextInt(World.SIZE_Y - o.bitmapSize.y)));
			objects.add(o);
		}
		// Carnivore
		else if (type >= 35 && type < 45) {
			// Twelve fixed spots, one for each value of nextInt(12); a carnivore never gets a
			// random position.
			int platform = ran.nextInt(12);
			switch (platform) {
			case 0:
				o = new Carnivore(getBitmapSize("carnivore"), 2, new Position(590, 545));
				break;
			case 1:
				o = new Carnivore(getBitmapSize("carnivore"), 2, new Position(140, 495));
				break;
			case 2:
				o = new Carnivore(getBitmapSize("carnivore"), 2, new Position(30, 545));
				break;
			case 3:
				o = new Carnivore(getBitmapSize("carnivore"), 2, new Position(890, 95));
				break;
			case 4:
				o = new Carnivore(getBitmapSize("carnivore"), 2, new Position(440, 345));
				break;
			case 5:
				o = new Carnivore(getBitmapSize("carnivore"), 2, new Position(490, 45));
				break;
			case 6:
				o = new Carnivore(getBitmapSize("carnivore"), 2, new Position(290, 445));
				break;
			case 7:
				o = new Carnivore(getBitmapSize("carnivore"), 2, new Position(870, 565));
				break;
			case 8:
				o = new Carnivore(getBitmapSize("carnivore"), 2, new Position(740, 945));
				break;
			case 9:
				o = new Carnivore(getBitmapSize("carnivore"), 2, new Position(190, 795));
				break;
			case 10:
				o = new Carnivore(getBitmapSize("carnivore"), 2, new Position(1290, 745));
				break;
			case 11:
				o = new Carnivore(getBitmapSize("carnivore"), 2, new Position(590, 845));
				break;
			}
			objects.add(o);
		}
		// Diamond Pink
		else if (type >= 45 && type < 55) {
			o = new DiamondPink(getBitmapSize("diamondPink"), 2, new Position(0, 0));
			o.setPos(new Position(ran.nextInt((int) (World.SIZE_X - o.getBitmapWidth())),
					ran.nextInt(World.SIZE_Y - o.bitmapSize.y)));
			objects.add(o);
		}
		// Diamond Blue
		else if (type >= 55 && type < 65) {
			o = new DiamondBlue(getBitmapSize("diamondBlue"), 2, new Position(0, 0));
			o.setPos(new Position(ran.nextInt((int) (World.SIZE_X - o.getBitmapWidth())),
					ran.nextInt(World.SIZE_Y - o.bitmapSize.y)));
			objects.add(o);
		}
		// Monkey
		else if (type >= 65 && type < 75) {
			if(leftRight == 0)
			{
				// Both right-edge choices start at x World.SIZE_X, and both paths end there. Case
				// 1 uses y 515, the height of l38.
				int platform = ran.nextInt(2);
				switch (platform) {
				case 0:
					o = new Monkey(getBitmapSize("monkey"), 5, new Position(World.SIZE_X,World.SIZE_Y - 50), true, lines3);
					break;
				case 1:
					o = new Monkey(getBitmapSize("monkey"), 5, new Position(World.SIZE_X,515), true, lines7);
					break;
				}
			}
			else
			{
				// The left-edge starts use y 945 (matching l10) and y 150 (matching l45); case 0
				// uses the bottom row, like the right side.
				int platform = ran.nextInt(3);
				switch (platform) {
				case 0:
					o = new Monkey(getBitmapSize("monkey"), 5, new Position(0, World.SIZE_Y - 50), false, lines1);
					// Shifted left by the bitmap's width, as for bumblebees, so the walker comes
					// in from just before its path begins at x 0.
					o.getPos().setX((int)-o.getBitmapWidth());
					break;
				case 1:
					o = new Monkey(getBitmapSize("monkey"), 5, new Position(0, 945), false, lines4);
					o.getPos().setX((int)-o.getBitmapWidth());
					break;
				case 2:
					o = new Monkey(getBitmapSize("monkey"), 5, new Position(0, 150), false, lines9);
					o.getPos().setX((int)-o.getBitmapWidth());
					break;
				}
			}
			objects.add(o);
		}
		// Spider
		else if (type >= 75 && type < 85) {
			// Uses the same spawn table as the monkey branch, with 7 in place of the monkey's 5.
			if(leftRight == 0)
			{
				int platform = ran.nextInt(2);
				switch (platform) {
				case 0:
					o = new Spider(getBitmapSize("spider"), 7, new Position(World.SIZE_X,World.SIZE_Y - 50), true, lines3);
					break;
				case 1:
					o = new Spider(getBitmapSize("spider"), 7, new Position(World.SIZE_X,515), true, lines7);
					break;
				}
			}
			else
			{
				int platform = ran.nextInt(3);
				switch (platform) {
				case 0:
					o = new Spider(getBitmapSize("spider"), 7, new Position(0, World.SIZE_Y - 50), false, lines1);
					o.getPos().setX((int)-o.getBitmapWidth());
					break;
				case 1:
					o = new Spider(getBitmapSize("spider"), 7, new Position(0, 945), false, lines4);
					o.getPos().setX((int)-o.getBitmapWidth());
					break;
				case 2:
					o = new Spider(getBitmapSize("spider"), 7, new Position(0, 150), false, lines9);
					o.getPos().setX((int)-o.getBitmapWidth());
					break;
				}
			}
			objects.add(o);
		}
		// Wasp
		else if (type >= 85 && type < 100) {
			// Same spawning pattern as the bumblebee branch, with 6 in place of 5.
			if(leftRight == 0)
			{
				o = new Wasp(getBitmapSize("wasp"), 6, new Position(World.SIZE_X, 0), true, 0, 0, World.SIZE_X, World.SIZE_Y);
			}
			else
			{
				o = new Wasp(getBitmapSize("wasp"), 6, new Position(0, 0), false, 0, 0, World.SIZE_X, World.SIZE_Y);
				o.getPos().setX((int) -o.getBitmapWidth());
			}
			objects.add(o);
		}

	}

	@Override
	public void draw(Canvas canvas, Rect view) {
		int x = 0;

		// The x of tile i is -view.left plus the widths of tiles 0..i-1, summed again on every
		// pass. With widths 100 and 200, tile 2 lands at 300 - view.left.
		for (int i = 0; i < ground.size(); i++) {
			x = -view.left;
			for (int j = i; j > 0; j--) {
				x += ground.get(j - 1).getWidth();
			}
			// Bottom-aligned: subtracting each tile's own height from SIZE_Y puts tiles of
			// different heights on a common baseline.
			canvas.drawBitmap(ground.get(i), x, World.SIZE_Y - ground.get(i).getHeight() - view.top,
					null);
		}

		// A row of pieces chained together: after each draw, x moves on by that piece's width so
		// the next piece touches it. Heights are scaled by MainActivity.DENSITY.
		x = -view.left;
		canvas.drawBitmap(ht4m, x, 100 * MainActivity.DENSITY - view.top, null);
		x += ht4m.getWidth();
		canvas.drawBitmap(h3, x, 95 * MainActivity.DENSITY - view.top, null);
		x += h3.getWidth();
		canvas.drawBitmap(h3rend, x, 100 * MainActivity.DENSITY - view.top, null);

		// L1
		x = (int) (100 * MainActivity.DENSITY - view.left);
		// The start x is cast to int, so any fraction of 100 * DENSITY - view.left is dropped.
		canvas.drawBitmap(h2lend, x , 300 * MainActivity.DENSITY - view.top, null);
		x += h2lend.getWidth();
		canvas.drawBitmap(h3, x, 290 * MainActivity.DENSITY - view.top, null);
		x += h3.getWidth();
		canvas.drawBitmap(h1rend, x, 295 * MainActivity.DENSITY - view.top, null);
		// Moving on by 20 less than the width makes the next piece overlap this one by 20 pixels.
		// These overlaps are not scaled by DENSITY.
		x += h1rend.getWidth() - 20;
		canvas.drawBitmap(e1, x, 225 * MainActivity.DENSITY - view.top, null);
		x += e1.getWidth() - 15;
		canvas.drawBitmap(h1m, x, 205 * MainActivity.DENSITY - view.top, null);
		x += h1m.getWidth();
		canvas.drawBitmap(hb3, x, 190 * MainActivity.DENSITY - view.top, null);
		x += hb3.getWidth();
		canvas.drawBitmap(h2, x, 205 * MainActivity.DENSITY - view.top, null);
		x += h2.getWidth();
		canvas.drawBitmap(h1rend, x, 195 * MainActivity.DENSITY - view.top, null);

		// A second row starting at x 500 * DENSITY. Its y values vary from piece to piece so the
		// pieces follow a sloped ledge.
		x = (int) (500 * MainActivity.DENSITY - view.left);
		canvas.drawBitmap(h3lend, x, 390 * MainActivity.DENSITY - view.top, null);
		x += h3lend.getWidth();
		canvas.drawBitmap(h2, x, 400 * MainActivity.DENSITY - view.top, null);
		x += h2.getWidth();
		canvas.drawBitmap(hb4m, x, 370 * MainActivity.DENSITY - view.top, null);
		x += hb4m.getWidth() - 20;
		canvas.drawBitmap(e2, x, 330 * MainActivity.DENSITY - view.top, null);
		x += e2.getWidth() - 15;
		canvas.drawBitmap(ht1, x, 310 * MainActivity.DENSITY - view.top, null);
		x += ht1.getWidth() - 20;
		canvas.drawBitmap(e1m, x, 325 * MainActivity.DENSITY - view.top, null);
		// This piece overlaps the next one by 35 pixels, the largest overlap in the row.
		x += e1m.getWidth() - 35;
		canvas.drawBitmap(e2m, x, 415 * MainActivity.DENSITY - view.top, null);
		x += e2m.getWidth() - 20;
		canvas.drawBitmap(h2, x, 480 * MainActivity.DENSITY - view.top, null);
		x += h2.getWidth();
		canvas.drawBitmap(ht5m, x, 465 * MainActivity.DENSITY - view.top, null);
		x += ht5m.getWidth();
		canvas.drawBitmap(h1m, x, 475 * MainActivity.DENSITY - view.top, null);

		// L3
		x = (int) (400 * MainActivity.DENSITY - view.left);
		// The row starting at x 400 * DENSITY; each piece's width again sets where the next one
		// goes.
		canvas.drawBitmap(h2lend, x, 695 * MainActivity.DENSITY - view.top, null);
		x += h2lend.getWidth();
		canvas.drawBitmap(hb4m, x, 670 * MainActivity.DENSITY - view.top, null);
		x += hb4m.getWidth();
		canvas.drawBitmap(ht2, x, 695 * MainActivity.DENSITY - view.top, null);
		x += ht2.getWidth();
		canvas.drawBitmap(h1m, x, 695 * MainActivity.DENSITY - view.top, null);
		x += h1m.getWidth();
		canvas.drawBitmap(h1rend, x, 690 * MainActivity.DENSITY - view.top, null);

		// L4
		x = (int) -view.left;
		// This row starts at the left edge of the world (x = -view.left) at height 910 * DENSITY.
		canvas.drawBitmap(h1m, x, 910 * MainActivity.DENSITY - view.top, null);
		x += h1m.getWidth();
		canvas.drawBitmap(h3, x, 895 * MainActivity.DENSITY - view.top, null);
		x += h3.getWidth();
		canvas.drawBitmap(h3rend, x, 900 * MainActivity.DENSITY - view.top, null);
		
		// A separate row at x 1000 * DENSITY. It closes with h3rend, as the rows at the left edge
		// do.
		x = (int) (1000 * MainActivity.DENSITY - view.left);
		canvas.drawBitmap(h3lend, x, 895 * MainActivity.DENSITY - view.top, null);
		x += h3lend.getWidth();
		canvas.drawBitmap(ht4m, x, 890 * MainActivity.DENSITY - view.top, null);
		x += ht4m.getWidth();
		canvas.drawBitmap(ht1, x, 905 * MainActivity.DENSITY - view.top, null);
		x += ht1.getWidth();
		canvas.drawBitmap(h3rend, x, 895 * MainActivity.DENSITY - view.top, null);
		

		// Plattformen
		canvas.drawBitmap(h1, 600 * MainActivity.DENSITY - view.left, 500 * MainActivity.DENSITY - view.top, null);
		// From here on, pieces stand alone at fixed scaled coordinates and are not chained by
		// width.
		canvas.drawBitmap(h1, 150 * MainActivity.DENSITY - view.left, 450 * MainActivity.DENSITY - view.top, null);

		canvas.drawBitmap(h4m, 40 * MainActivity.DENSITY - view.left, 500 * MainActivity.DENSITY - view.top, null);
		canvas.drawBitmap(h4m, 900 * MainActivity.DENSITY - view.left, 50 * MainActivity.DENSITY - view.top, null);

		canvas.drawBitmap(h3m, 450 * MainActivity.DENSITY - view.left, 300 * MainActivity.DENSITY - view.top, null);
		// y = -view.top puts this piece at world y 0, the top edge.
		canvas.drawBitmap(h3m, 500 * MainActivity.DENSITY - view.left, -view.top, null);

		canvas.drawBitmap(h4m, 300 * MainActivity.DENSITY - view.left, 400 * MainActivity.DENSITY - view.top, null);

		canvas.drawBitmap(h4m, 880 * MainActivity.DENSITY - view.left, 520 * MainActivity.DENSITY - view.top, null);

		canvas.drawBitmap(h3m, 750 * MainActivity.DENSITY - view.left, 900 * MainActivity.DENSITY - view.top, null);
		canvas.drawBitmap(h3m, 200 * MainActivity.DENSITY - view.left, 750 * MainActivity.DENSITY - view.top, null);

		canvas.drawBitmap(h1, 1300 * MainActivity.DENSITY - view.left, 700 * MainActivity.DENSITY - view.top, null);

		canvas.drawBitmap(h1, 600 * MainActivity.DENSITY - view.left, 800 * MainActivity.DENSITY - view.top, null);

		// Called last, so anything Level.draw paints lands on top of the scenery drawn above.
		super.draw(canvas, view);
	}

	@Override
	public int getLevel() {
		// Identifies this level by the BitmapLoader.LEVEL_5 constant.
		return BitmapLoader.LEVEL_5;
	}

	private void fillBitmaps(Context context) {
	}

	/**
	 * Starting population of 17 objects: 2 wasps, 7 spiders, 6 monkeys and 2 bumblebees. Several
	 * walkers share a path with opposite direction flags. On lines8, the spider at 700 gets true
	 * and the one at 400 gets false; on lines2, the spiders at 800 and 500 and the monkeys at 1000
	 * and 900 are paired the same way.
	 */
	private void init(Context context) {

		objects.add(new Wasp(getBitmapSize("wasp"), 6, new Position(500, 0), true, 0, 0, World.SIZE_X, World.SIZE_Y));
		objects.add(new Spider(getBitmapSize("spider"), 7, new Position(800, World.SIZE_Y - 50), true, lines2));
		objects.add(new Spider(getBitmapSize("spider"), 7, new Position(800, 440), false, lines7));
		objects.add(new Spider(getBitmapSize("spider"), 7, new Position(700, 240), true, lines8));
		objects.add(new Spider(getBitmapSize("spider"), 7, new Position(400, 240), false, lines8));
		objects.add(new Spider(getBitmapSize("spider"), 7, new Position(700, 350), true, lines7));
		objects.add(new Spider(getBitmapSize("spider"), 7, new Position(500, World.SIZE_Y - 50), false, lines2));
		objects.add(new Spider(getBitmapSize("spider"), 7, new Position(850, 740), true, lines6));

		objects.add(new Monkey(getBitmapSize("monkey"), 5, new Position(1000, World.SIZE_Y - 50), true, lines2));
		objects.add(new Monkey(getBitmapSize("monkey"), 5, new Position(150, 340), false, lines8));
		objects.add(new Monkey(getBitmapSize("monkey"), 5, new Position(500, 240), true, lines8));
		objects.add(new Monkey(getBitmapSize("monkey"), 5, new Position(900, World.SIZE_Y - 50), false, lines2));
		objects.add(new Monkey(getBitmapSize("monkey"), 5, new Position(450, 740), false, lines6));
		objects.add(new Monkey(getBitmapSize("monkey"), 5, new Position(1010, 940), false, lines5));

		objects.add(new Bumblebee(getBitmapSize("bumblebee"), 5, new Position(300, 0), true, 0, 0, World.SIZE_X, World.SIZE_Y));
		objects.add(new Wasp(getBitmapSize("wasp"), 6, new Position(600, 0), false, 0, 0, World.SIZE_X, World.SIZE_Y));
		objects.add(new Bumblebee(getBitmapSize("bumblebee"), 5, new Position(350, 0), false, 0, 0, World.SIZE_X, World.SIZE_Y));
	}

	@Override
	public void recycle() {
		super.recycle();

		b1 = null;
		b1m = null;
		b2m = null;
		b3 = null;
		b3m = null;
		b3rend = null;
		b4 = null;
		bbr = null;
		e1 = null;
		e2 = null;

		h1 = null;
		h2 = null;
		h3 = null;
		h1m = null;
		h3m = null;
		h4m = null;
		h1rend = null;
		h2lend = null;
		h3rend = null;
		h3lend = null;
	}

	public Level5(Context context) {
		// Java runs the field initializers, including every Line path and the empty ground list,
		// only after super(context) returns. They are therefore ready for the code below and for
		// init.
		super(context);

		// All decodes share MainActivity.BITMAP_OPTIONS. decodeResource returns null for a
		// resource that cannot be decoded, and the getWidth calls further down would then throw
		// NullPointerException.
		b1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil1alpha, MainActivity.BITMAP_OPTIONS);
		b1m = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil1malpha,	MainActivity.BITMAP_OPTIONS);
		b2m = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil2malpha,	MainActivity.BITMAP_OPTIONS);
		b3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil3alpha, MainActivity.BITMAP_OPTIONS);
		b3m = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil3malpha,	MainActivity.BITMAP_OPTIONS);
		b3lend = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil3endemalpha,	MainActivity.BITMAP_OPTIONS);
		b3rend = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil3endealpha,	MainActivity.BITMAP_OPTIONS);
		b4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteil4alpha, MainActivity.BITMAP_OPTIONS);
		bbr = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteilbrueckealpha, MainActivity.BITMAP_OPTIONS);

		bb1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteilberg1, MainActivity.BITMAP_OPTIONS);
		bb4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteilberg4, MainActivity.BITMAP_OPTIONS);
		bb4m = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteilberg4m, MainActivity.BITMAP_OPTIONS);
		bb5m = BitmapFactory.decodeResource(context.getResources(), R.drawable.bodenteilberg5m, MainActivity.BITMAP_OPTIONS);

		e1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.eschraeg1alpha, MainActivity.BITMAP_OPTIONS);
		e2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.eschraeg2alpha, MainActivity.BITMAP_OPTIONS);
		e1m = BitmapFactory.decodeResource(context.getResources(), R.drawable.eschraeg1malpha, MainActivity.BITMAP_OPTIONS);
		e2m = BitmapFactory.decodeResource(context.getResources(), R.drawable.eschraeg2malpha, MainActivity.BITMAP_OPTIONS);

		h1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil1alpha, MainActivity.BITMAP_OPTIONS);
		h2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillang2alpha, MainActivity.BITMAP_OPTIONS);
		h3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillang3alpha, MainActivity.BITMAP_OPTIONS);
		h1m = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillang1malpha, MainActivity.BITMAP_OPTIONS);
		h3m = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil3malpha, MainActivity.BITMAP_OPTIONS);
		h4m = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil4malpha, MainActivity.BITMAP_OPTIONS);

		h1rend = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteilende1alpha, MainActivity.BITMAP_OPTIONS);
		h2lend = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteilende2malpha, MainActivity.BITMAP_OPTIONS);
		h3rend = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteilende3alpha, MainActivity.BITMAP_OPTIONS);
		h3lend = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteilende3malpha, MainActivity.BITMAP_OPTIONS);

		hb3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangberg3, MainActivity.BITMAP_OPTIONS);
		hb3m = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangberg3m, MainActivity.BITMAP_OPTIONS);
		hb4m = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangberg4m, MainActivity.BITMAP_OPTIONS);

		ht1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangtal1, MainActivity.BITMAP_OPTIONS);
		ht2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangtal2, MainActivity.BITMAP_OPTIONS);
		ht4m = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangtal4m, MainActivity.BITMAP_OPTIONS);
		ht5m = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangtal5m, MainActivity.BITMAP_OPTIONS);

		// Eleven tiles in drawing order; b3 appears twice, at index 3 and index 10.
		ground.add(b1);
		ground.add(b3m);
		ground.add(bbr);
		ground.add(b3);
		ground.add(bb5m);
		ground.add(b4);
		ground.add(b2m);
		ground.add(b3rend);
		ground.add(b3lend);
		ground.add(bb4m);
		ground.add(b3);

		// The sum of the first three widths is where tile 3 (b3) starts. With widths 300, 200 and
		// 150, xl1 is 650.
		xl1 = b1.getWidth() + b3m.getWidth() + bbr.getWidth();
		// The sum of the first nine tile widths is where bb4m, index 9, starts.
		xl2 = b1.getWidth() + b3m.getWidth() + bbr.getWidth() + b3.getWidth()
				+ bb5m.getWidth() + b4.getWidth() + b2m.getWidth() + b3rend.getWidth()
				+ b3lend.getWidth();
		xl3 = 1050;
		xl4 = 470;
		xl6 = h3lend.getWidth() + 500 + h2.getWidth() - 10 + h1rend.getWidth() + e2.getWidth();

		// The left edge of bbr, the third ground tile.
		xr1 = b1.getWidth() + b3m.getWidth();
		// Depends on xl2, so it must follow it: it is the left edge of b3lend (index 8) moved 100
		// further left.
		xr2 = xl2 - b3lend.getWidth() - 100;
		xr3 = h1m.getWidth() + h3.getWidth() - 10;
		xr4 = h2lend.getWidth() + 1000 + h1m.getWidth() + h2.getWidth();
		xr5 = h2lend.getWidth() + 400 + h3.getWidth() + h2.getWidth() + h1m.getWidth() - 20;
		// Must come after xl6 because it is derived from it; xl5 in turn builds on xr6.
		xr6 = xl6 + 50;
		xr7 = h2.getWidth() + h3.getWidth() - 10;
		// Worked through: with xl6 = 900 and an e2 width of 70, xr6 is 950 and xl5 is 950 + 70 +
		// 70 + 40 = 1130.
		xl5 = xr6 + e2.getWidth() + e2.getWidth() + 40;

		fillBitmaps(context);
		// Runs last, once every bitmap and path exists, and fills objects with the starting
		// population.
		init(context);
	}

}
