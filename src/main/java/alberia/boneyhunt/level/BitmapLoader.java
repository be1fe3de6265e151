/*
 * Decodes Android drawable resources into Bitmap fields once, when the object is built, and hands
 * them out through lookup methods. The constructor always loads the explosion frames, two digit
 * sets and the colon. It then adds a set chosen by the level argument: the menu gets letters,
 * punctuation and arrows, and each level gets its own sprite set. Callers fetch glyphs with
 * getLetter or getNumber and sprites by name with getBitmap; anything the chosen level did not
 * load comes back null. After clear drops every reference, all three lookups return null.
 */
package alberia.boneyhunt.level;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.R;

/**
 * Within this class, fields are assigned only in the constructor and in clear, so showing another
 * level's set needs a new instance.
 */
public class BitmapLoader {
	// non-level resources
	public Bitmap n0, n1, n2, n3, n4, n5, n6, n7, n8, n9;
	/**
	 * Small digit glyphs, also loaded for every level value, reachable only through getNumber with
	 * SMALL.
	 */
	public Bitmap nk0, nk1, nk2, nk3, nk4, nk5, nk6, nk7, nk8, nk9;
	public Bitmap colon ;
	/**
	 * Letter glyphs A to Z are decoded only when the constructor gets MENU; for any other level
	 * they stay null, and getLetter then returns null for letters.
	 */
	public Bitmap a, b, c ;
	public Bitmap d, e, f ;
	public Bitmap g, h, i ;
	public Bitmap j, k, l ;
	public Bitmap m, n, o ;
	public Bitmap p, q, r ;
	public Bitmap s, t, u ;
	public Bitmap v, w, x ;
	public Bitmap y, z ;
	/**
	 * Punctuation, arrow, minus and at-sign glyphs follow the MENU-only rule of the letters, while
	 * the colon is loaded for every level.
	 */
	public Bitmap excla, period ;
	public Bitmap up, down, left, right, minus;
	public Bitmap at;
	//menu and small
	public static final int MENU = 0;
	/**
	 * JUST_NUMBERS matches no case of the constructor's level switch, so passing it loads only the
	 * explosion frames, the digits and the colon.
	 */
	public static final int JUST_NUMBERS = -1;
	/**
	 * LARGE and SMALL select the digit set in getNumber; passed as a constructor level they act
	 * like JUST_NUMBERS, since neither is a switch case.
	 */
	public static final int LARGE = 7;
	public static final int SMALL = 6;

	//level resources
	public static final int LEVEL_1 = 1;
	/**
	 * Level values 1 to 5 select which sprite set the constructor decodes; any int other than
	 * these and MENU matches no case of the switch.
	 */
	public static final int LEVEL_2 = 2;
	public static final int LEVEL_3 = 3;
	public static final int LEVEL_4 = 4;
	public static final int LEVEL_5 = 5;

	// bitmaps
	private Bitmap apple, banana, bee, bumblebee, 
	carnivore, coin, diamondBlue, diamondPink,
	emerald, gnat, helper, melon, monkey, pineapple, poleBonus,
	ruby, spider, turtle, wasp, explo70, explo100, explo150;
	
