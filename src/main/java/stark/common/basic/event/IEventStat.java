/*
 * Holds only an empty nested callback interface, with no methods to implement.
 */
package stark.common.basic.event;

public interface IEventStat {

    /** Told how a shown ad or event ended. */
    interface IStatEventCallback {
    }
}
