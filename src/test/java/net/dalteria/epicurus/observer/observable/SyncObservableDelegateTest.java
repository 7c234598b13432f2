/*
 * Tests SyncObservableDelegate from inside its own package. Each test attaches plain Objects and
 * broadcasts the record action, which appends to received whichever observer it runs on. The test
 * then compares that list against the expected calls; JUnit creates fresh fields for every test
 * method.
 */
package net.dalteria.epicurus.observer.observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.dalteria.epicurus.observer.action.INotificationAction;

import org.junit.Test;

public class SyncObservableDelegateTest {
	private final List<Object> received = new ArrayList<Object>();
	private final SyncObservableDelegate<Object, INotificationAction<Object>> delegate = new SyncObservableDelegate<Object, INotificationAction<Object>>();
	private final INotificationAction<Object> record = new INotificationAction<Object>() {
		public void execute(final Object observer) {
			received.add(observer);
		}
	};
	private final Object a = new Object();
	private final Object b = new Object();

	@Test
	public void notifiesOncePerAttachment() {
		delegate.attachObserver(a);
		delegate.attachObserver(b);
		// Attaching a twice gives it two entries, so the expected list a, b, a also fixes
		// notification order as attachment order.
		delegate.attachObserver(a);
		delegate.notifyObserver(record);
		assertEquals(Arrays.<Object>asList(a, b, a), received);
	}

	@Test
	public void detachRemovesEveryEntryOfThatInstance() {
		delegate.attachObserver(a);
		delegate.attachObserver(b);
		delegate.attachObserver(a);
		// A single detach call must clear both entries of a, not only the first.
		delegate.detachObserver(a);
		delegate.notifyObserver(record);
		assertEquals(Arrays.<Object>asList(b), received);
	}

	@Test
	public void dropsObserverNoLongerReferenced() {
		Object observer = new Object();
		final WeakReference<Object> probe = new WeakReference<Object>(observer);
		delegate.attachObserver(observer);
		observer = null;
		// System.gc is only a request, so it is repeated, up to 50 times, until the weak probe
		// shows the object was collected.
		for (int i = 0; i < 50 && probe.get() != null; i++)
			System.gc();
		delegate.notifyObserver(record);
		// The notify pass is expected to purge the collected entry, which the test sees through
		// the package-visible observers field.
		assertTrue(delegate.observers.isEmpty());
	}

	@Test
	public void refusesNull() {
		try {
			delegate.attachObserver(null);
			fail();
		} catch (final NullPointerException e) {
			assertEquals("observer is null", e.getMessage());
		}
		try {
			delegate.detachObserver(null);
			fail();
		} catch (final NullPointerException e) {
			assertEquals("observer is null", e.getMessage());
		}
	}
}