	/**
	 * Public, and decoded only for LEVEL_2, LEVEL_4 and LEVEL_5, with default options rather than
	 * MainActivity.BITMAP_OPTIONS. getBitmap has no name for it, so callers read the field
	 * directly and must expect null in other levels.
	 */
	public Bitmap xk;
	
	
	/**
	 * Maps a display character to its glyph with an exact, case-sensitive switch, so 'a' finds
	 * nothing while 'A' returns the letter bitmap. Returns null for any unmapped character, and
	 * also for mapped ones whose field this instance never loaded, so callers drawing text must
	 * guard against null results.
	 */
	public Bitmap getLetter(char letter) {
		
		switch (letter) {
		case 'A':
			return a;
		case 'B':
			return b;
		case 'C':
			return c;
		case 'D':
			return d;
		case 'E':
			return e;
		case 'F':
			return f;
		case 'G':
			return g;
		case 'H':
			return h;
		case 'I':
			return i;
		case 'J':
			return j;
		case 'K':
			return k;
		case 'L':
			return l;
		case 'M':
			return m;
		case 'N':
			return n;
		case 'O':
			return o;
		case 'P':
			return p;
		case 'Q':
			return q;
		case 'R':
			return r;
		case 'S':
			return s;
		case 'T':
			return t;
		case 'U':
			return u;
		case 'V':
			return v;
		case 'W':
			return w;
		case 'X':
			return x;
		case 'Y':
			return y;
		case 'Z':
			return z;
		// Digits map to the large set only; small digits are reachable only through getNumber.
		case '0':
			return n0;
		case '1':
			return n1;
		case '2':
			return n2;
		case '3':
			return n3;
		case '4':
			return n4;
		case '5':
			return n5;
		case '6':
			return n6;
		case '7':
			return n7;
		case '8':
			return n8;
		case '9':
			return n9;
		case ':':
			return colon;
		case '-':
			return minus;
		case '!':
			return excla;
		case '.':
			return period;
		// Arrows use '<' and '>' for left and right but lowercase 'd' and 'u' for down and up, so
		// in text 'u' draws the up arrow while 'U' draws the letter.
		case '<':
			return left;
		case 'd':
			return down;
		case 'u':
			return up;
		case '>':
			return right;
		case '@':
			return at;
		// Covers lowercase letters other than 'd' and 'u', spaces and every other symbol.
		default:
			return null;
		}	
		
	}
	
