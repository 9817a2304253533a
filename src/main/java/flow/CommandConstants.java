/*
 * Two shared E7.k_2 constants, built with arguments 1 and 2.
 */
package flow;

public final class CommandConstants {
    public static final E7.k_2 START_CMD = new E7.k_2(1);
    public static final E7.k_2 STOP_CMD = new E7.k_2(2);
}
