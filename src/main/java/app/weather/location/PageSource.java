package app.weather.location;

import java.io.EOFException;

public interface PageSource {

    public void attach(LocationEvent e);

    public void loadPage(int seq) throws EOFException, ClassNotFoundException;

    public void reset();
}