	/**
	 * Decodes everything this instance will hold, synchronously on the calling thread. The shared
	 * glyphs and explosion frames come first, then the level switch adds the per-level set. Each
	 * decodeResource call yields a new bitmap, so two instances built for the same level hold two
	 * copies.
	 */
	public BitmapLoader(Context context, int level) {
		// The three explosion frames are decoded with MainActivity.BITMAP_OPTIONS for every level
		// value, MENU included, so getBitmap can return them anywhere. The 100 frame comes from
		// the drawable named explo1.
		explo70 = BitmapFactory.decodeResource(context.getResources(), R.drawable.explo70, MainActivity.BITMAP_OPTIONS);
		explo100 = BitmapFactory.decodeResource(context.getResources(), R.drawable.explo1, MainActivity.BITMAP_OPTIONS);
		explo150 = BitmapFactory.decodeResource(context.getResources(), R.drawable.explo150, MainActivity.BITMAP_OPTIONS);
		// Digits and the colon use default decode options, unlike the sprites. They are loaded
		// before the switch, so number display works for every level value, JUST_NUMBERS included.
		n0 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n0);
		n1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n1);		
		n2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n2);
		n3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n3);
		n4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n4);
		n5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n5);
		n6 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n6);
		n7 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n7);
		n8 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n8);
		n9 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n9);
		nk0 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n0k);
		nk1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n1k);		
		nk2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n2k);
		nk3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n3k);
		nk4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n4k);
		nk5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n5k);
		nk6 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n6k);
		nk7 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n7k);
		nk8 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n8k);
		nk9 = BitmapFactory.decodeResource(context.getResources(), R.drawable.n9k);
		colon =  BitmapFactory.decodeResource(context.getResources(),R.drawable.doppelpunkt);

		// Every case ends in break, so one set at most is loaded. A level outside MENU and LEVEL_1
		// to LEVEL_5 matches nothing and leaves every letter, arrow, sprite and xk field null.
		switch (level) {
		case MENU:
			a = BitmapFactory.decodeResource(context.getResources(), R.drawable.a);
			b = BitmapFactory.decodeResource(context.getResources(), R.drawable.b);		
			c = BitmapFactory.decodeResource(context.getResources(), R.drawable.c);
			d = BitmapFactory.decodeResource(context.getResources(), R.drawable.d);
			e = BitmapFactory.decodeResource(context.getResources(), R.drawable.e);
			f = BitmapFactory.decodeResource(context.getResources(), R.drawable.f);
			g = BitmapFactory.decodeResource(context.getResources(), R.drawable.g);
			h = BitmapFactory.decodeResource(context.getResources(), R.drawable.h);
			i = BitmapFactory.decodeResource(context.getResources(), R.drawable.i);
			j = BitmapFactory.decodeResource(context.getResources(), R.drawable.j);
			k = BitmapFactory.decodeResource(context.getResources(), R.drawable.k);
			l = BitmapFactory.decodeResource(context.getResources(), R.drawable.l);
			m = BitmapFactory.decodeResource(context.getResources(), R.drawable.m);		
			n = BitmapFactory.decodeResource(context.getResources(), R.drawable.n);
			o = BitmapFactory.decodeResource(context.getResources(), R.drawable.o);
			p = BitmapFactory.decodeResource(context.getResources(), R.drawable.p);
			q = BitmapFactory.decodeResource(context.getResources(), R.drawable.q);
			r = BitmapFactory.decodeResource(context.getResources(), R.drawable.r);
			s = BitmapFactory.decodeResource(context.getResources(), R.drawable.s);
			t = BitmapFactory.decodeResource(context.getResources(), R.drawable.t);
			u = BitmapFactory.decodeResource(context.getResources(), R.drawable.u);		
			v = BitmapFactory.decodeResource(context.getResources(), R.drawable.v);
			w = BitmapFactory.decodeResource(context.getResources(), R.drawable.w);
			x = BitmapFactory.decodeResource(context.getResources(), R.drawable.x);
			y = BitmapFactory.decodeResource(context.getResources(), R.drawable.y);
			z = BitmapFactory.decodeResource(context.getResources(), R.drawable.z);		
			excla = BitmapFactory.decodeResource(context.getResources(),R.drawable.ausrufe);
			period = BitmapFactory.decodeResource(context.getResources(),R.drawable.pkt);
			up = BitmapFactory.decodeResource(context.getResources(), R.drawable.pfeiloben);
			down = BitmapFactory.decodeResource(context.getResources(), R.drawable.pfeilunten);
			left = BitmapFactory.decodeResource(context.getResources(), R.drawable.pfeillinks);
			right = BitmapFactory.decodeResource(context.getResources(), R.drawable.pfeilrechts);	
			minus = BitmapFactory.decodeResource(context.getResources(), R.drawable.minus);
			at = BitmapFactory.decodeResource(context.getResources(), R.drawable.at);
			break;
		
		
		// The sprite sets overlap: monkey is decoded in every level, while apple appears only in
		// LEVEL_1, LEVEL_3 and LEVEL_5. So getBitmap("apple") returns null in LEVEL_2 and LEVEL_4.
		// Adding a sprite to a level means adding its decode line to that case.
		case LEVEL_1:
			apple = BitmapFactory.decodeResource(context.getResources(), R.drawable.apfelalpha, MainActivity.BITMAP_OPTIONS);
			banana = BitmapFactory.decodeResource(context.getResources(), R.drawable.bananealpha, MainActivity.BITMAP_OPTIONS);
			bee = BitmapFactory.decodeResource(context.getResources(), R.drawable.bienealpha, MainActivity.BITMAP_OPTIONS);
			bumblebee = BitmapFactory.decodeResource(context.getResources(), R.drawable.hummelalpha, MainActivity.BITMAP_OPTIONS);
			carnivore = BitmapFactory.decodeResource(context.getResources(), R.drawable.fleischpflanzealpha, MainActivity.BITMAP_OPTIONS);
			coin = BitmapFactory.decodeResource(context.getResources(), R.drawable.muenze1, MainActivity.BITMAP_OPTIONS);
			diamondPink = BitmapFactory.decodeResource(context.getResources(), R.drawable.pinkalpha, MainActivity.BITMAP_OPTIONS);
			emerald = BitmapFactory.decodeResource(context.getResources(), R.drawable.smaragd1, MainActivity.BITMAP_OPTIONS);
			helper = BitmapFactory.decodeResource(context.getResources(), R.drawable.gehilfelaufenalpha, MainActivity.BITMAP_OPTIONS);
			monkey = BitmapFactory.decodeResource(context.getResources(), R.drawable.affelaufenalpha, MainActivity.BITMAP_OPTIONS);
			turtle = BitmapFactory.decodeResource(context.getResources(), R.drawable.schildkroetealpha, MainActivity.BITMAP_OPTIONS);
			break;
			
			
		// LEVEL_2 is the first case that also loads xk, again with default options.
		case LEVEL_2:
			diamondBlue = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamant1, MainActivity.BITMAP_OPTIONS);
			gnat = BitmapFactory.decodeResource(context.getResources(), R.drawable.mueckealpha, MainActivity.BITMAP_OPTIONS);
			melon = BitmapFactory.decodeResource(context.getResources(), R.drawable.melone256alpha, MainActivity.BITMAP_OPTIONS);
			monkey = BitmapFactory.decodeResource(context.getResources(), R.drawable.affelaufenalpha, MainActivity.BITMAP_OPTIONS);
			pineapple = BitmapFactory.decodeResource(context.getResources(), R.drawable.ananas256alpha, MainActivity.BITMAP_OPTIONS);
			poleBonus = BitmapFactory.decodeResource(context.getResources(), R.drawable.bonuspfostenalpha, MainActivity.BITMAP_OPTIONS);
			ruby = BitmapFactory.decodeResource(context.getResources(), R.drawable.rubin1alpha, MainActivity.BITMAP_OPTIONS);
			spider = BitmapFactory.decodeResource(context.getResources(), R.drawable.spinnealpha, MainActivity.BITMAP_OPTIONS);
			wasp = BitmapFactory.decodeResource(context.getResources(), R.drawable.wespealpha, MainActivity.BITMAP_OPTIONS);
			xk = BitmapFactory.decodeResource(context.getResources(), R.drawable.xk);
			break;
			
			
		// Besides LEVEL_1, LEVEL_3 is the only level that decodes emerald, helper and turtle. It
		// loads no xk, so that field stays null here.
		case LEVEL_3:
			apple = BitmapFactory.decodeResource(context.getResources(), R.drawable.apfelalpha, MainActivity.BITMAP_OPTIONS);
			bee = BitmapFactory.decodeResource(context.getResources(), R.drawable.bienealpha, MainActivity.BITMAP_OPTIONS);
			emerald = BitmapFactory.decodeResource(context.getResources(), R.drawable.smaragd1, MainActivity.BITMAP_OPTIONS);
			helper = BitmapFactory.decodeResource(context.getResources(), R.drawable.gehilfelaufenalpha, MainActivity.BITMAP_OPTIONS);
			monkey = BitmapFactory.decodeResource(context.getResources(), R.drawable.affelaufenalpha, MainActivity.BITMAP_OPTIONS);
			ruby = BitmapFactory.decodeResource(context.getResources(), R.drawable.rubin1alpha, MainActivity.BITMAP_OPTIONS);
			spider = BitmapFactory.decodeResource(context.getResources(), R.drawable.spinnealpha, MainActivity.BITMAP_OPTIONS);
			turtle = BitmapFactory.decodeResource(context.getResources(), R.drawable.schildkroetealpha, MainActivity.BITMAP_OPTIONS);
			wasp = BitmapFactory.decodeResource(context.getResources(), R.drawable.wespealpha, MainActivity.BITMAP_OPTIONS);
			break;
			
			
		// Gnat, melon, pineapple and poleBonus are decoded only here and in LEVEL_2.
		case LEVEL_4:
			bumblebee = BitmapFactory.decodeResource(context.getResources(), R.drawable.hummelalpha, MainActivity.BITMAP_OPTIONS);
			carnivore = BitmapFactory.decodeResource(context.getResources(), R.drawable.fleischpflanzealpha, MainActivity.BITMAP_OPTIONS);
			coin = BitmapFactory.decodeResource(context.getResources(), R.drawable.muenze1, MainActivity.BITMAP_OPTIONS);
			gnat = BitmapFactory.decodeResource(context.getResources(), R.drawable.mueckealpha, MainActivity.BITMAP_OPTIONS);
			melon = BitmapFactory.decodeResource(context.getResources(), R.drawable.melone256alpha, MainActivity.BITMAP_OPTIONS);
			monkey = BitmapFactory.decodeResource(context.getResources(), R.drawable.affelaufenalpha, MainActivity.BITMAP_OPTIONS);
			pineapple = BitmapFactory.decodeResource(context.getResources(), R.drawable.ananas256alpha, MainActivity.BITMAP_OPTIONS);
			poleBonus = BitmapFactory.decodeResource(context.getResources(), R.drawable.bonuspfostenalpha, MainActivity.BITMAP_OPTIONS);
			ruby = BitmapFactory.decodeResource(context.getResources(), R.drawable.rubin1alpha, MainActivity.BITMAP_OPTIONS);
			spider = BitmapFactory.decodeResource(context.getResources(), R.drawable.spinnealpha, MainActivity.BITMAP_OPTIONS);
			xk = BitmapFactory.decodeResource(context.getResources(), R.drawable.xk);
			break;
			
			
		// LEVEL_5 is the only level that loads both diamondBlue and diamondPink; LEVEL_2 has just
		// the blue one and LEVEL_1 just the pink one.
		case LEVEL_5:
			apple = BitmapFactory.decodeResource(context.getResources(), R.drawable.apfelalpha, MainActivity.BITMAP_OPTIONS);
			banana = BitmapFactory.decodeResource(context.getResources(), R.drawable.bananealpha, MainActivity.BITMAP_OPTIONS);
			bumblebee = BitmapFactory.decodeResource(context.getResources(), R.drawable.hummelalpha, MainActivity.BITMAP_OPTIONS);
			carnivore = BitmapFactory.decodeResource(context.getResources(), R.drawable.fleischpflanzealpha, MainActivity.BITMAP_OPTIONS);
			coin = BitmapFactory.decodeResource(context.getResources(), R.drawable.muenze1, MainActivity.BITMAP_OPTIONS);
			diamondBlue = BitmapFactory.decodeResource(context.getResources(), R.drawable.diamant1, MainActivity.BITMAP_OPTIONS);
			diamondPink = BitmapFactory.decodeResource(context.getResources(), R.drawable.pinkalpha, MainActivity.BITMAP_OPTIONS);
			monkey = BitmapFactory.decodeResource(context.getResources(), R.drawable.affelaufenalpha, MainActivity.BITMAP_OPTIONS);
			spider = BitmapFactory.decodeResource(context.getResources(), R.drawable.spinnealpha, MainActivity.BITMAP_OPTIONS);
			wasp = BitmapFactory.decodeResource(context.getResources(), R.drawable.wespealpha, MainActivity.BITMAP_OPTIONS);
			xk = BitmapFactory.decodeResource(context.getResources(), R.drawable.xk);
			break;
		}
	}

	/**
	 * Looks up a sprite by exact, case-sensitive name through a chain of compareTo checks and
	 * takes the first match. Names not in the chain, such as "xk" or "Apple", give null, as do
	 * names whose sprite this level did not decode. A null Name throws NullPointerException at the
	 * first comparison, since compareTo is called on it.
	 */
	public Bitmap getBitmap(String Name){
		Bitmap tile = null;
		if (Name.compareTo("apple") == 0) {
			tile = apple;
		} else if (Name.compareTo("banana") == 0) {
			tile = banana;
		} else if (Name.compareTo("bee") == 0) {
			tile = bee;
		} else if (Name.compareTo("bumblebee") == 0) {
			tile = bumblebee;
		} else if (Name.compareTo("carnivore") == 0) { 
			tile = carnivore;
		} else if (Name.compareTo("coin") == 0) {
			tile = coin;
		} else if (Name.compareTo("diamondBlue") == 0) {
			tile = diamondBlue;
		} else if (Name.compareTo("diamondPink") == 0) {
			tile = diamondPink;
		} else if (Name.compareTo("emerald") == 0) {
			tile = emerald;
		} else if (Name.compareTo("gnat") == 0) {
			tile = gnat;
		} else if (Name.compareTo("helper") == 0) {
			tile = helper;
		} else if (Name.compareTo("melon") == 0) {
			tile = melon;
		} else if (Name.compareTo("monkey") == 0) {
			tile = monkey;
		} else if (Name.compareTo("pineapple") == 0) {
			tile = pineapple;
		} else if (Name.compareTo("poleBonus") == 0) {
			tile = poleBonus;
		} else if (Name.compareTo("ruby") == 0) {
			tile = ruby;
		} else if (Name.compareTo("spider") == 0) {
			tile = spider;
		} else if (Name.compareTo("turtle") == 0) {
			tile = turtle;
		} else if (Name.compareTo("wasp") == 0) { 
			tile = wasp;
		} else if (Name.compareTo("explo70") == 0) { 
			tile = explo70;
		} else if (Name.compareTo("explo100") == 0) { 
			tile = explo100;
		} else if (Name.compareTo("explo150") == 0) { 
			tile = explo150;
		} 
		
		// Both branches yield tile, so the result is the matched field, or null when nothing
		// matched or the field was never loaded.
		if (null != tile)
			return tile;
		else
			return null;
	}
	
	/**
	 * Returns the glyph for a single digit 0 to 9 in the requested size. Any other value, such as
	 * 12 or -1, gives null, and so does a size other than LARGE and SMALL. Multi-digit numbers
	 * need splitting by the caller: 47 becomes getNumber(4, size), then getNumber(7, size).
	 */
	public Bitmap getNumber(int value, int size) {
		Bitmap returnBitmap = null;
		if (size == LARGE) {
			switch (value) {
				case 0:
					returnBitmap = n0;
					break;
				case 1:
					returnBitmap = n1;
					break;
				case 2:
					returnBitmap = n2;
					break;
				case 3:
					returnBitmap = n3;
					break;
				case 4:
					returnBitmap = n4;
					break;
				case 5:
					returnBitmap = n5;
					break;
				case 6:
					returnBitmap = n6;
					break;
				case 7:
					returnBitmap = n7;
					break;
				case 8:
					returnBitmap = n8;
					break;
				case 9:
					returnBitmap = n9;
					break;
			}
		} else if (size == SMALL) {
			switch (value) {
				case 0:
					returnBitmap = nk0;
					break;
				case 1:
					returnBitmap = nk1;
					break;
				case 2:
					returnBitmap = nk2;
					break;
				case 3:
					returnBitmap = nk3;
					break;
				case 4:
					returnBitmap = nk4;
					break;
				case 5:
					returnBitmap = nk5;
					break;
				case 6:
					returnBitmap = nk6;
					break;
				case 7:
					returnBitmap = nk7;
					break;
				case 8:
					returnBitmap = nk8;
					break;
				case 9:
					returnBitmap = nk9;
					break;
			}
		}
		return returnBitmap;
	}
	
	/**
	 * Sets every bitmap field to null, public and private alike, so later lookups through this
	 * object return null. It does not call recycle on the bitmaps, so their memory is left to the
	 * garbage collector once no other code still references them. Call it only after callers have
	 * stopped drawing from this instance.
	 */
	public void clear() {
		apple = null;
		banana = null;
		bee = null;
		bumblebee = null;
		carnivore = null;
		coin = null;
		diamondBlue = null;
		diamondPink = null;
		emerald = null;
		gnat = null;
		helper = null;
		melon = null;
		monkey = null;
		pineapple = null;
		poleBonus = null;
		ruby = null;
		spider = null;
		turtle = null;
		wasp = null;
		explo70 = null;
		explo100 = null;
		explo150 = null;
		// Glyph fields are cleared too, including ones the chosen level never loaded and that were
		// already null.
		a = null;
		b = null;
		c = null;
		d = null;
		e = null;
		f = null;
		g = null;
		h = null;
		i = null;
		j = null;
		k = null;
		l = null;
		m = null;
		n = null;
		o = null;
		p = null;
		q = null;
		r = null;
		s = null;
		t = null;
		u = null;
		v = null;
		w = null;
		x = null;
		y = null;
		z = null;
		excla = null;
		colon =  null;
		period = null;
		up = null;
		down = null;
		left = null;
		right = null;	
		minus = null;
		at = null;
		xk = null;
		// The digit sets are cleared as well, so getNumber also returns null after this call.
		n0 = null;
		n1 = null;
		n2 = null;
		n3 = null;
		n4 = null;
		n5 = null;
		n6 = null;
		n7 = null;
		n8 = null;
		n9 = null;
		nk0 = null;
		nk1 = null;
		nk2 = null;
		nk3 = null;
		nk4 = null;
		nk5 = null;
		nk6 = null;
		nk7 = null;
		nk8 = null;
		nk9 = null;
	}
}
