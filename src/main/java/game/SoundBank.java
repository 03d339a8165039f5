package game;

import java.util.ArrayList;

/**
 * Loads sound files into a list and plays them by position. Ids are load order starting at 0, and
 * play ignores any id outside the list.
 */
public class SoundBank extends GameBase {
	ArrayList<b.b_2> sounds = new ArrayList<>();
	ArrayList names  = new ArrayList();

	public int load (String name) {
		sounds.add(a.i_2.c.h(a.i_2.e.b(name)));
		return sounds.size() - 1;
	}

	public void play (int id) {
		if (id < 0) return;
		if (id >= sounds.size()) return;
		sounds.get(id).m(1);
	}
}
