/*
 * Contract for objects that keep observers of type O and run a notification action on them.
 */
package net.dalteria.epicurus.observer.observable;

import net.dalteria.epicurus.observer.action.INotificationAction;

public interface IObservable<O, NA extends INotificationAction<O>> {
	
	public void attachObserver(O observer);
	
	public void detachObserver(O observer);
	
	public void notifyObserver(NA action);
}
