/*
 * Holds observers through weak references, so attaching does not keep an observer alive, and
 * notifies them one after another on the caller's thread. Entries whose observer has been
 * collected are pruned during detach and notify.
 */
package net.dalteria.epicurus.observer.observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.dalteria.epicurus.observer.action.INotificationAction;

public class SyncObservableDelegate<O, NA extends INotificationAction<O>> implements IObservable<O,NA>{
	protected final List<WeakReference<O>> observers = new ArrayList<WeakReference<O>>();
	public void attachObserver(final O observer) {
		if (observer==null) {
			 throw new NullPointerException("observer is null");
		}
 		observers.add(new WeakReference<O>(observer));
	}
	
	public void detachObserver(final O observer) {
		if (observer==null) {
			 throw new NullPointerException("observer is null");
		}
		// also drops references whose observer has been collected
		for (Iterator<WeakReference<O>> iterator = observers.iterator(); iterator.hasNext();) {
			final WeakReference<O> wr = iterator.next();
			O o = wr.get();
			// Matches by identity, not equals; every entry for this observer is removed, since
			// attach accepts duplicates.
			if ( o==null || o==observer ) {
				iterator.remove();
			}
		}
	}
	
	public void notifyObserver(final NA notificationAction) {
		for (Iterator<WeakReference<O>> iterator = observers.iterator(); iterator.hasNext();) {
			final WeakReference<O> wr = iterator.next();
			O o = wr.get();
			// The observer was collected; its entry is removed through the iterator, which avoids
			// a ConcurrentModificationException.
			if (o==null) {
				iterator.remove();
			}
			else
				notificationAction.execute(o);
		}
	}
}
