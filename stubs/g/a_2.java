package g;

/**
 * Stand-in for the engine's font; the renderer is not rebuilt, so it holds nothing.
 */
public class a_2 {
}
