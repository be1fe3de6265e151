// Stands in for the phone around the app, doing the phone's part and no more: it launches the
// manifest's launcher activity, launches each activity the shown one starts on top of it, and on
// finish hands the result to the one below; it creates and destroys the services the app starts
// and stops, tells MediaPlayer about the app's sounds, gives a SurfaceView its surface (see
// PhoneSurface), delivers a player's touches to the shown window and keeps the main looper running
// while real time passes. Nothing here computes a game result.
//
// Run as the start of the app: mvn -q test -Dtest=Phone -Dscript=stubs/start.txt
// The script holds one action a line: "tap X Y", "drag X1 Y1 X2 Y2" or "wait MS" (screen pixels,
// milliseconds); after each the screen goes to target/screens/NN-<Activity>.png.
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Phone {

	/**
	 * How long each sound lasts for MediaPlayer, in milliseconds: an hour, so that a looping track
	 * never comes to its end, where Robolectric's MediaPlayer would schedule each next loop twice.
	 */
	private static final int SOUND_LENGTH = 3600000;
	private static final int TICK = 10;

	private static class Screen {
		ActivityController<? extends Activity> controller;
		int requestCode;
	}

	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowApplication shadowApp = shadowOf(app);
	private final List<Screen> stack = new ArrayList<>();
	private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

	/** The app's start: runs the script given by -Dscript, saving each screen as it goes. */
	@Test
	public void start() throws Exception {
		File dir = new File("target/screens");
		dir.mkdirs();
		for (File old : dir.listFiles()) {
			old.delete();
		}
		launch();
		int n = 0;
		save(new File(dir, String.format("%02d-%s.png", n, name())));
		System.out.println(String.format("%02d start -> %s", n, name()));
		for (String line : Files.readAllLines(Paths.get(System.getProperty("script", "stubs/start.txt")))) {
			String[] a = line.trim().split("\\s+");
			if (a[0].isEmpty() || a[0].startsWith("#")) {
				continue;
			}
			int[] v = new int[a.length - 1];
			for (int i = 1; i < a.length; i++) {
				v[i - 1] = Integer.parseInt(a[i]);
			}
			switch (a[0]) {
			case "tap": tap(v[0], v[1]); break;
			case "drag": drag(v[0], v[1], v[2], v[3]); break;
			case "wait": waitMs(v[0]); break;
			default: throw new IllegalArgumentException("unknown action: " + line);
			}
			n++;
			if (surface() != null) {
				waitMs(2 * TICK + 40);
			}
			if (shown() != null) {
				save(new File(dir, String.format("%02d-%s.png", n, name())));
			}
			System.out.println(String.format("%02d %s -> %s", n, line.trim(), shown() == null ? "(none)" : name()));
		}
		for (Map.Entry<String, Map<String, ?>> file : preferences().entrySet()) {
			System.out.println(file.getKey() + " " + file.getValue());
		}
		off();
	}

	/** Switches the phone on: knows the app's sounds and launches the manifest's launcher activity. */
	public Activity launch() {
		for (Field f : rawSounds()) {
			try {
				Uri uri = Uri.parse("android.resource://" + app.getPackageName() + "/" + f.getInt(null));
				ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(SOUND_LENGTH, 0));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
		settle();
		return shown();
	}

	private Field[] rawSounds() {
		try {
			return Class.forName(app.getPackageName() + ".R$raw").getFields();
		} catch (ClassNotFoundException e) {
			return new Field[0];
		}
	}

	/** The activity on top, or null once the last one has gone. */
	public Activity shown() {
		return stack.isEmpty() ? null : top().controller.get();
	}

	public String name() {
		return shown().getClass().getSimpleName();
	}

	/** The service of that class while it runs, else null. */
	public Service service(Class<? extends Service> type) {
		ServiceController<? extends Service> s = services.get(type.getName());
		return s == null ? null : s.get();
	}

	public void tap(int x, int y) {
		long t = SystemClock.uptimeMillis();
		touch(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		touch(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Down, a few moves, up. */
	public void drag(int x1, int y1, int x2, int y2) {
		long t = SystemClock.uptimeMillis();
		touch(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
		for (int i = 1; i <= 5; i++) {
			touch(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5f, y1 + (y2 - y1) * i / 5f, 0));
		}
		touch(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	private void touch(MotionEvent event) {
		if (shown() != null) {
			shown().dispatchTouchEvent(event);
		}
		event.recycle();
		settle();
	}

	/** Lets real time pass, with the main looper running. */
	public void waitMs(long ms) {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end && !stack.isEmpty()) {
			try {
				Thread.sleep(TICK);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK));
			settle();
		}
	}

	/** Carries out what the app asked for: services, activities started and finished. */
	public void settle() {
		boolean changed = true;
		while (changed) {
			changed = false;
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
			Intent intent;
			while ((intent = shadowApp.getNextStartedService()) != null) {
				String type = intent.getComponent().getClassName();
				if (!services.containsKey(type)) {
					services.put(type, Robolectric.buildService(serviceClass(type), intent).create());
				}
				// Every start command passes flags 0 and startId 1, unlike Android, which gives
				// each new start of a service a higher startId.
				services.get(type).startCommand(0, 1);
			}
			while ((intent = shadowApp.getNextStoppedService()) != null) {
				ServiceController<? extends Service> s = services.remove(intent.getComponent().getClassName());
				if (s != null) {
					s.destroy();
				}
			}
			ShadowActivity.IntentForResult started = shadowApp.getNextStartedActivityForResult();
			if (started != null) {
				show(started.intent, started.requestCode);
				changed = true;
				continue;
			}
			for (int i = stack.size() - 1; i >= 0; i--) {
				if (stack.get(i).controller.get().isFinishing()) {
					close(stack.get(i));
					changed = true;
					break;
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Service> serviceClass(String name) {
		try {
			return (Class<? extends Service>) Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private void show(Intent intent, int requestCode) {
		if (!stack.isEmpty()) {
			surfaces(top(), false);
			top().controller.pause().stop();
		}
		Class<? extends Activity> type;
		try {
			type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		Screen screen = new Screen();
		screen.requestCode = requestCode;
		screen.controller = Robolectric.buildActivity(type, intent).setup();
		stack.add(screen);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		surfaces(screen, true);
	}

	private void close(Screen screen) {
		boolean wasTop = screen == top();
		Activity activity = screen.controller.get();
		if (wasTop) {
			surfaces(screen, false);
			screen.controller.pause();
		}
		stack.remove(screen);
		if (wasTop && !stack.isEmpty()) {
			Screen below = top();
			if (screen.requestCode >= 0) {
				ShadowActivity finished = shadowOf(activity);
				shadowOf(below.controller.get()).callOnActivityResult(screen.requestCode, finished.getResultCode(), finished.getResultIntent());
			}
			below.controller.restart().resume();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			surfaces(below, true);
		}
		if (wasTop) {
			screen.controller.stop();
		}
		screen.controller.destroy();
	}

	/** Switches the phone off: every activity and service goes. */
	public void off() {
		// Switching off pauses, stops and destroys every activity from the top down, then destroys
		// the services. This is unlike Android, where a killed process gets no onStop or onDestroy
		// calls.
		while (!stack.isEmpty()) {
			Screen screen = top();
			surfaces(screen, false);
			stack.remove(screen);
			screen.controller.pause().stop().destroy();
		}
		for (ServiceController<? extends Service> s : services.values()) {
			s.destroy();
		}
		services.clear();
	}

	private Screen top() {
		return stack.get(stack.size() - 1);
	}

	/** The holder of the first SurfaceView in the shown window, or null. */
	public PhoneSurface.Holder surface() {
		return stack.isEmpty() ? null : surface(top().controller.get().getWindow().getDecorView());
	}

	private static PhoneSurface.Holder surface(View view) {
		if (view instanceof SurfaceView) {
			return ((PhoneSurface) Shadow.extract(view)).getFakeSurfaceHolder();
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				PhoneSurface.Holder h = surface(((ViewGroup) view).getChildAt(i));
				if (h != null) {
					return h;
				}
			}
		}
		return null;
	}

	private void surfaces(Screen screen, boolean create) {
		View decor = screen.controller.get().getWindow().getDecorView();
		PhoneSurface.Holder holder = surface(decor);
		if (holder != null) {
			if (create) {
				holder.create(decor.getWidth(), decor.getHeight());
			} else {
				holder.destroy();
			}
		}
	}

	/** What the screen shows: the display surface, if the window has one, else the window. */
	public Bitmap screen() {
		PhoneSurface.Holder holder = surface();
		if (holder != null && holder.screen() != null) {
			return holder.screen();
		}
		View decor = shown().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		return bitmap;
	}

	public void save(File file) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Every SharedPreferences file of the app, by name, with its keys and values. */
	public Map<String, Map<String, ?>> preferences() {
		Map<String, Map<String, ?>> all = new TreeMap<>();
		String[] files = new File(app.getDataDir(), "shared_prefs").list();
		for (String f : files == null ? new String[0] : files) {
			String name = f.replaceAll("\\.xml$", "");
			all.put(name, new TreeMap<>(app.getSharedPreferences(name, Context.MODE_PRIVATE).getAll()));
		}
		return all;
	}
}
