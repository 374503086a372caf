/*
 * Holds one static flag, lastPopWasNetherite, which starts false and can be read or written from
 * anywhere.
 */
package its.sheepish.hard_totems;

public class NetheriteTotemTracker {
    public static boolean lastPopWasNetherite = false;
}
