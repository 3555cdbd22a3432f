/*
 * Contract for attaching a LocationResult, loading a page by sequence number, and resetting.
 */
package app.weather.location;

import java.io.EOFException;

public interface PageSource {

    public void attach(LocationResult e);

    public void loadPage(int seq) throws EOFException, ClassNotFoundException;

    public void reset();
}
