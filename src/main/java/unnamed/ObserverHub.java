/*
 * Extends java.util.Observable and mirrors each registered observer into its own list, which
 * getObservers exposes. notifyObservers marks the hub as changed before delegating. Plain
 * Observable sends nothing unless setChanged was called, so here every call reaches the observers,
 * and the base class clears the changed flag again afterward.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ObserverHub extends Observable {
    /**
     * Mirror of the observers registered through addObserver: no nulls, no duplicates, in
     * registration order. It is emptied only by deleteObservers.
     */
    private final List<Observer> observers = new ArrayList<>();

    @Override
    public synchronized void addObserver(Observer observer) {
        long startTime = System.currentTimeMillis();
        super.addObserver(observer);
        if (observer == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400011L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Duplicates are skipped, matching Observable's own rule, so both lists hold an observer
        // once.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400011L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public synchronized void deleteObservers() {
        long startTime = System.currentTimeMillis();
        super.deleteObservers();
        observers.clear();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400011L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the live list itself without synchronization, so later addObserver or
     * deleteObservers calls show through to the caller.
     */
    public List<Observer> getObservers() {
        long startTime = System.currentTimeMillis();
        List<Observer> local = observers;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400011L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return local;
    }

    @Override
    public void notifyObservers(Object obj) {
        long startTime = System.currentTimeMillis();
        setChanged();
        super.notifyObservers(obj);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400011L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
