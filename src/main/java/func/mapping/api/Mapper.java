package func.mapping.api;

/** Maps one value to another (a step of a reactive chain). */
public interface Mapper {
    Object apply(Object value) throws Exception;
}
