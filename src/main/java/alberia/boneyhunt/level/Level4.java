/*
 * Builds the fourth level. The constructor decodes the platform and decoration bitmaps, then fills
 * the inherited objects list with two spiders and two monkeys, each bound to one of four fixed
 * four-segment paths. Each addObject call spawns one more random object from eight weighted kinds
 * and places it on one of 41 fixed spots, at a random point inside the world, or just past a side
 * edge. draw paints the platforms and decorations, scaled by MainActivity.DENSITY and shifted by
 * the view rectangle, and then hands over to Level.draw. recycle clears part of the bitmap state
 * after the base class has released its own, so draw belongs before it.
 */
package alberia.boneyhunt.level;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.Random;

import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.R;
import alberia.boneyhunt.game.Position;
import alberia.boneyhunt.game.World;
import alberia.boneyhunt.objects.Bumblebee;
import alberia.boneyhunt.objects.Carnivore;
import alberia.boneyhunt.objects.Coin;
import alberia.boneyhunt.objects.GameObject;
import alberia.boneyhunt.objects.Gnat;
import alberia.boneyhunt.objects.Line;
import alberia.boneyhunt.objects.Melon;
import alberia.boneyhunt.objects.Monkey;
import alberia.boneyhunt.objects.PineApple;
import alberia.boneyhunt.objects.PoleBonus;
import alberia.boneyhunt.objects.Ruby;
import alberia.boneyhunt.objects.Spider;

/**
 * Level4 keeps its own bitmaps and paths; the objects list, getBitmapSize and the base drawing
 * come from Level.
 */
public class Level4 extends Level
{
    /**
     * Platform and decoration bitmaps stay null until the constructor decodes them. draw reads
     * them on every frame, and recycle sets only some of them back to null.
     */
    Bitmap h1 = null;
    Bitmap h2 = null;
    Bitmap h3 = null;
    Bitmap h4 = null;
    Bitmap h6 = null;
    Bitmap h2m = null;
    Bitmap h3m = null;
    Bitmap h4m = null;
    Bitmap h5m = null;
    Bitmap h1rend = null;
    Bitmap h2lend = null;
    Bitmap h3rend = null;
    Bitmap h3lend = null;
    Bitmap hb3 = null;
    Bitmap hb3m = null;
    Bitmap hb4m = null;
    Bitmap ht1 = null;
    Bitmap ht2 = null;
    Bitmap ht4m = null;
    Bitmap ht5m = null;

    /**
     * lines1 is a connected path in which each segment starts where the previous one ends. It runs
     * from x 860 to 1050 at y 1045 and dips to y 1065 at x 980. The second monkey from init walks
     * it, and the platform group that draw places at x 850, y 1000 sits along it.
     */
    Line l1 = new Line(new Point(860,1045),new Point(920,1045));
    Line l2 = new Line(new Point(920,1045),new Point(980,1065));
    Line l3 = new Line(new Point(980,1065),new Point(1030,1045));
    Line l4 = new Line(new Point(1030,1045),new Point(1050,1045));
    Line [] lines1 = {l1,l2,l3,l4};

    /**
     * lines2 runs from x 60 to 230 at y 745 and rises to y 735 at x 200; a smaller y is higher on
     * the canvas. The first spider starts at its left end, under the platform group drawn at x 50.
     */
    Line l5 = new Line(new Point(60,745),new Point(160,745));
    Line l6 = new Line(new Point(160,745),new Point(200,735));
    Line l7 = new Line(new Point(200,735),new Point(220,745));
    Line l8 = new Line(new Point(220,745),new Point(230,745));
    Line [] lines2 = {l5,l6,l7,l8};

    /**
     * lines3 runs from x 510 to 700 at y 540 and dips to y 555 at x 620. The first monkey starts
     * at its left end, x 510, below the group drawn at x 500, y 500.
     */
    Line l9 = new Line(new Point(510,540),new Point(570,540));
    Line l10 = new Line(new Point(570,540),new Point(620,555));
    Line l11 = new Line(new Point(620,555),new Point(680,540));
    Line l12 = new Line(new Point(680,540),new Point(700,540));
    Line [] lines3 = {l9,l10,l11,l12};

