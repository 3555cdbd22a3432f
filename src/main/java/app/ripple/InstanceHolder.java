package app.ripple;

/**
 * Static Holder singleton class
 */
final class InstanceHolder {
    public static DialogHost instance = new DialogHost();

    private InstanceHolder(){}

}
