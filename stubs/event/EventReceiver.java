// Stand-in for a Google Mobile Ads internal event-listener marker interface (no members).
package event;

public interface EventReceiver {
}
