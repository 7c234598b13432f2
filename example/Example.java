/*
 * Demonstrates the observer delegate: two anonymous greeters are attached, each command-line
 * argument is broadcast as a Greet action whose execute calls greet on the observer it is run
 * against, then the first greeter is detached before one last broadcast.
 */
import net.dalteria.epicurus.observer.action.INotificationAction;
import net.dalteria.epicurus.observer.observable.SyncObservableDelegate;
import net.dalteria.epicurus.observer.observer.IObserver;

public class Example {
	interface IGreeter extends IObserver {
		public void greet(String name);
	}

	/**
	 * Holds the name so that one notification can be replayed against each attached observer in
	 * turn.
	 */
	static class Greet implements INotificationAction<IGreeter> {
		private final String name;
		Greet(final String name) {
			this.name = name;
		}
		public void execute(final IGreeter observer) {
			observer.greet(name);
		}
	}

	static IGreeter greeter(final String id) {
		return new IGreeter() {
			public void greet(final String name) {
				System.out.println(id + " got " + name);
			}
		};
	}

	public static void main(final String[] args) {
		final SyncObservableDelegate<IGreeter, Greet> observable = new SyncObservableDelegate<IGreeter, Greet>();
		final IGreeter first = greeter("first");
		final IGreeter second = greeter("second");
		observable.attachObserver(first);
		observable.attachObserver(second);
		for (final String name : args) {
			observable.notifyObserver(new Greet(name));
		}
		// After this detach, the final broadcast should reach only second, as the delegate's
		// detach test requires.
		observable.detachObserver(first);
		observable.notifyObserver(new Greet("after detach"));
	}
}
