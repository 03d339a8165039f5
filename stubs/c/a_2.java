package c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

/**
 * Stand-in for the engine's Android application. B hands the listener its parts, a full-screen
 * view for touches and keys, the screen's size, and then a frame from the main looper about
 * sixty times a second while the activity is resumed.
 */
public class a_2 extends Activity implements a.c_2 {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private a.d_2 listener;

	private final Runnable frame = new Runnable() {
		@Override
		public void run () {
			listener.e();
			handler.postDelayed(this, 16);
		}
	};

	public void B (a.d_2 listener, c_2 config) {
		this.listener = listener;
		a.i_2.a = this;
		a.i_2.c = new AndroidAudio(getCacheDir());
		a.i_2.d = new AndroidInput(this);
		a.i_2.e = new AndroidFiles(getAssets());
		a.i_2.g = new AndroidGL();
		setContentView(a.i_2.d);
		a.i_2.d.requestFocus();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		listener.f(metrics.widthPixels, metrics.heightPixels);
	}

	@Override
	protected void onResume () {
		super.onResume();
		if (listener != null) handler.post(frame);
	}

	@Override
	protected void onPause () {
		super.onPause();
		handler.removeCallbacks(frame);
		if (listener != null) listener.d();
	}

	@Override
	protected void onDestroy () {
		super.onDestroy();
		if (listener != null) listener.a();
	}

	@Override
	public a.c_2.a_2 f () {
		return a.c_2.a_2.Android;
	}

	@Override
	public a.p j (String name) {
		return new a.p(getSharedPreferences(name, MODE_PRIVATE));
	}
}
