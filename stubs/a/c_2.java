package a;

/**
 * Stand-in for the engine's application: its platform and its named preferences.
 */
public interface c_2 {
	enum a_2 { Android, Desktop }

	a_2 f ();

	p j (String name);
}
