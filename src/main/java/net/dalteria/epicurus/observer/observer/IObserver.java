package net.dalteria.epicurus.observer.observer;

/**
 * methods to be called on observer are subinterfaces methods;
 * therefore this interface is a "marker interface"
 */
public interface IObserver {
	
}
