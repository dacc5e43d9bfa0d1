package U0;

/**
 * The result handed to AppUtils.onResult.
 */
public class h {
}