    /**
     * lines4 runs from x 1160 to 1330 at y 145 and rises to y 130 at x 1260. The second spider
     * starts at x 1300, inside the last segment, which runs from 1290 to 1330.
     */
    Line l13 = new Line(new Point(1160,145),new Point(1220,145));
    Line l14 = new Line(new Point(1220,145),new Point(1260,130));
    Line l15 = new Line(new Point(1260,130),new Point(1290,145));
    Line l16 = new Line(new Point(1290,145),new Point(1330,145));
    Line [] lines4 = {l13,l14,l15,l16};

    /**
     * Builds the level in a fixed order: base setup, then bitmap decoding, then seeding objects.
     * Java runs the field initializers between super and the body, so lines1 to lines4 already
     * exist when init hands them to the creatures.
     */
    public Level4(Context context)
    {
        super(context);
        // Each decode uses the shared MainActivity.BITMAP_OPTIONS with this context's resources,
        // so whatever those options set applies to all twenty bitmaps of this level.
        h1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil1alpha,MainActivity.BITMAP_OPTIONS);
        h2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil2alpha,MainActivity.BITMAP_OPTIONS);
        h3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil3alpha,MainActivity.BITMAP_OPTIONS);
        h4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil4alpha,MainActivity.BITMAP_OPTIONS);
        h6 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil6alpha,MainActivity.BITMAP_OPTIONS);
        h2m = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil2malpha,MainActivity.BITMAP_OPTIONS);
        h3m = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil3malpha,MainActivity.BITMAP_OPTIONS);
        h4m = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil4malpha,MainActivity.BITMAP_OPTIONS);
        h5m = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteil5malpha,MainActivity.BITMAP_OPTIONS);

        // draw always places h2lend or h3lend first in a platform group and h1rend or h3rend last.
        h1rend = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteilende1alpha,MainActivity.BITMAP_OPTIONS);
        h2lend = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteilende2malpha,MainActivity.BITMAP_OPTIONS);
        h3rend = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteilende3alpha,MainActivity.BITMAP_OPTIONS);
        h3lend = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteilende3malpha,MainActivity.BITMAP_OPTIONS);

        // Of these middle pieces, draw uses hb3m, hb3, ht1 and ht2, one for each of the four
        // platform groups.
        hb3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangberg3,MainActivity.BITMAP_OPTIONS);
        hb3m = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangberg3m,MainActivity.BITMAP_OPTIONS);
        hb4m = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangberg4m,MainActivity.BITMAP_OPTIONS);

        ht1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangtal1,MainActivity.BITMAP_OPTIONS);
        ht2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangtal2,MainActivity.BITMAP_OPTIONS);
        ht4m = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangtal4m,MainActivity.BITMAP_OPTIONS);
        ht5m = BitmapFactory.decodeResource(context.getResources(), R.drawable.hochteillangtal5m,MainActivity.BITMAP_OPTIONS);

        fillBitmaps(context);
        init(context);
    }

    private void fillBitmaps(Context context)
    {
    }

    /**
     * Adds the four path-bound creatures to the inherited objects list. Start points are world
     * coordinates multiplied by MainActivity.DENSITY and cast to int; with a density of 2, the
     * first spider starts at (120, 1490). The boolean is false for the two creatures that start at
     * a path's left end and true for the two that start near its right end.
     */
    private void init(Context context)
    {
        objects.add(new Spider(getBitmapSize("spider"), 6, new Position((int)(60 * MainActivity.DENSITY),(int)(745 * MainActivity.DENSITY)),false,lines2));
        objects.add(new Spider(getBitmapSize("spider"), 6, new Position((int)(1300 * MainActivity.DENSITY),(int)(145 * MainActivity.DENSITY)),true,lines4));

        objects.add(new Monkey(getBitmapSize("monkey"), 4, new Position((int)(510 * MainActivity.DENSITY),(int)(540 * MainActivity.DENSITY)), false,lines3));
        // This monkey starts at x 1000, which lies inside the lines1 segment from 980 to 1030
        // rather than on an end point.
        objects.add(new Monkey(getBitmapSize("monkey"), 4, new Position((int)(1000 * MainActivity.DENSITY),(int)(1045 * MainActivity.DENSITY)),true,lines1));
    }

    /**
     * Adds exactly one object per call. A fresh Random draws type from 0 to 99 and leftRight as 0
     * or 1. The ranges give a bumblebee 10 percent, a carnivore 20, a pole bonus 20, and a coin,
     * pineapple, melon, ruby or gnat 10 each. Because the last branch covers 90 to 99, no value of
     * type falls through without adding something.
     */
    @Override
    public void addObject(Context context)
    {
        GameObject obj = null;
        // The Random lives only for this call. leftRight is drawn every time, even in the branches
        // that ignore it.
        Random ran = new Random();
        int type = ran.nextInt(100);
        int leftRight = ran.nextInt(2);
        // The type >= 0 test always holds, because nextInt(100) never returns a negative value;
        // this branch takes 0 to 9.
        if( type >= 0 && type < 10)
        {
            // With leftRight 0, the bumblebee starts at the right edge, x World.SIZE_X, with the
            // flag true. With 1, it starts at x 0 with the flag false. Both share the bounds 0, 0
            // to World.SIZE_X, 750.
            if(leftRight == 0)
            {
                obj = new Bumblebee(getBitmapSize("bumblebee"), 4, new Position(World.SIZE_X,0), true,0,0,World.SIZE_X,750);
            }
            else
            {
                obj = new Bumblebee(getBitmapSize("bumblebee"), 4, new Position(0,0), false,0,0,World.SIZE_X,750);
                // The x is reset after construction from the object's own bitmap width, so the
                // whole bitmap starts just left of x 0; a 60-wide bitmap starts at x -60.
                obj.getPos().setX((int)(-obj.getBitmapWidth()));
            }
            objects.add(obj);
        }
        else if(type >= 10 && type < 30)
        {
            // nextInt(41) gives 0 to 40, and the switch has a case for each value, so obj is
            // always set before objects.add. Spot coordinates here are not multiplied by
            // MainActivity.DENSITY, unlike those in init. For example, platform 12 puts a
            // carnivore at (690, 80).
            int platform = ran.nextInt(41);
            switch (platform)
            {
                case 0:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(640, 700));
                    break;
                case 1:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(390, 700));
                    break;
                case 2:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(30, 100));
                    break;
                case 3:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(890, 130));
                    break;
                case 4:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(440, 400));
                    break;
                case 5:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(540, 750));
                    break;
                case 6:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(290, 450));
                    break;
                case 7:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(270, 570));
                    break;
                case 8:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(770, 500));
                    break;
                case 9:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(590, 250));
                    break;
                case 10:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(90, 400));
                    break;
                case 11:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(190, 200));
                    break;
                case 12:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(690, 80));
                    break;
                case 13:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(740, 350));
                    break;
                case 14:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(50, 600));
                    break;
                case 15:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(290, 150));
                    break;
                case 16:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(870, 670));
                    break;
                case 17:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(490, 200));
                    break;
                case 18:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(940, 900));
                    break;
                case 19:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(1090, 250));
                    break;
                case 20:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(50, 950));
                    break;
                case 21:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(190, 1150));
                    break;
                case 22:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(940, 350));
                    break;
                case 23:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(340, 900));
                    break;
                case 24:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(990, 100));
                    break;
                case 25:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(190, 970));
                    break;
                case 26:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(690, 970));
                    break;
                case 27:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(1390, 250));
                    break;
                case 28:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(1290, 400));
                    break;
                case 29:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(1440, 950));
                    break;
                case 30:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(1090, 450));
                    break;
                case 31:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(790, 850));
                    break;
                case 32:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(1140, 700));
                    break;
                case 33:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(1190, 250));
                    break;
                case 34:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(1340, 650));
                    break;
                case 35:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(390, 1100));
                    break;
                case 36:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(1090, 950));
                    break;
                case 37:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(1240, 1150));
                    break;
                case 38:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(490, 950));
                    break;
                case 39:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(940, 1200));
                    break;
                case 40:
                    obj = new Carnivore(getBitmapSize("carnivore"), 3, new Position(1240, 850));
                    break;
            }
            // If the bound were raised without a matching case, obj would stay null and null would
            // be added to objects.
            objects.add(obj);
        }
        else if(type >= 30 && type < 50)
        {
            // This is the same 41-spot table and bound as the carnivores, so a new spot must be
            // added to both switches and both bounds. Nothing here checks what already occupies a
            // spot, so a pole bonus can land on a carnivore's spot.
            int platform = ran.nextInt(41);
            switch (platform)
            {
                case 0:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(640, 700));
                    break;
                case 1:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(390, 700));
                    break;
                case 2:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(30, 100));
                    break;
                case 3:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(890, 130));
                    break;
                case 4:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(440, 400));
                    break;
                case 5:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(540, 750));
                    break;
                case 6:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(290, 450));
                    break;
                case 7:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(270, 570));
                    break;
                case 8:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(770, 500));
                    break;
                case 9:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(590, 250));
                    break;
                case 10:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(90, 400));
                    break;
                case 11:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(190, 200));
                    break;
                case 12:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(690, 80));
                    break;
                case 13:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(740, 350));
                    break;
                case 14:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(50, 600));
                    break;
                case 15:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(290, 150));
                    break;
                case 16:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(870, 670));
                    break;
                case 17:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(490, 200));
                    break;
                case 18:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(940, 900));
                    break;
                case 19:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(1090, 250));
                    break;
                case 20:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(50, 950));
                    break;
                case 21:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(190, 1150));
                    break;
                case 22:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(940, 350));
                    break;
                case 23:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(340, 900));
                    break;
                case 24:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(990, 100));
                    break;
                case 25:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(190, 970));
                    break;
                case 26:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(690, 970));
                    break;
                case 27:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(1390, 250));
                    break;
                case 28:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(1290, 400));
                    break;
                case 29:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(1440, 950));
                    break;
                case 30:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(1090, 450));
                    break;
                case 31:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(790, 850));
                    break;
                case 32:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(1140, 700));
                    break;
                case 33:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(1190, 250));
                    break;
                case 34:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(1340, 650));
                    break;
                case 35:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(390, 1100));
                    break;
                case 36:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(1090, 950));
                    break;
                case 37:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(1240, 1150));
                    break;
                case 38:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(490, 950));
                    break;
                case 39:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(940, 1200));
                    break;
                case 40:
                    obj = new PoleBonus(getBitmapSize("poleBonus"), 2, new Position(1240, 850));
                    break;
            }
            objects.add(obj);
        }
        else if(type >= 50 && type < 60)
        {
            // The coin is created at (0, 0) only to learn its size, then moved. x is drawn from 0
            // to World.SIZE_X minus width minus 1, and y from 0 to World.SIZE_Y minus height minus
            // 1, which keeps the whole bitmap inside the world. With a world 1000 wide and a
            // 40-wide coin, x falls between 0 and 959. A bitmap as wide or tall as the world would
            // give nextInt a bound of zero or less, and it would throw IllegalArgumentException.
            GameObject obj1 = new Coin(getBitmapSize("coin"), 2,new Position(0,0));
            // The width comes from getBitmapWidth cast to int, and the height from bitmapSize.y.
            obj1.setPos(new Position(ran.nextInt((int)(World.SIZE_X - obj1.getBitmapWidth())),ran.nextInt(World.SIZE_Y - obj1.bitmapSize.y)));
            objects.add(obj1);
        }
        else if(type >= 60 && type < 70)
        {
            // The pineapple, the melon and the ruby below are placed the same way as the coin;
            // only the class and the size key differ.
            GameObject obj1 = new PineApple(getBitmapSize("pineapple"), 2,new Position(0,0));
            obj1.setPos(new Position(ran.nextInt((int)(World.SIZE_X - obj1.getBitmapWidth())),ran.nextInt(World.SIZE_Y - obj1.bitmapSize.y)));
            objects.add(obj1);
        }
        else if(type >= 70 && type < 80)
        {
            GameObject obj1 = new Melon(getBitmapSize("melon"), 2,new Position(0,0));
            obj1.setPos(new Position(ran.nextInt((int)(World.SIZE_X - obj1.getBitmapWidth())),ran.nextInt(World.SIZE_Y - obj1.bitmapSize.y)));
            objects.add(obj1);
        }
        else if(type >= 80 && type < 90)
        {
            GameObject obj1 = new Ruby(getBitmapSize("ruby"), 2,new Position(0,0));
            obj1.setPos(new Position(ran.nextInt((int)(World.SIZE_X - obj1.getBitmapWidth())),ran.nextInt(World.SIZE_Y - obj1.bitmapSize.y)));
            objects.add(obj1);
        }
        else if(type >= 90 && type < 100)
        {
            GameObject obj1 = null;
            if(leftRight == 0)
            {
                // With leftRight 0, the gnat starts at x World.SIZE_X with the flag true, and only
                // its y is then changed through getPos().setY. With 1, it starts at x minus its
                // width with the flag false. Either way, y is random from 0 to World.SIZE_Y minus
                // height minus 1. The bounds span the whole world, unlike the bumblebee's height
                // limit of 750.
                obj1 = new Gnat(getBitmapSize("gnat"), 6, new Position(World.SIZE_X,0), true,0,0,World.SIZE_X,World.SIZE_Y);
                obj1.getPos().setY(ran.nextInt(World.SIZE_Y - obj1.bitmapSize.y));
            }
            else
            {
                obj1 = new Gnat(getBitmapSize("gnat"), 6, new Position(0,0), false,0,0,World.SIZE_X,World.SIZE_Y);
                obj1.setPos(new Position((int)-obj1.getBitmapWidth(),ran.nextInt(World.SIZE_Y - obj1.bitmapSize.y)));
            }
            objects.add(obj1);
        }
    }

    /**
     * Maps each world point to canvas pixels as world times MainActivity.DENSITY minus view.left,
     * or minus view.top for y, so the view's top-left corner lands at canvas (0, 0). With a
     * density of 2 and view.left at 300, the first group starts at x 100 minus 300, which is -200,
     * partly off screen. Later bitmaps paint over earlier ones, and super.draw runs last, so
     * whatever Level draws lies on top of this background.
     */
    @Override
    public void draw(Canvas canvas, Rect view)
    {
        // Each platform group is laid out left to right: width starts at the group's origin and
        // grows by a piece's pixel width, so the next piece butts against it. All four groups grow
        // by h2lend's width and then hb3m's width, so changing either bitmap moves the middle and
        // right pieces of every group. width is cast to int once here, while each y stays a float
        // expression; drawBitmap accepts float coordinates.
        int width = (int)(50 * MainActivity.DENSITY -view.left);
        canvas.drawBitmap(h2lend, width,705 * MainActivity.DENSITY-view.top, null);
        width += h2lend.getWidth();
        canvas.drawBitmap(hb3m, width,690 * MainActivity.DENSITY-view.top, null);
        width += hb3m.getWidth();
        canvas.drawBitmap(h1rend, width,700 * MainActivity.DENSITY-view.top, null);

        // This is the top-right group at 1150, 100, over the lines4 path.
        width = (int)(1150 * MainActivity.DENSITY-view.left);
        canvas.drawBitmap(h3lend, width,100 * MainActivity.DENSITY-view.top, null);
        width += h2lend.getWidth();
        canvas.drawBitmap(hb3, width,95 * MainActivity.DENSITY-view.top, null);
        width += hb3m.getWidth();
        canvas.drawBitmap(h3rend, width,100 * MainActivity.DENSITY-view.top, null);

        // This is the middle group at 500, 500, over the lines3 path.
        width = (int)(500 * MainActivity.DENSITY-view.left);
        canvas.drawBitmap(h2lend, width,500 * MainActivity.DENSITY-view.top, null);
        width += h2lend.getWidth();
        canvas.drawBitmap(ht1, width,505 * MainActivity.DENSITY-view.top, null);
        width += hb3m.getWidth();
        canvas.drawBitmap(h3rend, width,495 * MainActivity.DENSITY-view.top, null);

        // This is the bottom group at 850, 1000, over the lines1 path.
        width = (int)(850 * MainActivity.DENSITY-view.left);
        canvas.drawBitmap(h3lend, width,1000 * MainActivity.DENSITY-view.top, null);
        width += h2lend.getWidth();
        canvas.drawBitmap(ht2, width,1005 * MainActivity.DENSITY-view.top, null);
        width += hb3m.getWidth();
        canvas.drawBitmap(h1rend, width,1000 * MainActivity.DENSITY-view.top, null);


        // Decorations are drawn in five blocks at fixed spots: four blocks of nine bitmaps each,
        // then a block of five. So h1 appears four times, h4 five times and h4m six times. None of
        // these positions is passed to a Line or an object; they only paint.
        canvas.drawBitmap(h1,650 * MainActivity.DENSITY -view.left, 650 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h2,400 * MainActivity.DENSITY-view.left, 650 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h3,40 * MainActivity.DENSITY-view.left, 50 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h4,900 * MainActivity.DENSITY-view.left, 80 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h6,450 * MainActivity.DENSITY-view.left, 350 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h2m,550 * MainActivity.DENSITY-view.left, 700 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h3m,300 * MainActivity.DENSITY-view.left, 400 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h4m,280 * MainActivity.DENSITY-view.left, 520 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h5m,780 * MainActivity.DENSITY-view.left, 450 * MainActivity.DENSITY-view.top, null);

        canvas.drawBitmap(h1,600 * MainActivity.DENSITY-view.left, 200 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h2,100 * MainActivity.DENSITY-view.left, 350 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h3,200 * MainActivity.DENSITY-view.left, 150 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h4,700 * MainActivity.DENSITY-view.left, 30 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h6,740 * MainActivity.DENSITY-view.left, 300 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h2m,60 * MainActivity.DENSITY-view.left, 550 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h3m,300 * MainActivity.DENSITY-view.left, 100 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h4m,880 * MainActivity.DENSITY-view.left, 620 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h5m,500 * MainActivity.DENSITY-view.left, 150 * MainActivity.DENSITY-view.top, null);

        canvas.drawBitmap(h1,950 * MainActivity.DENSITY-view.left, 850 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h2,1100 * MainActivity.DENSITY-view.left, 200 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h3,60 * MainActivity.DENSITY-view.left, 900 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h4,200 * MainActivity.DENSITY-view.left, 1100 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h6,940 * MainActivity.DENSITY-view.left, 300 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h2m,350 * MainActivity.DENSITY-view.left, 850 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h3m,1000 * MainActivity.DENSITY-view.left, 50 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h4m,200 * MainActivity.DENSITY-view.left, 920 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h5m,700 * MainActivity.DENSITY-view.left, 920 * MainActivity.DENSITY-view.top, null);

        canvas.drawBitmap(h1,1400 * MainActivity.DENSITY-view.left, 200 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h2,1300 * MainActivity.DENSITY-view.left, 350 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h3,1450 * MainActivity.DENSITY-view.left, 900 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h4,1100 * MainActivity.DENSITY-view.left, 400 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h6,790 * MainActivity.DENSITY-view.left, 800 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h2m,1150 * MainActivity.DENSITY-view.left, 650 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h3m,1200 * MainActivity.DENSITY-view.left, 200 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h4m,1350 * MainActivity.DENSITY-view.left, 600 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h5m,400 * MainActivity.DENSITY-view.left, 1050 * MainActivity.DENSITY-view.top, null);

        canvas.drawBitmap(h4,1100 * MainActivity.DENSITY-view.left, 900 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h6,1240 * MainActivity.DENSITY-view.left, 1100 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h4m,500 * MainActivity.DENSITY-view.left, 900 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h4m,950 * MainActivity.DENSITY-view.left, 1150 * MainActivity.DENSITY-view.top, null);
        canvas.drawBitmap(h5m,1250 * MainActivity.DENSITY-view.left, 800 * MainActivity.DENSITY-view.top, null);
        // Runs after the whole background, so the base class's drawing covers it.
        super.draw(canvas, view);

    }

    /**
     * Returns BitmapLoader.LEVEL_4, the constant that identifies this level to callers that hold
     * it as a Level.
     */
    @Override
    public int getLevel()
    {
        return BitmapLoader.LEVEL_4;
    }

    /**
     * Calls super.recycle first, then drops this class's references to h1, h2, h3, h3m and h4m;
     * the other fifteen bitmap fields keep theirs. draw passes those five fields straight to the
     * canvas, so calls to draw belong before recycle.
     */
    @Override
    public void recycle()
    {
        super.recycle();
        h1 = null;
        h2 = null;
        h3 = null;
        h3m = null;
        h4m = null;
    }
}
