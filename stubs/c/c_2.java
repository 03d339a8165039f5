package c;

/**
 * Stand-in for the engine's Android configuration; the launcher keeps its defaults.
 */
public class c_2 {
}
