package app.net.request2;

/** One name/value parameter of a RequestThread post. */
public class Param {

    final String name;
    final String value;

    public Param(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
