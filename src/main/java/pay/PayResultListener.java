package pay;

/**
 * Listens to the result of a payment started from a click (nothing is ever paid here).
 */
public class PayResultListener {
}
