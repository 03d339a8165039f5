package c;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the engine's input: the full-screen view, which hands its touches (screen pixels,
 * y downward) and typed keys to the processor it was given.
 */
public class AndroidInput extends View {
	private a.l_2 processor;

	public AndroidInput (Context context) {
		super(context);
		setFocusableInTouchMode(true);
	}

	/** Takes the processor that gets the events. */
	public void d (a.l_2 processor) {
		this.processor = processor;
	}

	@Override
	public boolean onTouchEvent (MotionEvent event) {
		if (processor == null) return true;
		int i = event.getActionIndex();
		int x = (int) event.getX(i), y = (int) event.getY(i), pointer = event.getPointerId(i);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			processor.d(x, y, pointer, 0);
			break;
		case MotionEvent.ACTION_MOVE:
			for (int k = 0; k < event.getPointerCount(); k++) {
				processor.e((int) event.getX(k), (int) event.getY(k), event.getPointerId(k));
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			processor.h(x, y, pointer, 0);
			break;
		}
		return true;
	}

	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event) {
		int ch = event.getUnicodeChar();
		if (processor == null || ch == 0) return super.onKeyDown(keyCode, event);
		return processor.b((char) ch);
	}
}
