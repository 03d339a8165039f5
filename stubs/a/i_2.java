package a;

/**
 * Stand-in for the engine's static holder: the running application and its audio, input, files
 * and GL parts, set by c.a_2.B.
 */
public class i_2 {
	public static c_2 a;
	public static c.AndroidAudio c;
	public static c.AndroidInput d;
	public static c.AndroidFiles e;
	public static c.AndroidGL g;
}
