package app.data.model;

import java.util.List;

/** The data service's answer: its items under "value". */
public class DataResponse {

    private List<DataItem> value;

    public List<DataItem> getValue() {
        return value;
    }

    public void setValue(List<DataItem> value) {
        this.value = value;
    }
}
