package refresh.widget.options;

/** The side of a pull-to-refresh list a loading header sits on: its start (pulled down) or its end (pulled up). */
public enum RefreshMode {
    FROM_START,
    FROM_END
}
