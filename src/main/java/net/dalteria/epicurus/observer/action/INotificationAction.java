package net.dalteria.epicurus.observer.action;

/**
 * @param <O> observer type
 */
public interface INotificationAction<O> {
	/**
	 * Invoked once for each live attached observer per notification.
	 */
	public void execute(O observer);
}
