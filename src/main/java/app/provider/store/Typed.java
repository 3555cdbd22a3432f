package app.provider.store;

public interface Typed<T> {

}
