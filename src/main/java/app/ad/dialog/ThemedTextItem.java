package app.ad.dialog;

/** One column of the weather card's forecast row (ThemedTextAdapter): the day, its weather icon and temperature. */
class ThemedTextItem {

    final String name;
    final int iconRes;
    final String value;

    ThemedTextItem(String name, int iconRes, String value) {
        this.name = name;
        this.iconRes = iconRes;
        this.value = value;
    }
}
