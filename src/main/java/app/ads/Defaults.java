/*
 * Holds one shared integer default, zero, for other code to reference.
 */
package app.ads;

public class Defaults {
    public static final int DEFAULT_VALUE = 0;
}
