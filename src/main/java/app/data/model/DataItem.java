package app.data.model;

/** One item of the data service's answer (the first of {@link DataResponse#getValue()} goes to DataLoader's callback). */
public class DataItem {
}
